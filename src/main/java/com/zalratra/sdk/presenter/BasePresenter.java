/*
 * Holds a view reference that setView attaches and clear sets back to null.
 */
package com.zalratra.sdk.presenter;

public abstract class BasePresenter<D, T> {
    public T view;

    public void clear() {
        this.view = null;
    }

    public void setView(T view) {
        this.view = view;
    }
}
