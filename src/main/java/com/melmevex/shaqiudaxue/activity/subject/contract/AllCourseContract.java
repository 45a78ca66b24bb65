package com.melmevex.shaqiudaxue.activity.subject.contract;

import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

import org.jetbrains.annotations.NotNull;

/**
 * AllCourseContract: all courses of a home section.
 */
public interface AllCourseContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onError();

        /** The first page: it replaces the rows shown. */
        void setRecyclerViewData(@NotNull HomeAllDataModel model);

        /** A further page, added below the rows shown. */
        void setOnLoadMore(@NotNull HomeAllDataModel model);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadCourseList(int page, int rows, int linkId, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore);
    }
}
