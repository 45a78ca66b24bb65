/*
 * Shows a row of seven day slots for a weekly ranking and tracks which day is selected. On
 * construction it inflates one layout, groups each slot's title text, date text, background image
 * and container into a WeekView, and keeps these WeekViews in weekViews in slot order 0 to 6.
 * setRanks supplies the DayTime entries. Entry i fills slot i with its week name and day, is
 * styled as selected when its selected flag is 1, and gets a click handler that reports its
 * position to the WeekClickListener. setSelectedIndex rewrites the flags so that at most one entry
 * is selected, then restyles the slots while leaving their texts and click handlers as they were.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.WeekView;
import com.melmevex.shaqiudaxue.model.rankreward.RankModel;

import java.util.ArrayList;
import java.util.List;

public class RankWeek extends LinearLayout {
    private static final String TAG = "vvvv ";

    private Context context;
    private TextView dayTitleText0, dayTitleText1, dayTitleText2, dayTitleText3, dayTitleText4, dayTitleText5, dayTitleText6;
    private TextView dayTimeText0, dayTimeText1, dayTimeText2, dayTimeText3, dayTimeText4, dayTimeText5, dayTimeText6;
    private ImageView dayBgImage0, dayBgImage1, dayBgImage2, dayBgImage3, dayBgImage4, dayBgImage5, dayBgImage6;

    private FrameLayout dayContainer0, dayContainer1, dayContainer2, dayContainer3, dayContainer4, dayContainer5, dayContainer6;


    private Boolean enabled;
    /**
     * Filled once in the constructor: index i holds the views whose ids end in _i in
     * layout_weekrank.
     */
    public List<WeekView> weekViews = new ArrayList<>();
    private com.youth.banner.listener.OnBannerListener bannerListener;

    /**
     * Starts empty, so refreshing or selecting before setRanks loops zero times and changes no
     * slot. After setRanks this is the caller's own list rather than a copy, so the setSelected
     * calls made here change the caller's DayTime objects.
     */
    private List<RankModel.RankData.DayTime> dayTimes = new ArrayList<>();
    /**
     * -1 means no day is selected. refreshWeekViews overwrites it with the last entry whose flag
     * is 1, and leaves it unchanged when no entry has flag 1.
     */
    private int selectedIndex = -1;

    public RankWeek(@NonNull Context context) {
        this(context, null);
    }

    public RankWeek(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so initWeekViews runs exactly once per instance.
     */
    public RankWeek(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.enabled = true;
        initWeekViews();
    }

    private void initWeekViews() {
        // Inflated with no parent, so the root element's layout_ attributes are not applied;
        // addView later gives it this LinearLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_weekrank, null);
        dayContainer0 = view.findViewById(R.id.container_0);
        dayContainer1 = view.findViewById(R.id.container_1);
        dayContainer2 = view.findViewById(R.id.container_2);
        dayContainer3 = view.findViewById(R.id.container_3);
        dayContainer4 = view.findViewById(R.id.container_4);
        dayContainer5 = view.findViewById(R.id.container_5);
        dayContainer6 = view.findViewById(R.id.container_6);
        dayBgImage0 = view.findViewById(R.id.iv_bg_0);
        dayBgImage1 = view.findViewById(R.id.iv_bg_1);
        dayBgImage2 = view.findViewById(R.id.iv_bg_2);
        dayBgImage3 = view.findViewById(R.id.iv_bg_3);
        dayBgImage4 = view.findViewById(R.id.iv_bg_4);
        dayBgImage5 = view.findViewById(R.id.iv_bg_5);
        dayBgImage6 = view.findViewById(R.id.iv_bg_6);

        dayTimeText0 = view.findViewById(R.id.tv_time_0);
        dayTimeText1 = view.findViewById(R.id.tv_time_1);
        dayTimeText2 = view.findViewById(R.id.tv_time_2);
        dayTimeText3 = view.findViewById(R.id.tv_time_3);
        dayTimeText4 = view.findViewById(R.id.tv_time_4);
        dayTimeText5 = view.findViewById(R.id.tv_time_5);
        dayTimeText6 = view.findViewById(R.id.tv_time_6);

        dayTitleText0 = view.findViewById(R.id.tv_title_0);
        dayTitleText1 = view.findViewById(R.id.tv_title_1);
        dayTitleText2 = view.findViewById(R.id.tv_title_2);
        dayTitleText3 = view.findViewById(R.id.tv_title_3);
        dayTitleText4 = view.findViewById(R.id.tv_title_4);
        dayTitleText5 = view.findViewById(R.id.tv_title_5);
        dayTitleText6 = view.findViewById(R.id.tv_title_6);

        // Each WeekView groups one slot's four views. Its position in weekViews is the slot
        // number, and that number matches the index into dayTimes.
        WeekView dayView0 = new WeekView(dayTitleText0, dayTimeText0, dayBgImage0, dayContainer0);
        WeekView dayView1 = new WeekView(dayTitleText1, dayTimeText1, dayBgImage1, dayContainer1);
        WeekView dayView2 = new WeekView(dayTitleText2, dayTimeText2, dayBgImage2, dayContainer2);
        WeekView dayView3 = new WeekView(dayTitleText3, dayTimeText3, dayBgImage3, dayContainer3);
        WeekView dayView4 = new WeekView(dayTitleText4, dayTimeText4, dayBgImage4, dayContainer4);
        WeekView dayView5 = new WeekView(dayTitleText5, dayTimeText5, dayBgImage5, dayContainer5);
        WeekView dayView6 = new WeekView(dayTitleText6, dayTimeText6, dayBgImage6, dayContainer6);

        weekViews.add(dayView0);
        weekViews.add(dayView1);
        weekViews.add(dayView2);
        weekViews.add(dayView3);
        weekViews.add(dayView4);
        weekViews.add(dayView5);
        weekViews.add(dayView6);

        addView(view);
    }

    public interface WeekClickListener {
        void onWeekClick(int position);
    }

    /**
     * Copies selectedIndex into the flags, then redraws everything, including texts and handlers.
     * Example: selectedIndex 2 with five entries gives flags 0,0,1,0,0. An index of -1 or 5 sets
     * every flag to 0, and refreshWeekViews then leaves selectedIndex unchanged.
     */
    private void resetSelection() {
        for (int j = 0; j < dayTimes.size(); j++) {
            RankModel.RankData.DayTime day = dayTimes.get(j);
            if (selectedIndex == j) {
                day.setSelected(1);
            } else {
                day.setSelected(0);
            }
        }
        refreshWeekViews();
    }

    WeekClickListener weekClickListener;

    public void setWeekViewClickListener( WeekClickListener weekClickListener) {

        this.weekClickListener = weekClickListener;
    }


    /**
     * Replaces the entries and redraws from their own selected flags, so the highlighted slot
     * comes from the data and not from an earlier setSelectedIndex.
     */
    public void setRanks(List<RankModel.RankData.DayTime> ranks) {
        this.dayTimes = ranks;
        refreshWeekViews();
    }

    /**
     * Draws entry i into slot i. Slots past the end of a shorter list keep whatever they showed
     * before. The list must hold at most seven entries, since weekViews.get(i) throws for i of 7
     * or more. Context.getColor needs API level 23 or higher.
     */
    private void refreshWeekViews(){

        for (int i = 0; i < dayTimes.size(); i ++) {
            RankModel.RankData.DayTime day = dayTimes.get(i);
            // Example: flags 0,1,0 style slot 1 as selected, slots 0 and 2 as unselected, and set
            // selectedIndex to 1.
            if (dayTimes.get(i).getSelected()==1){
                selectedIndex = i;
                weekViews.get(i).getBgIv().setImageResource(R.mipmap.bg_weekday_selected);
                weekViews.get(i).getDateTv().setBackgroundResource(R.mipmap.bg_day_selected);
                weekViews.get(i).getDateTv().setTextColor(context.getColor(R.color.color_orange_rank));
                weekViews.get(i).getTitleTv().setTextColor(context.getColor(R.color.bg_white));
            }else{
                weekViews.get(i).getBgIv().setImageResource(R.mipmap.bg_weekday_unselected);
                weekViews.get(i).getDateTv().setBackgroundResource(R.mipmap.bg_day_unselected);
                weekViews.get(i).getDateTv().setTextColor(context.getColor(R.color.picture_color_99));
                weekViews.get(i).getTitleTv().setTextColor(context.getColor(R.color.picture_color_99));
            }

            //星期名称
            weekViews.get(i).getTitleTv().setText(day.getWeekName());
            //日期按钮
            weekViews.get(i).getDateTv().setText(day.getDay() + "");
            //外层按钮
            weekViews.get(i).getContainer().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Finds the captured entry's position with indexOf at click time; this equals
                    // i while the list is unchanged. Each refresh replaces this listener with a
                    // new one.
                    weekClickListener.onWeekClick(dayTimes.indexOf(day));

                }
            });

        }


    }


    /**
     * Sets the flag of the entry at selectedIndex to 1, when that index is in range, and every
     * other flag to 0. Example: with seven entries, setSelectedIndex(3) styles slot 3 as selected
     * and slots 0 to 2 and 4 to 6 as unselected. An index outside 0 to size-1 leaves every slot
     * unselected while the field still holds that value.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;

        for (int j = 0; j < dayTimes.size(); j++) {
            RankModel.RankData.DayTime day = dayTimes.get(j);
            if (this.selectedIndex == j) {
                day.setSelected(1);
            } else {
                day.setSelected(0);
            }
        }
        // Same styling as refreshWeekViews, but it does not reassign selectedIndex, because that
        // field already holds the requested value.
        for (int i = 0; i < dayTimes.size(); i ++) {
            RankModel.RankData.DayTime day = dayTimes.get(i);
            if (dayTimes.get(i).getSelected()==1){
                weekViews.get(i).getBgIv().setImageResource(R.mipmap.bg_weekday_selected);
                weekViews.get(i).getDateTv().setBackgroundResource(R.mipmap.bg_day_selected);
                weekViews.get(i).getDateTv().setTextColor(context.getColor(R.color.color_orange_rank));
                weekViews.get(i).getTitleTv().setTextColor(context.getColor(R.color.bg_white));
            }else{
                weekViews.get(i).getBgIv().setImageResource(R.mipmap.bg_weekday_unselected);
                weekViews.get(i).getDateTv().setBackgroundResource(R.mipmap.bg_day_unselected);
                weekViews.get(i).getDateTv().setTextColor(context.getColor(R.color.picture_color_99));
                weekViews.get(i).getTitleTv().setTextColor(context.getColor(R.color.picture_color_99));
            }
        }

    }
}
