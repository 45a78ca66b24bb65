/*
 * Hosts a two-pane screen: a menu list child in fl_list_container and content children in
 * fl_content_container, each content child tagged by its link id. The type passed to newInstance
 * travels through the fragment arguments and is read back in setupViews. From then on it picks the
 * analytics page name sent when the fragment becomes visible or invisible, and it is handed to
 * each content child this fragment creates. The list child is added once per view creation,
 * showContent swaps content children on demand, and refreshMenu forwards a reload to the list.
 */
package com.melmevex.shaqiudaxue.fragment.System;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.fragment.System.child.ContentFragment;
import com.melmevex.shaqiudaxue.fragment.System.child.MenuListFragment;
import com.melmevex.shaqiudaxue.utils.PageTrackUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;

public class SystemRootFragment extends LazyLoadFragment {
    /**
     * Argument key shared by newInstance and setupViews, so the type is kept in the arguments
     * Android restores when it re-creates the fragment.
     */
    public static final String SEPARATE_TYPE_KEY = "separateType";

    /**
     * Last content child shown by showContent and the one hidden on the next switch; null until
     * the first call.
     */
    private ContentFragment contentFragment;
    /**
     * Stays 0 until setupViews reads the arguments; 0 or any value outside 1 to 4 sends no named
     * page event to the analytics agent.
     */
    private int separateType;

    public static SystemRootFragment newInstance(int separateType) {
        SystemRootFragment fragment = new SystemRootFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(SEPARATE_TYPE_KEY, separateType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The default 0 applies when the key is absent.
            separateType = arguments.getInt(SEPARATE_TYPE_KEY, 0);
        }
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Values 1 to 4 each end their matching named page, so this switch must mirror the one in
        // onVisibleToUser for every page start to have a matching end.
        switch (separateType) {
            case 1:
                MobclickAgent.onPageEnd("课程体系-投资学院");
                break;
            case 2:
                MobclickAgent.onPageEnd("课程体系-创业学院");
                break;
            case 3:
                MobclickAgent.onPageEnd("课程体系-财富学院");
                break;
            case 4:
                MobclickAgent.onPageEnd("课程体系-就业服务");
            default:
                break;
        }
        // Sent for every type, including types that have no named page above.
        PageTrackUtils.trackPageEnd(UserUtils.getUserId(context), "课程体系", 0,
                separateType, "pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        switch (separateType) {
            case 1:
                MobclickAgent.onPageStart("课程体系-投资学院");
                break;
            case 2:
                MobclickAgent.onPageStart("课程体系-创业学院");
                break;
            case 3:
                MobclickAgent.onPageStart("课程体系-财富学院");
                break;
            case 4:
                MobclickAgent.onPageStart("课程体系-就业服务");
            default:
                break;
        }
        PageTrackUtils.trackPageStart(UserUtils.getUserId(context), "课程体系", 0,
                separateType, "pagePath");
    }

    /**
     * 显示内容界面
     *
     * @param linkId 或得到内容的Id
     */
    public void showContent(int linkId, int presentationId) {
        // The link id doubles as the fragment tag, so link 12 is stored and looked up under "12".
        String tag = String.valueOf(linkId);
        ContentFragment contentFragment = (ContentFragment) getChildFragmentManager()
                .findFragmentByTag(tag);
        // First visit to this link: replace removes whatever children sit in the content container
        // before adding the new one.
        if (contentFragment == null) {
            // 不存在Fragment则创建并显示
            contentFragment = ContentFragment.newInstance(linkId, presentationId, separateType);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_content_container, contentFragment, tag)
                    .commitAllowingStateLoss();
        } else {
            // 存在则隐藏已经存在的再显示出来
            Fragment current = this.contentFragment != null ? this.contentFragment : contentFragment;
            // Hides the previously recorded child, or the found one itself when nothing was
            // recorded yet, then shows the found one; commitAllowingStateLoss avoids an exception
            // if state was already saved, at the cost of losing this change on restore.
            getChildFragmentManager().beginTransaction().hide(current)
                    .show(contentFragment).commitAllowingStateLoss();
        }
        // Remember the child now on screen so the next switch knows what to hide.
        this.contentFragment = contentFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 显示list
        if (getChildFragmentManager().findFragmentById(R.id.fl_list_container) == null) {
            // Only reached when the list container is empty, so a list child restored by the
            // fragment manager after re-creation is not added a second time.
            MenuListFragment listFragment = MenuListFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.fl_list_container, listFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Asks the menu list for its groups again, e.g. after the user logged in.
     */
    public void refreshMenu() {
        Fragment listFragment = getChildFragmentManager().findFragmentById(R.id.fl_list_container);
        // The instanceof test also covers a missing child, since null fails it.
        if (listFragment instanceof MenuListFragment) {
            ((MenuListFragment) listFragment).requestMenuList();
        }
    }
}
