/*
 * Binds the one TextView, btn_other_login, inside the RelativeLayout root of
 * sub_one_click_dialog_phone_login. inflate creates the layout and may add it to a parent. bind
 * finds the view and throws, naming its id, if it is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubOneClickDialogPhoneLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as TextView, so the layout element may be a TextView or any subclass, such as
     * Button.
     */
    @NonNull
    public final TextView btnOtherLogin;

    private SubOneClickDialogPhoneLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnOtherLogin) {
        this.rootView = rootView;
        this.btnOtherLogin = btnOtherLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubOneClickDialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubOneClickDialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the RelativeLayout root and not
        // parent. If requested, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.sub_one_click_dialog_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubOneClickDialogPhoneLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_other_login;
            TextView btnOtherLogin = (TextView) rootView.findViewById(id);
            if (btnOtherLogin == null) {
                break missingId;
            }

            // The cast here means the layout root must be a RelativeLayout; any other type throws
            // ClassCastException after the lookup succeeds.
            return new SubOneClickDialogPhoneLoginBinding((RelativeLayout) rootView, btnOtherLogin);
        }
        // Only reachable when btn_other_login was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
