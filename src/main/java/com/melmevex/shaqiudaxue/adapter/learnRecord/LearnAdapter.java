/*
 * Binds the five card types of a learning-record list: a study-time line chart with an optional
 * ranking block, a progress ring for the first subject group, a recommended-course list, a
 * horizontal recent-course list and an ad banner. Each LearnItem's view type selects a layout
 * registered in the constructor and a branch of convert, which fills the views from the item's
 * InfoListBean. The chart branch calls setupChart and then bindChartData. The x-axis formatter
 * reads activeLabels, which setChartRange picks from the arrays handed in by setLabels, so
 * setLabels has to come first. Nested lists get new LearningAdviceAdapter or RecentLearningAdapter
 * instances on every bind, and their clicks open content through the hosting BaseMusicActivity.
 */
package com.melmevex.shaqiudaxue.adapter.learnRecord;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.LearnModel;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.ClassifyJsonListBean;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.LatelyStudyBean;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.RecommendCourseListBean;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.widget.LearnMarkerView;
import com.melmevex.shaqiudaxue.widget.MyCircleProgressView;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item's view type must be one of 1 to 5, matching both the addItemType calls below and the
 * cases in convert.
 */
public class LearnAdapter extends BaseMultiItemQuickAdapter<LearnItem, BaseViewHolder> {

    private FragmentManager fragmentManager;
    /**
     * Last range passed to setChartRange; it is only read there.
     */
    private int chartRange;
    /**
     * Labels the x-axis formatter looks up by point index. It starts as seven null slots and is
     * later replaced, by reference, with one of the three arrays below.
     */
    private String[] activeLabels = new String[7];
    /**
     * Label sets for ranges 1, 2 and 3. setLabels stores them and setChartRange selects one.
     */
    private String[] typeOneLabels = new String[7];
    private String[] typeTwoLabels = new String[7];
    private String[] typeThreeLabels = new String[7];

    public LearnAdapter(List<LearnItem> data) {
        super(data);
        addItemType(1, R.layout.sub_learn_learning_cycle);
        addItemType(2, R.layout.sub_learn_learning_progress);
        addItemType(3, R.layout.sub_learn_learning_advice);
        addItemType(4, R.layout.sub_learn_recent_learning);
        addItemType(5, R.layout.item_learn_ad);
    }

    /**
     * Splits the appraise text at its first '%' and inserts the schedule number before it. For
     * tagTitle "A", apppaise "x%y" and schedule 15 the result is "Ax15%y". The text must contain
     * '%', because indexOf returns -1 otherwise and substring then throws.
     */
    private SpannableString buildHighlightText(String tagTitle, String apppaise, final int schedule) {
        int index = apppaise.indexOf("%");
        String subStr0 = apppaise.substring(0, index);
        String subStr = tagTitle + subStr0 + schedule + apppaise.substring(index);
        SpannableString spannableString = new SpannableString(subStr);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#60D2B0"));
        ForegroundColorSpan scheduleForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#60D2B0"));
        //将“满足10%-20%的会员”的样式设置为字体60D2B0
        spannableString.setSpan(foregroundColorSpan, 0, tagTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The second span starts after the tag title and the text before '%', and its length is
        // the digits plus one for '%'. In the example it covers positions 2 to 5, which is "15%",
        // in the same color as the tag.
        spannableString.setSpan(scheduleForegroundColorSpan, tagTitle.length() + subStr0.length(), tagTitle.length() + subStr0.length() + String.valueOf(schedule).length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Re-applied on every bind of the cycle card, so a recycled chart always gets the same styling
     * again.
     */
    private void setupChart(LineChart chart) {
        //背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //无description
        chart.getDescription().setEnabled(false);
        // Touch stays on so that tapping a point can show the marker, while drag and scaling are
        // off so the chart cannot be moved.
        chart.setTouchEnabled(true);
        //背景网格
        chart.setDrawGridBackground(false);
        //设置是否能拖拽
        chart.setDragEnabled(false);
        //是否能缩放
        chart.setScaleEnabled(false);

        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(true); //是否有绘网格线
        // Starting at 0 lines up with the first entry, whose x is index 0.
        xAxis.setAxisMinimum(0);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray_999));  //标签上的字的颜色
        xAxis.setGridColor(Color.parseColor("#C1C1C1")); //网格线绘制的颜色
        xAxis.setGridLineWidth(0.6f);  //网格线的宽度
        xAxis.setDrawAxisLine(false);  //不绘制轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //标签在底部

        // Truncates the x value to an index into activeLabels. An x beyond the array's length
        // throws, so the labels must cover every point that bindChartData adds.
        ValueFormatter iValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return activeLabels[(int) value];
            }
        };

        // Granularity 1 keeps labels on whole-number positions, so the formatter only receives
        // entry indexes.
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(iValueFormatter); // x轴的标签显示

        YAxis leftYAxis = chart.getAxisLeft();
        // A minimum of -1 lifts points with a value of zero off the bottom edge.
        leftYAxis.setAxisMinimum(-1f);
        // -1 equals Color.WHITE, so the grid lines and the y labels blend into the white
        // background.
        leftYAxis.setGridColor(-1); //网格线颜色
        leftYAxis.setTextColor(-1);
        leftYAxis.setAxisLineColor(Color.parseColor("#C1C1C1")); //左边y轴的颜色
        leftYAxis.setAxisLineWidth(0.6f);  //线的宽度
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);


        //设置右边的y轴为不绘制
        YAxis rightYAxis = chart.getAxisRight();
        rightYAxis.setEnabled(false);

        // Marker view shown for a tapped point, bounded to this chart.
        LearnMarkerView mv = new LearnMarkerView(mContext, R.layout.learn_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart


        chart.animateX(200);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        chart.invalidate();  //刷新绘图
    }

    /**
     * Turns the day values into entries, with the list index as x and the parsed integer as y. For
     * "30","0","45" this gives (0,30), (1,0), (2,45). Every string must parse as an int, or
     * Integer.valueOf throws NumberFormatException.
     */
    private void bindChartData(LineChart chart, List<String> linearDate) {
        List<Entry> values = new ArrayList<>();
        int value;

        for (int i = 0; i < linearDate.size(); i++) {
            value = Integer.valueOf(linearDate.get(i));
            values.add(new Entry(i, value));
        }

        // A recycled chart that already holds a data set only has its values swapped and is
        // notified of the change, which keeps its styling. A chart without data gets a newly
        // styled set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "学习时长");
            set1.setDrawValues(false);
            //设置线的宽度
            set1.setLineWidth(2.0f);
            //圈的大小
            set1.setCircleRadius(4f);
            //设置线的颜色
            set1.setColor(ContextCompat.getColor(mContext, R.color.cl_orange_ff9));
            //圈的颜色不为空心
            set1.setCircleColor(ContextCompat.getColor(mContext, R.color.cl_orange_ff9));
            set1.setCircleHoleRadius(2.0f);
            //圈内的颜色
            set1.setCircleHoleColor(Color.WHITE);
            set1.setDrawCircleHole(true);
            //文字大小
            set1.setValueTextSize(10.0f);
            //文字的颜色
            set1.setValueTextColor(ContextCompat.getColor(mContext, R.color.cl_orange_ff9));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.valueOf((int) value);
                }
            });

            //高光的绘制
            set1.setHighlightEnabled(true);
            // The fill area extends down to the left axis minimum, which setupChart sets to -1.
            set1.setFillFormatter((dataSet, dataProvider) -> chart.getAxisLeft().getAxisMinimum());


            // Drawable fills need API 18, so older devices get a flat color instead.
            if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.chart_fill);
                set1.setFillDrawable(drawable);
            } else {
                //填充颜色
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // set data
            chart.setData(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnItem item) {
        // The view type selects the card, using the same numbers as the constructor's addItemType
        // calls.
        switch (helper.getItemViewType()) {
            case 1:
                final LearnModel.DataBean.InfoListBean cycleInfo = item.getInfoListBean();
                ImageLoader.loadImageSimple(mContext, cycleInfo.getIconPic(), (ImageView) helper.getView(R.id.iv_learn_cycle));
                helper.setText(R.id.tv_learn_cycle, cycleInfo.getTitle());
                helper.setText(R.id.tv_hour, cycleInfo.getTotalStudy());
                helper.setText(R.id.tv_study_days, String.valueOf(cycleInfo.getContinuousStudy()));
                helper.setText(R.id.tv_study_today, cycleInfo.getTodayStudy());

                LineChart lineChart = helper.getView(R.id.line_chart);
                // The chart is restyled and refilled on each bind, and invalidate below redraws it
                // with the new values.
                setupChart(lineChart);
                List<String> linearDate = cycleInfo.getLinearDate();
                bindChartData(lineChart, linearDate);

                lineChart.invalidate();

                // Clicks on the date selector, and on the rank and reward areas below, are sent to
                // the adapter's child-click listener instead of being handled here.
                helper.addOnClickListener(R.id.tv_select_date);

                // The ranking block shows only when the flag is Boolean TRUE; null and false both
                // hide it. Here setGone(id, true) means visible.
                if (cycleInfo.getMyRankingEnable() != null) {
                    if (cycleInfo.getMyRankingEnable()) {
                        helper.setGone(R.id.layout_rank, true);
                        helper.setText(R.id.tv_rank, item.getInfoListBean().getMyRanking().getRowNumDesc());
                        helper.addOnClickListener(R.id.ll_rank);
                        helper.addOnClickListener(R.id.ll_reward);
                    } else {
                        helper.setGone(R.id.layout_rank, false);
                    }
                } else {
                    helper.setGone(R.id.layout_rank, false);
                }
                break;
            case 2:
                TextView progressData = helper.getView(R.id.progress_data);
                TextView progressTitle = helper.getView(R.id.learn_gress_title);
                MyCircleProgressView cirView = helper.getView(R.id.cirView);
                List<ClassifyJsonListBean> classifyJsonListBeans = item.getInfoListBean().getClassifyJsonList();
                // Only the first classify entry is shown. With a null or empty list, the ring and
                // texts keep whatever they showed before.
                if (classifyJsonListBeans != null && classifyJsonListBeans.size() > 0) {
                    ClassifyJsonListBean progressBean = classifyJsonListBeans.get(0);

                    // The schedule is a fraction, and multiplying by 100 then casting truncates
                    // it, so 0.456 becomes 45.
                    int progress = (int) (progressBean.getCollegeSchedule() * 100.0);
                    progressTitle.setText(classifyJsonListBeans.get(0).getTitle());
                    progressData.setText(progress + "%");
                    cirView.setValue(String.valueOf(progress), 100f)
                            .setAnimTime(6000)         // 自定义动画时间
                            .setIsGradient(true)       // 开启渐变色
                            .setGradientColors()  // 设置渐变颜色
                            .setSmallCircleEnable(true)// 开启小圆点
                            .setShadowEnable(false)   // 关闭圆点阴影
                            .setDigit(2);             // 设置显示几位小数

                }
                break;
            case 3:
                final LearnModel.DataBean.InfoListBean infoListBean = item.getInfoListBean();
                ImageLoader.loadImageSimple(mContext, infoListBean.getIconPic(), (ImageView) helper.getView(R.id.iv_learn_advice));
                helper.setText(R.id.tv_learn_advice, infoListBean.getTitle());
                // When there is no appraise text the title row is hidden. When there is, it is
                // turned into the highlighted heading.
                if (!StringUtils.isEmpty(infoListBean.getApppaise())) {
                    helper.setVisible(R.id.ll_learn_title, true);
                    // The schedule is scaled like the ring's value, so 0.25 gives 25.
                    helper.setText(R.id.tv_learn_advice_title, buildHighlightText(infoListBean.getTagTitle(), infoListBean.getApppaise(), (int) (infoListBean.getSchedule() * 100)));
                    helper.setText(R.id.tv_learn_advice_subtitle, infoListBean.getSecondAprise());
                } else {
                    helper.setGone(R.id.ll_learn_title, false);
                }


                final List<RecommendCourseListBean> recommendCourseList = infoListBean.getRecommendCourseList();
                RecyclerView recyclerView = helper.getView(R.id.recycler_learning_advice);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setHasFixedSize(true);
                // A new nested adapter is built on every bind, holding this item's course list.
                BaseQuickAdapter<RecommendCourseListBean, BaseViewHolder> learningAdviceAdapter = new LearningAdviceAdapter(R.layout.item_learning_advice, recommendCourseList);
                recyclerView.setAdapter(learningAdviceAdapter);
                learningAdviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        RecommendCourseListBean recCourseList = recommendCourseList.get(i);
                        // Courses flagged isGoCredential open the member page with arguments 1 and
                        // 0. All others open by id and content type through the host, so mContext
                        // must be a BaseMusicActivity.
                        if (recCourseList.isGoCredential()) {
                            MemberActivity.startByType((Activity) mContext, 1, 0);
                        } else {
                            ((BaseMusicActivity) mContext).openByType(recCourseList.getId(), recCourseList.getContentType());
                        }
                    }
                });
                break;
            case 4:
                final LearnModel.DataBean.InfoListBean recentInfo = item.getInfoListBean();
                final List<LatelyStudyBean> latelyStudy = recentInfo.getLatelyStudy();
                ImageLoader.loadImageSimple(mContext, recentInfo.getIconPic(), (ImageView) helper.getView(R.id.iv_recent_learning));
                helper.setText(R.id.tv_recent_learning, recentInfo.getTitle());
                RecyclerView recyclerRecentLearning = helper.getView(R.id.recycler_recent_learning);
                // Recent courses scroll horizontally.
                recyclerRecentLearning.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerRecentLearning.setHasFixedSize(true);
                BaseQuickAdapter<LatelyStudyBean, BaseViewHolder> recentLearningAdapter = new RecentLearningAdapter(R.layout.item_learning_record, latelyStudy);
                recyclerRecentLearning.setAdapter(recentLearningAdapter);
                recentLearningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        LatelyStudyBean latelyStudyBean = latelyStudy.get(i);
                        ((BaseMusicActivity) mContext).openByType(latelyStudyBean.getId(), latelyStudyBean.getContentType());
                    }
                });
                // The more-link click goes to the child-click listener.
                helper.addOnClickListener(R.id.tv_more);
                break;
            case 5:
                final LearnModel.DataBean.InfoListBean info = item.getInfoListBean();
                ImageView image = (ImageView) helper.getView(R.id.iv_ad);
                Glide.with(mContext).load(info.getPicUrl()).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // info is captured as final so the click uses this item's fields, which
                        // are all passed unchanged to JumpUtils.
                        JumpUtils.jumpTo(mContext, info.getType(),
                                info.getLinkId(),
                                info.getContentType(),
                                info.getSubjectName(),
                                info.getTitle(),
                                info.getSendUrl(),
                                info.getListShowType(),
                                info.getShareTitle(),
                                info.getShareContent(),
                                info.getSharePic(),
                                info.getShareType(),
                                info.getSharePicUrl());

                    }
                });
                break;
        }
    }


    /**
     * Stores the three arrays by reference. activeLabels does not change until setChartRange is
     * called again.
     */
    public void setLabels(String[] labels1, String[] labels2, String[] labels3) {
        typeOneLabels = labels1;
        typeTwoLabels = labels2;
        typeThreeLabels = labels3;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Points activeLabels at the array for range 1, 2 or 3, and any other value keeps the previous
     * labels. The chart reads them the next time it formats its axis.
     */
    public void setChartRange(int range) {
        this.chartRange = range;
        switch (chartRange) {
            case 1:
                activeLabels = typeOneLabels;
                break;
            case 2:
                activeLabels = typeTwoLabels;
                break;
            case 3:
                activeLabels = typeThreeLabels;
                break;
        }
    }
}
