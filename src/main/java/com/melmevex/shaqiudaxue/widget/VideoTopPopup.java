/*
 * Shows a caller-sized popup with a sharpness grid and a fixed four-speed grid. Each grid
 * highlights the current value, moves the highlight on tap and reports the choice to a
 * VideoTopListener. Tapping the cl_upper area closes the popup.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.VideoSharpneesAdapter;
import com.melmevex.shaqiudaxue.adapter.details.VideoSpeedAdapter;

import java.util.Arrays;
import java.util.List;

public class VideoTopPopup extends PopupWindow {

    private Context context;
    private List<String> sharpnessItems;
    private float currentSpeed;
    private int sharpnessIndex;
    private VideoTopListener listener;

    private String[] speedOptions = new String[]{"1.0", "1.25", "1.5", "2.0"};

    /**
     * Width and height come from the caller rather than layout constants, so the caller decides
     * how much of the screen the popup covers.
     */
    public VideoTopPopup(Context context, int width, int height, float currentSpeed, int sharpnessIndex, List<String> sharpnessItems) {
        super(context);
        this.context = context;
        this.currentSpeed = currentSpeed;
        this.sharpnessIndex = sharpnessIndex;
        this.sharpnessItems = sharpnessItems;

        //设置View宽、高
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setAnimationStyle(R.style.AnimationRight);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_video_top, null);
        initViews(view);

        setContentView(view);
    }

    /**
     * Exact float match against each parsed option, else 0. A currentSpeed of 1.25f highlights
     * index 1, and 1.1f falls back to "1.0".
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
        RecyclerView sharpnessRecycler = view.findViewById(R.id.recycler_view_sharpness);
        RecyclerView speedRecycler = view.findViewById(R.id.recycler_view_speed);
        // Five columns fit all four speed options in one row. With five or fewer sharpness items,
        // that grid is a single row too.
        sharpnessRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        VideoSharpneesAdapter sharpneesAdapter = new VideoSharpneesAdapter(R.layout.video_speed_sharpnees);
        sharpneesAdapter.setSelectedPosition(sharpnessIndex);
        sharpneesAdapter.setNewData(sharpnessItems);
        sharpnessRecycler.setAdapter(sharpneesAdapter);

        sharpneesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sharpneesAdapter.setSelectedPosition(position);

                if (listener != null) {
                    listener.onSharpnessSelected(position);
                }
            }
        });

        // Both adapters use the same item layout; only the data source and the callback differ.
        speedRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        VideoSpeedAdapter speedAdapter = new VideoSpeedAdapter(R.layout.video_speed_sharpnees);
        speedAdapter.setSelectedPosition(getSpeedIndex());
        speedAdapter.setNewData(Arrays.asList(speedOptions));
        speedRecycler.setAdapter(speedAdapter);

        speedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlighting happens even without a listener. The reported speed is parsed from
                // speedOptions at the same index as the tapped cell.
                speedAdapter.setSelectedPosition(position);

                if (listener != null) {
                    listener.onSpeedSelected(Float.valueOf(speedOptions[position]));
                }
            }
        });


        // The cl_upper area acts as a close target. isShowing guards against dismissing a popup
        // that is already closed.
        view.findViewById(R.id.cl_upper).setOnClickListener(v -> onUpperAreaClick(v));
    }

    private void onUpperAreaClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setListener(VideoTopListener listener) {
        this.listener = listener;
    }


    public interface VideoTopListener {
        void onSpeedSelected(float speed);
        void onSharpnessSelected(int index);
    }
}
