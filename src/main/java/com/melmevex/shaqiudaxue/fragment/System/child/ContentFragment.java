/*
 * Fetches one classify's detail from the server and shows it as ad, title and course rows.
 * onCreateView binds the recycler view and reads the ids from the arguments. onViewCreated sets up
 * a grid whose span lookup and adapter both read the shared items list, then starts the request.
 * The OkHttp callback hands the raw body to the Handler, whose handleMessage parses it and
 * rebuilds items through buildItems. onDestroyView cancels this fragment's requests and releases
 * the bindings.
 */
package com.melmevex.shaqiudaxue.fragment.System.child;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.ApiPathsMain;
import com.melmevex.shaqiudaxue.adapter.system.ContentAdapter;
import com.melmevex.shaqiudaxue.adapter.system.ContentItem;
import com.melmevex.shaqiudaxue.model.system.ContentModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The courses of one catalogue classify (the entry chosen in MenuListFragment), in a three-column grid.
 */
public class ContentFragment extends Fragment {
    private static final String LINK_ID_KEY = "linkId";
    private static final String PRESENTATION_ID_KEY = "presentationId";
    private static final String SEPARATE_TYPE_KEY = "separateType";
    private static final int MESSAGE_LOAD_DATA = 1;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    Unbinder binding;
    /**
     * The one list shared by the adapter, the span lookup and buildItems, which refills it in
     * place.
     */
    private final List<ContentItem> items = new ArrayList<>();
    private ContentAdapter adapter;
    /**
     * Copied from the arguments in onCreateView; they stay 0 when no arguments were set.
     */
    private int linkId, presentationId, separateType;
    /**
     * Built with the Looper of the thread that creates the fragment, so handleMessage runs there
     * rather than on OkHttp's callback thread.
     */
    private Handler handler = new Handler(this::handleMessage);

    public static ContentFragment newInstance(int linkId, int presentationId, int separateType) {
        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LINK_ID_KEY, linkId);
        bundle.putInt(PRESENTATION_ID_KEY, presentationId);
        bundle.putInt(SEPARATE_TYPE_KEY, separateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        binding = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            linkId = arguments.getInt(LINK_ID_KEY);
            presentationId = arguments.getInt(PRESENTATION_ID_KEY);
            separateType = arguments.getInt(SEPARATE_TYPE_KEY);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each row reports its own span out of 3, so span-1 courses sit three to a row and
                // a span-3 item fills a row; any position past the list takes the whole row.
                return position < items.size() ? items.get(position).getSpanSize() : 3;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        adapter = new ContentAdapter(items);
        mRecyclerView.setAdapter(adapter);
        // Runs on every view creation, so a rebuilt view fetches the content again.
        requestContent();
    }

    private void requestContent() {
        Map<String, Object> params = new HashMap<>();
        params.put("classifyId", linkId);
        params.put("customerId", UserUtils.getUserId(getContext()));
        params.put(SEPARATE_TYPE_KEY, separateType);
        // Tagged with this fragment so that cancelByTag in onDestroyView can drop it; a failed
        // call leaves the grid as it was.
        HttpClientUtils.request(ApiPathsMain.CLASSIFY_DETAIL, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is passed on; string() reads the whole body on the callback thread
                // and closes it, and any other status closes the response unread so its connection
                // is released.
                if (response.code() == 200) {
                    handler.obtainMessage(MESSAGE_LOAD_DATA, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private boolean handleMessage(Message message) {
        // adapter is set only in onViewCreated, so a message handled before then is dropped.
        if (message.what == MESSAGE_LOAD_DATA && adapter != null) {
            ContentModel model = GsonUtil.fromJson((String) message.obj, ContentModel.class);
            // The body carries its own code; only 200 with a non-null data list replaces the rows,
            // and otherwise the grid keeps its current rows.
            if (model != null && model.getCode() == 200 && model.getData() != null) {
                adapter.setNewData(buildItems(model.getData()));
            }
        }
        // Returning false lets the Handler also run its own handleMessage, which by default does
        // nothing.
        return false;
    }

    /**
     * A section with a pic is one ad image; any other section is its title row and then its courses, drawn as
     * the section's showType says, or else as the classify's presentation (2: three columns, else one column).
     */
    private List<ContentItem> buildItems(List<ContentModel.DataBean> data) {
        // Cleared rather than replaced because the adapter and the span lookup hold this same
        // list.
        items.clear();
        for (ContentModel.DataBean section : data) {
            // A section with a pic becomes one full-width ad row, and its title and courses are
            // skipped.
            if (!TextUtils.isEmpty(section.pic)) {
                ContentItem item = new ContentItem(ContentAdapter.TYPE_AD_COURSE, 3);
                item.setDataBean(section);
                items.add(item);
                continue;
            }
            items.add(new ContentItem(section.getTitle() == null ? "" : section.getTitle()));
            // A non-zero showType is used as the view type as it stands; with showType 0,
            // presentationId 2 gives TYPE_COURSE_THREE and any other presentationId gives
            // TYPE_COURSE_ONE.
            int type = section.getShowType() != 0 ? section.getShowType()
                    : presentationId == 2 ? ContentAdapter.TYPE_COURSE_THREE : ContentAdapter.TYPE_COURSE_ONE;
            if (section.getCourseList() == null) continue;
            for (ContentModel.DataBean.CourseListBean course : section.getCourseList()) {
                // Example: five TYPE_COURSE_THREE courses span 1 each and fill a row of three and
                // a row of two, while TYPE_COURSE_ONE courses span 3, one per row.
                ContentItem item = new ContentItem(type, type == ContentAdapter.TYPE_COURSE_THREE ? 1 : 3);
                item.setCourseBean(course);
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpClientUtils.cancelByTag(this);
        binding.unbind();
    }
}
