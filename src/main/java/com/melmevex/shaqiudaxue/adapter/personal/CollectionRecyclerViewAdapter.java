/*
 * Shows favourited entries in swipeable rows, each filled by bindCourseItem with a title, an info
 * line and a rounded image. The item type picks the fields: types 0 and 4 use the small picture
 * and course name, while types 1, 2 and 6 use pic and title. Clicks on the delete button and the
 * row body are registered for the host.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CollectionDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public class CollectionRecyclerViewAdapter extends BaseQuickAdapter<CollectionDataModel.DataBean, BaseViewHolder> {

    public CollectionRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Every type branch goes through this helper, so all rows write the same three views.
     */
    private void bindCourseItem(BaseViewHolder helper, String imgUrl, String title, String info) {
        helper.setText(R.id.tv_course_title, title);
        helper.setText(R.id.tv_course_info, info);
        ImageLoader.loadRoundedCornersImage(mContext, imgUrl, 4,
                (ImageView) helper.getView(R.id.iv_course_collect));
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDataModel.DataBean item) {
        // The item root must be a SwipeMenuLayout, or the cast throws. The swipe settings are
        // reapplied on each bind.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.itemView;
        swipeMenuLayout.setIos(true).setLeftSwipe(true);

        // A type other than 0, 1, 2, 4 or 6 matches no case, and then none of the three views is
        // written on this bind.
        switch (item.getType()) {
            case 0:
                // For type 0, the info line is the speaker and the speaker intro separated by
                // three spaces.
                bindCourseItem(helper, item.getSmallPicUrl(), item.getCourseName(),
                        item.getSpeaker() + "   " + item.getSpeakerIntro());
                break;
            case 1:
                // Types 1, 2 and 4 show the video count followed by a tag. For example, a
                // videoCount of 12 gives "共12课    #课程套餐#".
                bindCourseItem(helper, item.getPic(), item.getTitle(),
                        "共" + item.getVideoCount() + "课    #课程套餐#");
                break;
            case 2:
                bindCourseItem(helper, item.getPic(), item.getTitle(),
                        "共" + item.getVideoCount() + "课    #证书班专区#");
                break;
            case 4:
                bindCourseItem(helper, item.getSmallPicUrl(), item.getCourseName(),
                        "共" + item.getVideoCount() + "课    #个人专栏#");
                break;
            case 6:
                bindCourseItem(helper, item.getPic(), item.getTitle(), item.getDigest());
                break;
        }

        helper.addOnClickListener(R.id.deteleBtn);
        helper.addOnClickListener(R.id.rl_collect);
    }
}
