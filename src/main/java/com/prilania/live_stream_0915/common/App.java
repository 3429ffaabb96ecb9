/*
 * The application class: it keeps the channel name and the agreement and privacy texts as static
 * strings, and in initThirdSdk runs AppInitializer.initializeBasic with an enabled InitParams
 * after the base class's own setup. The texts use \n between sections, so editing them changes
 * what the privacy pages show.
 */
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
    public static String appTerms = "一、本应用提供的功能\n编写台词和管理文件夹；悬浮窗、竖屏、横屏和拍摄提词；从文档、图片、网页和音频中提取文字；弹幕、补光灯和直播录制；直播攻略。\n\n"
            + "二、你的内容\n台词、文件夹和录制的视频保存在你的设备上，由你自己查看、修改和删除。\n\n"
            + "三、需要联网的功能\n图片识别和音频识别要把你选择的图片或音频发送给百度的文字识别和语音识别服务；直播攻略和网页提取要从网络读取内容。没有网络时这些功能不能使用。\n\n"
            + "四、权限\n相机和麦克风用于拍摄提词和直播录制；存储用于读取你选择的文档、图片和音频，以及把视频保存到相册；悬浮窗用于悬浮提词。你可以拒绝，拒绝后相应功能不能使用。\n\n"
            + "个人信息的处理方式见《隐私政策》。";
    //隐私政策
    public static String appPrivacy = "一、保存在本机的信息\n你创建的台词、文件夹和直播录制记录保存在本机的数据库中；录制的视频保存在本机，拍摄提词录制的视频保存到相册。除非你用分享功能发送，这些内容不会离开你的设备。\n\n"
            + "二、相机和麦克风\n只在你使用拍摄提词和直播录制时使用，用来录制视频和声音。\n\n"
            + "三、发送给百度的信息\n图片识别：你选择的图片（较大的先压缩）发送给百度文字识别服务，用于识别图中的文字。\n音频识别：你选择的音频（先转成 16kHz 单声道 PCM）和应用随机生成的一个标识发送给百度语音识别服务，用于把语音转成文字。\n详见《与第三方共享信息清单》。\n\n"
            + "四、从网络获取的信息\n启动时，应用从应用服务器获取上述两项识别服务的密钥列表，再用密钥向百度获取访问凭证；请求中不含你的个人信息。直播攻略的内容也从网络获取。网页提取时，应用读取你输入的网址的网页文字。\n\n"
            + "五、个性化推荐\n「我的」页面的「个性化推荐」开关决定是否展示个性化广告，设置保存在本机，可随时更改。";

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
        // Called after super.initThirdSdk so the base initialization has finished first; a new
        // enabled InitParams is built on each call.
        app.startup.AppInitializer.initializeBasic(this, new app.startup.InitParams(true), true, false);
    }
}
