/*
 * Adds one banner image to the base recycler binding for GovernmentFragment. It stores the image
 * in the fragment's field and routes its clicks to onViewClicked. The super constructor binds the
 * base fields first. unbind clears this class's field and listener and then calls super.unbind, so
 * the base bindings are released too. A second unbind throws.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment_ViewBinding;

public class GovernmentFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    private GovernmentFragment target;

    private View viewGovernment;

    @UiThread
    public GovernmentFragment_ViewBinding(final GovernmentFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If iv_government is missing, binding fails at once with an exception that quotes this
        // description.
        view = Utils.findRequiredView(source, R.id.iv_government, "field 'ivGovernment' and method 'onViewClicked'");
        target.ivGovernment = Utils.castView(view, R.id.iv_government, "field 'ivGovernment'", ImageView.class);
        viewGovernment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GovernmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGovernment = null;

        // Removing the listener drops the reference the view holds, through the listener, to the
        // fragment.
        viewGovernment.setOnClickListener(null);
        viewGovernment = null;

        super.unbind();
    }
}
