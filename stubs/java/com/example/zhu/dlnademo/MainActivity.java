// Stand-in for the DLNA (UPnP) casting module's MainActivity, its own demo screen: a plain, empty activity.
package com.example.zhu.dlnademo;

import android.app.Activity;

public class MainActivity extends Activity {
}
