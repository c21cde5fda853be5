/*
 * Single shared client. post writes the JSON body over HttpURLConnection and returns the reply
 * text; send posts an event request and drops its reply. Both block, so they must run off the main
 * thread.
 */
package com.raltelor.sdk.connector.network.http;

import com.raltelor.sdk.connector.network.model.HttpRequest;
import com.raltelor.sdk.connector.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP 客户端:POST JSON(UTF-8),返回响应正文
 */
public class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public String post(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Allows up to 10 seconds to connect and 15 seconds for a read to produce data before
            // timing out.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(json.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            // Only 200 counts as success; any other code, 201 or 204 included, throws an
            // IOException carrying the code and URL.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            return StreamUtils.readReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        } finally {
            // Releases the connection both on success and on every exception.
            connection.disconnect();
        }
    }

    /**
     * 发送事件请求,失败抛出 IOException
     */
    public void send(HttpRequest request) throws IOException {
        // A request whose body is null fails with NullPointerException rather than IOException.
        post(request.getUrl(), request.getBody().toString());
    }
}
