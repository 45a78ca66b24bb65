/*
 * Binds a home-feed cell that shows a title from getAppName and a three-column grid of the cell's
 * entries, each of which opens its own target. convert builds a new grid adapter on every bind
 * from homePageBean.getData() and passes it the provider's cell position and the target id from
 * getTargetId. A tap on a grid entry copies that entry's fields into a JumpUtils.JumpParams and
 * hands it to JumpUtils.jumpToParams together with mContext.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.decoration.GridItemDecoration;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.viewholder.home.adapter.ComposeThreeAdapter;

import java.util.List;

public class ComposeThreeProvider extends HomeItemProvider {
    public ComposeThreeProvider(int position) {
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_COMPOSE;
    }

    @Override
    public int layout() {
        return R.layout.item_compose_three;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        super.convert(baseViewHolder, homePageBean, i);
        baseViewHolder.setText(R.id.item_compose_three_title, homePageBean.getAppName());
        // The id comes from getTargetId in HomeItemProvider and depends on the cell's type and
        // show type.
        final int id = getTargetId(homePageBean);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.item_compose_three_recycler);

        List<HomeDataModel.DataBean.HomePageBean.CumDataBean> cumDataBeanList = homePageBean.getData();
        // A null or empty list detaches any adapter left from a previous binding and leaves the
        // grid blank; the title set above stays.
        if (cumDataBeanList == null || cumDataBeanList.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final ComposeThreeAdapter composeThreeAdapter = new ComposeThreeAdapter(R.layout.item_item_home_compose_three, homePageBean.getData());
        // position here is the provider's cell-position field set in the constructor, not the bind
        // index i.
        composeThreeAdapter.setSize(position, id);
        // Item decorations pile up on a reused RecyclerView, so the spacing is added only on the
        // first bind; adding it on every bind would widen the gaps each time the holder is reused.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(12.0F, 0.0F, 14.0F, 0.0F));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(composeThreeAdapter);
        // The callback's position is the tapped grid entry's index, separate from the provider's
        // cell-position field.
        composeThreeAdapter.setOnItemClickListener((adapter, view, position) -> onCumItemClick(composeThreeAdapter, homePageBean, adapter, view, position));
    }

    private void onCumItemClick(ComposeThreeAdapter composeThreeAdapter, HomeDataModel.DataBean.HomePageBean homePageBean, BaseQuickAdapter adapter, View view, int position) {
        JumpUtils.JumpParams params;
        //跳转到对应的页面
        HomeDataModel.DataBean.HomePageBean.CumDataBean cumDataBean = composeThreeAdapter.getItem(position);
        // A null entry ends the tap with no jump.
        if (cumDataBean == null) {
            return;
        }
        //获取对应的类型
        params = new JumpUtils.JumpParams();
        // Every field below falls back to an empty string or 0 when the entry lacks a value, so
        // this method never puts null into JumpParams.
        params.setType(StringUtils.isNotEmpty(cumDataBean.getType()) ? cumDataBean.getType() : "");
        //跳转据的id
        params.setId(cumDataBean.getLinkId() != null ? cumDataBean.getLinkId() : 0);
        //跳转课程的类型
        params.setSubId(cumDataBean.getContentType() != null ? cumDataBean.getContentType() : 0);
        //跳转专题对应的标题
        params.setSubjectTitle(StringUtils.isNotEmpty(cumDataBean.getSubjectName()) ? cumDataBean.getSubjectName() : "");
        //跳转h5的url
        params.setSendUrl(StringUtils.isNotEmpty(cumDataBean.getSendUrl()) ? cumDataBean.getSendUrl() : "");
        //跳转h5页面对用的标题
        params.setH5Title(StringUtils.isNotEmpty(cumDataBean.getTitle()) ? cumDataBean.getTitle() : "");
        //跳转大专栏对应的布局样式
        params.setExtraId(cumDataBean.getListShowType() != null ? cumDataBean.getListShowType() : 0);

        //跳转直播对应的分享详情
        //跳转h5页面对用的分享标题
        params.setShareTitle(StringUtils.isNotEmpty(cumDataBean.getShareTitle()) ? cumDataBean.getShareTitle() : "");
        //跳转h5页面对用的分享内容
        params.setShareContent(StringUtils.isNotEmpty(cumDataBean.getShareContent()) ? cumDataBean.getShareContent() : "");
        //跳转h5页面对用的分享图片
        params.setSharePic(StringUtils.isNotEmpty(cumDataBean.getSharePic()) ? cumDataBean.getSharePic() : "");
        //取第一条数据的兑换码
        params.setCdkCode(homePageBean.getData() != null && homePageBean.getData().size() > 0 && StringUtils.isNotEmpty(homePageBean.getData().get(0).getCdkeyCode()) ? homePageBean.getData().get(0).getCdkeyCode() : "");
        // The share type and the share picture URL go into the generic ExtraOne and ExtraTwo
        // slots.
        params.setExtraOne(StringUtils.isNotEmpty(cumDataBean.getShareType()) ? cumDataBean.getShareType() : "");
        params.setExtraTwo(StringUtils.isNotEmpty(cumDataBean.getSharePicUrl()) ? cumDataBean.getSharePicUrl() : "");

        // mContext is passed as it is, with no Activity cast.
        JumpUtils.jumpToParams(mContext, params);

    }
}
