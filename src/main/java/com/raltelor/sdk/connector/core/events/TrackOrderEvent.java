/*
 * Event for the order-tracking action. It adds result and errorMessage to UserEvent's fields, and
 * both are required to be non-empty when the event is serialized, so setResultAndMessage must be
 * called first.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.utils.Assertions;
import com.raltelor.sdk.connector.utils.HhyjDefines;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackOrderEvent extends UserEvent {

    private String result;
    private String errorMessage;

    public TrackOrderEvent(String appKey, String userName) {
        super(null, appKey, userName);
    }

    public void setResultAndMessage(String result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }

    @Override
    protected void fillExtras(JSONObject eventJson) throws JSONException {
        super.fillExtras(eventJson);
        // With no defaults, skipping setResultAndMessage makes these checks fail when the event is
        // converted to JSON.
        Assertions.checkNotEmpty(errorMessage);
        Assertions.checkNotEmpty(result);
        eventJson.put("errorMessage", errorMessage);
        eventJson.put("result", result);
    }

    @Override
    protected String getEventName() {
        return HhyjDefines.EventStr.YdtmGoTrackOrder.getValue();
    }
}
