/*
 * Runs one request at a time: load cancels any earlier subscription, subscribes on the io
 * scheduler and delivers results on the main thread through a Handler.
 */
package com.zalratra.sdk.data;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class RepositoryImpl implements Repository {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Subscription subscription;

    @Override
    public void load(int page, Observable observable, final RequestCallback callback) {
        // Cancelling first means a slower earlier response can no longer reach its callback once a
        // newer load has started.
        cancel();
        subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                }))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is dropped, so the callback learns only that the request
                        // failed.
                        callback.onError();
                    }

                    @Override
                    public void onNext(Object response) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
