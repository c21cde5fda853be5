/*
 * Shared request plumbing: builders for the starting parameter sets, a null-to-empty helper, and
 * signing. buildRequest signs the params, then wraps them with the URL and callback in a
 * RequestSender.
 */
package com.raltelor.sdk.connector.request;

import android.content.Context;

import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.SignUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import java.util.Map;

import org.json.JSONException;

public class BaseRequest {
    public Context context;

    protected RequestSender buildRequest(RequestParams requestParams, String url, RequestBuilder callback) {
        // Signing must be the last change to the params; any field put after this point is not
        // covered by the sign value.
        requestParams = signParams(requestParams);
        return new RequestSender()
                .setParams(requestParams)
                .setUrl(url)
                .setCallback(callback);
    }

    /**
     * 公共参数
     */
    protected RequestParams buildCommonParams() {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.AppKey.getValue(), nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            // The ad id prefers the in-memory ScreenSize.adId when it is non-empty, and falls back
            // to the stored ad_id preference otherwise.
            requestParams.put(HhyjDefines.Jsonkey.AdId.getValue(), ScreenSize.adId != null && ScreenSize.adId.length() > 0 ? ScreenSize.adId : MoccaPreferences.ad_id.get());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestParams;
    }

    protected RequestParams signParams(RequestParams requestParams) {
        Map<String, Object> params = requestParams.getParams();
        // An empty map gets no sign key. The signature is computed over the map before "sign" is
        // put, so the sign value is not part of its own input.
        if (params != null && params.size() >= 1) {
            try {
                requestParams.put("sign", nullToEmpty(SignUtils.sign(params)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return requestParams;
    }

    protected String nullToEmpty(String value) {
        return (null == value) ? "" : value;
    }

    /**
     * Same as buildCommonParams but without the ad id.
     */
    protected RequestParams buildBaseParams() {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.AppKey.getValue(), nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestParams;
    }
}
