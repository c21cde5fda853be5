/*
 * Order tracking event that carries an order id besides the result and message. It shares the
 * YdtmTrackOrder event name and writes the id under the key order_id.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.Assertions;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackOrderEvent2 extends UserEvent{
    private String result;
    private String errorMessage;
    private String orderId;

    public TrackOrderEvent2(String userId, String phone) {
        // Passing null as the sequence lets UserEvent derive it from device id, user id and time.
        super(null,userId, phone);
    }

    public void setResultAndMessage(String result, String message) {
        this.result = result;
        this.errorMessage = message;
    }

    @Override
    protected void fillExtras(JSONObject extras) throws JSONException {
        super.fillExtras(extras);
        Assertions.checkNotEmpty(errorMessage);
        Assertions.checkNotEmpty(result);
        Assertions.checkNotEmpty(orderId);
        extras.put("errorMessage",errorMessage);
        extras.put("result",result);
        extras.put("order_id",orderId);
    }

    /**
     * Has to be called before fillExtras runs, because that method checks the order id after the
     * result and message.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected String getEventName() {
        return HhyjDefines.EventStr.YdtmTrackOrder.getValue();
    }
}
