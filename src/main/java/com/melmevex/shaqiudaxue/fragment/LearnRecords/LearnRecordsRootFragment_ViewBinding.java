/*
 * Connects LearnRecordsRootFragment's annotated fields to views found under the given root. It
 * routes clicks on the edit button and on the instruction icon to onViewClick, and unbind reverses
 * all of this. A required view that is missing or of the wrong type makes the constructor throw.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.melmevex.shaqiudaxue.R;

public class LearnRecordsRootFragment_ViewBinding implements Unbinder {
  private LearnRecordsRootFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View editBtnView;

  private View showInstructionView;

  @UiThread
  public LearnRecordsRootFragment_ViewBinding(final LearnRecordsRootFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'editBtn' and method 'onViewClick'");
    target.editBtn = Utils.castView(view, R.id.btn_edit, "field 'editBtn'", Button.class);
    editBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the main thread resets it, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_instruction, "field 'ivShowInstruction' and method 'onViewClick'");
    target.ivShowInstruction = Utils.castView(view, R.id.iv_show_instruction, "field 'ivShowInstruction'", ImageView.class);
    showInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnRecordsRootFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.editBtn = null;
    target.ivShowInstruction = null;

    // Removing the listeners drops their reference to the fragment, so views that outlive it do
    // not keep it alive.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    showInstructionView.setOnClickListener(null);
    showInstructionView = null;
  }
}
