/*
 * Shows one tab per VIP config passed in the arguments, inside an expandable container, with a
 * PayVipFragment child per tab shown in fl_container. setupViews reads the configs and finds the
 * starting tab whose config id matches the given vip id. It then builds the child fragments, tab
 * entities and tab colours, and loads drawables and text colours. initData inflates the tab views
 * and selects the starting tab. Selecting a tab restyles every tab and tints the container with
 * that tab's colour. It then swaps child fragments with hide/show, so each child is added only
 * once and keeps its state. refresh forwards to whichever children are visible.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.entity.TabEntity;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.widget.ExpandLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrdinaryVipFragment extends BaseFragment implements Refreshable {
    private static final String KEY_VIP_BEANS = "vip_beans";
    private static final String KEY_VIP_ID = "vip_id";

    @BindView(R.id.ll_tab_container)
    ExpandLayout mTabContainer;
    private List<VipPriceTime.DataBean.VipConfigBean> vipConfigs;

    private List<TabEntity> tabEntities = new ArrayList<>();

    /**
     * initTabs indexes both icon arrays by config position, so only three configs are supported; a
     * fourth would index past the end of each array.
     */
    private int[] unselectedIcons = {R.drawable.ic_tab_investment_unselect, R.drawable.ic_tab_entrepreneurship_unselect, R.drawable.ic_tab_asset_unselect};//未选中icon
    private int[] selectedIcons = {R.drawable.ic_tab_investment_select, R.drawable.ic_tab_entrepreneurship_select, R.drawable.ic_tab_asset_select};//选中时icon
    /**
     * Stays 0 when no config id matches the requested vip id.
     */
    private int selectedIndex;
    private Drawable selectedBackground;
    private Drawable unselectedBackground;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int textSizePx;
    /**
     * Parallel to vipConfigs: entry i holds the colour string of tab i, which may be empty.
     */
    private String[] tabColors;

    /**
     * The child currently shown in fl_container; it is null until the first selectTab call.
     */
    private Fragment currentFragment;

    private List<Fragment> fragments;
    private FragmentManager childFragmentManager;


    /**
     * The recommend icon is made INVISIBLE rather than GONE, so the tab keeps its layout space.
     * Weight 1 with zero width gives all tabs equal width. The view is inserted at index, so
     * indexOfChild in onTabClicked returns the same position used for tabEntities and fragments.
     */
    private void setupTab(final int index, View view) {
        TextView title = view.findViewById(R.id.tv_tab_title);
        title.setText(tabEntities.get(index).getTabTitle());

        ImageView iv_tab = view.findViewById(R.id.iv_tab_recommend);
        if (!StringUtils.isEmpty(vipConfigs.get(index).getIconUrl())) {
            iv_tab.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(context, vipConfigs.get(index).getIconUrl(), iv_tab);
        } else {
            iv_tab.setVisibility(View.INVISIBLE);
        }

        view.setOnClickListener(v -> onTabClicked(v));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mTabContainer.addView(view, index, params);
    }


    /**
     * fragments is reset before the empty check, so with no configs refresh loops over an empty
     * list and tabColors is left unset.
     */
    private void initTabs() {

        fragments = new ArrayList<>();
        tabEntities.clear();

        if (vipConfigs == null || vipConfigs.isEmpty()) {
            return;
        }
        tabColors = new String[vipConfigs.size()];

        for (int i = 0; i < vipConfigs.size(); i++) {
            VipPriceTime.DataBean.VipConfigBean bean = vipConfigs.get(i);
            fragments.add(PayVipFragment.newInstance(bean));
            tabEntities.add(new TabEntity(bean.getName(), selectedIcons[i], unselectedIcons[i]));
            tabColors[i] = bean.getRgbColour();
        }
    }

    private void onTabClicked(View v) {
        // The tapped view's child index serves as the tab position. Tapping the tab that is
        // already selected does nothing.
        int position = mTabContainer.indexOfChild(v);
        if (selectedIndex != position) {
            selectTab(position);
        }
    }

    public static OrdinaryVipFragment newInstance(List<VipPriceTime.DataBean.VipConfigBean> configBeans, int vip_id) {
        OrdinaryVipFragment fragment = new OrdinaryVipFragment();
        Bundle bundle = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; otherwise
        // it throws ClassCastException.
        bundle.putSerializable(KEY_VIP_BEANS, (Serializable) configBeans);
        bundle.putInt(KEY_VIP_ID, vip_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshTabs() {
        mTabContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Inflated with no parent; setupTab supplies the layout params when it adds the view.
            View tab = LayoutInflater.from(context).inflate(R.layout.layout_vip_tab, null);
            setupTab(i, tab);
        }
    }

    private void selectTab(int index) {
        // getChildAt(i) relies on refreshTabs having added one child per tab entity in the same
        // order.
        for (int i = 0; i < tabEntities.size(); i++) {
            boolean select = i == index;
            if (select) {
                // Opaque black is the default. The tab's own colour string replaces it depending
                // on the StringUtils.isEmpty check. Color.parseColor throws IllegalArgumentException on a string
                // it cannot parse.
                String color = "#FF000000";
                if (!StringUtils.isEmpty(tabColors[i])) {
                    color = tabColors[i];
                }
                mTabContainer.setBackgroundColor(Color.parseColor(color));
            }
            View tab = mTabContainer.getChildAt(i);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setTextColor(select ? selectedTextColor : unselectedTextColor);

            ImageView imageView = tab.findViewById(R.id.iv_tab_icon);
            TabEntity tabEntity = tabEntities.get(i);
            imageView.setImageResource(select ? tabEntity.getTabSelectedIcon() : tabEntity.getTabUnselectedIcon());

            View tapContainer = tab.findViewById(R.id.cl_tab_tap);
            tapContainer.setBackground(select ? selectedBackground : unselectedBackground);
        }
        // The index is recorded before the switch, so onTabClicked compares against the new tab.
        selectedIndex = index;
        switchFragment(fragments.get(index));
    }

    /**
     * The first call adds the fragment. Later calls hide the current child and then show the
     * target if it was already added, or add it if not. Example: select 0 adds A; select 1 hides A
     * and adds B; select 0 again hides B and shows A. commitAllowingStateLoss lets these later
     * switches commit even after state has been saved.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (currentFragment == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit();
            currentFragment = fragment;
            return;
        }
        if (currentFragment == fragment) {
            return;
        }
        if (fragment.isAdded()) {
            childFragmentManager.beginTransaction().hide(currentFragment).show(fragment).commitAllowingStateLoss();
        } else {
            childFragmentManager.beginTransaction().hide(currentFragment).add(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordinary_vip;
    }


    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipConfigs = (List<VipPriceTime.DataBean.VipConfigBean>) bundle.getSerializable(KEY_VIP_BEANS);
            int vip_id = bundle.getInt(KEY_VIP_ID);
            // If several configs share the vip id, the last match wins.
            for (int i = 0; i < vipConfigs.size(); i++) {
                if (vip_id == vipConfigs.get(i).getId()) {
                    selectedIndex = i;
                }
            }
        }


        initTabs();

        // Child fragments belong to this fragment's child manager, so they are nested inside it.
        childFragmentManager = getChildFragmentManager();

        selectedBackground = ContextCompat.getDrawable(context, R.drawable.tab_view_select_shape);
        unselectedBackground = ContextCompat.getDrawable(context, R.drawable.tab_view_unselect_shape);

        selectedTextColor = ContextCompat.getColor(context, R.color.tab_title_select);
        unselectedTextColor = ContextCompat.getColor(context, R.color.tv_white);
        textSizePx = SizeUtils.dp2px(14);
    }

    @Override
    public void initData() {
        super.initData();
        // With no configs, no tabs are drawn and no child fragment is added.
        if (vipConfigs == null || vipConfigs.isEmpty()) {
            return;
        }
        refreshTabs();
        // selectTab runs after refreshTabs because it reads the inflated tab views.
        selectTab(selectedIndex);
    }

    /**
     * Collapses only when expanded, so repeat calls do not restart the animation or state change.
     */
    public void collapseTabs() {
        if (mTabContainer.isExpanded()) {
            mTabContainer.collapse();
        }
    }

    public void expandTabs() {
        if (!mTabContainer.isExpanded()) {
            mTabContainer.expand();
        }
    }


    @Override
    public void refresh() {
        // Each visible child is cast to Refreshable, so every child must implement it or the cast
        // throws ClassCastException.
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                ((Refreshable) fragment).refresh();
            }
        }
    }
}
