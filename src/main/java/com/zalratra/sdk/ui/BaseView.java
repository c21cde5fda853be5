/*
 * Callbacks a presenter uses to show the loading, empty and failure states.
 */
package com.zalratra.sdk.ui;

public interface BaseView<D> {
    void showLoading();

    void emptyData(D model);

    void hideLoading();

    void showFailError();
}
