/*
 * Adds a presenter to the base fragment, binding this fragment as the presenter's view through an
 * unchecked cast to V. The presenter is built in the network hooks, which setupViews calls last in
 * onActivityCreated. So during the first pass of initExtras, initData, initListeners and
 * initOthers the presenter is still null. onResume binds the view again and onDestroy clears the
 * presenter before the base teardown.
 */
package com.zalratra.sdk.fragment;

import android.os.Bundle;

import com.zalratra.sdk.presenter.BasePresenter;

@SuppressWarnings("unchecked")
public abstract class HhyjBaseMvpFragment<D, V, T extends BasePresenter<D, V>> extends HhyjBaseFragment {

    public T presenter;

    /**
     * 初始化presenter
     */
    public abstract T initPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs before the base onDestroy removes pending handler callbacks.
        presenter.clear();
        super.onDestroy();
    }

    @Override
    protected void onNoNetwork() {
        // Each pass through setupViews, including a refresh tap, builds a new presenter and
        // replaces the field.
        presenter = initPresenter();
        presenter.setView((V) this);
    }

    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();
        presenter = initPresenter();
        presenter.setView((V) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onActivityCreated, so the presenter exists by this point.
        presenter.setView((V) this);
    }

}
