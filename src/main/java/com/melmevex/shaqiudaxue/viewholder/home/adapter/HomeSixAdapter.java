/*
 * Binds home-feed course items into cells of a layout that the caller supplies. BaseQuickAdapter
 * calls convert for each visible row. convert sizes the square cover to a share of the screen
 * width, fills the title and the optional duration, loads a rounded cover and shows at most one of
 * two label images. setImageSize stores two sizes and forces every row to rebind, while
 * setColumnInfo only stores two ints on the adapter.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class HomeSixAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {


    private int mImageWidth, mImageHeight;

    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;

    public HomeSixAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_course);
        //图片宽高为屏幕宽度的百分之26.5
        int size = (int) (VC_TalkAPP.screenWidth * 26.5 / 100.0);
        ViewGroup.LayoutParams layoutParams = ivPicture.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        ivPicture.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_course_title, item.getCourseName());
        // TextUtils.isEmpty is true for null as well as "", so a missing duration hides the time
        // view instead of leaving a recycled row's earlier text showing.
        if (!TextUtils.isEmpty(item.getVideoTime())) {
            helper.setText(R.id.tv_course_time,item.getVideoTime());
            helper.setVisible(R.id.tv_course_time,true);
        }else{
            helper.setVisible(R.id.tv_course_time,false);
        }

        ImageLoader.loadRoundedImage(mContext, item.getWxIcon(), 4,R.drawable.placeholder_home_type_2, ivPicture);

        // Each branch sets both label views' visibility because holders are recycled. Label type 1
        // loads into iv_label, type 2 into iv_horizontal_label, and any other value hides both
        // without loading an image.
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
     * Stores the sizes and calls notifyDataSetChanged, so every bound row runs convert again.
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
