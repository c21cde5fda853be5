/*
 * Record-view event that writes result and errorMessage after the user fields from UserEvent,
 * under the YdtmMyRecord event name.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.Assertions;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecordEvent extends UserEvent {
    private String result;
    private String errorMessage;

    public MyRecordEvent(String userId, String phone) {
        // A null sequence means UserEvent always builds the trade sequence itself.
        super(null,userId,phone);
    }


    /**
     * Both values are checked as non-empty when extras are filled, so this must be set first.
     */
    public void setResultAndMessage(String result, String message) {
        this.result = result;
        this.errorMessage = message;
    }

    @Override
    protected void fillExtras(JSONObject extras) throws JSONException {
        super.fillExtras(extras);
        Assertions.checkNotEmpty(errorMessage);
        Assertions.checkNotEmpty(this.result);
        extras.put("errorMessage",errorMessage);
        extras.put("result",this.result);
    }

    @Override
    protected String getEventName() {
        return HhyjDefines.EventStr.YdtmMyRecord.getValue();
    }
}
