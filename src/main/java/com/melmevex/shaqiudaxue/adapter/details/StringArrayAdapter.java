/*
 * ArrayAdapter whose only constructor takes a context and row layout and starts with no items.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

public class StringArrayAdapter extends ArrayAdapter {

    public StringArrayAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

}
