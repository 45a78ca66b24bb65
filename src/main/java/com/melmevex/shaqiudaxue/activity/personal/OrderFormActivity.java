/*
 * Shows the user's purchase records in a paged list with pull-to-refresh and load-more. onRefresh
 * sets page to 1 and onLoadMoreRequested increments it, and both call requestOrders. Its OkHttp
 * callback posts either the response body or MSG_ERROR to the handler, which runs on the main
 * thread and calls handleOrderResponse to replace or append the adapter's data. A failed load-more
 * decrements page, so the next attempt asks for the same page again. Tapping a child view of a row
 * opens a screen chosen from the row's product type, or the address screen.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentH5Activity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.adapter.personal.OrderRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.personal.OrderDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OrderFormActivity extends BaseMusicActivity implements SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,  BaseQuickAdapter.RequestLoadMoreListener{

  @BindView(R.id.toolbar_title)
  TextView mToolBarTitle;//标题栏文字

  @BindView(R.id.recyclerView_order)
  RecyclerView mRecyclerView;

  @BindView(R.id.swipe_refresh_order)
  SwipeRefreshLayout mSwipeRefresh;

  public static final int REQUEST_CODE_ADDRESS = 11;
  private static final int MSG_REFRESH = 0;
  private static final int MSG_LOAD_MORE = 1;
  private static final int MSG_ERROR = 2;
  private int page = 1;
  private int pageSize = 10;
  private int customerId;

  private View emptyView;
  private OrderRecyclerViewAdapter orderAdapter;

  /**
   * The Handler is created with no explicit Looper during field initialization, so it uses the
   * main thread's looper and UI work happens there. The network callbacks run on other threads,
   * which is why they post messages instead of touching views. Returning false lets the Handler's
   * own handleMessage run too.
   */
  private Handler handler = new Handler(msg -> {
    switch (msg.what) {
      case MSG_REFRESH:
        handleOrderResponse((String) msg.obj, true);
        break;

      case MSG_LOAD_MORE:
        handleOrderResponse((String) msg.obj, false);
        break;

      case MSG_ERROR:
        mSwipeRefresh.setRefreshing(false);
        // arg1 carries the request type. Only a load-more rolls back: a failure on page 3 returns
        // page to 2, and the next onLoadMoreRequested asks for page 3 again.
        if (msg.arg1 == MSG_LOAD_MORE) {
          page--;
          orderAdapter.loadMoreFail();
        }
        ToastUtils.showShort("网络异常...");
        break;

      default:
        break;
    }
    return false;
  });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_form);
    ButterKnife.bind(this);
    loadCustomerId();
    initView();
  }

  private void loadCustomerId() {
    customerId = UserUtils.getUserId(this);
  }

  private View createEmptyView() {
    View view = getLayoutInflater().inflate(R.layout.empty_view, null);
    ImageView iv_empty = view.findViewById(R.id.iv_empty);
    TextView tv_empty = view.findViewById(R.id.tv_empty);
    iv_empty.setImageResource(R.drawable.ic_purchase_record_emtity);
    tv_empty.setText("您还没有任何购买记录");
    return view;
  }

  /**
   * type is used both as the message's what and as arg1 on errors, so MSG_REFRESH and
   * MSG_LOAD_MORE must stay different from MSG_ERROR. The server gets the page number and the page
   * size under the key rows.
   */
  private void requestOrders(int type) {
    Map<String, Object> map = new HashMap<>();
    map.put("customerId", customerId);
    map.put("page", page);
    map.put("rows", pageSize);
    HttpClientUtils.sendRequest("/api/orders/v3.0/list", map, this, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        handler.obtainMessage(MSG_ERROR, type, 0).sendToTarget();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // HTTP 200 posts the body. Other status codes close the response and post MSG_ERROR.
        if (response.code() == 200) {
          // The body is read into a String on the callback thread, because reading it can block,
          // and it must not be read on the main thread.
          handler.obtainMessage(type, response.body().string()).sendToTarget();
        } else {
          response.close();
          handler.obtainMessage(MSG_ERROR, type, 0).sendToTarget();
        }
      }
    });
  }

  private void handleOrderResponse(String json, boolean isRefresh) {
    OrderDataModel orderDataModel = GsonUtil.fromJson(json, OrderDataModel.class);
    // A body whose code field is not 200 is handled like a network error, including the page
    // rollback for load-more.
    if (orderDataModel.getCode() != 200) {
      mSwipeRefresh.setRefreshing(false);
      if (!isRefresh) {
        page--;
        orderAdapter.loadMoreFail();
      }
      ToastUtils.showShort("网络异常...");
      return;
    }

    List<OrderDataModel.DataBean> list = orderDataModel.getData();
    if (isRefresh) {
      mSwipeRefresh.setRefreshing(false);

      // An empty first page shows emptyView instead of passing the empty list to setNewData.
      if (!list.isEmpty()) {
        orderAdapter.setNewData(list);
      } else {
        orderAdapter.setEmptyView(emptyView);
      }
    } else {
      orderAdapter.addData(list);
    }

    // A page shorter than pageSize marks the end: 7 rows with pageSize 10 call loadMoreEnd. A full
    // page of 10 calls loadMoreComplete, so one more request can follow and may come back empty.
    // On a refresh, the true argument hides the end-of-list footer.
    if (list.size() < pageSize) {
      orderAdapter.loadMoreEnd(isRefresh);
    } else {
      orderAdapter.loadMoreComplete();
    }
  }

  private void initView() {

    mToolBarTitle.setText("购买记录");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(linearLayoutManager);

    orderAdapter = new OrderRecyclerViewAdapter(R.layout.item_order_recyclerview);
    mRecyclerView.setAdapter(orderAdapter);
    orderAdapter.setOnLoadMoreListener(this, mRecyclerView);
    orderAdapter.setOnItemClickListener(this);
    orderAdapter.setOnItemChildClickListener(this);

    // Adds a 3-pixel gap above every row, including the first.
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            //设置item间的间距
            outRect.top = 3;
        }
    });

    emptyView = createEmptyView();
    mSwipeRefresh.setOnRefreshListener(this);
    // Starts the first load directly. setRefreshing(true) only shows the spinner and does not call
    // onRefresh.
    onRefresh();
    mSwipeRefresh.setRefreshing(true);
  }


  @OnClick({R.id.back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();//返回页面
        break;
        
    }
  }

  @Override
  public void onRefresh() {
    // Resetting page lets a refresh start over after any number of load-more pages.
    page = 1;
    requestOrders(MSG_REFRESH);
  }

  @Override
  public void onLoadMoreRequested() {
    // The page advances before the request is sent and is decremented again if the request or its
    // code check fails.
    page++;
    requestOrders(MSG_LOAD_MORE);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    OrderDataModel.DataBean dataBean = (OrderDataModel.DataBean) adapter.getItem(position);
    // Rows whose isShowView is 1 ignore all child clicks.
    if (dataBean.getIsShowView()==1){
      return;
    }
    switch (view.getId()) {
      case R.id.see_pack_order:
        int productType = dataBean.getProductType();
        // Product types 0 and 97 share one path through openByType with the course id and content
        // type. Type 1 opens the course pack detail, 4 a special column, and 98 an experience
        // course. Other types do nothing.
        if (productType == 0 || productType == 97) {
          openByType(dataBean.getCourseId(), dataBean.getContentType());
        } else if (productType == 1) {
          //课程包
            Intent intent = new Intent(OrderFormActivity.this, PackingCourseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("packId", dataBean.getCourseId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (productType == 4) {
          // A special column of type 1 opens only when isSee is 2, and otherwise shows an expired
          // toast. Any other column type goes straight to SpecialColumnGovernmentActivity without
          // the isSee check.
          if (dataBean.getSpecialColumnType()==1) {
            if (dataBean.getIsSee() == 2) {
              openSpecialColumn(dataBean);
            } else {
              ToastUtils.showShort("您的" + dataBean.getCourseName() + "已过期！");
            }
          }else {
            SpecialColumnGovernmentActivity.launch(OrderFormActivity.this, dataBean.getCourseId());
          }
        } else if (productType == 98) {
          ExperienceCourseActivity.start(OrderFormActivity.this, "体验课", dataBean.getCourseId());
        }

        break;
      case R.id.iv_is_mall_product:
        // Passes the row's course id. The result comes back to onActivityResult under
        // REQUEST_CODE_ADDRESS.
        AddressActivity.launch(OrderFormActivity.this,null,((OrderDataModel.DataBean) adapter.getItem(position)).getCourseId(), REQUEST_CODE_ADDRESS);
        break;
      default:
        break;
    }
  }
  /**
   * Whole-row clicks are registered but do nothing; only child views react.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  public void openSpecialColumn(OrderDataModel.DataBean dataBean) {

    // webSwitch 0 opens the H5 page with its share title, text and picture, and 1 opens the native
    // page. Any other value opens nothing.
    switch (dataBean.getWebSwitch()) {
      case 0:
        SpecialColumnGovernmentH5Activity.Companion.launch(OrderFormActivity.this, dataBean.getTitle(), dataBean.getSendUrl(),
                dataBean.getShareTitle(), dataBean.getShareContent(), dataBean.getCourseId(),dataBean.getSharePic());
        break;

      case 1:
        SpecialColumnGovernmentTwoActivity.launch(OrderFormActivity.this, dataBean.getCourseId());
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the address request with RESULT_ADDRESS_SELECTED re-reads the user id. The order list
    // is not reloaded.
    if (requestCode==REQUEST_CODE_ADDRESS&&resultCode== AddressActivity.RESULT_ADDRESS_SELECTED){
      loadCustomerId();
    }
  }
}
