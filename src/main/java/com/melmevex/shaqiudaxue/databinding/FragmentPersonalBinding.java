/*
 * Binds the views of the fragment_personal layout to typed fields, so callers can reach each one
 * without doing their own lookups. The two inflate overloads build the view tree from
 * R.layout.fragment_personal and pass its root to bind. bind looks up every required ID under that
 * root and stops at the first one that is absent. If all are found, bind hands them to the private
 * constructor, which only stores them. Callers that already have an inflated tree can call bind
 * directly, but that root must be a ConstraintLayout holding every listed ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.BottomRoundImageView;

/**
 * Holds final references to the layout's root and to each child view it needs by ID. Every field
 * is set once in the constructor and is never null afterwards, because bind refuses to build an
 * instance when any lookup fails.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires. It is
   * the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.cl_customer_imfo. The field name and the ID are spelled differently, so
   * search the layout by the ID when tracing this view.
   */
  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final CardView cvFunction;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final RelativeLayout cvVipLayout;

  /**
   * Typed as the app's BottomRoundImageView, as vipTypeBg is. The layout must declare that class
   * at fl_headler_bg, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BottomRoundImageView flHeadlerBg;

  /**
   * Declared only as View, so any widget class in the layout satisfies the lookup, and code using
   * this field gets View methods alone.
   */
  @NonNull
  public final View helpBackNews;

  @NonNull
  public final RoundedImageView inviteExperience;

  @NonNull
  public final RoundedImageView inviteToJoin;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCache;

  /**
   * Looked up with R.id.iv_certificate_vip_, whose trailing underscore the field name drops.
   */
  @NonNull
  public final ImageView ivCertificateVip;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Typed as RoundedImageView from the com.makeramen library, as inviteExperience and inviteToJoin
   * are, so the layout must use that class at each of these three IDs.
   */
  @NonNull
  public final RoundedImageView ivCustomerHead;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivLoginAssist;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrderForm;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Looked up with R.id.iv_vip_, whose trailing underscore the field name drops.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipAssist;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final ConstraintLayout personTitle;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlCdk;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlCheckIn;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * Shares the rl prefix with the RelativeLayout rows but is an ImageView. Changing its class in
   * the layout means changing this field, the matching constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final ImageView rlCustomerService;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlLivePush;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlOpinion;

  @NonNull
  public final RelativeLayout rlOrderForm;

  /**
   * Filled from R.id.rl_placehodler1 through the local rlPlacehodler1. Only this field uses the
   * other spelling.
   */
  @NonNull
  public final RelativeLayout rlPlaceholder1;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar at this ID would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckInAward;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvHelpBack;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralGrade;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderForm;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final RelativeLayout vipType;

  @NonNull
  public final TextView vipTypeAbout;

  @NonNull
  public final BottomRoundImageView vipTypeBg;

  @NonNull
  public final TextView vipTypeButton;

  /**
   * The four vipTypeIcon fields are plain Views, bound from vip_type_icon, vip_type_icon_one,
   * vip_type_icon_two and vip_type_icon_three.
   */
  @NonNull
  public final View vipTypeIcon;

  @NonNull
  public final View vipTypeIconOne;

  @NonNull
  public final View vipTypeIconThree;

  @NonNull
  public final View vipTypeIconTwo;

  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomerInfo, @NonNull CardView cvFunction,
      @NonNull CardView cvMessage, @NonNull RelativeLayout cvVipLayout,
      @NonNull BottomRoundImageView flHeadlerBg, @NonNull View helpBackNews,
      @NonNull RoundedImageView inviteExperience, @NonNull RoundedImageView inviteToJoin,
      @NonNull ImageView ivAccount, @NonNull ImageView ivCache,
      @NonNull ImageView ivCertificateVip, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivCoupon, @NonNull RoundedImageView ivCustomerHead,
      @NonNull ImageView ivIntegral, @NonNull ImageView ivLoginAssist, @NonNull ImageView ivMessage,
      @NonNull ImageView ivOrderForm, @NonNull ImageView ivSetting, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipAssist, @NonNull LinearLayout llPrompt,
      @NonNull ConstraintLayout personTitle, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlCdk, @NonNull RelativeLayout rlCertificate,
      @NonNull RelativeLayout rlCheckIn, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlCoupon, @NonNull ImageView rlCustomerService,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlIntegral,
      @NonNull RelativeLayout rlLivePush, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlMall, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlOpinion, @NonNull RelativeLayout rlOrderForm,
      @NonNull RelativeLayout rlPlaceholder1, @NonNull RelativeLayout rlStudy,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAccount, @NonNull TextView tvCache,
      @NonNull TextView tvCheckIn, @NonNull TextView tvCheckInAward, @NonNull TextView tvCoupon,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerType,
      @NonNull TextView tvHelpBack, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralGrade, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderForm, @NonNull TextView tvPrompt, @NonNull TextView tvVipName,
      @NonNull LinearLayout vipLl, @NonNull RelativeLayout vipType,
      @NonNull TextView vipTypeAbout, @NonNull BottomRoundImageView vipTypeBg,
      @NonNull TextView vipTypeButton, @NonNull View vipTypeIcon, @NonNull View vipTypeIconOne,
      @NonNull View vipTypeIconThree, @NonNull View vipTypeIconTwo) {
    // Plain stores with no checks; the non-null guarantee rests entirely on bind having tested
    // each reference first.
    this.rootView = rootView;
    this.clCustomerInfo = clCustomerInfo;
    this.cvFunction = cvFunction;
    this.cvMessage = cvMessage;
    this.cvVipLayout = cvVipLayout;
    this.flHeadlerBg = flHeadlerBg;
    this.helpBackNews = helpBackNews;
    this.inviteExperience = inviteExperience;
    this.inviteToJoin = inviteToJoin;
    this.ivAccount = ivAccount;
    this.ivCache = ivCache;
    this.ivCertificateVip = ivCertificateVip;
    this.ivCheckIn = ivCheckIn;
    this.ivCoupon = ivCoupon;
    this.ivCustomerHead = ivCustomerHead;
    this.ivIntegral = ivIntegral;
    this.ivLoginAssist = ivLoginAssist;
    this.ivMessage = ivMessage;
    this.ivOrderForm = ivOrderForm;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.ivVipAssist = ivVipAssist;
    this.llPrompt = llPrompt;
    this.personTitle = personTitle;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlCache = rlCache;
    this.rlCdk = rlCdk;
    this.rlCertificate = rlCertificate;
    this.rlCheckIn = rlCheckIn;
    this.rlCollection = rlCollection;
    this.rlCoupon = rlCoupon;
    this.rlCustomerService = rlCustomerService;
    this.rlHistory = rlHistory;
    this.rlIntegral = rlIntegral;
    this.rlLivePush = rlLivePush;
    this.rlLogin = rlLogin;
    this.rlMall = rlMall;
    this.rlMessage = rlMessage;
    this.rlOpinion = rlOpinion;
    this.rlOrderForm = rlOrderForm;
    this.rlPlaceholder1 = rlPlaceholder1;
    this.rlStudy = rlStudy;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAccount = tvAccount;
    this.tvCache = tvCache;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInAward = tvCheckInAward;
    this.tvCoupon = tvCoupon;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
    this.tvHelpBack = tvHelpBack;
    this.tvIntegral = tvIntegral;
    this.tvIntegralGrade = tvIntegralGrade;
    this.tvMessage = tvMessage;
    this.tvOrderForm = tvOrderForm;
    this.tvPrompt = tvPrompt;
    this.tvVipName = tvVipName;
    this.vipLl = vipLl;
    this.vipType = vipType;
    this.vipTypeAbout = vipTypeAbout;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeButton = vipTypeButton;
    this.vipTypeIcon = vipTypeIcon;
    this.vipTypeIconOne = vipTypeIconOne;
    this.vipTypeIconThree = vipTypeIconThree;
    this.vipTypeIconTwo = vipTypeIconTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, already typed as ConstraintLayout, so callers need no
    // cast to use ConstraintLayout methods on it.
    return rootView;
  }

  /**
   * Resolves each required child by ID under rootView and builds the binding only if all of them
   * are found. The lookups run in the order written, and after the first failure the later ones
   * are not tried. A view found with the wrong class fails at its own typed assignment with a
   * ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Every lookup must succeed; the first missing view's ID is reported below.
    int id;
    // The labeled block is the only route out for a failed lookup. break missingId skips the
    // return and lands on the error code after the block, while success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // id must be set before each findViewById call, because the error code reads it after the
      // break. Setting it after the lookup would make a failure report the previous ID instead,
      // for example cl_customer_imfo when cv_function is the one missing.
      id = R.id.cl_customer_imfo;
      // findViewById checks rootView itself and all its descendants, and returns null when no view
      // there has the ID.
      ConstraintLayout clCustomerImfo = rootView.findViewById(id);
      if (clCustomerImfo == null) {
        break missingId;
      }

      id = R.id.cv_function;
      CardView cvFunction = rootView.findViewById(id);
      if (cvFunction == null) {
        break missingId;
      }

      id = R.id.cv_message;
      CardView cvMessage = rootView.findViewById(id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cv_vip_layout;
      RelativeLayout cvVipLayout = rootView.findViewById(id);
      if (cvVipLayout == null) {
        break missingId;
      }

      id = R.id.fl_headler_bg;
      BottomRoundImageView flHeadlerBg = rootView.findViewById(id);
      if (flHeadlerBg == null) {
        break missingId;
      }

      id = R.id.help_back_news;
      View helpBackNews = rootView.findViewById(id);
      if (helpBackNews == null) {
        break missingId;
      }

      id = R.id.invite_experience;
      RoundedImageView inviteExperience = rootView.findViewById(id);
      if (inviteExperience == null) {
        break missingId;
      }

      id = R.id.invite_to_join;
      RoundedImageView inviteToJoin = rootView.findViewById(id);
      if (inviteToJoin == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = rootView.findViewById(id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_certificate_vip_;
      ImageView ivCertificateVip = rootView.findViewById(id);
      if (ivCertificateVip == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_customer_head;
      RoundedImageView ivCustomerHead = rootView.findViewById(id);
      if (ivCustomerHead == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = rootView.findViewById(id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.iv_login_assist;
      ImageView ivLoginAssist = rootView.findViewById(id);
      if (ivLoginAssist == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_order_form;
      ImageView ivOrderForm = rootView.findViewById(id);
      if (ivOrderForm == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_assist;
      ImageView ivVipAssist = rootView.findViewById(id);
      if (ivVipAssist == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.person_title;
      ConstraintLayout personTitle = rootView.findViewById(id);
      if (personTitle == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = rootView.findViewById(id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_cdk;
      RelativeLayout rlCdk = rootView.findViewById(id);
      if (rlCdk == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = rootView.findViewById(id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_check_in;
      RelativeLayout rlCheckIn = rootView.findViewById(id);
      if (rlCheckIn == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      ImageView rlCustomerService = rootView.findViewById(id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = rootView.findViewById(id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_live_push;
      RelativeLayout rlLivePush = rootView.findViewById(id);
      if (rlLivePush == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_mall;
      RelativeLayout rlMall = rootView.findViewById(id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = rootView.findViewById(id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rl_order_form;
      RelativeLayout rlOrderForm = rootView.findViewById(id);
      if (rlOrderForm == null) {
        break missingId;
      }

      // The local keeps the rl_placehodler1 spelling of the ID; the constructor then stores it in
      // the field rlPlaceholder1.
      id = R.id.rl_placehodler1;
      RelativeLayout rlPlacehodler1 = rootView.findViewById(id);
      if (rlPlacehodler1 == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = rootView.findViewById(id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_in_award;
      TextView tvCheckInAward = rootView.findViewById(id);
      if (tvCheckInAward == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_help_back;
      TextView tvHelpBack = rootView.findViewById(id);
      if (tvHelpBack == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_grade;
      TextView tvIntegralGrade = rootView.findViewById(id);
      if (tvIntegralGrade == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_form;
      TextView tvOrderForm = rootView.findViewById(id);
      if (tvOrderForm == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = rootView.findViewById(id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_type;
      RelativeLayout vipType = rootView.findViewById(id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.vip_type_about;
      TextView vipTypeAbout = rootView.findViewById(id);
      if (vipTypeAbout == null) {
        break missingId;
      }

      id = R.id.vip_type_bg;
      BottomRoundImageView vipTypeBg = rootView.findViewById(id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.vip_type_button;
      TextView vipTypeButton = rootView.findViewById(id);
      if (vipTypeButton == null) {
        break missingId;
      }

      id = R.id.vip_type_icon;
      View vipTypeIcon = rootView.findViewById(id);
      if (vipTypeIcon == null) {
        break missingId;
      }

      id = R.id.vip_type_icon_one;
      View vipTypeIconOne = rootView.findViewById(id);
      if (vipTypeIconOne == null) {
        break missingId;
      }

      id = R.id.vip_type_icon_three;
      View vipTypeIconThree = rootView.findViewById(id);
      if (vipTypeIconThree == null) {
        break missingId;
      }

      id = R.id.vip_type_icon_two;
      View vipTypeIconTwo = rootView.findViewById(id);
      if (vipTypeIconTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. So a root that is not a
      // ConstraintLayout throws ClassCastException only when all the children are present. The
      // argument list must follow the constructor's parameter order one for one.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, clCustomerImfo, cvFunction,
          cvMessage, cvVipLayout, flHeadlerBg, helpBackNews, inviteExperience, inviteToJoin,
          ivAccount, ivCache, ivCertificateVip, ivCheckIn, ivCoupon, ivCustomerHead, ivIntegral,
          ivLoginAssist, ivMessage, ivOrderForm, ivSetting, ivVip, ivVipAssist, llPrompt,
          personTitle, rlAbout, rlAccount, rlCache, rlCdk, rlCertificate, rlCheckIn, rlCollection,
          rlCoupon, rlCustomerService, rlHistory, rlIntegral, rlLivePush, rlLogin, rlMall,
          rlMessage, rlOpinion, rlOrderForm, rlPlacehodler1, rlStudy, scrollView, toolbar,
          toolbarTitle, tvAccount, tvCache, tvCheckIn, tvCheckInAward, tvCoupon, tvCustomerName,
          tvCustomerType, tvHelpBack, tvIntegral, tvIntegralGrade, tvMessage, tvOrderForm, tvPrompt,
          tvVipName, vipLl, vipType, vipTypeAbout, vipTypeBg, vipTypeButton, vipTypeIcon,
          vipTypeIconOne, vipTypeIconThree, vipTypeIconTwo);
    }
    // getResourceName turns the int ID into its full resource name in package:type/entry form. A
    // missing tv_prompt, for example, is then reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a half-bound object. The message is
    // the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout parameters for
   * the root. The caller then attaches the returned root view itself.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, inflate would return the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. The
    // inflater still uses a non-null parent to build the root's layout parameters, so the addView
    // below keeps them.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an ID is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }
}
