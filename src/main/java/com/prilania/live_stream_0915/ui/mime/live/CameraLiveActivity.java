/*
 * Camera recording screen built on CameraX. initView picks the lens, startCamera binds a Preview
 * and a VideoCapture use case to this activity's lifecycle, and the start button toggles between
 * takeVideo and stopRecording. takeVideo writes a file named after the start time and runs a
 * one-second RxJava clock; the save callback builds a LuPingBean from that same start time and
 * inserts it through DatabaseManager. isRecording, startTime and timer are shared by the click
 * handler, the capture callbacks and the lifecycle methods, and onResume rebinds the camera only
 * while no take runs.
 */
package com.prilania.live_stream_0915.ui.mime.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.databinding.ActivityCameraLiveBinding;
import com.prilania.live_stream_0915.entitys.LuPingBean;
import com.prilania.live_stream_0915.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * 直播拍摄页: shows the camera picked by the "type" extra (1 back, 2 front), records into the app's
 * video folder and stores every saved take as a live record.
 */
public class CameraLiveActivity extends BaseActivity<ActivityCameraLiveBinding, BasePresenter> {
    private Camera camera;
    private Preview preview;
    /**
     * Null until startCamera has built it; the start button calls startCamera first when it is
     * still null.
     */
    private VideoCapture videoCapture;
    /**
     * Replaced on every lens switch; startCamera reads it, so a new selector only takes effect at
     * the next bind.
     */
    private CameraSelector cameraSelector;
    private ProcessCameraProvider cameraProvider = null;
    // true while a recording is running
    private boolean isRecording;
    /**
     * Wall-clock start of the current take; it names the file and yields both the saved duration
     * and the saved timestamp.
     */
    private long startTime;
    /**
     * Disposable of the one-second clock; null whenever no clock runs.
     */
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_live);
    }

    @Override
    public void initView() {
        // Any value other than 2, including a missing extra (default 1), selects the back lens.
        int type = getIntent().getIntExtra("type", 1);
        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(type == 2 ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK)
                .build();
        binding.tvTime.setText(VTBStringUtils.formatTime2(0));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // When CAMERA is already granted nothing starts here; onResume starts the camera instead.
        if (!XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean result) {
                    if (result) {
                        startCamera();
                    }
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @SuppressLint("RestrictedApi")
    private void startCamera() {
        // get() waits for the provider; an ExecutionException or interruption is only printed and
        // leaves the camera unbound.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            cameraProvider = cameraProviderFuture.get();
            preview = new Preview.Builder().build();
            // Asks for 3 * 1024 * 1024 = 3,145,728 bits per second at 30 frames per second and a
            // 1280x720 target size.
            videoCapture = new VideoCapture.Builder()
                    .setBitRate(3 * 1024 * 1024)
                    .setVideoFrameRate(30)
                    .setTargetResolution(new Size(1280, 720))
                    .build();
            try {
                // Unbinding first lets this method run again on resume or a lens switch without
                // binding the use cases twice.
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
                // The surface provider is attached only after a successful bind; if binding
                // throws, the preview stays blank and only a console line is printed.
                if (preview != null && binding.surfacePreview != null && camera != null) {
                    preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                }
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_switch) {
            // Flips between the two lenses based on the current selector, not on the "type" extra.
            if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
            } else {
                cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            }
            // Rebinds right away; without the camera permission the new selector waits for the
            // next startCamera.
            if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
                startCamera();
            }
        } else if (id == R.id.iv_start) {
            // Permissions are asked on every press, since stopping a take also goes through this
            // callback; a denied request leaves the state unchanged.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用相机和录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean result) {
                    if (result) {
                        if (isRecording) {
                            // Stopping only signals CameraX; the UI reset and the database insert
                            // happen later in onVideoSaved or onError.
                            videoCapture.stopRecording();
                        } else {
                            // If the camera was never bound, for example because permission was
                            // granted only now, it is bound first so takeVideo has a VideoCapture.
                            if (videoCapture == null) {
                                startCamera();
                            }
                            takeVideo();
                        }
                    }
                }
            }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    @SuppressLint("RestrictedApi")
    private void takeVideo() {
        // Set before startRecording so a second press stops this take instead of starting another.
        isRecording = true;
        binding.ivStart.setSelected(true);

        String baseFilePath = VTBStringUtils.getBaseFilePath(mContext);
        File baseFolder = new File(baseFilePath);
        // mkdir creates only the last level of the path.
        if (!baseFolder.exists()) {
            baseFolder.mkdir();
        }
        startTime = System.currentTimeMillis();
        // Named by the start millisecond, so takes started in different milliseconds never share a
        // file.
        String name = startTime + ".mp4";
        File file = new File(baseFilePath, name);
        startTimer();

        VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(file).build();
        // Callbacks run on the main executor, so they may touch binding and isRecording directly.
        videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(this), new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                // Whole seconds from start to save, truncated: a take saved 65.8 s after it
                // started gives 65.
                int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
                stopTimer();
                isRecording = false;
                binding.ivStart.setSelected(false);
                binding.tvTime.setText(VTBStringUtils.formatTime2(0));

                // 保存直播记录
                Date date = new Date(startTime);
                LuPingBean bean = new LuPingBean();
                bean.setPath(file.getPath());
                // The display name and the time column both come from startTime, so the record
                // shows when recording began.
                bean.setVideo_name("直播" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(date));
                bean.setDuration(VTBStringUtils.formatTime2(seconds));
                bean.setTime(new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.getDefault()).format(date));
                DatabaseManager.getInstance(getApplicationContext()).getLuPingDao().insert(bean);
                ToastUtils.showShort("录制完成，已保存到直播记录");
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // The UI resets the same way as on success, but no record is inserted.
                stopTimer();
                isRecording = false;
                binding.ivStart.setSelected(false);
                binding.tvTime.setText(VTBStringUtils.formatTime2(0));
                ToastUtils.showShort("录制失败");
            }
        });
    }

    // 录制计时
    private void startTimer() {
        // Disposing any earlier clock first keeps only one interval running.
        stopTimer();
        // interval emits 0 after the first second, so tick + 1 is the elapsed seconds: the third
        // emission, tick 2, shows 3.
        timer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> binding.tvTime.setText(VTBStringUtils.formatTime2((int) (tick + 1))));
    }

    private void stopTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while recording, since startCamera unbinds all use cases, including the
        // VideoCapture that is recording.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA) && !isRecording) {
            startCamera();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onDestroy() {
        // A running take is stopped so it is still saved and listed.
        if (isRecording && videoCapture != null) {
            videoCapture.stopRecording();
        }
        stopTimer();
        super.onDestroy();
        // The provider is shut down only after the stop request and the base class teardown have
        // run.
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
    }
}
