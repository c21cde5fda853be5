/*
 * Process-wide holder for one AccountManager, read and written under the class lock. It returns
 * null until setAccountManager is called.
 */
package com.raltelor.sdk.connector.session;

public class SessionHolder {
    private static AccountManager accountManager;

    public static synchronized AccountManager getAccountManager() {
        return accountManager;
    }

    public static synchronized void setAccountManager(AccountManager accountManager) {
        SessionHolder.accountManager = accountManager;
    }
}
