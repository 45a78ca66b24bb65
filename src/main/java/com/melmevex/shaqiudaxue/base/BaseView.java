package com.melmevex.shaqiudaxue.base;

/**
 * The view side of the contracts (IPresenter's V): the loading and error states every view shows.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();
}
