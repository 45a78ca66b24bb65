package com.melmevex.shaqiudaxue.activity.subject.contract;

import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

import org.jetbrains.annotations.NotNull;

/**
 * GovernmentContract: the course list of a government or college column.
 */
public interface GovernmentContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onError();

        void onEmpty();

        /** A further page, added below the rows shown. */
        void setOnLoadMore(@NotNull HomeAllDataModel model);

        /** The first page: it replaces the rows shown. */
        void setInitData(@NotNull HomeAllDataModel model);
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadCourseList(int page, int rows, int id, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore);
    }
}
