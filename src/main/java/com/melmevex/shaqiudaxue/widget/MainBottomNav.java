/*
 * A bottom navigation bar whose tabs come from a layout: each child of the tab container is a
 * FrameLayout holding a MainTabItemView as its first child, and each child is tagged with its
 * index. A click reads that index and goes through setCurrentTab, which deselects every tab,
 * selects the chosen one and notifies the TabSelectListener. setTabData fills icons and titles
 * from tab entities. setFestivalData replaces icons, colours, sizes and animations per tab from a
 * FestivalData bean.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.FestivalData;

import java.util.ArrayList;

public class MainBottomNav extends FrameLayout implements View.OnClickListener {
    private TabSelectListener listener;
    private LinearLayout tabContainer;
    /**
     * Starts at -1 so the first setCurrentTab call, even for index 0, always selects and notifies.
     */
    public int currentTab = -1;

    private Context context;

    public MainBottomNav(@NonNull Context context) {
        this(context, null);
    }

    public MainBottomNav(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Private copy of the entities last passed to setTabData.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public MainBottomNav(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.main_bottom_nav, this);
        tabContainer = view.findViewById(R.id.tab_container);
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View childView = tabContainer.getChildAt(i);
            // onClick reads this index back, so tab positions follow the child order in the
            // layout.
            childView.setTag(i);
            childView.setOnClickListener(this);

        }
    }


    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public interface TabSelectListener {
        /**
         * Tab切换事件
         *
         * @param position 当前选中Tab的位置
         */
        void onTabSelected(int position);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        setCurrentTab(position);
    }

    public void setCurrentTab(int currentTab) {
        // Selecting the tab that is already current is ignored, so the listener fires only on a
        // real change; the index must be a valid child position.
        if (this.currentTab != currentTab) {
            this.currentTab = currentTab;

            FrameLayout layout = (FrameLayout) (tabContainer.getChildAt(currentTab));

            MainTabItemView mainTabItemView = (MainTabItemView) layout.getChildAt(0);
            unselectAllTabs(currentTab);
            mainTabItemView.select();
            // Applies the selected title colour right after select.
            mainTabItemView.setTitleSelectColor(mainTabItemView.selectedColor);
            if (listener != null) {
                listener.onTabSelected(currentTab);
            }
        }
    }

    public void unselectAllTabs(int position){
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            FrameLayout tabLayout = (FrameLayout) (tabContainer.getChildAt(i));
            ((MainTabItemView)tabLayout.getChildAt(0)).deselect();
        }
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // A null or empty list is rejected with IllegalStateException.
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("tabEntities  不可为空");
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);

        // Only as many tabs as both sides provide are updated: 5 tabs and 4 entities update tabs 0
        // to 3 and leave the fifth as it was.
        int tabNum = Math.min(tabContainer.getChildCount(), this.tabEntities.size());

        for (int i = 0; i < tabNum; i++) {
            FrameLayout layout = (FrameLayout) (tabContainer.getChildAt(i));
            MainTabItemView tabView = (MainTabItemView) layout.getChildAt(0);
            tabView.setTabSelectedIcon(this.tabEntities.get(i).getTabSelectedIcon());
            tabView.setTabUnSelectedIcon(this.tabEntities.get(i).getTabUnselectedIcon());
            tabView.setTitle(this.tabEntities.get(i).getTabTitle());
        }
    }




    public void setFestivalData(final FestivalData.DataBean dataBean){
        // Tab i reads element i of every list in dataBean, so those lists need an entry per tab;
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            MainTabItemView tabView = getTabView(i);
            if (tabView != null) {

                tabView.setFestival(true);
                tabView.setTitleVisble( dataBean.getIsShowTypeFace().get(i));
                tabView.setIconSize( dataBean.getIconSizes().get(i));

                tabView.setTabUnSelectedIcon(dataBean.getNoChooseIcon().get(i));
                tabView.setTabSelectedIcon(dataBean.getChooseIcon().get(i));

                tabView.setTitleSelectColor(Color.parseColor(dataBean.getChooseTone()));
                tabView.setTitleUnSelectColor(Color.parseColor(dataBean.getNoChooseTone()));

                tabView.prepareAnimator(dataBean.getCartoonType(),dataBean.getIconAmplification());
            }
        }

    }

    public MainTabItemView getTabView(int i) {
        // Returns null for a negative or too-large index: with 5 tabs, index 5 fails 5 < 6.
        if (i < 0 || tabContainer.getChildCount() < i + 1) {
            return null;
        }
        FrameLayout tabLayout = (FrameLayout) (tabContainer.getChildAt(i));
        return (MainTabItemView) tabLayout.getChildAt(0);
    }
}
