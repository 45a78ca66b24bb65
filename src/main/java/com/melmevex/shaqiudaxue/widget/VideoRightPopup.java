/*
 * Shows a right-side, full-height popup of video options. It holds two grids: one for sharpness
 * items and one for four fixed playback speeds. Each grid highlights the current value at start,
 * moves the highlight on tap and reports the choice to a VideoRightListener. The projection,
 * share, download, courseware and collect actions are forwarded to the listener without the popup
 * closing. The collect icon reflects the collected flag passed in, and the upper area can be
 * hidden entirely.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.VideoSharpneesAdapter;
import com.melmevex.shaqiudaxue.adapter.details.VideoSpeedAdapter;

import java.util.Arrays;
import java.util.List;

public class VideoRightPopup extends PopupWindow {

    private Context context;
    /**
     * Read only by getSpeedIndex to choose which speed is highlighted at start.
     */
    private float currentSpeed;
    /**
     * Position in sharpnessItems highlighted at start, passed straight to the adapter without a
     * range check.
     */
    private int sharpnessIndex;
    private boolean collected;
    /**
     * When true, the cl_right_up block is set to GONE, so only the views below it remain.
     */
    private boolean hideUpperArea;
    private List<String> sharpnessItems;
    private VideoRightListener listener;

    /**
     * The speed grid shows these strings, and a tap parses the tapped string back to a float for
     * onSpeedSelected.
     */
    private String[] speedOptions = new String[]{"1.0", "1.25", "1.5", "2.0"};

    /**
     * Every field is set before initViews runs, because initViews reads them to build the collect
     * icon, the hidden area and both grids.
     */
    public VideoRightPopup(Context context, float currentSpeed, int sharpnessIndex, boolean collected, boolean hideUpperArea, List<String> sharpnessItems) {
        super(context);
        this.context = context;
        this.currentSpeed = currentSpeed;
        this.sharpnessIndex = sharpnessIndex;
        this.collected = collected;
        this.hideUpperArea = hideUpperArea;
        this.sharpnessItems = sharpnessItems;

        //设置View宽、高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT width with MATCH_PARENT height makes a full-height side panel whose width
        // comes from its content.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setAnimationStyle(R.style.AnimationRight);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_video_right, null);
        initViews(view);

        setContentView(view);
    }

    /**
     * Finds currentSpeed by exact float comparison with each parsed option and falls back to 0
     * when none match. For example, 1.5f gives index 2, while 1.75f gives 0, so "1.0" is
     * highlighted.
     */
    private int getSpeedIndex() {
        int index = 0;
        for (String asSpeed : speedOptions) {
            float fSpeed = Float.valueOf(asSpeed);
            if (currentSpeed == fSpeed) {
                return index;
            }
            index++;
        }
        return 0;
    }

    private void initViews(View view) {
        // Hiding uses GONE rather than INVISIBLE, so the space it took is freed for the views
        // below.
        if (hideUpperArea) {
            view.<ConstraintLayout>findViewById(R.id.cl_right_up).setVisibility(View.GONE);
        }

        Drawable drawable;
        if (collected) {
            drawable = context.getResources().getDrawable(R.drawable.ic_collected_);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_collect_white);
        }

        TextView collectView = view.findViewById(R.id.tv_collect);
        collectView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        RecyclerView sharpnessRecycler = view.findViewById(R.id.recycler_view_sharpness);
        RecyclerView speedRecycler = view.findViewById(R.id.recycler_view_speed);
        // Three columns mean the four speed options take two rows (three, then one). Sharpness
        // items wrap the same way.
        sharpnessRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        VideoSharpneesAdapter sharpneesAdapter = new VideoSharpneesAdapter(R.layout.video_speed_sharpnees);
        sharpneesAdapter.setSelectedPosition(sharpnessIndex);
        sharpneesAdapter.setNewData(sharpnessItems);
        sharpnessRecycler.setAdapter(sharpneesAdapter);

        sharpneesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves inside the popup before the listener is told, so the grid
                // updates even when no listener is set.
                sharpneesAdapter.setSelectedPosition(position);

                if (listener != null) {
                    listener.onSharpnessSelected(position);
                }
            }
        });

        // Both grids use the same item layout, video_speed_sharpnees; only the adapter type and
        // the data differ.
        speedRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        VideoSpeedAdapter speedAdapter = new VideoSpeedAdapter(R.layout.video_speed_sharpnees);
        speedAdapter.setSelectedPosition(getSpeedIndex());
        speedAdapter.setNewData(Arrays.asList(speedOptions));
        speedRecycler.setAdapter(speedAdapter);

        speedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                speedAdapter.setSelectedPosition(position);

                // position indexes speedOptions because the adapter was given
                // Arrays.asList(speedOptions). Tapping the third cell reports 1.5f.
                if (listener != null) {
                    listener.onSpeedSelected(Float.valueOf(speedOptions[position]));
                }
            }
        });


        view.findViewById(R.id.tv_projection).setOnClickListener(v -> onProjectionClick(v));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> onShareClick(v));
        view.findViewById(R.id.tv_downlaod_course).setOnClickListener(v -> onDownloadClick(v));
        view.findViewById(R.id.tv_course_ware).setOnClickListener(v -> onCourseWareClick(v));
        collectView.setOnClickListener(v -> onCollectClick(v));
    }

    private void onProjectionClick(View view) {
        if (listener != null) {
            listener.onProjectionClick();
        }
    }

    private void onShareClick(View view) {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    private void onDownloadClick(View view) {
        if (listener != null) {
            listener.onDownloadClick();
        }
    }

    private void onCourseWareClick(View view) {
        if (listener != null) {
            listener.onCourseWareClick();
        }
    }

    /**
     * Only the collect action passes the clicked view, so the listener receives collectView and
     * can change its icon after toggling.
     */
    private void onCollectClick(View view) {
        if (listener != null) {
            listener.onCollectClick(view);
        }
    }

    public void setListener(VideoRightListener listener) {
        this.listener = listener;
    }

    public interface VideoRightListener {
        void onProjectionClick();
        void onShareClick();
        void onCollectClick(View v);
        void onDownloadClick();
        void onCourseWareClick();
        void onSpeedSelected(float speed);
        void onSharpnessSelected(int index);
    }
}
