/*
 * Holds the root LinearLayout of the view_more layout for view binding. Both inflate overloads end
 * in the three-argument one. It inflates the layout without attaching it, adds it to the parent
 * only when asked, and hands the view to bind. bind rejects null and casts the view, and getRoot
 * returns the stored view.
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
 * view_more 布局的 Binding
 */
public final class ViewMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewMoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMoreBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
        return new ViewMoreBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
