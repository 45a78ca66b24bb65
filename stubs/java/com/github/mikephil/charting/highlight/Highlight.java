// Stand-in for MPAndroidChart's Highlight: a highlighted value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
