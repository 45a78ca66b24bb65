/*
 * Binds home-feed course items into cells of a layout that the caller supplies. convert sizes the
 * cover to a fixed aspect ratio derived from the screen width, fills the title, the combined
 * speaker line and the optional duration, then picks an image source. If the item has no
 * mainPicUrl4, it falls back to the big picture, loaded with Glide and cropped by
 * CropTransformation; otherwise it loads mainPicUrl4 rounded. It finally shows at most one of two
 * label images. setImageSize stores a size and rebinds all rows; setColumnInfo only stores two
 * ints.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.CropTransformation;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class HomeTowFourAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {


    private int mImageWidth, mImageHeight;

    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;

    public HomeTowFourAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course);
        //图片宽度是屏幕宽度的百分之41.3
        int imageWidth = (int) (VC_TalkAPP.screenWidth * 41.3 / 100.0);
        int imageHeight = imageWidth * 94 / 155;
        ViewGroup.LayoutParams layoutParams = ivPicture.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        ivPicture.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_course_title, item.getCourseName());
        // Speaker and speaker intro share one text view, separated by three spaces.
        helper.setText(R.id.tv_speaker_info, item.getSpeaker()+"   "+item.getSpeakerIntro());
        if (!TextUtils.isEmpty(item.getVideoTime())) {
            helper.setText(R.id.tv_course_time, item.getVideoTime());
            helper.setVisible(R.id.tv_course_time, true);
        }else{
            helper.setVisible(R.id.tv_course_time, false);
        }

        // An empty or null mainPicUrl4 switches to getBigPicUrl. That path passes 167 × 100 dp and
        // bottom gravity to CropTransformation, and it uses the same placeholder for loading and
        // for errors. The rounded path also passes that placeholder.
        if(TextUtils.isEmpty(item.getMainPicUrl4())){
            Glide.with(mContext).load(item.getBigPicUrl())
                    .transform(new CropTransformation(mContext, SizeUtils.dp2px(167), SizeUtils.dp2px(100), CropTransformation.Gravity.BOTTOM))
                    .placeholder(R.drawable.placeholder_home_type_2).error(R.drawable.placeholder_home_type_2)
                    .into(ivPicture);
        }else {
            ImageLoader.loadRoundedImage(mContext, item.getMainPicUrl4(), 4,R.drawable.placeholder_home_type_2, ivPicture);
        }
        // Each branch sets both label views because holders are recycled. Type 1 loads into
        // iv_label, type 2 into iv_horizontal_label, and any other value hides both without
        // loading.
        switch (item.getLabelType()) {
            case TYPE_ONE:
                ImageLoader.loadImageSimple(mContext, item.getLabel(), (ImageView) helper.getView(R.id.iv_label));
                helper.setVisible(R.id.iv_label,true);
                helper.setVisible(R.id.iv_horizontal_label,false);
                break;
            case TYPE_TWO:
                ImageLoader.loadImageSimple(mContext, item.getLabel(), (ImageView) helper.getView(R.id.iv_horizontal_label));
                helper.setVisible(R.id.iv_label,false);
                helper.setVisible(R.id.iv_horizontal_label,true);
                break;
            default:
                helper.setVisible(R.id.iv_label,false);
                helper.setVisible(R.id.iv_horizontal_label,false);
                break;
        }
    }

    /**
     * Stores the sizes and calls notifyDataSetChanged, so convert runs again for every bound row.
     */
    public void setImageSize(int w, int h) {
        mImageWidth = w;
        mImageHeight = h;
        notifyDataSetChanged();
    }

    private int columnPosition, columnId;

    /** The feed row this grid sits in and the id its "more" link opens. */
    public void setColumnInfo(int columnPosition, int columnId) {
        this.columnPosition = columnPosition;
        this.columnId = columnId;
    }
}
