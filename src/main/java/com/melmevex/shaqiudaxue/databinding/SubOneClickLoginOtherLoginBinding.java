/*
 * Binds four ImageViews from the sub_one_click_login_other_login layout, whose root is a
 * ConstraintLayout, to public fields. Both inflate methods inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind looks up the four ids in a fixed order
 * and throws NullPointerException naming the first absent one, so a returned binding has all four
 * views.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubOneClickLoginOtherLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to iv_last_login_qq. This is a separate id from iv_qq_login used by ivQqLogin, so the
     * two fields are distinct views.
     */
    @NonNull
    public final ImageView ivLastLoginQq;

    @NonNull
    public final ImageView ivLastLoginWechat;

    @NonNull
    public final ImageView ivQqLogin;

    @NonNull
    public final ImageView ivWechatLogin;

    /**
     * Private; only bind calls it, after every view has been found.
     */
    private SubOneClickLoginOtherLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLastLoginQq, @NonNull ImageView ivLastLoginWechat,
            @NonNull ImageView ivQqLogin, @NonNull ImageView ivWechatLogin) {
        this.rootView = rootView;
        this.ivLastLoginQq = ivLastLoginQq;
        this.ivLastLoginWechat = ivLastLoginWechat;
        this.ivQqLogin = ivQqLogin;
        this.ivWechatLogin = ivWechatLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubOneClickLoginOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubOneClickLoginOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself; the addView below
        // handles attaching when asked.
        View root = inflater.inflate(R.layout.sub_one_click_login_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubOneClickLoginOtherLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is iv_last_login_qq, iv_last_login_wechat, iv_qq_login,
            // iv_wechat_login. For example, if the second and fourth views are both missing, the
            // error names iv_last_login_wechat.
            id = R.id.iv_last_login_qq;
            ImageView ivLastLoginQq = (ImageView) rootView.findViewById(id);
            if (ivLastLoginQq == null) {
                break missingId;
            }

            id = R.id.iv_last_login_wechat;
            ImageView ivLastLoginWechat = (ImageView) rootView.findViewById(id);
            if (ivLastLoginWechat == null) {
                break missingId;
            }

            id = R.id.iv_qq_login;
            ImageView ivQqLogin = (ImageView) rootView.findViewById(id);
            if (ivQqLogin == null) {
                break missingId;
            }

            id = R.id.iv_wechat_login;
            ImageView ivWechatLogin = (ImageView) rootView.findViewById(id);
            if (ivWechatLogin == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise,
            // after all four lookups have passed.
            return new SubOneClickLoginOtherLoginBinding((ConstraintLayout) rootView, ivLastLoginQq,
                    ivLastLoginWechat, ivQqLogin, ivWechatLogin);
        }
        // Reached only by a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
