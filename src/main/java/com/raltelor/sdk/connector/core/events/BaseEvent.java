/*
 * Base for analytics events. Each event is stamped with its runtime class name and creation time,
 * and toJson merges common fields read from the SdkEnvironment singleton with subclass fields
 * supplied by fillExtras. The result is a wrapper holding the class name and the event object
 * serialized as a string. SdkEnvironment.setApplication must have run first, because the package
 * and application id getters depend on it.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.core.SdkEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义事件基类
 */
public abstract class BaseEvent {

    private String tradeSequence;
    private String activityName;
    private boolean successed = true;
    private String className;
    private long localTime;

    /**
     * className is the concrete subclass name, for example GoodsClickEvent's fully qualified name
     * rather than BaseEvent's.
     */
    public BaseEvent() {
        // 类名
        className = getClass().getName();
        // 事件产生时间
        localTime = System.currentTimeMillis();
    }

    public JSONObject toJson() throws JSONException {
        SdkEnvironment sdkEnvironment = SdkEnvironment.getInstance();
        // getApplicationId asserts a non-empty id, so serialization stops here when the meta-data
        // entry is missing.
        String appId = sdkEnvironment.getApplicationId();
        String phoneId = sdkEnvironment.getDeviceId();
        float density = sdkEnvironment.getDensity();
        String packageName = sdkEnvironment.getPackageName();
        String androidVersionName = sdkEnvironment.getAndroidVersion();
        String deviceManufacturer = sdkEnvironment.getManufacturer();
        String deviceModel = sdkEnvironment.getModel();
        boolean debug = sdkEnvironment.isDebug();

        JSONObject eventJson = new JSONObject();

        // 事件名
        eventJson.put("eventName", getEventName());
        // 是否成功
        eventJson.put("successed", successed);
        // 移动端类型: android
        eventJson.put("mobileType", "android");
        // 是否为调试版本
        eventJson.put("debug", debug);
        // SDK版本(3.0.0)
        eventJson.put("sdkVersion", sdkEnvironment.getSdkVersion());
        eventJson.put("requestApp", isRequestApp());
        // 交易序列号
        eventJson.put("tradeSequence", tradeSequence);
        eventJson.put("androidVersionName", androidVersionName);
        eventJson.put("deviceManufacturer", deviceManufacturer);
        eventJson.put("deviceModel", deviceModel);
        // 应用ID
        eventJson.put("appId", appId);
        // 手机中获取的IMEI
        eventJson.put("phoneId", phoneId);
        // 手机屏幕密度
        eventJson.put("density", density);
        // 包名
        eventJson.put("packageName", packageName);
        // Android's JSONObject.put removes the key when the value is null, so an unset
        // tradeSequence or activityName leaves no key at all.
        eventJson.put("activityName", activityName);
        // 本地时间戳
        eventJson.put("localTime", localTime);

        // Runs after all the common keys, so a subclass that writes the same key replaces the base
        // value.
        fillExtras(eventJson);

        JSONObject callerJson = new JSONObject();
        callerJson.put("className", className);
        // The event is embedded as a JSON string rather than a nested object, so it appears
        // escaped inside the wrapper and has to be parsed a second time.
        callerJson.put("eventJson", eventJson.toString());

        return callerJson;
    }

    public void setTradeSequence(String tradeSequence) {
        this.tradeSequence = tradeSequence;
    }

    protected abstract void fillExtras(JSONObject eventJson)
            throws JSONException;

    protected abstract boolean isRequestApp();

    protected abstract String getEventName();

    public String getTradeSequence() {
        return tradeSequence;
    }

    public long getLocalTime() {
        return localTime;
    }
}
