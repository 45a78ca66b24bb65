/*
 * Child row of the course list that wraps one video, the course id, the course and video indexes,
 * and a seen flag. getItemType always returns 1.
 */
package com.melmevex.shaqiudaxue.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

public class CourseListItem implements MultiItemEntity {

   public DetailsDataModel.DataBean.VideoListBean videoListBean;
    public int courseId , currentCourseIndex ,currentVideoIndex;
    /**
     * Defaults to false because the constructor leaves it unset.
     */
    public boolean isSee;

    public CourseListItem(DetailsDataModel.DataBean.VideoListBean videoListBean, int courseId, int currentCourseIndex, int currentVideoIndex) {
        this.videoListBean = videoListBean;
        this.courseId = courseId;
        this.currentCourseIndex = currentCourseIndex;
        this.currentVideoIndex = currentVideoIndex;
    }

    public void setIsSee(boolean isSee) {
        this.isSee = isSee;
    }

    @Override
    public int getItemType() {
        // 1 tells this child row apart from CourseListTitleItem, which reports 0.
        return 1;
    }
}
