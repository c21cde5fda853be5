/*
 * Hands out the one RequestSender shared by the whole process.
 */
package com.raltelor.sdk.connector.network.http;

public class RequestSenderFactory {

    private static final RequestSender SENDER = new RequestSender();

    public static RequestSender getSender() {
        return SENDER;
    }
}
