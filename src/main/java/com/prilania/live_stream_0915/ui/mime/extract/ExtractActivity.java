/*
 * Builds or edits a script text (台词本) by filling an input field from one of several sources, then
 * saving it to the local database. initView picks the source from the launching intent: a viewed
 * file, a Word or text file, an image, an audio file, a web page, or an existing record. The tv_01
 * to tv_04 buttons offer the same sources interactively. Image and audio recognition go through
 * the presenter, and results come back through the ExtractView callbacks. Audio is first converted
 * to PCM with FFmpeg on an I/O thread, and web pages are fetched and flattened with jsoup. The
 * linesEn and filePath fields, set at startup, decide in saveText whether saving updates a record
 * or inserts a new one.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.qczs.dkydk.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.databinding.ActivityExtractBinding;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.TextEntity;
import com.prilania.live_stream_0915.entitys.WordItem;
import com.prilania.live_stream_0915.entitys.WordsEntity;
import com.prilania.live_stream_0915.utils.GlideEngine;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;
import com.prilania.live_stream_0915.utils.WordUtil;
import com.prilania.live_stream_0915.widget.dialog.UrlInputDialog;
import com.prilania.live_stream_0915.widget.pop.ConfirmPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExtractActivity extends BaseActivity<ActivityExtractBinding, ExtractPresenter> implements ExtractView {
    /**
     * Built once in initView; its confirm callback reuses getUrl, so typed addresses and
     * intent-supplied addresses take the same path.
     */
    private UrlInputDialog urlInputDialog;
    /**
     * Created in initView with a null argument and used only for the conversion in
     * startFfmpegAudio, which runs on an I/O thread.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Set only for the "up" intent type; when non-null, saveText updates this record in place
     * instead of inserting a new one.
     */
    private LinesEntity linesEn;
    /**
     * Set only for the "new" intent type; saveText stores it as the new record's path, or "" when
     * it is null or empty.
     */
    private String filePath;
    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        binding.includeTitleBar.setTitleStr("创建台词本");
        createPresenter(new TextRecognizePresenter(this));

        // An ACTION_VIEW intent carries a URI rather than the "type"/"path" extras, so it is
        // resolved to a filesystem path and read by extension; a file that is not .doc, .docx or
        // .txt leaves the input empty.
        Intent intent = getIntent();
        if(Intent.ACTION_VIEW.equals(intent.getAction())){
            Uri uri = intent.getData();
            String absolutePathFromUri = VTBStringUtils.getRealPathFromUri(mContext, uri);
            VtbLogUtil.e("----------------------", absolutePathFromUri);
            String fileText = wordStart(absolutePathFromUri);
            binding.etInput.setText(StringUtils.isEmpty(fileText)?"":fileText);
            showCount(fileText);
        }else {
            // Each type selects one source. An unknown or missing type leaves both fields empty
            // and linesEn null, so a later save inserts a new record. For "bitmap" and "audio" the
            // text arrives later through the ExtractView callbacks.
            String type = getIntent().getStringExtra("type");
            String path = getIntent().getStringExtra("path");
            if ("word".equals(type)) {
                String fileText = wordStart(path);
                binding.etInput.setText(StringUtils.isEmpty(fileText)?"":fileText);
                showCount(fileText);
            } else if ("bitmap".equals(type)) {
                startFfmpegBitmap(path);
            } else if ("audio".equals(type)) {
                startFfmpegAudio(path);
            } else if ("web".equals(type)) {
                getUrl(path);
            } else if ("new".equals(type)){
                filePath = getIntent().getStringExtra("path");
            } else if("up".equals(type)){
                // Keeping this entity in linesEn is what makes saveText update rather than insert.
                linesEn = (LinesEntity) getIntent().getSerializableExtra("lines");
                binding.etName.setText(linesEn.getName());
                binding.etInput.setText(linesEn.getContext());
                showCount(linesEn.getContext());
            }else if("text".equals(type)){
                // Unlike "up", a TextEntity only prefills the fields; linesEn stays null, so
                // saving creates a new record.
                TextEntity text = (TextEntity) getIntent().getSerializableExtra("text");
                binding.etName.setText(text.getTitle());
                binding.etInput.setText(text.getContent());
                showCount(text.getContent());
            }
        }

        urlInputDialog = new UrlInputDialog(mContext, new UrlInputDialog.UrlInputCallback() {
            @Override
            public void onConfirm(String content) {
                //请求网页文本化接口
                getUrl(content);
            }

            @Override
            public void onNo() {

            }
        });
        CoreManager.getInstance().attach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_extract);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Refreshes the count on every change, including text set elsewhere in this class after
        // the listener is attached.
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.toString());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            finish();
        }else if(viewId==R.id.iv_title_right || viewId == R.id.tv_save){
            // Saving is gated by CoreManager: clickSave runs only if runAfterCheck calls
            // onContinue.
            CoreManager.getInstance().runAfterCheck(this, new CoreManager.OnContinueListener() {
                @Override
                public void onContinue() {
                    clickSave();
                }
            });

        } else if(viewId == R.id.tv_clear){
            clearText();
        }else if(viewId == R.id.tv_01){
            // Each picker from tv_01 to tv_03 opens only after both storage permissions are
            // granted; a denial does nothing further.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                    true, "","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                Intent intent  = new Intent(mContext, WordListActivity.class);
                                launcher.launch(intent);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }else if(viewId==R.id.tv_02){

            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                    true, "","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                // Selection is limited to one photo, so photos.get(0) is the only
                                // entry read, and its path goes straight to image recognition.
                                EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                        .setCount(1)
                                        .setFileProviderAuthority("com.qczs.dkydk.fileProvider")
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                String photo = photos.get(0).path;
                                                startFfmpegBitmap(photo);
                                            }
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else if(viewId==R.id.tv_03){
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true,
                    true, "","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if(isAllGranted){
                                Intent intent = new Intent(mContext, AudioListBaseActivity.class);
                                // The picker receives 1000*30 = 30000 as the maximum and 1000 as
                                // the minimum under these keys; the chosen item comes back through
                                // audioLauncher.
                                intent.putExtra("maxtime", 1000*30);
                                intent.putExtra("mintime", 1000);
                                audioLauncher.launch(intent);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }else if(viewId==R.id.tv_04){
            urlInputDialog.show();
        }
    }
    private void clearText(){
        // Clearing asks for confirmation first; the emptied text triggers the watcher, which
        // resets the count line to zero.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清除内容", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                binding.etInput.setText("");
            }

            @Override
            public void cancel() {

            }
        });
    }
    private void clickSave(){
        // Both values are trimmed before the check, so a whitespace-only title or content counts
        // as empty and blocks saving.
        String title = binding.etName.getText().toString().trim();
        String text = binding.etInput.getText().toString().trim();
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入标题或者内容");
        }else {
            ConfirmPopup confirmPopup = new ConfirmPopup(this);

            // saveText runs only from the popup's onDelete callback. The popup can't be dismissed
            // by touching outside or pressing back, so the user must answer through its own
            // controls.
            confirmPopup.setOnClickListener(new ConfirmPopup.OnConfirmListener() {
                @Override
                public void onDelete() {
                    saveText(title, text);
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(confirmPopup)
                    .show();
        }
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> wordsEntities) {
        // Recognized words are joined with no separator, so entries "ab" and "cd" give "abcd"; an
        // empty list clears the input.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < wordsEntities.size(); i++) {
            sb.append(wordsEntities.get(i).getWords());
        }
        binding.etInput.setText(sb.toString());
    }

    @Override
    public void getTextSuccess(boolean success, String errorMsg, List<String> text) {
        // On failure, two known service messages are replaced by localized toasts, and any other
        // message is shown as received.
        if(success){
            // Each non-empty line is followed by "\n" and empty or null entries are skipped, so
            // ["a", "", "b"] becomes "a\nb\n".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < text.size(); i++) {
                sb.append(StringUtils.isEmpty(text.get(i))?"":text.get(i)+"\n");
            }
            binding.etInput.setText(sb.toString());
        }else {
            // errorMsg is assumed non-null when success is false; a null here would throw.
            if (errorMsg.equals("content len too long.")){
                showToast("音频文件太大");
            }else if(errorMsg.equals("recognition error.")){
                showToast("请提供清晰的音频文件");
            }else {
                showToast(errorMsg);
            }
        }
    }
    //识别音频
    private void startFfmpegAudio(String fileLocalPath) {
        //转换
        showLoadingDialog("正在提取音频...");
        // Conversion runs on an I/O scheduler and the result is handled on the main thread, where
        // the loading dialog is hidden and recognition starts. Each call writes a new file under
        // the "dearxy" base directory, named by the current time.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    //将音频文件转换成pcm文件，采样率：16000hz，格式：s16le(pcm) 16位的pcm 单声道
                    String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy")
                            + File.separator + VTBTimeUtils.currentDateParserLong() +".pcm";
                    // A one-element array lets the anonymous listener record the outcome, since it
                    // can only capture effectively final locals; the flag is read only after
                    // executeSync returns.
                    final boolean[] failed = {false};
                    String cmd = VTBStringUtils.getFFmpegCmd(
                            "ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s", fileLocalPath, path);
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int total) {
                            VtbLogUtil.e("--------------------", progress+"onProgress" +total );
                        }

                        @Override
                        public void onEnd(int result, @NonNull String msg) {
                            // Any non-zero result code marks the conversion as failed.
                            failed[0] = result != 0;
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }
                    });
                    // A failed conversion or an exception emits "", which shows the failure toast.
                    emitter.onNext(failed[0] ? "" : path);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pcmPath) throws Exception {
                        hideLoadingDialog();
                        // A non-empty path means conversion succeeded, so the PCM file is handed
                        // to the presenter for recognition.
                        if (!StringUtils.isEmpty(pcmPath)) {
                            VtbLogUtil.e("------------------", pcmPath);
                            presenter.recognizeAudio(mContext, pcmPath);
                        } else {
                            ToastUtils.showShort("音频转换失败,请重试");
                        }
                    }
                });
    }
    private void startFfmpegBitmap(String path) {
        // Passes the token stored under "token_baidu_bitmap", or "" if none is saved; the results
        // arrive through requestBitmapSuccessOnGeneral.
        presenter.recognizeBitmap(mContext, path, SharedPreferencesUtil.getString(mContext, "token_baidu_bitmap",""));
    }
    private void getUrl(String url){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe( ObservableEmitter<String> emitter) throws Exception {
                StringBuffer sb = new StringBuffer();
                String urlShow = url;
                if (!urlShow.toLowerCase().startsWith("http")) {
                    urlShow = "http://" + urlShow;
                }
                Element doc = getPageContent(urlShow);
                // A page that can't be fetched is an error, so the input keeps its text.
                if (doc == null) {
                    throw new IOException("cannot fetch " + urlShow);
                }
                if (doc != null) {
                    // getAllElements walks every element in document order, nested ones included.
                    // Text in a span inside a p is therefore appended once as part of the p and
                    // again on the span's own line. br and hr have no text and add only a line
                    // break.
                    ArrayList<Element> elements = doc.getAllElements();
                    if (elements != null && elements.size() > 0){
                        for (Element e : elements) {
                            if (e.is("title")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("a")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("h1") || e.is("h2") || e.is("h3") || e.is("h4") || e.is("h5") || e.is("h6")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("p") || e.is("br") || e.is("hr")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("i") || e.is("b")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("em") || e.is("strong")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("span")) {
                                sb.append(e.text().trim() + "\r\n");
                            } else if (e.is("mark")) {
                                sb.append(e.text().trim() + "\r\n");
                            }
                        }
                    }
                }
                // Reached only when the page was fetched; a thrown exception goes to the error
                // consumer below instead.
                emitter.onNext(sb.toString());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String pageText) throws Throwable {
                        hideLoadingDialog();
                        binding.etInput.setText(pageText);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        ToastUtils.showShort("网页获取失败,请检查网址");
                    }
                });
    }

    /**
     * Matching is case-sensitive, so "A.DOCX" returns "". A null url throws.
     */
    private String wordStart(String url){
        // An unmatched suffix returns "", which callers show as an empty input.
        if (url.endsWith(".doc")) {
            return WordUtil.readDoc(url);
        } else if (url.endsWith(".docx")) {
            return WordUtil.readDocx(url);
        } else if (url.endsWith(".txt")) {
            return WordUtil.readTxt(url);
        }
        return "";
    }
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. A result from WordListActivity carries a WordItem under
     * "word"; cancellation or a missing item leaves the input untouched.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == RESULT_OK && result.getData()!=null){
                WordItem item = (WordItem) result.getData().getSerializableExtra("word");
                if(item!=null){
                    String fileText = wordStart(item.getPath());
                    binding.etInput.setText(StringUtils.isEmpty(fileText)?"":fileText);
                }
            }
        }
    });

    /**
     * Same pattern for the audio picker: the URL of the AudioItemBaseEntity returned under "audio"
     * goes to startFfmpegAudio for conversion and recognition.
     */
    private ActivityResultLauncher<Intent> audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == RESULT_OK && result.getData()!=null){
                AudioItemBaseEntity item = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                if(item!=null){
                    startFfmpegAudio(item.getUrl());
                }
            }
        }
    });
    //显示字数和预计时长
    private void showCount(String s){
        if (StringUtils.isEmpty(s)){
            binding.tvTime.setText("共0字节 00:00:00");
        }else {
            // The figure is String.length(), that is, UTF-16 characters. The time argument is that
            // count integer-divided by 11, so 230 characters give 20 and 10 characters give 0.
            int length = s.length();
            binding.tvTime.setText("共"+(length)+"字节" +" "+VTBStringUtils.formatTime2(length/11));
        }
    }
    //保存文本
    private void saveText(String title, String text){
        // The update path keeps the loaded entity's id and creation time; only the name and text
        // change.
        if(linesEn!=null){
            linesEn.setContext(text);
            linesEn.setName(title);
            DatabaseManager.getInstance(mContext).getLinesDao().update(linesEn);
        }else {
            LinesEntity entity = new LinesEntity();
            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
            entity.setContext(text);
            entity.setName(title);
            // The id is the creation time followed by one random digit from 0 to 8; a creation
            // time of 12345 with digit 7 gives "123457".
            entity.setLinesId(""+entity.getCreateTime() + new Random().nextInt(9));
            entity.setPath(StringUtils.isEmpty(filePath)?"":filePath);
            DatabaseManager.getInstance(mContext).getLinesDao().insert(entity);
        }

        // The activity closes after either write, returning to its caller.
        ToastUtils.showShort("保存成功");
        finish();
    }
    /**
     * 获取指定url的网页内容
     *
     * @param urlStr url地址
     * @return 返回网页内容
     */
    private static Document getPageContent(String urlStr) {
        // Makes up to three attempts. error counts attempts and is incremented in finally, so a
        // thrown exception and a null parse each use one up.
        Document ret = null;
        // 读取错误次数
        int error = 0;
        // An exception retries immediately, while a null parse waits three seconds first; if every
        // attempt fails, null is returned and getUrl reports the error.
        while (error < 3) {
            try {
                URL url = new URL(urlStr);
                // 打开连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                conn.addRequestProperty("Connection", "close");
                // Connect and read each time out after 8 * 1000 = 8000 ms.
                conn.setConnectTimeout(8 * 1000);
                conn.setReadTimeout(8 * 1000);
                // 获取url网址的域名
                int start = urlStr.indexOf("://") + 3;
                String baseUri = urlStr.substring(0, start);
                baseUri += url.getHost();
                // 获取页面内容
                try (InputStream in = conn.getInputStream()) {
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    ret = org.jsoup.Jsoup.parse(in, "utf-8", baseUri);
                } finally {
                    conn.disconnect();
                }
                if (ret == null) {
                    Thread.sleep(1000 * 3);
                } else {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                error = error + 1;
            }
        }
        return ret;
    }
}
