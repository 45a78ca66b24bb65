/*
 * Turns lifecycle and visibility callbacks into one-time lazy init plus paired visible and
 * invisible events. onResume, onHiddenChanged and setUserVisibleHint all call dispatchLazyLoad,
 * which acts only once the view exists.
 */
package com.melmevex.shaqiudaxue.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LazyLoadFragment extends BaseFragment {
    /**
     * Set in onViewCreated and cleared in onDestroyView. It gates all dispatching.
     */
    private boolean viewCreated = false;
    /**
     * Reset in onDestroyView, so onLazyInit runs again for each new view.
     */
    private boolean firstLoaded = false;
    /**
     * Makes onVisibleToUser and onInvisibleToUser alternate, never firing twice in a row.
     */
    private boolean visibleLoaded = false;


    protected void onLazyInit() {
    }

    public void onVisibleToUser() {        //用户可见时执行的操作
    }

    public void onInvisibleToUser() {        //用户不可见时执行的操作
    }


    /**
     * For example, setUserVisibleHint(true) before the view exists does nothing. The next onResume
     * dispatches again and then fires both onLazyInit and onVisibleToUser.
     */
    protected void dispatchLazyLoad() {        //加载数据
        if (!viewCreated) {
            return;                            //当View未创建时不进行处理
        }
        if (getUserVisibleHint() && !isHidden()) {
            if (!firstLoaded) {
                onLazyInit();
                firstLoaded = true;
            }
            if (!visibleLoaded) {
                onVisibleToUser();
                visibleLoaded = true;
            }
        } else {
            if (visibleLoaded) {
                onInvisibleToUser();
                visibleLoaded = false;
            }
        }
    }

    public boolean isLoaded() {
        return visibleLoaded;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        firstLoaded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchLazyLoad();
    }

    /**
     * Always reports invisibility on pause, so the next onResume can report visibility again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (visibleLoaded) {
            onInvisibleToUser();
            visibleLoaded = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyLoad();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }
}
