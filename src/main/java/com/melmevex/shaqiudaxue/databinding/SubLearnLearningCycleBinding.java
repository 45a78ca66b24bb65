/*
 * Binds the views of the sub_learn_learning_cycle layout to typed final fields, so callers can
 * reach a line chart, four linear layouts and nine text views without doing their own lookups. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind resolves each child in a fixed
 * order. The private constructor only stores what bind found, so every public field is non-null
 * once an instance exists.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.melmevex.shaqiudaxue.R;

public final class SubLearnLearningCycleBinding implements ViewBinding {
    /**
     * Same object as container. It is kept separately so that getRoot can return it typed as
     * ConstraintLayout, which is narrower than the View the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so this field and rootView refer to one
     * view, and the layout's root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivLearnCycle;

    @NonNull
    public final LinearLayout layoutRank;

    /**
     * Chart view from the MPAndroidChart library. Like the other child fields, it is found by id
     * anywhere under the root, not only among its direct children.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llRecords;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    /**
     * Bound to R.id.tv_hour_, which is a different id from the tv_hour used for tvHour, so the two
     * fields always refer to separate views.
     */
    @NonNull
    public final TextView tvHour2;

    @NonNull
    public final TextView tvLearnCycle;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvStudyDays;

    @NonNull
    public final TextView tvStudyToday;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself assigns the arguments without checking them.
     */
    private SubLearnLearningCycleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivLearnCycle,
            @NonNull LinearLayout layoutRank, @NonNull LineChart lineChart,
            @NonNull LinearLayout llRank, @NonNull LinearLayout llRecords,
            @NonNull LinearLayout llReward, @NonNull TextView tvDay, @NonNull TextView tvHour,
            @NonNull TextView tvHour2, @NonNull TextView tvLearnCycle, @NonNull TextView tvMinute,
            @NonNull TextView tvRank, @NonNull TextView tvSelectDate,
            @NonNull TextView tvStudyDays, @NonNull TextView tvStudyToday) {
        this.rootView = rootView;
        this.container = container;
        this.ivLearnCycle = ivLearnCycle;
        this.layoutRank = layoutRank;
        this.lineChart = lineChart;
        this.llRank = llRank;
        this.llRecords = llRecords;
        this.llReward = llReward;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvHour2 = tvHour2;
        this.tvLearnCycle = tvLearnCycle;
        this.tvMinute = tvMinute;
        this.tvRank = tvRank;
        this.tvSelectDate = tvSelectDate;
        this.tvStudyDays = tvStudyDays;
        this.tvStudyToday = tvStudyToday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLearnLearningCycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent. The root therefore gets no layout params built for a parent
        // and is not attached, so the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLearnLearningCycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params that suit it. Attaching is
        // always false here and done by hand below, because attaching inside inflate would return
        // parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.sub_learn_learning_cycle, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLearnLearningCycleBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked. After a break it still names the view that was
        // missing, which the error message below reports.
        int id;
        // Labeled block: each failed lookup breaks out to the throw. As a result, the first
        // missing id in this order is the one reported, even if several views are absent.
        missingId: {
            // The root is cast rather than searched for. A root of another type throws
            // ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_learn_cycle;
            // If a view with this id exists but has a different class, the cast throws
            // ClassCastException instead of the missing-view error.
            ImageView ivLearnCycle = (ImageView) rootView.findViewById(id);
            if (ivLearnCycle == null) {
                break missingId;
            }

            id = R.id.layout_rank;
            LinearLayout layoutRank = (LinearLayout) rootView.findViewById(id);
            if (layoutRank == null) {
                break missingId;
            }

            id = R.id.line_chart;
            LineChart lineChart = (LineChart) rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.ll_rank;
            LinearLayout llRank = (LinearLayout) rootView.findViewById(id);
            if (llRank == null) {
                break missingId;
            }

            id = R.id.ll_records;
            LinearLayout llRecords = (LinearLayout) rootView.findViewById(id);
            if (llRecords == null) {
                break missingId;
            }

            id = R.id.ll_reward;
            LinearLayout llReward = (LinearLayout) rootView.findViewById(id);
            if (llReward == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = (TextView) rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_hour_;
            TextView tvHour2 = (TextView) rootView.findViewById(id);
            if (tvHour2 == null) {
                break missingId;
            }

            id = R.id.tv_learn_cycle;
            TextView tvLearnCycle = (TextView) rootView.findViewById(id);
            if (tvLearnCycle == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = (TextView) rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = (TextView) rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView tvSelectDate = (TextView) rootView.findViewById(id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_study_days;
            TextView tvStudyDays = (TextView) rootView.findViewById(id);
            if (tvStudyDays == null) {
                break missingId;
            }

            id = R.id.tv_study_today;
            TextView tvStudyToday = (TextView) rootView.findViewById(id);
            if (tvStudyToday == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once through container, which is the
            // same cast object.
            return new SubLearnLearningCycleBinding((ConstraintLayout) rootView, container,
                    ivLearnCycle, layoutRank, lineChart, llRank, llRecords, llReward, tvDay, tvHour,
                    tvHour2, tvLearnCycle, tvMinute, tvRank, tvSelectDate, tvStudyDays,
                    tvStudyToday);
        }
        // Reached only after a break. For example, if tv_day is absent from the layout, id equals
        // R.id.tv_day, and the message ends with its full resource name in package:id/tv_day form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
