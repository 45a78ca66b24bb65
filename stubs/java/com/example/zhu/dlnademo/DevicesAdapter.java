// Stand-in for the DLNA (UPnP) casting module's DevicesAdapter: the list of found TVs, by name.
package com.example.zhu.dlnademo;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.zhu.dlnademo.entity.ClingDevice;

public class DevicesAdapter extends ArrayAdapter<ClingDevice> {
    public DevicesAdapter(Context context) { super(context, android.R.layout.simple_list_item_1); }
}
