/*
 * Shows a dialog pinned to the bottom of the screen with two swipeable tabs of chat records, each
 * page a RecordMessageFragment for one chat id. newInstance stores the chat list in the arguments
 * as a Serializable. setupViews reads it back into chatBeans. initData then styles the window,
 * builds one fragment per chat bean and wires the pager and tab strip to those pages.
 * initFragments depends on chatBeans having been read already, so it is called from initData and
 * not from setupViews.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseDialogFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordMessageDialog extends BaseDialogFragment {

    public static final String CHAT_BEAN_KEY = "chat_bean";
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Two titles, matched by position to the fragments built from chatBeans, so the first chat
     * bean's page appears under the first title.
     */
    private String[] tabTitles = new String[]{"主讲区", "互动区"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<DetailsDataModel.DataBean.LiveCourseChatsBean> chatBeans;

    /**
     * getDialog() must return a dialog here. The transparent background and zero decor padding let
     * the layout run edge to edge, and the window sits at the bottom at full width with a height
     * that follows its content.
     */
    private void initWindow() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去除dialog 自带 padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void initFragments() {
        // Pages are built only for exactly two chat beans, one per title; with null, one or three
        // beans, fragments stays empty.
        if (chatBeans == null || chatBeans.size() != 2) {
            return;
        }
        for (DetailsDataModel.DataBean.LiveCourseChatsBean bean : chatBeans) {
            // The list order of chatBeans sets the tab order, and each page receives only its chat
            // id.
            fragments.add(RecordMessageFragment.newInstance(bean.getLiveCourseChatId()));
        }
    }

    public static RecordMessageDialog newInstance(List<DetailsDataModel.DataBean.LiveCourseChatsBean> chatsBeans) {

        RecordMessageDialog dialog = new RecordMessageDialog();
        Bundle bundle = new Bundle();
        // The cast happens at run time, so passing a List implementation that is not Serializable
        // throws ClassCastException here.
        bundle.putSerializable(CHAT_BEAN_KEY, (Serializable) chatsBeans);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_record_message;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            chatBeans = (List<DetailsDataModel.DataBean.LiveCourseChatsBean>) bundle.getSerializable(CHAT_BEAN_KEY);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initWindow();
        initFragments();
        // The child fragment manager is used because the pages live inside this dialog fragment.
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(viewPagerAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setCurrentTab(0);
    }
}
