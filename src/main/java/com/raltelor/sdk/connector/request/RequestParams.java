/*
 * A JSONObject that also copies each non-null name and value into a ConcurrentHashMap; signParams
 * reads that map to compute the signature.
 */
package com.raltelor.sdk.connector.request;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams extends JSONObject {

    protected final ConcurrentHashMap<String, Object> params =
            new ConcurrentHashMap<String, Object>();

    public ConcurrentHashMap<String, Object> getParams() {
        return params;
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        // ConcurrentHashMap rejects null keys and values, so nulls skip the copy. Only this put
        // overload is overridden, so primitive-typed puts reach the JSON but not the map.
        if (null != name && null != value) {
            params.put(name, value);
        }
        return super.put(name, value);
    }

}
