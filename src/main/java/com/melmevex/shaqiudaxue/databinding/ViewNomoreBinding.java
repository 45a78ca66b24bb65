/*
 * Binds the view_nomore layout, keeping its root as a LinearLayout that getRoot returns. The
 * one-argument inflate passes a null parent and false, so the view comes back detached. The
 * three-argument form uses the parent only for layout params, then calls addView itself when
 * attachToParent is true.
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
 * view_nomore 布局的 Binding
 */
public final class ViewNomoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNomoreBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNomoreBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewNomoreBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNomoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_nomore, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
