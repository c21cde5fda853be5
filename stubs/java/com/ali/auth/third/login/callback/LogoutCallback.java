/* Stand-in for Alibaba's ali auth (the Taobao sign-in of the Baichuan SDK, not to be had here): a plain sign-in service that lets the code run. */
package com.ali.auth.third.login.callback;

public interface LogoutCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
