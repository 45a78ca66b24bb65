/*
 * Binds RechargeActivity's ButterKnife-annotated fields to views in its layout and sends clicks
 * from the five @OnClick ids to onViewClick. The constructor fills the fields and attaches a
 * debouncing listener to each clickable view, keeping that view so unbind can detach the listener
 * later. unbind reverses this: it clears the fields and listeners, then lets the base class
 * release its own bindings.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    private RechargeActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View viewBack;

    private View viewEtCustomAmount;

    private View viewTvRechargeDetail;

    private View viewBtnRecharge;

    private View viewRlCustomAmount;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
        View view;
        // The custom-amount field is both a bound field and a click target, so it is found once
        // and then cast, not looked up twice.
        view = Utils.findRequiredView(source, R.id.et_custom_amount, "field 'etCustomAmount' and method 'onViewClick'");
        target.etCustomAmount = Utils.castView(view, R.id.et_custom_amount, "field 'etCustomAmount'", EditText.class);
        viewEtCustomAmount = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap on recharge starts only
        // one pay dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvAssist5 = Utils.findRequiredViewAsType(source, R.id.tv_assist5, "field 'tvAssist5'", TextView.class);
        target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tvAssist'", TextView.class);
        target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
        // Back, recharge, the custom row and the details link are click targets only and have no
        // field in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClick'");
        viewBtnRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_amount, "method 'onViewClick'");
        viewRlCustomAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_detail, "method 'onViewClick'");
        viewTvRechargeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.tvBalance = null;
        target.mRecyclerView = null;
        target.tvRechargeAmount = null;
        target.etCustomAmount = null;
        target.tvAssist5 = null;
        target.tvAssist = null;
        target.ivRecharge = null;

        viewEtCustomAmount.setOnClickListener(null);
        viewEtCustomAmount = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtnRecharge.setOnClickListener(null);
        viewBtnRecharge = null;
        viewRlCustomAmount.setOnClickListener(null);
        viewRlCustomAmount = null;
        viewTvRechargeDetail.setOnClickListener(null);
        viewTvRechargeDetail = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
