/*
 * Binds the settings screen layout: a LinearLayout root holding six RelativeLayouts, four
 * Switches, a TextView and a Button. bind resolves all twelve ids in a fixed order and throws a
 * NullPointerException naming the first missing one. Several ids differ from the fields they fill,
 * so the layout must match the ids used in bind, not the field names.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final RelativeLayout clearSetting;

  /**
   * This is android.widget.Switch, not an androidx class, so the view under
   * download_switch_setting must be a framework Switch or a subclass for the cast in bind to
   * succeed; the other three Switch fields have the same requirement.
   */
  @NonNull
  public final Switch downloadSwitch;

  @NonNull
  public final Switch personalitySwitch;

  @NonNull
  public final RelativeLayout privacyAgreement;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final RelativeLayout rlAccountSettings;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlPrivacySettings;

  @NonNull
  public final Button signOut;

  @NonNull
  public final Switch watchSwitch;

  /**
   * Takes the twelve children in the same order bind passes them; adding a view means changing the
   * fields, this parameter list, the lookups and the final call in bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agreementLayout, @NonNull TextView cacheText,
      @NonNull RelativeLayout clearSetting, @NonNull Switch downloadSwitch,
      @NonNull Switch personalitySwitch, @NonNull RelativeLayout privacyAgreement,
      @NonNull Switch pushSwitch, @NonNull RelativeLayout rlAccountSettings,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlPrivacySettings,
      @NonNull Button signOut, @NonNull Switch watchSwitch) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.cacheText = cacheText;
    this.clearSetting = clearSetting;
    this.downloadSwitch = downloadSwitch;
    this.personalitySwitch = personalitySwitch;
    this.privacyAgreement = privacyAgreement;
    this.pushSwitch = pushSwitch;
    this.rlAccountSettings = rlAccountSettings;
    this.rlAddress = rlAddress;
    this.rlPrivacySettings = rlPrivacySettings;
    this.signOut = signOut;
    this.watchSwitch = watchSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the field names and stop at the first null; for
    // instance, if both clear_setting and rl_address are missing, only clear_setting is reported
    // because it is checked earlier.
    missingId: {
      // The id agreement_layout_anenst fills the field agreementLayout. The same mismatch holds
      // for cacheText_setting, download_switch_setting, sign_out_setting and the other _setting
      // ids, so renaming a field does not change which view it receives.
      id = R.id.agreement_layout_anenst;
      RelativeLayout agreementLayout = (RelativeLayout) rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.cacheText_setting;
      TextView cacheText = (TextView) rootView.findViewById(id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.clear_setting;
      RelativeLayout clearSetting = (RelativeLayout) rootView.findViewById(id);
      if (clearSetting == null) {
        break missingId;
      }

      id = R.id.download_switch_setting;
      Switch downloadSwitch = (Switch) rootView.findViewById(id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.personality_switch_setting;
      Switch personalitySwitch = (Switch) rootView.findViewById(id);
      if (personalitySwitch == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      RelativeLayout privacyAgreement = (RelativeLayout) rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.push_switch_setting;
      Switch pushSwitch = (Switch) rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_account_settings;
      RelativeLayout rlAccountSettings = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountSettings == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_privacy_settings;
      RelativeLayout rlPrivacySettings = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacySettings == null) {
        break missingId;
      }

      id = R.id.sign_out_setting;
      Button signOut = (Button) rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.watch_switch_setting;
      Switch watchSwitch = (Switch) rootView.findViewById(id);
      if (watchSwitch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root must be a LinearLayout for
      // the cast.
      return new ActivitySettingBinding((LinearLayout) rootView, agreementLayout, cacheText,
          clearSetting, downloadSwitch, personalitySwitch, privacyAgreement, pushSwitch,
          rlAccountSettings, rlAddress, rlPrivacySettings, signOut, watchSwitch);
    }
    // The resource name of the failed id, such as watch_switch_setting when only the last lookup
    // fails, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
