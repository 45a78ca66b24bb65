package com.melmevex.shaqiudaxue.activity.subject.contract;

import com.melmevex.shaqiudaxue.base.BaseView;
import com.melmevex.shaqiudaxue.base.IPresenter;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

import org.jetbrains.annotations.NotNull;

/**
 * SubjectContract: the course list of an album.
 */
public interface SubjectContract {

    interface View extends BaseView {
        /** A further page, added below the rows shown. */
        void setOnLoadMore(@NotNull HomeAllDataModel data);

        /** The first page: it replaces the rows shown. */
        void setInitData(@NotNull HomeAllDataModel data);
    }

    interface Presenter extends IPresenter<View> {
        void loadCourseList(int page, int rows, int subjectId, int specialColumnClassifyId, String keyword, int type, int sort, boolean isLoadMore);
    }
}
