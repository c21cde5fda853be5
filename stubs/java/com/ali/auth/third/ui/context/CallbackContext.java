/* Stand-in for Alibaba's ali auth (the Taobao sign-in of the Baichuan SDK, not to be had here): a plain sign-in service that lets the code run. */
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    /** The stand-in's sign-in opens no screen, so no result is ever its own. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
