/*
 * Shows one home navigation entry as an icon and a title, and opens a matching page when the entry
 * is tapped. bindData stores the context and the entry bean and fills the two views. The click
 * handler reads the bean's type to choose one of three pages: the package course list, the
 * collected subjects page, or, for every other type, a single subject page.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 导航View
 */
public class NavigationViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = NavigationViewHolder.class.getSimpleName();

    /**
     * These constants are compared with PACK.equals(type), which is null-safe. A null type, or any
     * other value, goes to the subject page.
     */
    private static final String PACK = "打包课";
    private static final String SUBJECT = "大专题";

    @BindView(R.id.imageview_home_header_item)
    ImageView imageView;

    @BindView(R.id.textview_home_header_item)
    TextView textView;

    @BindView(R.id.item_avigation_home)
    RelativeLayout mLayout;

    private Context mContext;
    private HomeDataModel.DataBean.NavigationListBean navigationBean;
    private static final String TYPE_ALL = "全部";
    private static final String TYPE_RECOMMEND = "推荐";
    private static final String TYPE_VIP = "会员课";

    public NavigationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bindData(Context context, HomeDataModel.DataBean.NavigationListBean navigationBean) {
        //绑定数据
        this.mContext = context;
        this.navigationBean = navigationBean;

        //设置导航图标
        Glide.with(context).load(navigationBean.getIconUrl()).into(imageView);
        //设置显示文字
        textView.setText(navigationBean.getAppName());

    }

    /**
     * Requires bindData first, since navigationBean is read here. An analytics event tagged with the app
     * name is sent on every click, before any navigation.
     */
    @OnClick(R.id.item_avigation_home)
    public void onViewClick(View v) {
        if(v.getId() == R.id.item_avigation_home) {
            Map<String,String> map = new HashMap<>();
            map.put("appName",navigationBean.getAppName());
            MobclickAgent.onEvent(mContext,"Event138",map);
            String type = navigationBean.getType();
            // linkId is sent only by the collected subjects branch; the package course branch
            // passes just the title.
            int linkId = navigationBean.getLinkId();
            if (PACK.equals(type)) {  //跳到打包课页面
                Intent intent = new Intent(mContext, PackingCourseListActivity.class);
                intent.putExtra("title", navigationBean.getAppName());  //打包课标题
                mContext.startActivity(intent);
            } else if (SUBJECT.equals(type)) {  //跳到大专题页面
                Intent intent = new Intent(mContext, SubjectCollectedActivity.class); //大专题页面
                intent.putExtra("title", navigationBean.getAppName());//大专题标题
                intent.putExtra("mainInfoId", linkId);
                mContext.startActivity(intent);
            } else {    //专题
                // This branch is reached for any type that matches neither constant, including
                // null. Unlike the other two branches, it casts mContext to Activity, which throws
                // ClassCastException if bindData received another kind of Context.
                SubjectActivity.start((Activity) mContext,
                        navigationBean.getLinkId(), navigationBean.getAppName(),navigationBean.getListShowType());
            }
        }
    }
}
