package com.raltelor.sdk.connector.core;

import android.app.Application;

import com.raltelor.sdk.connector.utils.Assertions;

/**
 * Abstract base class of all SDK components requiring
 * access to the {@link android.app.Application} instance.
 */
public abstract class BaseComponent {

    /**
     * 当前应用的Application对象
     */
    protected Application application;

    /**
     * Only the first non-null Application is kept; later calls leave it unchanged. A null argument
     * leaves it unset, so a later call can still set it.
     */
    public void setApplication(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }

    /**
     * Call before any use of application. The message names the concrete subclass, e.g.
     * "application not set in:SdkEnvironment".
     */
    protected void validate() {
        Assertions.checkNotNull(application, String.format("application not set in:%s", this.getClass().getSimpleName()));
    }
}
