/*
 * Binds a mixed list of ContentItem rows (section titles, one-column and three-column course
 * cards, and three kinds of ad banner) into a RecyclerView, picking the layout from each item's
 * type. Course rows read the item's course bean and show a progress label and shadow only when a
 * schedule text exists. On tap they open the course through the hosting BaseMusicActivity, or show
 * a centered toast when the id is -1. Banner rows load an image and pass their link fields to
 * JumpUtils.jumpTo on tap. Title rows hide the divider on the first row and shrink to a fixed
 * height when the title is empty.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.system.ContentModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;

import java.util.List;

public class ContentAdapter extends BaseMultiItemQuickAdapter<ContentItem, BaseViewHolder> {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_COURSE_ONE = 1;
    /**
     * Shares the value 1 with TYPE_COURSE_ONE, so either constant selects the one-column layout
     * and binding.
     */
    public static final int TYPE_COURSE_ONE_LEGACY = 1;
    public static final int TYPE_COURSE_THREE = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_AD_BIG = 4;
    public static final int TYPE_AD_SMALL = 5;
    public static final int TYPE_AD_COURSE = 6;


    private int selectedPosition;

    /**
     * Each type value maps to one layout, and the value an item returns from getItemType picks its
     * layout and branch in convert.
     */
    public ContentAdapter(List<ContentItem> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_content_title);
        addItemType(TYPE_COURSE_ONE, R.layout.item_system_content_one);
        addItemType(TYPE_COURSE_THREE, R.layout.item_system_content_three);
        addItemType(TYPE_AD_BIG, R.layout.item_system_ad_big);
        addItemType(TYPE_AD_SMALL, R.layout.item_system_ad_small);
        addItemType(TYPE_AD_COURSE, R.layout.item_system_ad_course_same);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentItem item) {
        // Branches on the holder's view type, which comes from the item's getItemType; holders are
        // recycled, so each branch sets every visibility and text it uses rather than relying on
        // layout defaults.
        switch (helper.getItemViewType()) {
            case TYPE_COURSE_ONE:
                // Course rows need a course bean set through setCourseBean before binding; a
                // title-only ContentItem would fail here.
                ContentModel.DataBean.CourseListBean bean = item.getCourseBean();
                helper.setText(R.id.tv_course_title, bean.getCourseName());
                helper.setText(R.id.tv_course_speaker, bean.getSpeaker() + "  " + bean.getSpeakerIntro());
                ImageLoader.loadImage(mContext, bean.getSmallPicUrl(), (ImageView) helper.getView(R.id.ic_course_one));

                // The label and the shadow follow the same flag, so a recycled holder that showed
                // progress hides both for a course whose schedule is empty or null.
                boolean hasSchedule = !StringUtils.isEmpty(bean.getSchedule());
                helper.setText(R.id.tv_course_progress, bean.getSchedule());
                helper.setVisible(R.id.tv_course_progress, hasSchedule);
                helper.setVisible(R.id.ic_shadow, hasSchedule);

                helper.itemView.setOnClickListener(view -> openCourseOne(bean, view));
                break;

            case TYPE_COURSE_THREE:
                ContentModel.DataBean.CourseListBean data = item.getCourseBean();

                helper.setText(R.id.tv_course_title, data.getCourseName());

                // Three-column cards load the wx icon URL, while one-column cards use the small
                // picture URL.
                ImageLoader.loadImage(mContext, data.getWxIcon(), (ImageView) helper.getView(R.id.ic_course_three));


                boolean hasSchedule1 = !StringUtils.isEmpty(data.getSchedule());
                helper.setText(R.id.tv_course_progress, data.getSchedule());
                helper.setVisible(R.id.tv_course_progress, hasSchedule1);
                helper.setVisible(R.id.ic_shadow, hasSchedule1);

                helper.itemView.setOnClickListener(view -> openCourseThree(data, view));
                break;

            case TYPE_TITLE:
                // Only the very first row omits the divider line; both branches are set because a
                // recycled holder keeps its earlier visibility.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }

                if (!StringUtils.isEmpty(item.title)) {
                    helper.setVisible(R.id.item_title, true);
                    helper.setText(R.id.tv_title, item.title);
                    View titleView = helper.getView(R.id.item_title);
                    // The original height is saved in this view's tag, keyed by R.id.item_title,
                    // the first time the row is collapsed. Restoring it here undoes a collapse
                    // left over from a recycled holder; if the row was never collapsed the tag is
                    // null and the height is left alone.
                    Object savedHeight = titleView.getTag(R.id.item_title);
                    if (savedHeight != null) {
                        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
                        titleParams.height = (Integer) savedHeight;
                        titleView.setLayoutParams(titleParams);
                    }
                } else {
                    // The cast requires item_title to be the row's root view. Example: a
                    // wrap_content height (-2) is saved once in the tag, then the height becomes
                    // 15dp in pixels, e.g. 45 at density 3; a later bind with a title restores -2.
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.item_title).getLayoutParams();
                    // Saving only while the tag is empty keeps the real original height; saving on
                    // every collapse would store the 15dp value instead.
                    if (helper.getView(R.id.item_title).getTag(R.id.item_title) == null) {
                        helper.getView(R.id.item_title).setTag(R.id.item_title, params.height);
                    }
                    params.height = SizeUtils.dp2px(15.0F);
                    helper.getView(R.id.item_title).setLayoutParams(params);
                }
                break;

            case TYPE_AD_COURSE:
                // Same-course ads read the item's group data bean, not its course bean, and load
                // that bean's pic field with Glide directly.
                ContentModel.DataBean dataBean = item.getDataBean();
                ImageView ivAdBigSame = (ImageView) helper.getView(R.id.iv_ad);
                Glide.with(mContext).load(dataBean.pic).into(ivAdBigSame);
                // 点击跳转
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwards the bean's jump type and link fields so JumpUtils picks the
                        // destination; the big and small ads below pass the course bean's type in
                        // this position instead.
                        JumpUtils.jumpTo(mContext, dataBean.getJump_type(), dataBean.getLinkId(),
                                dataBean.getContentType(), dataBean.getSubjectName(), dataBean.getTitle(),
                                dataBean.getSendUrl(), dataBean.getListShowType(), dataBean.getShareTitle(), dataBean.getShareContent(),
                                dataBean.getSharePic(), dataBean.getShareType(), dataBean.getSharePicUrl());
                    }
                });
                break;

            case TYPE_AD_BIG:
            case TYPE_AD_SMALL:
                // Big and small ads share this binding and differ only in the layout registered
                // for each type.
                ContentModel.DataBean.CourseListBean banner = item.getCourseBean();
                ImageView ivAdBig = (ImageView) helper.getView(R.id.iv_ad);
                ImageLoader.loadImage(mContext, banner.getPicUrl(), ivAdBig);
                // 点击跳转
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtils.jumpTo(mContext, banner.getType(), banner.getLinkId(),
                                banner.getContentType(), banner.getSubjectName(), banner.getTitle(),
                                banner.getSendUrl(), banner.getListShowType(), banner.getShareTitle(), banner.getShareContent(),
                                banner.getSharePic(), banner.getShareType(), banner.getSharePicUrl());
                    }
                });
                break;
        }
    }


    /**
     * Requires mContext to be a BaseMusicActivity. An id of -1 shows a centered toast instead of
     * opening anything.
     */
    private void openCourseOne(ContentModel.DataBean.CourseListBean data, View view) {
        if (data.getId() == -1) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("此课内容更新中，敬请期待。");
        } else {
            ((BaseMusicActivity) mContext).openByType(data.getId(), data.getContentType());
        }
    }

    /**
     * Same rule as openCourseOne, applied to three-column cards.
     */
    private void openCourseThree(ContentModel.DataBean.CourseListBean data, View view) {
        if (data.getId() == -1) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("此课内容更新中，敬请期待。");
        } else {
            ((BaseMusicActivity) mContext).openByType(data.getId(), data.getContentType());
        }
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
