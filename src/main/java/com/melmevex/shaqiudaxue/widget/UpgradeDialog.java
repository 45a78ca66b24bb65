/*
 * Shows a non-cancelable upgrade prompt filled from a DataBean. The first text is always shown,
 * and the rest are hidden when empty. The action button's label depends on the bean type. When the
 * bean's status is true, building the dialog writes a preference flag and tells the listener, even
 * before the dialog is shown.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.UpgradeHintsMoel;

public class UpgradeDialog extends Dialog {

    private UpgradeListener listener;

    /**
     * bindData runs after setContentView, so every lookup reads the inflated dialog_upgrade
     * layout.
     */
    public UpgradeDialog(@NonNull Context context, UpgradeHintsMoel.DataBean bean, UpgradeListener listener) {
        super(context, R.style.mDialog);
        this.listener = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_upgrade, null);
        setContentView(view);

        bindData(bean, view);
    }

    private void bindData(UpgradeHintsMoel.DataBean bean, View view) {
        TextView gradeView = view.findViewById(R.id.tv_grade);
        TextView welfareView = view.findViewById(R.id.tv_welfare);
        TextView welfareView1 = view.findViewById(R.id.tv_welfare1);
        TextView nextLevelWelfareView = view.findViewById(R.id.tv_next_level_welfare);
        gradeView.setText(bean.getFirstText());
        // Each of the second to fourth texts hides its row when StringUtils.isEmpty reports true for it, instead
        // of leaving a blank line.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getSecondText())) {
            welfareView.setText(bean.getSecondText());
        } else {
            welfareView.setVisibility(View.GONE);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getThirdText())) {
            welfareView1.setText(bean.getThirdText());
        } else {
            welfareView1.setVisibility(View.GONE);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getFourthText())) {
            nextLevelWelfareView.setText(bean.getFourthText());
        } else {
            nextLevelWelfareView.setVisibility(View.GONE);
        }
        TextView upgradeView = view.findViewById(R.id.tv_to_upgrade);
        // Type 7 switches the action label to an address-confirmation text. Every other type gets
        // the upgrade label, but the click handling is the same.
        if (bean.getType() == 7) {
            // 确认地址
            upgradeView.setText("确认地址");
        } else {
            upgradeView.setText("去升级");
        }
        // This runs during construction, not on show, so the show_redeem_tips flag in the
        // "vc_talk" preferences is written as soon as the dialog is built with status true.
        if (bean.isStatus()) {
            com.blankj.utilcode.util.SPUtils.getInstance("vc_talk").put("show_redeem_tips", true);
            if (listener != null)
                listener.onRedeemTipsShown();
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
        upgradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both notifying and closing depend on the listener. With a null listener this
                // button does nothing, and since the dialog is not cancelable, only the cancel
                // button can close it.
                if (listener != null) {
                    listener.onUpgradeClick();
                    dismiss();
                }
            }
        });
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public interface UpgradeListener {
        void onUpgradeClick();
        void onRedeemTipsShown();
    }
}
