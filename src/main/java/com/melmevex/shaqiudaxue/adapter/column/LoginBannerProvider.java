/*
 * Binds a home-feed login banner cell: a title from getAppName and a rounded image whose height
 * follows the screen width. A tap starts the one-click login flow through the OneClickLoginHelper
 * singleton.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;

public class LoginBannerProvider extends HomeItemProvider {


    public LoginBannerProvider(int cellPosition) {
        super(cellPosition);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_LOGIN_BANNER;
    }

    @Override
    public int layout() {
        return R.layout.item_home_login_banner;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        super.convert(baseViewHolder, homePageBean, i);
        baseViewHolder.setText(R.id.tv_title, homePageBean.getAppName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_home_login);

        // The display's full pixel width sets the size, whatever the list's own width.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Height is width * 140 / 349 in integer math; a 1080-pixel-wide screen gives 151200 / 349
        // = 433 pixels.
        params.height = screenWidth * 140 / 349;
        imageView.setLayoutParams(params);

        ImageLoader.loadRoundedCornersImage(mContext, homePageBean.getPicUrl(), 8, imageView);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull HomeDataModel.DataBean.HomePageBean data, int position) {
        super.onClick(helper, data, position);
        // Runs after the base onClick, on each tap of the banner.
        OneClickLoginHelper.getInstance().startLogin(mContext, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg) {

            }
        }, 110);
    }
}
