// Stand-in for MPAndroidChart's ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Unlike MPAndroidChart's, this extends no other interface.
 */
public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor();
}
