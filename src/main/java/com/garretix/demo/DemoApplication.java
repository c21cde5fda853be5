package com.garretix.demo;

import android.app.Application;
import android.util.Log;

import com.raltelor.sdk.connector.HhyjChannelParam;
import com.raltelor.sdk.connector.HhyjChannelSDK;

public class DemoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any activity, so SDK init precedes every screen.
        Log.i("Application----", "onCreate----->");
        //此处需要APP在合作方给的申请的appKey初始化一下
        HhyjChannelSDK.getInstance().init(this, new HhyjChannelParam("app-ourapp1"));
    }

}
