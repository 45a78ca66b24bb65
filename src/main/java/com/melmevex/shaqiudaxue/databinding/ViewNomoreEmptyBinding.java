/*
 * Binds the view_nomore_empty layout. inflate creates the view from R.layout.view_nomore_empty,
 * optionally adds it to a parent, and passes it to bind. bind wraps it as a LinearLayout that
 * getRoot later returns.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * view_nomore_empty 布局的 Binding
 */
public final class ViewNomoreEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNomoreEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNomoreEmptyBinding bind(@NonNull View rootView) {
        // This check makes a null view fail with a NullPointerException naming rootView before the
        // cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewNomoreEmptyBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ViewNomoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNomoreEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; the inflater itself is always told not
        // to attach.
        View root = inflater.inflate(R.layout.view_nomore_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
