/*
 * Wraps ArrayAdapter, passing the context and row layout straight to its constructor.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.ArrayAdapter;

public class ProjectionDeviceAdapter extends ArrayAdapter {
    public ProjectionDeviceAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }
}
