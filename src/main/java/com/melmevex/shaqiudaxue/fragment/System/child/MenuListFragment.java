/*
 * Loads a menu of groups and their child entries from the server, shows them as an expandable list
 * and tells a parent SystemRootFragment which entry to show. onViewCreated builds the RecyclerView
 * and adapter before calling requestMenuList, so the adapter exists when the reply arrives. The
 * HTTP callback reads the body and posts it through handler. handleMessage passes it to loadMenus,
 * which swaps in freshly built items, points the parent at the first child, expands every group
 * and highlights row selectedPosition. Later taps go through onMenuItemClick, which updates the
 * parent first and the adapter's selection second.
 */
package com.melmevex.shaqiudaxue.fragment.System.child;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.system.MenuListRcvAdapter;
import com.melmevex.shaqiudaxue.fragment.System.SystemRootFragment;
import com.melmevex.shaqiudaxue.model.system.MenuListRcvModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MenuListFragment extends Fragment {
    private static final String TAG = "MenuListFragment";
    private static final String SAVE_STATE_POSITION_KEY = "save_state_position";
    /**
     * MESSAGE_LOAD_DATA carries the response body in obj, while MESSAGE_LOAD_FAILED is sent with
     * no payload.
     */
    private static final int MESSAGE_LOAD_DATA = 1;
    private static final int MESSAGE_LOAD_FAILED = 2;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    Unbinder binding;
    /**
     * This is the list given to the adapter at creation; loadMenus later passes a new list to
     * setNewData.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private MenuListRcvAdapter adapter;
    /**
     * This is the adapter row to highlight after a load. Row 1 is the first child of the first
     * group once all groups are expanded, because that group's header takes row 0.
     */
    private int selectedPosition;
    /**
     * The handler uses handleMessage as its callback, so replies are handled there rather than on
     * OkHttp's callback thread.
     */
    private Handler handler = new Handler(this::handleMessage);


    /**
     * Rebuilds each server group as a new DataBean with the same fields, and each child as a new
     * ClassifysBean with fId set to the group's id. The group keeps the original classifys list,
     * while its sub-items are these copies. For example, a group with id 7 and two children
     * becomes one item holding two children whose fId is 7. An empty list gives an empty result,
     * and each group's getClassifys must not be null.
     */
    private ArrayList<MultiItemEntity> buildItems(List<MenuListRcvModel.DataBean> data) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MenuListRcvModel.DataBean group = new MenuListRcvModel.DataBean();
            group.setId(data.get(i).getId());
            group.setName(data.get(i).getName());
            group.setShowType(data.get(i).getShowType());
            group.setIconUrl(data.get(i).getIconUrl());
            group.setSelectIconUrl(data.get(i).getSelectIconUrl());
            group.setIsSee(data.get(i).getIsSee());
            group.setLinkId(data.get(i).getLinkId());
            group.setClassifys(data.get(i).getClassifys());
            for (int j = 0; j < data.get(i).getClassifys().size(); j++) {
                MenuListRcvModel.DataBean.ClassifysBean item = new MenuListRcvModel.DataBean.ClassifysBean();
                item.setId(data.get(i).getClassifys().get(j).getId());
                item.setAppName(data.get(i).getClassifys().get(j).getAppName());
                item.setType(data.get(i).getClassifys().get(j).getType());
                item.setState(data.get(i).getClassifys().get(j).getState());
                item.setWeight(data.get(i).getClassifys().get(j).getWeight());
                item.setShowType(data.get(i).getClassifys().get(j).getShowType());
                item.setWebName(data.get(i).getClassifys().get(j).getWebName());
                item.setPicUrl(data.get(i).getClassifys().get(j).getPicUrl());
                item.setPicColor(data.get(i).getClassifys().get(j).getPicColor());
                item.setIsShowCustomerStudy(data.get(i).getClassifys().get(j).getIsShowCustomerStudy());
                item.setfId(data.get(i).getId());
                group.addSubItem(item);
            }
            list.add(group);
        }
        return list;
    }


    private void readArguments() {
        Bundle arguments = getArguments();

    }

    private void setupRecyclerView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new MenuListRcvAdapter(items);
        mRecyclerView.setAdapter(adapter);
        // Each click carries the adapter position plus the entry's id and showType.
        adapter.setOnMenuClickListener((position, id, showType) -> onMenuItemClick(position, id, showType));
        // Both branches start the highlight on row 1.
        if (savedInstanceState != null) {
            selectedPosition = 1;
        } else {
            selectedPosition = 1;
        }
    }

    private void onMenuItemClick(int position, int id, int showType) {
        // The parent is switched before the adapter moves its highlight.
        selectInParent(id, showType);
        adapter.selectItem(position, id);
    }

    private boolean handleMessage(Message message) {
        if (message.what == MESSAGE_LOAD_DATA) {
            // obj holds the raw JSON string posted from requestMenuList.
            loadMenus((String) message.obj);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    public static MenuListFragment newInstance() {
        MenuListFragment fragment = new MenuListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Acts only on code 200 with a non-empty data list; any other reply leaves the current list as
     * it was. It reads the first child of the first group, so that group needs at least one child.
     */
    private void loadMenus(String body) {
        MenuListRcvModel menuListModel = GsonUtil.fromJson(body, MenuListRcvModel.class);
        if (menuListModel.getCode() == 200 && menuListModel.getData() != null && !menuListModel.getData().isEmpty()) {
            adapter.setNewData(buildItems(menuListModel.getData()));
            selectInParent(menuListModel.getData().get(0).getClassifys().get(0).getId(),menuListModel.getData().get(0).getClassifys().get(0).getShowType());
            // Expanding before selectItem creates the child rows, so row selectedPosition lands on
            // the first group's first child.
            adapter.expandAll();
            adapter.selectItem(selectedPosition, menuListModel.getData().get(0).getClassifys().get(0).getId());
        }
    }

    private void selectInParent(int id, int showType) {
        // Does nothing unless the fragment sits inside a SystemRootFragment.
        if (getParentFragment() != null && getParentFragment() instanceof SystemRootFragment) {
            ((SystemRootFragment) getParentFragment()).showContent(id, showType);
        }
    }

    public void requestMenuList() {
        String url = "/api/classify/v4.0/list";
        Map<String, Object> params = new HashMap<>();
        // Sends no parameters. Only a 200 response reaches loadMenus; other codes close the
        // response and post nothing, and a network failure posts MESSAGE_LOAD_FAILED.
        HttpClientUtils.request(url, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MESSAGE_LOAD_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read here on the callback thread, and only the finished string
                    // is handed to the handler.
                    handler.obtainMessage(MESSAGE_LOAD_DATA, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_menu, container, false);
        binding = ButterKnife.bind(this, view);
        readArguments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound mRecyclerView once the view is gone.
        binding.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVE_STATE_POSITION_KEY, selectedPosition);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before requestMenuList, because the reply calls adapter methods.
        setupRecyclerView(savedInstanceState);
        requestMenuList();
    }

}
