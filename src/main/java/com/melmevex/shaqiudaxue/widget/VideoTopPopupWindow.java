/*
 * Builds a popup of caller-given size for choosing video quality and playback speed, each shown as
 * a 5-column grid. The constructor stores the initial speed, the selected quality index and the
 * quality labels. initListener sets the initial highlights from these values and wires the taps.
 * Each tap moves the grid highlight and, when a listener has been set, reports either the quality
 * index or the parsed speed. Tapping the cl_upper area dismisses the popup.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.VideoSharpneesAdapter;
import com.melmevex.shaqiudaxue.adapter.details.VideoSpeedAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 视频清晰度、倍速选择的popupWindow
 */
public class VideoTopPopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * Holds the same five labels used as the grid data; a tapped position is parsed back from this
     * array, so position 1 yields 1.25f.
     */
    private String[] mSpeeds = new String[]{"1.0", "1.25", "1.5", "2.0", "3.0"};
    private float mSpeed;
    private int mSourcePosition;
    private List<String> mSharpnees;
    private OnItemViewClickListener mListener;


    public void setListener(OnItemViewClickListener listener) {
        mListener = listener;
    }

    public VideoTopPopupWindow(Context context, int width, int height, float defspeed, int sourcePosition, List<String> sharpnees) {
        super(context);
        mContext = context;
        mSpeed = defspeed;
        mSourcePosition = sourcePosition;
        mSharpnees = sharpnees;
        // The size comes from the constructor arguments rather than from layout constants, unlike
        // the right-side popup.
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setAnimationStyle(R.style.AnimationRight);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_video_top, null);
        initListener(contentView);
        setContentView(contentView);
    }


    private void initListener(View view) {


        RecyclerView recyclerViewSharpness = view.findViewById(R.id.recycler_view_sharpness);
        RecyclerView recyclerViewSpeed = view.findViewById(R.id.recycler_view_speed);
        // The quality grid uses five columns, the same as the speed grid below it.
        recyclerViewSharpness.setLayoutManager(new GridLayoutManager(mContext, 5));
        VideoSharpneesAdapter videoSharpneesAdapter = new VideoSharpneesAdapter(R.layout.video_speed_sharpnees);
        // The highlight is set from the constructor index before the labels are attached.
        videoSharpneesAdapter.setSelectedPosition(mSourcePosition);
        videoSharpneesAdapter.setNewData(mSharpnees);
        recyclerViewSharpness.setAdapter(videoSharpneesAdapter);
        videoSharpneesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight updates whether or not a listener is set, and the listener
                // receives the list index.
                videoSharpneesAdapter.setSelectedPosition(position);
                if (mListener != null) {
                    mListener.onSharpneesItemClick(position);
                }
            }
        });


        // With five columns, all five speed labels fit on a single row.
        recyclerViewSpeed.setLayoutManager(new GridLayoutManager(mContext, 5));
        VideoSpeedAdapter videoSpeedAdapter = new VideoSpeedAdapter(R.layout.video_speed_sharpnees);
        videoSpeedAdapter.setSelectedPosition(getSpeedIndex());
        videoSpeedAdapter.setNewData(Arrays.asList(mSpeeds));
        recyclerViewSpeed.setAdapter(videoSpeedAdapter);
        videoSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                videoSpeedAdapter.setSelectedPosition(position);
                if (mListener != null) {
                    mListener.onSpeedItemClick(Float.valueOf(mSpeeds[position]));
                }
            }
        });

        // dismiss is called only while the popup is actually showing.
        view.findViewById(R.id.cl_upper).setOnClickListener(v->{
            if (isShowing()){
                dismiss();
            }
        });

    }


    /**
     * Returns the index of the first label equal to mSpeed, falling back to 0. For example, 3.0f
     * gives 4, and an unlisted speed highlights "1.0".
     */
    private int getSpeedIndex() {
        for (int i = 0, len = mSpeeds.length; i < len; i++) {
            if (mSpeed == Float.valueOf(mSpeeds[i])) {
                return i;
            }
        }
        return 0;
    }

    public interface OnItemViewClickListener {
        void onSpeedItemClick(float speed);

        void onSharpneesItemClick(int postion);


    }
}
