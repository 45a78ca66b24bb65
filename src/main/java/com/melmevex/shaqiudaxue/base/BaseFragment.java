/*
 * Base fragment that inflates getLayoutId into rootView, binds it with ButterKnife, and runs
 * setupViews then initData before returning the view. When usesEventBus returns true, EventBus
 * registration spans the view's life: it is registered in onViewCreated and unregistered in
 * onDestroyView, after tagged requests are cancelled. The context and its Activity cast are
 * captured on attach.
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
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment {

    /**
     * The inflated layout, set on each onCreateView and not cleared when the view is destroyed.
     */
    public View rootView;
    public Context context;
    /**
     * Same object as context, cast on attach, so onAttach throws ClassCastException for a
     * non-Activity host. Unlike context, it is not cleared in onDetach.
     */
    public Activity activity;
    private Unbinder binder;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity=(Activity)context;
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
        // context is null after onDetach, so call this only while attached. A window without a
        // decor view yet skips hiding.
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

        rootView = inflater.inflate(getLayoutId(), container, false);

        binder = ButterKnife.bind(this, rootView);

        // Hooks run after binding but before onViewCreated, so EventBus subscribers are not yet
        // registered while they run.
        setupViews();

        initData();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        HttpClientUtils.cancelByTag(this);
        super.onDestroyView();

        binder.unbind();

        // Mirrors the registration in onViewCreated, so usesEventBus must return the same value
        // both times.
        if (usesEventBus())
            EventBusUtils.unregister(this);
    }

    /**
     * 初始化视图
     */
    public void setupViews() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    /**
     * 是否使用EventBus
     */
    public boolean usesEventBus() {
        // Override to return true to have the fragment registered for each view it creates.
        return false;
    }

    private List<View> getViews() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (usesEventBus())
            EventBusUtils.register(this);
    }
}
