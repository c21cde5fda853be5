/*
 * Routes repository results to the presenter's view. Loading is hidden first, then a base entity
 * with status "0" goes to emptyData, any other status goes to toViewData, and other response types
 * or errors go to showFailError. The view is read when the result arrives, so it must still be
 * attached by then.
 */
package com.zalratra.sdk.presenter;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.zalratra.sdk.data.RequestCallback;
import com.zalratra.sdk.ui.ListDataView;

class ListPresenterCallback implements RequestCallback {

    final ListPresenter presenter;

    ListPresenterCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ((ListDataView) presenter.view).hideLoading();
        if (response instanceof HhyjBaseEntity) {

            String status = ((HhyjBaseEntity) response).getStatus();
            if ("0".equals(status)) {
                ((ListDataView) presenter.view).emptyData(response);
            } else {
                ((ListDataView) presenter.view).toViewData(response);
            }

        } else {
            ((ListDataView) presenter.view).showFailError();

        }
    }

    @Override
    public void onError() {
        ((ListDataView) presenter.view).showFailError();
    }
}
