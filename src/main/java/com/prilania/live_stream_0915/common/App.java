package com.prilania.live_stream_0915.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. Holds the channel name and the agreement / privacy texts handed to the privacy
 * pages.
 */
public class App extends VTBApplication {
    //渠道
    public static String channelType = "default";
    //用户协议
    public static String appTerms = "";
    //隐私政策
    public static String appPrivacy = "";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 同意隐私政策后初始化第三方sdk
     */
    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        app.startup.AppInitializer.initializeBasic(this, new app.startup.InitParams(true), true, false);
    }
}
