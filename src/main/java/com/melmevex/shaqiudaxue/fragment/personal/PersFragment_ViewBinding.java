/*
 * Binds PersFragment's view fields to the views found by id in a root view, and sends clicks on 26
 * views, nine of which are also target fields, to the single target.onViewClick method. The
 * constructor looks up each view, casts it to the field's type where one is declared, and for
 * click targets stores the view in a private field and attaches a debouncing listener. unbind
 * undoes both: it nulls every target field, then removes each stored listener. The constructor
 * runs before unbind, and unbind may run only once.
 */
package com.melmevex.shaqiudaxue.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.BottomRoundImageView;

public class PersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from the constructor until the first unbind, and the
   * guard in unbind relies on that.
   */
  private PersFragment target;

  /**
   * Each view* field keeps one click target only so unbind can detach its listener; nothing else
   * reads these fields.
   */
  private View viewRlLogin;

  private View viewRlLivePush;

  private View viewLlPrompt;

  private View viewInviteExperience;

  private View viewInviteToJoin;

  private View viewRlCheckIn;

  private View viewTvIntegralGrade;

  private View viewVipTypeButton;

  private View viewVipLl;

  /**
   * From here down, the stored views have no matching field on PersFragment, so these references
   * are the only ones kept to them.
   */
  private View viewClCustomerInfo;

  private View viewIvSetting;

  private View viewRlMessage;

  private View viewRlStudy;

  private View viewRlOrderForm;

  private View viewRlHistory;

  private View viewRlCollection;

  private View viewRlCache;

  private View viewRlCdk;

  private View viewRlCoupon;

  private View viewRlCertificate;

  private View viewRlOpinion;

  private View viewRlCustomerService;

  private View viewRlMall;

  private View viewRlIntegral;

  private View viewRlAccount;

  private View viewRlAbout;

  /**
   * Must run on the main thread because it touches views and sets listeners. A missing id or a
   * view of the wrong class throws here, and the message names what needed it, such as "field
   * 'rlLogin' and method 'onViewClick'".
   */
  @UiThread
  public PersFragment_ViewBinding(final PersFragment target, View source) {
    this.target = target;

    // Scratch reference reused by every click-target lookup; each result is copied into its view*
    // field before the next lookup overwrites it.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.ivCustomerHead = Utils.findRequiredViewAsType(source, R.id.iv_customer_head, "field 'ivCustomerHead'", RoundedImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    // Pattern for views that are both fields and click targets: find the view without a type, cast
    // it into the target's field, keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClick'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    viewRlLogin = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches onViewClick once. Every listener calls the same method, which has to tell the views
    // apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so the fragment stays
        // reachable from this view for as long as the listener is attached.
        target.onViewClick(v);
      }
    });
    target.cvVipLayout = Utils.findRequiredViewAsType(source, R.id.cv_vip_layout, "field 'cvVipLayout'", RelativeLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip_, "field 'ivVip'", ImageView.class);
    target.ivCertificateVip = Utils.findRequiredViewAsType(source, R.id.iv_certificate_vip_, "field 'ivCertificateVip'", ImageView.class);
    target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
    // Field and id names differ here: ivIntegralRed is bound to iv_integral, and the id decides
    // which view it gets.
    target.ivIntegralRed = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegralRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_live_push, "field 'rlLivePush' and method 'onViewClick'");
    target.rlLivePush = Utils.castView(view, R.id.rl_live_push, "field 'rlLivePush'", RelativeLayout.class);
    viewRlLivePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prompt, "field 'llPrompt' and method 'onViewClick'");
    target.llPrompt = Utils.castView(view, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    viewLlPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.ivOrderForm = Utils.findRequiredViewAsType(source, R.id.iv_order_form, "field 'ivOrderForm'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mPromptTv'", TextView.class);
    // Also stored as an ImageView field, so the view with this id must be an ImageView or the cast
    // throws.
    view = Utils.findRequiredView(source, R.id.invite_experience, "field 'ivInviteExperience' and method 'onViewClick'");
    target.ivInviteExperience = Utils.castView(view, R.id.invite_experience, "field 'ivInviteExperience'", ImageView.class);
    viewInviteExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_to_join, "field 'ivInviteJoin' and method 'onViewClick'");
    target.ivInviteJoin = Utils.castView(view, R.id.invite_to_join, "field 'ivInviteJoin'", ImageView.class);
    viewInviteToJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mCheckIn is the clickable RelativeLayout. ivCheckIn, tvCheckIn and tvCheckInAward, bound
    // just below, are separate ids with no listener.
    view = Utils.findRequiredView(source, R.id.rl_check_in, "field 'mCheckIn' and method 'onViewClick'");
    target.mCheckIn = Utils.castView(view, R.id.rl_check_in, "field 'mCheckIn'", RelativeLayout.class);
    viewRlCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivCheckIn = Utils.findRequiredViewAsType(source, R.id.iv_check_in, "field 'ivCheckIn'", ImageView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    target.tvCheckInAward = Utils.findRequiredViewAsType(source, R.id.tv_check_in_award, "field 'tvCheckInAward'", TextView.class);
    // A TextView can take a click like any View; its class only matters for the cast into
    // tvIntegralGrade.
    view = Utils.findRequiredView(source, R.id.tv_integral_grade, "field 'tvIntegralGrade' and method 'onViewClick'");
    target.tvIntegralGrade = Utils.castView(view, R.id.tv_integral_grade, "field 'tvIntegralGrade'", TextView.class);
    viewTvIntegralGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mHealderBg = Utils.findRequiredViewAsType(source, R.id.fl_headler_bg, "field 'mHealderBg'", BottomRoundImageView.class);
    // Bound without a class argument, so mHelpBack is kept as a plain View with no type check; the
    // three vip_type_icon views and mTypeIcon below are bound the same way.
    target.mHelpBack = Utils.findRequiredView(source, R.id.help_back_news, "field 'mHelpBack'");
    target.mTypeBg = Utils.findRequiredViewAsType(source, R.id.vip_type_bg, "field 'mTypeBg'", BottomRoundImageView.class);
    target.mVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_assist, "field 'mVipIcon'", ImageView.class);
    target.mVipTypeOne = Utils.findRequiredView(source, R.id.vip_type_icon_one, "field 'mVipTypeOne'");
    target.mVipTypeTwo = Utils.findRequiredView(source, R.id.vip_type_icon_two, "field 'mVipTypeTwo'");
    target.mVipTypeThree = Utils.findRequiredView(source, R.id.vip_type_icon_three, "field 'mVipTypeThree'");
    target.mVipAbout = Utils.findRequiredViewAsType(source, R.id.vip_type_about, "field 'mVipAbout'", TextView.class);
    // The VIP button and the vip_ll layout below are both click targets and both forward to the
    // same onViewClick.
    view = Utils.findRequiredView(source, R.id.vip_type_button, "field 'mVipButton' and method 'onViewClick'");
    target.mVipButton = Utils.castView(view, R.id.vip_type_button, "field 'mVipButton'", TextView.class);
    viewVipTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTypeIcon = Utils.findRequiredView(source, R.id.vip_type_icon, "field 'mTypeIcon'");
    view = Utils.findRequiredView(source, R.id.vip_ll, "field 'mVipLL' and method 'onViewClick'");
    target.mVipLL = Utils.castView(view, R.id.vip_ll, "field 'mVipLL'", LinearLayout.class);
    viewVipLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Click-only views start here: the description names only the method, no field on the target
    // is set, and the binding keeps the view solely for unbind.
    view = Utils.findRequiredView(source, R.id.cl_customer_imfo, "method 'onViewClick'");
    viewClCustomerInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClick'");
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study, "method 'onViewClick'");
    viewRlStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_form, "method 'onViewClick'");
    viewRlOrderForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClick'");
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "method 'onViewClick'");
    viewRlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // rl_cache takes the click; the ivCache image bound earlier is a separate id without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onViewClick'");
    viewRlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cdk, "method 'onViewClick'");
    viewRlCdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClick'");
    viewRlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certificate, "method 'onViewClick'");
    viewRlCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion, "method 'onViewClick'");
    viewRlOpinion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "method 'onViewClick'");
    viewRlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mall, "method 'onViewClick'");
    viewRlMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral, "method 'onViewClick'");
    viewRlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClick'");
    viewRlAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Last click target. Each view stored in this constructor is released once in unbind, so a
    // binding added here needs a matching release there or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClick'");
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases in two passes: first the target's fields, then each stored view's listener. A second
   * call throws and does nothing else.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call is stopped by the guard above.
    this.target = null;

    // After this pass the fragment holds no references into the bound view tree.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.ivCustomerHead = null;
    target.tvCustomerName = null;
    target.tvCustomerType = null;
    target.rlLogin = null;
    target.cvVipLayout = null;
    target.tvVipName = null;
    target.ivVip = null;
    target.ivCertificateVip = null;
    target.ivCache = null;
    target.ivIntegralRed = null;
    target.rlLivePush = null;
    target.llPrompt = null;
    target.ivMessage = null;
    target.ivCoupon = null;
    target.ivOrderForm = null;
    target.mPromptTv = null;
    target.ivInviteExperience = null;
    target.ivInviteJoin = null;
    target.mCheckIn = null;
    target.ivCheckIn = null;
    target.tvCheckIn = null;
    target.tvCheckInAward = null;
    target.tvIntegralGrade = null;
    target.ivAccount = null;
    target.mNestedScrollView = null;
    target.mHealderBg = null;
    target.mHelpBack = null;
    target.mTypeBg = null;
    target.mVipIcon = null;
    target.mVipTypeOne = null;
    target.mVipTypeTwo = null;
    target.mVipTypeThree = null;
    target.mVipAbout = null;
    target.mVipButton = null;
    target.mTypeIcon = null;
    target.mVipLL = null;

    // Removing the listener matters because each listener captured the target; if it were left on,
    // the view would keep the fragment reachable.
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
    viewRlLivePush.setOnClickListener(null);
    viewRlLivePush = null;
    viewLlPrompt.setOnClickListener(null);
    viewLlPrompt = null;
    viewInviteExperience.setOnClickListener(null);
    viewInviteExperience = null;
    viewInviteToJoin.setOnClickListener(null);
    viewInviteToJoin = null;
    viewRlCheckIn.setOnClickListener(null);
    viewRlCheckIn = null;
    viewTvIntegralGrade.setOnClickListener(null);
    viewTvIntegralGrade = null;
    viewVipTypeButton.setOnClickListener(null);
    viewVipTypeButton = null;
    viewVipLl.setOnClickListener(null);
    viewVipLl = null;
    // Click-only views are released the same way even though the target never held them.
    viewClCustomerInfo.setOnClickListener(null);
    viewClCustomerInfo = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlStudy.setOnClickListener(null);
    viewRlStudy = null;
    viewRlOrderForm.setOnClickListener(null);
    viewRlOrderForm = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewRlCollection.setOnClickListener(null);
    viewRlCollection = null;
    viewRlCache.setOnClickListener(null);
    viewRlCache = null;
    viewRlCdk.setOnClickListener(null);
    viewRlCdk = null;
    viewRlCoupon.setOnClickListener(null);
    viewRlCoupon = null;
    viewRlCertificate.setOnClickListener(null);
    viewRlCertificate = null;
    viewRlOpinion.setOnClickListener(null);
    viewRlOpinion = null;
    viewRlCustomerService.setOnClickListener(null);
    viewRlCustomerService = null;
    viewRlMall.setOnClickListener(null);
    viewRlMall = null;
    viewRlIntegral.setOnClickListener(null);
    viewRlIntegral = null;
    viewRlAccount.setOnClickListener(null);
    viewRlAccount = null;
    // Last release; after unbind every stored view field here and every bound field on the target
    // is null.
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
  }
}
