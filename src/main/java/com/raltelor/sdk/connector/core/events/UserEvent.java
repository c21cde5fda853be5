/*
 * Base for events tied to a user. It fixes the trade sequence at construction and writes user_id,
 * phone and requestApp=true into the extras of each subclass that calls super.fillExtras.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.utils.TextUtils2;
import com.raltelor.sdk.connector.utils.Assertions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未传入流水号时自动生成。
 */
abstract public class UserEvent extends BaseEvent {

    private String userId;

    private String phone;

    public UserEvent(String sequence,String userId, String phone) {

        // A blank sequence is replaced by deviceId_userId_localTime; for example, device "d1",
        // user "42" and local time "T" give "d1_42_T". A non-blank sequence is kept verbatim.
        if (TextUtils2.isBlank(sequence)) {

            this.setTradeSequence(SdkEnvironment.getInstance().getDeviceId()+"_"
                    +userId+"_"+getLocalTime());
        }else{
            this.setTradeSequence(sequence);
        }
        this.userId = userId;
        this.phone = phone;
    }

    @Override
    protected void fillExtras(JSONObject extras) throws JSONException {
        Assertions.checkNotNull(this.userId,"user_id not empty");
        Assertions.checkNotNull(this.phone,"phone not empty");
        extras.put("user_id",this.userId);
        extras.put("phone",this.phone);
        // requestApp is written into the extras here and also reported as true by isRequestApp.
        extras.put("requestApp",true);
    }

    @Override
    protected boolean isRequestApp() {
        return true;
    }
}
