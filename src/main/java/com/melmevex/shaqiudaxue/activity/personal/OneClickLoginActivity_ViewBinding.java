/*
 * Binds the login screen's views to the fields of OneClickLoginActivity and routes seven of them
 * to that activity's onViewClick. The constructor looks each id up under a root view, checks its
 * type and assigns it to the matching field. Clickable views get a debouncing listener, and a
 * reference to each is also kept in a private field. unbind() later uses those references to
 * detach the listeners after the activity's fields are cleared. A binding can be unbound only
 * once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a second call.
   */
  private OneClickLoginActivity target;

  /**
   * These view fields exist only so unbind() can remove click listeners; by then the activity's
   * own fields have already been set to null.
   */
  private View viewFinishLogin;

  private View viewSendVerificationCode;

  private View viewAreaCodeSelect;

  private View viewQqLogin;

  private View viewWeChatLogin;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  @UiThread
  public OneClickLoginActivity_ViewBinding(OneClickLoginActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneClickLoginActivity_ViewBinding(final OneClickLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent; castView then
    // fails in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.finish_login, "field 'ivFinish' and method 'onViewClick'");
    target.ivFinish = Utils.castView(view, R.id.finish_login, "field 'ivFinish'", ImageView.class);
    viewFinishLogin = view;
    // The debouncing listener passes the clicked view to onViewClick, so one handler serves all
    // seven clickable views and must tell them apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code_select, "field 'tvAreaCodeSelect' and method 'onViewClick'");
    target.tvAreaCodeSelect = Utils.castView(view, R.id.tv_area_code_select, "field 'tvAreaCodeSelect'", TextView.class);
    viewAreaCodeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views that take no clicks are found and type-checked in a single call, and no extra
    // reference is kept for them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone_login, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_verification_code, "field 'btnSendVerificationCode' and method 'onViewClick'");
    target.btnSendVerificationCode = Utils.castView(view, R.id.btn_send_verification_code, "field 'btnSendVerificationCode'", Button.class);
    viewSendVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_login_in_bg, "field 'ivLoginBg'", ImageView.class);
    target.tvAssist = Utils.findRequiredViewAsType(source, R.id.tv_assist, "field 'tvAssist'", TextView.class);
    target.ivRegisteredWelfare = Utils.findRequiredViewAsType(source, R.id.iv_registered_welfare, "field 'ivRegisteredWelfare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClick'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWeChatLogin' and method 'onViewClick'");
    target.ivWeChatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWeChatLogin'", ImageView.class);
    viewWeChatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClick'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These two fields are assigned as plain View with no cast, so any view type with this id is
    // accepted.
    target.ivLastLoginWeChat = Utils.findRequiredView(source, R.id.iv_last_login_wechat, "field 'ivLastLoginWeChat'");
    target.ivLastLoginQq = Utils.findRequiredView(source, R.id.iv_last_login_qq, "field 'ivLastLoginQq'");
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneClickLoginActivity target = this.target;
    // A second unbind() fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is captured in a local first, so its fields can still be cleared after the
    // binding drops its own reference.
    this.target = null;

    target.ivFinish = null;
    target.tvAreaCodeSelect = null;
    target.etPhone = null;
    target.btnSendVerificationCode = null;
    target.ivLoginBg = null;
    target.tvAssist = null;
    target.ivRegisteredWelfare = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.llPhone = null;
    target.ivWeChatLogin = null;
    target.ivQqLogin = null;
    target.ivLastLoginWeChat = null;
    target.ivLastLoginQq = null;
    target.cbPrivacy = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view; the stored reference is then cleared as well.
    viewFinishLogin.setOnClickListener(null);
    viewFinishLogin = null;
    viewAreaCodeSelect.setOnClickListener(null);
    viewAreaCodeSelect = null;
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewWeChatLogin.setOnClickListener(null);
    viewWeChatLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
  }
}
