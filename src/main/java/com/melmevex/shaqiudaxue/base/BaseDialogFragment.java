/*
 * Base dialog fragment that inflates the layout from getLayoutId, binds it with ButterKnife, then
 * calls the setupViews and initData hooks, in that order, before returning the view. The attached
 * context is kept from onAttach until onDetach for permission checks and keyboard hiding. When the
 * view is destroyed, requests tagged with the fragment are cancelled and the bindings are
 * released.
 */
package com.melmevex.shaqiudaxue.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDialogFragment extends DialogFragment {
    protected abstract int getLayoutId();

    /**
     * Null outside the attach-to-detach span. hasPermissions and hideKeyboard dereference it, so
     * call them only while attached.
     */
    public Context context;
    Unbinder binder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Helper method for available permissions check
     *
     * @param perms permission need to check
     * @return Check if all permissions are granted
     */
    public boolean hasPermissions(@NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(){
        // The cast below requires the host context to be an Activity. peekDecorView returns null
        // when the window has no decor yet, and then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取当前窗口焦点View
        View view = ((Activity)context).getWindow().peekDecorView();
        if (view != null) {//如果不为空
            //隐藏键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public boolean isFragmentDetached() {
        return isDetached();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        binder = ButterKnife.bind(this, view);
        // Hooks run after binding, so bound views are usable inside them, but before the view is
        // returned to the dialog.
        setupViews();
        initData();
        return view;
    }
    @Override
    public void onDestroyView() {
        // Cancellation comes before super and unbind, so tagged requests stop before the bound
        // views are released.
        HttpClientUtils.cancelByTag(this);
        super.onDestroyView();
        binder.unbind();
    }

    private List<View> getViews() {
        return null;
    }


    /**
     * 初始化视图
     */
    public void setupViews() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * 初始化数据
     */
    public void initData() {

    }
}
