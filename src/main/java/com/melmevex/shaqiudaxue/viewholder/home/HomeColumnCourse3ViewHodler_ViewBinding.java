/*
 * Connects a HomeColumnCourse3ViewHodler to its item layout. The constructor finds seven required
 * child views by id, checks their types and stores them in the holder's fields. It then puts
 * debounced click listeners on the root container and on the "more" text, and both lead to the
 * holder's onViewClick. unbind undoes this by clearing the holder's fields and the two listeners,
 * and it can succeed only once per binding.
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

public class HomeColumnCourse3ViewHodler_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null means the bindings have already been cleared.
     */
    private HomeColumnCourse3ViewHodler target;

    /**
     * The two clickable views are kept so unbind can remove their listeners without looking them
     * up again.
     */
    private View view2131230901;
    private View view2131232040;

    @UiThread
    public HomeColumnCourse3ViewHodler_ViewBinding(final HomeColumnCourse3ViewHodler target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_header_home_course_item, "field 'mTitle'", TextView.class);
        target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.image_header_home_course_item, "field 'mImgTitle'", ImageView.class);
        target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cl_root, "method 'onViewClick'");
        view2131230901 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Both listeners call the same handler, so onViewClick has to tell the root and the "more"
        // view apart by the id of the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
        view2131232040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeColumnCourse3ViewHodler target = this.target;
        // Calling unbind a second time throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above fails any later call.
        this.target = null;

        target.mTitle = null;
        target.mImgTitle = null;
        target.ivColumn = null;
        target.tvContent = null;
        target.tvPrice = null;
        target.tvCourseCount = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the views' references to the holder through the anonymous
        // listener classes.
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
        view2131232040.setOnClickListener(null);
        view2131232040 = null;
    }
}
