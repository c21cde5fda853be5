/*
 * Loads a page through a repository it creates for itself, passing the supplied Observable and a
 * callback that updates the attached view. setView must be called before loadPage, since loadPage
 * calls view.showLoading directly.
 */
package com.zalratra.sdk.presenter;

import com.zalratra.sdk.ui.ListDataView;

import rx.Observable;

public class ListPresenter<D, T> extends BasePresenter<D, ListDataView> {

    private com.zalratra.sdk.data.Repository repository;
    private Observable observable;

    public ListPresenter(Observable observable) {
        this.observable = observable;
        this.repository = new com.zalratra.sdk.data.RepositoryImpl();

    }

    public void loadPage(int page) {
        view.showLoading();
        repository.load(page, observable, new ListPresenterCallback(this));

    }

    public void release() {
        if (repository != null) {
            repository.cancel();
        }
    }
}
