/*
 * Adds toViewData, which receives the data of a successful, non-empty response.
 */
package com.zalratra.sdk.ui;

public interface ListDataView<D> extends BaseView {
    void toViewData(D data);
}
