/*
 * Binds HomePackCourse3ViewHodler's seven fields to views in its layout and routes taps on the
 * card root and the more link to onViewClick. Every lookup is required and throws when an id is
 * missing or the view has another class. unbind can run once: it nulls the fields, removes both
 * click listeners and throws if called again.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomePackCourse3ViewHodler_ViewBinding implements Unbinder {
  private HomePackCourse3ViewHodler target;

  /**
   * The root and more views, kept only so unbind can detach their listeners; neither is a field of
   * the holder.
   */
  private View view2;

  private View view3;

  @UiThread
  public HomePackCourse3ViewHodler_ViewBinding(final HomePackCourse3ViewHodler target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_header_home_course_item, "field 'mTitle'", TextView.class);
    target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.image_header_home_course_item, "field 'mImgTitle'", ImageView.class);
    target.ivPack = Utils.findRequiredViewAsType(source, R.id.iv_pack, "field 'ivPack'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // These two ids have no field in the holder, so a plain lookup without a cast is enough.
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'onViewClick'");
    view2 = view;
    // Each view gets its own debouncing listener; both forward the tapped view, and onViewClick
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePackCourse3ViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImgTitle = null;
    target.ivPack = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvCourseCount = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the reference each one holds to the holder through target.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
