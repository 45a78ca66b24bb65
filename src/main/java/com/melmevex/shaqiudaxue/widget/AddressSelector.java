/*
 * Shows a four-level area picker (province, city, district, street) as a tab strip above a list,
 * built from one flat list of AddressArea records linked by parent id. setData loads the records
 * and lists those whose parent id is "0"; clicking an item caches that item's children, records
 * the pick in selectedAreas and moves currentLevel down one level. Selecting a tab swaps the list
 * back to that level's cached list and selected position. selectedAreas holds one entry per tab,
 * and refreshTabs rebuilds the tabs from it. setDefaultSelectorArea searches allAreas, so it needs
 * setData first.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AddressAreaAdapter;
import com.melmevex.shaqiudaxue.entity.TabEntity;
import com.melmevex.shaqiudaxue.model.personal.AddressArea;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout implements BaseQuickAdapter.OnItemClickListener, OnTabSelectListener {

    /**
     * Tab label used for null entries in selectedAreas.
     */
    public static final String PROMPT_TEXT = "请选择";
    /**
     * Same delimiter that setDefaultSelectorArea splits its id path on.
     */
    public static final String SEPARATOR = ",";

    /**
     * Level values double as tab positions and as indexes into selectedAreas.
     */
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;
    public static final int LEVEL_STREET = 3;

    /**
     * Passed to the adapter as "nothing highlighted"; scrolling treats it as position 0.
     */
    private static final int NO_SELECTION = -1;

    private RecyclerView recyclerView;
    private CommonTabLayout tabLayout;
    private int layoutRes = R.layout.address_selector;
    private int itemLayoutRes = R.layout.item_address_area;

    private Context context;
    private DisplayMetrics displayMetrics;

    /**
     * Every record; each level list below is filtered from it by parent id.
     */
    private List<AddressArea> allAreas = new ArrayList<>();
    /**
     * Each level list caches the children of the pick one level up and is reused while its first
     * entry's parentid still matches that pick.
     */
    private List<AddressArea> provinces = new ArrayList<>();
    private List<AddressArea> cities = new ArrayList<>();
    private List<AddressArea> districts = new ArrayList<>();
    private List<AddressArea> streets = new ArrayList<>();
    /**
     * One entry per tab, in level order; null entries come only from unmatched ids in
     * setDefaultSelectorArea.
     */
    private List<AddressArea> selectedAreas = new ArrayList<>();

    private AddressAreaAdapter areaAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Tells onItemClick which cached list the adapter is currently showing.
     */
    private int currentLevel = LEVEL_PROVINCE;

    /**
     * Each index is the pick's position in the matching level list, restored when that tab is
     * selected.
     */
    private int provinceIndex = NO_SELECTION;
    private int cityIndex = NO_SELECTION;
    private int districtIndex = NO_SELECTION;
    private int streetIndex = NO_SELECTION;

    private AddressAreaListener listener;

    public interface AddressAreaListener {
        void onAreasChanged(List<AddressArea> areas);
        void onFinished();
    }

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here; initView inflates the layout into this view.
     */
    public AddressSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        initView(context);
    }

    /**
     * Linear scan; returns null when allAreas is null or no id matches, and id itself must be
     * non-null.
     */
    private AddressArea findAreaById(String id) {
        if (allAreas == null) {
            return null;
        }
        for (AddressArea area : allAreas) {
            if (id.equals(area.getId())) {
                return area;
            }
        }
        return null;
    }

    /**
     * Returns a new, possibly empty list of every record whose parentid equals parentId, in
     * allAreas order.
     */
    private List<AddressArea> findChildren(String parentId) {
        List<AddressArea> children = new ArrayList<>();
        for (AddressArea area : allAreas) {
            if (parentId.equals(area.getParentid())) {
                children.add(area);
            }
        }
        return children;
    }

    private int indexOfArea(List<AddressArea> areas, String id) {
        int index = 0;
        for (AddressArea area : areas) {
            if (id.equals(area.getId())) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * The recycler view is stored in the field only after its adapter and layout manager are set.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(layoutRes, this, true);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        areaAdapter = new AddressAreaAdapter(itemLayoutRes);
        areaAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(areaAdapter);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setOnTabSelectListener(this);
        this.recyclerView = recyclerView;
    }

    /**
     * Clamps to tab 0 when selectedAreas is empty, so the index never goes negative.
     */
    private void selectLastTab() {
        tabLayout.setCurrentTab(
                selectedAreas.size() - 1 < 0 ? 0 : selectedAreas.size() - 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (currentLevel) {
            case LEVEL_PROVINCE:
                // The cached city list is kept, with its highlight, only when it already belongs
                // to the clicked province; clicking another province clears cityIndex so the new
                // list starts unhighlighted.
                cityIndex = cities.isEmpty() || !provinces.get(position).getId()
                        .equals(cities.get(0).getParentid()) ? NO_SELECTION : cityIndex;
                provinceIndex = position;
                cities = populateLevel(position, LEVEL_PROVINCE, provinces, cities, cityIndex);
                break;
            case LEVEL_CITY:
                districtIndex = districts.isEmpty() || !cities.get(position).getId()
                        .equals(districts.get(0).getParentid()) ? NO_SELECTION : districtIndex;
                cityIndex = position;
                districts = populateLevel(position, LEVEL_CITY, cities, districts, districtIndex);
                break;
            case LEVEL_DISTRICT:
                streetIndex = streets.isEmpty() || !districts.get(position).getId()
                        .equals(streets.get(0).getParentid()) ? NO_SELECTION : streetIndex;
                districtIndex = position;
                streets = populateLevel(position, LEVEL_DISTRICT, districts, streets, streetIndex);
                break;
            // Streets are the last level, so no list change follows; the pick replaces the entry
            // at index 3, which set requires to already exist, and the listener hears both
            // callbacks.
            case LEVEL_STREET:
                streetIndex = position;
                currentLevel = LEVEL_STREET;
                selectedAreas.set(LEVEL_STREET, streets.get(position));
                areaAdapter.setSelectedPosition(streetIndex);
                refreshTabs();
                if (listener != null) {
                    listener.onAreasChanged(selectedAreas);
                    listener.onFinished();
                }
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Tab position equals the level, so LEVEL_STREET shows streets and LEVEL_PROVINCE shows
        // provinces.
        switch (position) {
            case LEVEL_STREET:
                currentLevel = LEVEL_STREET;
                areaAdapter.setNewData(streets);
                recyclerView.smoothScrollToPosition(streetIndex >= 0 ? streetIndex : 0);
                areaAdapter.setSelectedPosition(streetIndex);
                break;
            case LEVEL_DISTRICT:
                currentLevel = LEVEL_DISTRICT;
                areaAdapter.setNewData(districts);
                recyclerView.smoothScrollToPosition(districtIndex >= 0 ? districtIndex : 0);
                areaAdapter.setSelectedPosition(districtIndex);
                break;
            case LEVEL_CITY:
                currentLevel = LEVEL_CITY;
                areaAdapter.setNewData(cities);
                recyclerView.smoothScrollToPosition(cityIndex >= 0 ? cityIndex : 0);
                areaAdapter.setSelectedPosition(cityIndex);
                break;
            case LEVEL_PROVINCE:
                currentLevel = LEVEL_PROVINCE;
                areaAdapter.setNewData(provinces);
                recyclerView.smoothScrollToPosition(provinceIndex >= 0 ? provinceIndex : 0);
                areaAdapter.setSelectedPosition(provinceIndex);
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {
        // no-op
    }

    /**
     * Replaces all records, lists the top level, and seeds selectedAreas so a first tab appears.
     */
    public void setData(List<AddressArea> areas) {
        this.allAreas = areas;
        provinces = findChildren("0");
        areaAdapter.setNewData(provinces);
        updateSelectedArea(0, new AddressArea());
    }

    /**
     * Shows the children of the clicked area, reusing the cached list when it
     * already belongs to that area.
     */
    private List<AddressArea> populateLevel(int index,
                                            int level,
                                            List<AddressArea> parentList,
                                            List<AddressArea> childrenList,
                                            int selectedPosition) {
        // Reuses childrenList when its first entry's parentid equals the clicked id. Example:
        // clicking the same province twice keeps the cached cities and their highlighted index.
        String parentId = parentList.get(index).getId();
        final List<AddressArea> children = !childrenList.isEmpty()
                && parentId.equals(childrenList.get(0).getParentid())
                ? childrenList
                : findChildren(parentId);
        // With no children, the list, level and tabs stay as they are, but the listener is still
        // told and the empty list is returned as the new cache.
        if (!children.isEmpty()) {
            areaAdapter.setNewData(children);
            areaAdapter.setSelectedPosition(selectedPosition);
            currentLevel = level + 1;
            updateSelectedArea(level, parentList.get(index));
        }
        if (listener != null) {
            listener.onAreasChanged(selectedAreas);
        }
        return children;
    }

    /**
     * Appends when empty. Otherwise, if the entry at level has a different id, it inserts the area
     * at level, drops every later entry, and appends a fresh placeholder when the area's sibling
     * group is non-empty. Example, taking the placeholder's id to differ from P's: [placeholder]
     * with province P picked becomes [P, placeholder].
     */
    private void updateSelectedArea(int level, AddressArea area) {
        if (selectedAreas.isEmpty()) {
            selectedAreas.add(area);
        } else if (selectedAreas.get(level) == null
                || !area.getId().equals(selectedAreas.get(level).getId())) {
            selectedAreas.add(level, area);
            List<AddressArea> replaceList = new ArrayList<>();
            for (int i = level + 1; i < selectedAreas.size(); i++) {
                replaceList.add(selectedAreas.get(i));
            }
            selectedAreas.removeAll(replaceList);
            if (!findChildren(area.getParentid()).isEmpty()) {
                selectedAreas.add(new AddressArea());
            }
        }
        refreshTabs();
    }

    /**
     * Rebuilds every tab from selectedAreas, so tab count always equals list size.
     */
    private void refreshTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (AddressArea area : selectedAreas) {
            // Null entries get a prompt tab, so the tab count matches selectedAreas.size().
            tabEntities.add(new TabEntity(area != null ? area.getName() : PROMPT_TEXT, 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        // Selects the last tab 100 ms later through the view's message queue, after the new tab
        // data is set.
        postDelayed(this::selectLastTab, 100);
    }

    /**
     * A null or empty path leaves everything unchanged. Ids map to levels by position and only the
     * first four are used. Example: "p,c" gives selectedAreas [p, c], cities filled from c's
     * siblings, and currentLevel LEVEL_DISTRICT.
     */
    public void setDefaultSelectorArea(String areaIds) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(areaIds)) {
            return;
        }
        selectedAreas.clear();
        String[] ids = areaIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            if (i == 0) {
                AddressArea area = findAreaById(id);
                if (area != null) {
                    provinces = findChildren(area.getParentid());
                    // indexOf yields -1 for a missing area, the same value as NO_SELECTION.
                    provinceIndex = provinces.indexOf(area);
                }
                // An unmatched id still adds a null entry, which shows as a prompt tab.
                selectedAreas.add(area);
                currentLevel = LEVEL_CITY;
            } else if (i == 1) {
                AddressArea area = findAreaById(id);
                if (area != null) {
                    cities = findChildren(area.getParentid());
                    cityIndex = cities.indexOf(area);
                }
                selectedAreas.add(area);
                currentLevel = LEVEL_DISTRICT;
            } else if (i == 2) {
                AddressArea area = findAreaById(id);
                if (area != null) {
                    districts = findChildren(area.getParentid());
                    districtIndex = districts.indexOf(area);
                }
                selectedAreas.add(area);
                currentLevel = LEVEL_STREET;
            } else if (i == 3) {
                AddressArea area = findAreaById(id);
                if (area != null) {
                    streets = findChildren(area.getParentid());
                    streetIndex = streets.indexOf(area);
                }
                selectedAreas.add(area);
                currentLevel = LEVEL_STREET;
            }
        }
        // Non-empty here, because the path had at least one id and each id adds an entry.
        AddressArea lastArea = selectedAreas.get(selectedAreas.size() - 1);
        List<AddressArea> nextLevel = lastArea == null ? new ArrayList<>() : findChildren(lastArea.getId());
        if (!nextLevel.isEmpty()) {
            // Appends a placeholder only when the last restored area has children, so a full
            // four-level path ends on its street tab.
            selectedAreas.add(new AddressArea());
            // The placeholder's tab lists the children of the last restored area.
            int level = selectedAreas.size() - 1;
            if (level == LEVEL_CITY) cities = nextLevel;
            else if (level == LEVEL_DISTRICT) districts = nextLevel;
            else if (level == LEVEL_STREET) streets = nextLevel;
        }
        refreshTabs();
        // Shows the list for the last tab: the placeholder's children, or the deepest restored
        // level.
        onTabSelect(selectedAreas.size() - 1);
    }

    public void setOnAddressAreaListener(AddressAreaListener listener) {
        this.listener = listener;
    }
}
