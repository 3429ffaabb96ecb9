/*
 * Turns a local audio file or image into recognized text and reports it to an ExtractView.
 * recognizeAudio reads and base64-encodes the whole file on the calling thread, posts it as a
 * speech request through the shared API wrapper, and passes the result strings or an error message
 * to getTextSuccess. recognizeBitmap compresses the image with Luban and posts it on the io
 * scheduler. It then parses the words on the main thread and passes them to
 * requestBitmapSuccessOnGeneral or shows a toast. Both show the view's loading dialog first and
 * use mGson to reshape loosely typed responses.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.prilania.live_stream_0915.entitys.BaiduRespone;
import com.prilania.live_stream_0915.entitys.RequestBaiduAudioEntity;
import com.prilania.live_stream_0915.entitys.WordsEntity;
import com.prilania.live_stream_0915.utils.Base64Util;
import com.prilania.live_stream_0915.utils.HttpUtil;
import com.prilania.live_stream_0915.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;

import top.zibin.luban.Luban;

public class TextRecognizePresenter extends BaseCommonPresenter<ExtractView> implements ExtractPresenter {

    public TextRecognizePresenter(ExtractView view) {
        super(view);
    }

    /**
     * Wraps the char array from Base64Util.encode in a String so it can be set as a request field.
     */
    private String encodeBase64(byte[] data) {
        char[] bytes = Base64Util.encode(data);
        return new String(bytes);
    }

    private byte[] readFileBytes(String fileName) throws Exception, IOException {
        File file = new File(fileName);
        // canRead is false both for a missing file and for one without read permission, so both
        // fail here before any stream is opened.
        if (!file.canRead()) {
            System.err.println("文件不存在或者不可读: " + file.getAbsolutePath());
            throw new Exception("file cannot read: " + file.getAbsolutePath());
        }
        byte[] bytes = null;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            bytes = readStreamBytes(is);
        } finally {
            // A failure while closing is only printed, so the bytes already read are still
            // returned.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1; a
     * 2500-byte file typically takes reads of 1024, 1024 and 452. The caller owns the stream and
     * must close it.
     */
    public static byte[] readStreamBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    @Override
    public void recognizeAudio(Context context, String path) {
        view.showLoadingDialog();
        try {
            byte[] audioBytes = readFileBytes(path);
            String speech = encodeBase64(audioBytes);
            RequestBaiduAudioEntity baiduAudioEntity = new RequestBaiduAudioEntity();
            baiduAudioEntity.setFormat("pcm");
            baiduAudioEntity.setRate(16000);
            baiduAudioEntity.setDev_pid(1537);
            baiduAudioEntity.setChannel(1);
            // Token and device id come from shared preferences; if either was never saved, the
            // request carries an empty string.
            baiduAudioEntity.setToken(SharedPreferencesUtil.getString(context, "token_baidu", ""));
            baiduAudioEntity.setCuid(SharedPreferencesUtil.getString(context, "uuid", ""));
            // len is the raw byte count of the audio, not the length of the base64 text set below.
            baiduAudioEntity.setLen(audioBytes.length);
            baiduAudioEntity.setSpeech(speech);
            newMyConsumer(mApiWrapper.commonRequest_post_object("https://vop.baidu.com/server_api", baiduAudioEntity), new SimpleMyCallBack() {
                @Override
                public void onError(APIException ex) {
                    super.onError(ex);
                }

                @Override
                public void onNext(Object object) {
                    // The wrapper hands back a generic object, so it is serialized to JSON and
                    // read again as BaiduRespone to get typed fields.
                    BaiduRespone baiduRespone = mGson.fromJson(mGson.toJson(object), BaiduRespone.class);
                    if (baiduRespone.getResult() != null) {
                        List<String> wordsList = mGson.fromJson(
                                mGson.toJson(baiduRespone.getResult()),
                                new TypeToken<List<String>>() {
                                }.getType());
                        // A present but empty result is reported as a failure with a fixed no-data
                        // message; a missing result passes the service's err_msg instead.
                        if (wordsList != null && wordsList.size() > 0){
                            view.getTextSuccess(true, "", wordsList);
                        }else {
                            view.getTextSuccess(false, "无数据", null);
                        }
                    } else {
                        view.getTextSuccess(false, baiduRespone.getErr_msg(), null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading or encoding the file ends here, so only the loading dialog
            // is dismissed and the view gets no result callback.
            view.hideLoading();
        }
    }


    @Override
    public void recognizeBitmap(Context context, String path, String accessToken) {
        view.showLoadingDialog();
        //通用文字标识文字
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Luban's get() compresses synchronously, which is why it runs inside an
                // observable subscribed on the io scheduler; only the first output file is used.
                List<File> files = Luban.with(context).load(path).get();
                if (null != files && 0 != files.size()) {
                    try {
                        // 本地文件路径
                        String filePath = files.get(0).getPath();
                        byte[] imgData = VTBStringUtils.readFileByBytes(new File(filePath));
                        String imgStr = Base64Util.encodeToString(imgData);
                        // The base64 text is URL-encoded because it is sent as a form field, where
                        // characters such as +, / and = would otherwise be altered.
                        String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");

                        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";

                        String result = HttpUtil.post(url, accessToken, imgParam);
                        // The failure paths emit an empty string instead of an error, so the
                        // success consumer below still runs and hides the dialog.
                        emitter.onNext(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.onNext("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext("");
                    }
                } else {
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        VtbLogUtil.e("------------------", Thread.currentThread().getName() + "==" + response);
                        view.hideLoading();
                        // Gson returns null for an empty string, so the empty responses from
                        // failures fall into the toast branch below.
                        BaiduRespone baiduRespone = mGson.fromJson(response, BaiduRespone.class);
                        if (baiduRespone != null && baiduRespone.getWords_result() != null) {
                            List<WordsEntity> wordsEntities = mGson.fromJson(
                                    mGson.toJson(baiduRespone.getWords_result()),
                                    new TypeToken<List<WordsEntity>>() {
                                    }.getType());
                            if (wordsEntities.size() >= 1) {
                                view.requestBitmapSuccessOnGeneral(wordsEntities);
                            } else {
                                ToastUtils.showShort("识别失败,请检查图片是否正确");
                            }
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Reached when subscribe throws outside its inner try blocks, such as in
                        // the compression step, or when the success consumer throws, for example
                        // on a malformed response; it only dismisses the dialog.
                        view.hideLoading();
                    }
                });
    }

}
