/*
 * Builds a side popup for a video player that is full height and as wide as its content. It holds
 * a 3-column grid of quality options, a 3-column grid of playback speeds, and buttons for
 * projection, sharing, downloading the course or courseware, and collecting. The constructor
 * stores the initial speed, the selected quality index, the collected flag and the quality labels.
 * initListener then uses them to set the initial highlights and the collect icon. Each tap updates
 * the grid highlight locally and is forwarded to an optional OnItemViewClickListener, which is
 * read at click time and so can be set or replaced at any point.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.VideoSharpneesAdapter;
import com.melmevex.shaqiudaxue.adapter.details.VideoSpeedAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 视频右侧弹出的清晰度、倍速及功能选择popupWindow
 */
public class VideoRightPopupWindow extends PopupWindow {


    private Context mContext;
    /**
     * These fixed speed labels serve as the speed grid's data and, parsed to float, as the value
     * passed to onSpeedItemClick. Grid positions and this array therefore have to stay in step.
     */
    private String[] mSpeeds = new String[]{"1.0", "1.25", "1.5", "2.0", "3.0"};
    /**
     * The initial speed is used only to choose which speed cell starts highlighted.
     */
    private float mSpeed;
    /**
     * Index of the quality label that starts highlighted.
     */
    private int mSourcePosition;
    /**
     * Chooses the collect icon, and only at construction time.
     */
    private boolean mIsCollect;
    private List<String> mSharpnees;
    private OnItemViewClickListener mListener;

    public void setListener(OnItemViewClickListener listener) {
        mListener = listener;
    }

    public VideoRightPopupWindow(Context context, float defspeed, int sourcePosition, boolean isCollect, List<String> sharpnees) {
        super(context);
        mContext = context;
        mSpeed = defspeed;
        mSourcePosition = sourcePosition;
        mIsCollect = isCollect;
        mSharpnees = sharpnees;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setAnimationStyle(R.style.AnimationRight);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_video_right, null);
        initListener(contentView);
        setContentView(contentView);
    }

    /**
     * Runs before setContentView and wires everything on the inflated view. The selected positions
     * come from the constructor values and are set before the data is attached.
     */
    private void initListener(View view) {

        Drawable drawable;
        // The icon is picked only from the constructor flag and nothing here swaps it later.
        // onCollectClick receives the tapped TextView itself.
        if (mIsCollect) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_collected_);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_collect_white);
        }
        TextView tvCollect = view.findViewById(R.id.tv_collect);
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        RecyclerView recyclerViewSharpness = view.findViewById(R.id.recycler_view_sharpness);
        RecyclerView recyclerViewSpeed = view.findViewById(R.id.recycler_view_speed);
        recyclerViewSharpness.setLayoutManager(new GridLayoutManager(mContext, 3));
        VideoSharpneesAdapter videoSharpneesAdapter = new VideoSharpneesAdapter(R.layout.video_speed_sharpnees);
        videoSharpneesAdapter.setSelectedPosition(mSourcePosition);
        videoSharpneesAdapter.setNewData(mSharpnees);
        recyclerViewSharpness.setAdapter(videoSharpneesAdapter);
        // The adapter's highlight moves even when no listener is set. The listener receives the
        // index into the sharpnees list, not the label text.
        videoSharpneesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                videoSharpneesAdapter.setSelectedPosition(position);
                if (mListener != null) {
                    mListener.onSharpneesItemClick(position);
                }
            }
        });


        recyclerViewSpeed.setLayoutManager(new GridLayoutManager(mContext, 3));
        VideoSpeedAdapter videoSpeedAdapter = new VideoSpeedAdapter(R.layout.video_speed_sharpnees);
        videoSpeedAdapter.setSelectedPosition(getSpeedIndex());
        videoSpeedAdapter.setNewData(Arrays.asList(mSpeeds));
        recyclerViewSpeed.setAdapter(videoSpeedAdapter);
        videoSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                videoSpeedAdapter.setSelectedPosition(position);
                if (mListener != null) {
                    // Maps the position back to its label and parses it; for example, tapping
                    // position 3 sends 2.0f.
                    mListener.onSpeedItemClick(Float.valueOf(mSpeeds[position]));
                }
            }
        });

        view.findViewById(R.id.tv_projection).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onProjectionClick();
            }
        });
        view.findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShareClick();
            }
        });
        view.findViewById(R.id.tv_downlaod_course).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDownloadCourseClick();
            }
        });
        view.findViewById(R.id.tv_course_ware).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDownloadCourseWareClick();
            }
        });
        tvCollect.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCollectClick(v);
            }
        });
    }


    /**
     * Returns the index of the first label whose parsed value equals mSpeed, or 0 when none
     * matches. For example, 1.5f gives 2, while 1.75f gives 0, so "1.0" is highlighted.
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

        void onProjectionClick();

        void onShareClick();

        void onDownloadCourseClick();

        void onDownloadCourseWareClick();

        void onCollectClick(View v);
    }
}
