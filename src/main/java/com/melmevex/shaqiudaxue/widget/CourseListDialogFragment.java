/*
 * Shows a column's courses in a list fixed to the bottom half of the screen and reports the course
 * row a user taps. newInstance fills plain fields instead of arguments, onCreateView builds the
 * list from them through CourseListAdapter, and onStart sizes the window. A tap on a course row
 * passes its id and positions to the listener and closes the dialog, so the listener must be set
 * before the user taps.
 */
package com.melmevex.shaqiudaxue.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.CourseListAdapter;
import com.melmevex.shaqiudaxue.entity.detail.CourseListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of a column and their episodes, over the lower half of the screen; picking an
 * episode hands its course, course position and episode position to the listener.
 */
public class CourseListDialogFragment extends DialogFragment {
    private String columnName;
    /**
     * Holds the copy made in newInstance, so adding to or removing from the caller's list later
     * does not change this one; the list passed in must not be null.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    private int courseIndex;
    private int episodeIndex;
    private boolean videoMode;
    private OnCourseSelectedListener listener;

    public interface OnCourseSelectedListener {
        void onCourseSelected(int courseId, int courseIndex, int episodeIndex);
    }

    @SuppressWarnings("unchecked")
    public static CourseListDialogFragment newInstance(String columnName, List<? extends MultiItemEntity> items,
                                                       int courseIndex, int episodeIndex, boolean videoMode) {
        CourseListDialogFragment fragment = new CourseListDialogFragment();
        fragment.columnName = columnName;
        fragment.items = new ArrayList<>(items);
        fragment.courseIndex = courseIndex;
        fragment.episodeIndex = episodeIndex;
        fragment.videoMode = videoMode;
        return fragment;
    }

    public void setOnCourseSelectedListener(OnCourseSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a configuration change, a restored process) the list, title and
        // listener are gone, as they are kept in fields only: the dialog closes.
        if (savedInstanceState != null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the dialog's title bar; the check matters because getDialog() is null when the
        // fragment is shown as an embedded view rather than as a dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_course_list, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(columnName);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CourseListAdapter adapter = new CourseListAdapter(items);
        adapter.setCourseState(courseIndex, episodeIndex, videoMode);
        adapter.setOnItemClickListener((a, v, position) -> {
            Object item = a.getItem(position);
            // Only course rows answer; a tap on any other item type does nothing and keeps the
            // dialog open.
            if (!(item instanceof CourseListItem)) return;
            CourseListItem course = (CourseListItem) item;
            if (listener != null) listener.onCourseSelected(course.courseId, course.currentCourseIndex, course.currentVideoIndex);
            // Closes after the callback, and also when no listener is set.
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // A negative courseIndex leaves every group folded; zero or more opens all groups at once.
        if (courseIndex >= 0) adapter.expandAll();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        // Full width and half the screen's pixel height, e.g. 960 px on a 1920 px tall display;
        // set in onStart because the dialog's window exists by then.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2);
    }
}
