/*
 * Fragment for the completed-task page; it only gives BaseFragment its layout resource and offers
 * a no-argument factory.
 */
package com.melmevex.shaqiudaxue.fragment.personal.integral;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseFragment;

/**
 * 已完成的任务
 */

public class CompletedTaskFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_task;
    }

    public static CompletedTaskFragment newInstance() {
        return new CompletedTaskFragment();
    }
}
