/*
 * Binds the exam prompt layout under a RelativeLayout root. The layout holds a header group with a
 * rounded image, six text labels, a WebView, a progress bar, a toolbar binding and a start button.
 * inflate creates the root and passes it to bind. bind checks twelve ids in order and builds the
 * instance only when all of them resolve; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityExamPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartExam;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A separate RelativeLayout child found by rl_header, distinct from the root.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvExamInfo;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  private ActivityExamPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartExam, @NonNull RoundedImageView ivHead,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlHeader,
      @NonNull ToolBarBinding toolBar, @NonNull TextView tvCount, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerType, @NonNull TextView tvExamInfo, @NonNull TextView tvFraction,
      @NonNull TextView tvTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnStartExam = btnStartExam;
    this.ivHead = ivHead;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
    this.tvExamInfo = tvExamInfo;
    this.tvFraction = tvFraction;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the root is
    // attached afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPromptBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.btn_start_exam;
      // Each assignment casts the found view to its declared type, so a view of another class
      // under one of these ids throws ClassCastException rather than the missing-view exception.
      Button btnStartExam = rootView.findViewById(id);
      if (btnStartExam == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped right after it is found, so an exception from that nested
      // bind skips the seven lookups that follow.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_exam_info;
      TextView tvExamInfo = rootView.findViewById(id);
      if (tvExamInfo == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = rootView.findViewById(id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is the last check; when only it is absent, all eleven earlier lookups and the
      // toolbar bind have already run.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the root must be a RelativeLayout for this cast.
      return new ActivityExamPromptBinding((RelativeLayout) rootView, btnStartExam, ivHead,
          progressBar, rlHeader, binding_toolBar, tvCount, tvCustomerName, tvCustomerType,
          tvExamInfo, tvFraction, tvTime, webView);
    }
    // For example, if tv_fraction and web_view are both absent, the block stops at tv_fraction, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
