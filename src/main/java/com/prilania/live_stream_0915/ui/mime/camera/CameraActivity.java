/*
 * Shows a text passed in by the launching intent over a camera preview, and scrolls that text
 * automatically while a CameraX video is recording, then saves the finished video to the album.
 * initView loads the text and builds the settings dialog and popup. bindEvent wires the scroll,
 * touch and settings listeners and starts a repeating ticker. onResume binds the camera. The
 * ticker, the scroll listener, the touch listener and the record callbacks all share currentY,
 * canAutoScorll, isScorllBottom and isPhotograph. bindEvent dereferences builder, which only
 * initView creates, so initView must run before bindEvent.
 */
package com.prilania.live_stream_0915.ui.mime.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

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
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.live_stream_0915.databinding.ActivityCameraBinding;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.SetEntity;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.widget.dialog.TextSettingDialog;
import com.prilania.live_stream_0915.widget.pop.OptionPopupWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends WrapperBaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Picks the recording target size, 1920x1080 when true and 1280x720 when false. It is read
     * only in startCamera, so a change takes effect at the next bind.
     */
    private boolean is1080 = true;
    private Camera camera;
    private Preview preview;
    private VideoCapture videoCapture;
    private CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
    /**
     * True from the moment takeVideo starts a recording until its saved or error callback runs.
     * The start button and the touch-up handler use it to tell whether a recording is running.
     */
    private boolean isPhotograph;
    private String savePath;

    private TextSettingDialog dialog;

    /**
     * Mirrors the scroll view's vertical offset. The ticker advances it and the scroll listener
     * overwrites it with the real position, so it does not drift from what is shown.
     */
    private int currentY = 0;
    /**
     * Pixels added per tick. At the default 20 ms tick this is 50 pixels per second.
     */
    int scrollHeight = 1;
    private TextSettingDialog.Builder builder;

    /**
     * Ticker period in milliseconds. It starts at 20 and is replaced by the settings dialog's
     * speed.
     */
    private long preTime =20L;
    Disposable observable = null;
    /**
     * Rebuilds the scroll ticker with the current preTime. It disposes any previous subscription
     * first, so only one ticker ever drives the scroll.
     */
    @SuppressLint("CheckResult")
    private void setObservable() {
        if (observable != null) {
            observable.dispose();
            observable = null;
        }
        // The interval ticks on the io scheduler but is observed on the main thread, because
        // scrollTo must run on the UI thread. It keeps ticking all the time; canAutoScorll alone
        // decides whether a tick moves the text.
        observable = Observable.interval(preTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                      @Override
                      public void accept(Long tick) throws Throwable {

                          if(canAutoScorll){
                              currentY += scrollHeight;
                              binding.scrollView.scrollTo(0, currentY);
                          }

                      }
                  });
    }

    /**
     * Resizes a view to a given aspect ratio. For example, width 1080 at 16:9 gives 1080*9/16 =
     * 607, because integer division drops the .5. widthRatio must not be zero.
     */
    public static void setWidthHeightWithRatio (View view, int width, int widthRatio, int heightRatio) {
        // A non-positive width falls back to the view's current width, which is 0 before the first
        // layout.
        if (width <= 0) {
            width = view.getWidth();
        }
        int height = width * heightRatio / widthRatio;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params is left unchanged.
        if (lp != null) {
            lp.height = height;
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }
    /**
     * Gates the ticker. It is turned on when recording starts or a finger lifts during a
     * recording. It is turned off on touch-down, on stop, when the end of the text is reached, and
     * in both record callbacks.
     */
    boolean canAutoScorll = false;
    private boolean isScorllBottom =false;
    private OptionPopupWindow pop;
    private ProcessCameraProvider cameraProvider=null;
    /**
     * Gets the process camera provider, blocking on the future. It then builds a preview and a 60
     * fps video use case at 3*1024*1024 = 3,145,728 bit/s and the size chosen by is1080. Unbinding
     * everything first lets a new lens or resolution replace the old binding.
     */
    @SuppressLint("RestrictedApi")
    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
             cameraProvider = cameraProviderFuture.get();
            preview = new Preview.Builder().build();
            videoCapture = new VideoCapture.Builder()
                    .setBitRate(3*1024*1024)
                    .setVideoFrameRate(60)
                    .setTargetResolution(new Size(is1080?1920:1280,is1080?1080:720))
                    .build();
            try {
                cameraProvider.unbindAll();
                // The bind fails, and the toast is shown, when the selected lens does not exist on
                // the device.
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview,videoCapture);
                // The preview surface is attached only after a bind succeeds.
                if (preview != null && binding.surfacePreview != null && camera != null) {
                    preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                }
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
                ToastUtils.showShort("相机启动失败");
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A manual drag also updates currentY, so the next tick continues from where the
                // user left the text.
                currentY=scrollY;
                // The last child holds the scrolled content. Its bottom is compared with the
                // bottom edge of the visible area.
                View contentView = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
                // For example, content bottom 3000, view height 800 and scrollY 2200 give 0,
                // meaning the end of the text is showing.
                int distanceY = contentView.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY());
                // Reaching the end stops auto scroll and jumps back to the top. isScorllBottom
                // records this so the start button can reset currentY.
                if(distanceY ==0){
                    isScorllBottom=true;
                    canAutoScorll=false;
                    currentY=0;
                    binding.scrollView.scrollTo(0, 0);
                }else {
                    if (isScorllBottom) {
                        isScorllBottom = false;
                    }
                }
            }
        });

        // The ticker starts here, with auto scroll off, so nothing moves until recording begins.
        setObservable();
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                                     @Override
                                     public boolean onTouch(View v, MotionEvent event) {
                                         // Touching the text pauses auto scroll and lifting the
                                         // finger resumes it while a recording is running.
                                         switch(event.getAction()){
                                             case MotionEvent.ACTION_UP:
                                                 // Lifting the finger resumes scrolling only while a
                                                 // recording is running.
                                                 canAutoScorll = isPhotograph;
                                                 break;
                                             case MotionEvent.ACTION_DOWN:
                                                 //停止滑动
                                                 canAutoScorll = false;
                                                 break;
                                         }
                                         // Returning false leaves the touch to the scroll view, so
                                         // manual dragging still works.
                                         return false;
                                     }
                                 });


        // Runs once, after the first layout, and then removes itself. It gives vBottom the same
        // height as the visible scroll area.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = binding.scrollView.getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vBottom.getLayoutParams();
                layoutParams.height=height;
                binding.vBottom.setLayoutParams(layoutParams);
            }
        });

        // Applies the options chosen in the settings dialog to the text panel and the guide line.
        // The item is cast to SetEntity.
        builder.setClickListener(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View v, int position, Object item) {
                SetEntity entity=(SetEntity) item;
                binding.ll.setBackgroundColor(entity.getBgColor());
                binding.tvMsg.setTextColor(entity.getTextColor());
                binding.tvMsg.setTextSize(entity.getTextSize());
                binding.viewLine.setVisibility(entity.isShowLine()?View.VISIBLE:View.INVISIBLE);
                binding.viewLine.setBackgroundColor(entity.getLineColor());

                // The speed (1..100) becomes a tick of 100 - speed ms (at least 1), so a higher
                // speed scrolls faster. The ticker is only rebuilt when the tick actually changes,
                // because rebuilding restarts its timing.
                long time = Math.max(1, 100 - entity.getPlaySpeed());
                if(preTime!=time){
                    preTime=time;
                    setObservable();
                }

            }
        });


    }

    /**
     * Creates the settings dialog and the popup, sets up the toolbar, and shows the text. The
     * launching intent must carry a LinesEntity under "lines"; without it, entity is null and
     * setText throws.
     */
    @Override
    public void initView() {
        builder=new TextSettingDialog.Builder(mContext);
        dialog =builder.create();

        pop = new OptionPopupWindow(mContext);

        initToolBar("拍摄题词");
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPurple3D6));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_two);

        getRightImageRight().setImageResource(R.mipmap.aa_fdj_xz);
        showRightImage();


       LinesEntity entity= (LinesEntity) getIntent().getSerializableExtra("lines");
        binding.tvMsg.setText(entity.getContext());


    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                // The right toolbar icon flips between the front and back lens after camera
                // permission is granted.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            // Flips between the back and front lens and rebinds. cameraSelector starts
                            // on the back lens and each resume with camera permission resets it.
                            if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                                cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                            } else {
                                cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                            }
                            startCamera();
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;

            case R.id.tv_start:
                // The start button toggles recording once storage and audio permissions are
                // granted. Stopping also resets the button text and state through the saved or
                // error callback.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储和录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            if (isPhotograph) {
                                binding.tvStart.setText("开始");
                                // Stopping makes CameraX deliver onVideoSaved or onError, which
                                // clear isPhotograph.
                                videoCapture.stopRecording();
                                canAutoScorll = false;

                            } else {
                                takeVideo();
                                binding.tvStart.setText("停止");
                                canAutoScorll = true;
                            }
                            // If the text last ended at the bottom, scrolling restarts from offset
                            // 0.
                            if(isScorllBottom){
                                currentY=0;
                                isScorllBottom=false;
                            }

                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);

                break;

            case R.id.tv_01:
                dialog.show();
                break;

            case R.id.tv_03:
                // Opens the aspect-ratio options, passing the layout and the preview's id.
                pop.showProportionPopup(binding.con01,R.id.surfacePreview);
                break;

            case R.id.tv_04:
                // The resolution buttons only set is1080 and swap their highlight styles. The
                // VideoCapture already bound keeps its old size until startCamera runs again.
                is1080 = true;
                binding.tv04.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_button_01));
                binding.tv05.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_button_03));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                break;

            case R.id.tv_05:
                is1080 = false;
                binding.tv04.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_button_03));
                binding.tv05.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_button_01));
                binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
                binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                break;





        }
    }


    /**
     * Marks a recording as running, makes sure the output folder exists, and records to a new
     * millisecond-named .mp4 in that folder.
     */
    @SuppressLint("RestrictedApi")
    private final void takeVideo() {
        isPhotograph = true;

        final String baseFilePath = VTBStringUtils.getBaseFilePath(mContext);
        File baseFolder = new File(baseFilePath);
        if (!baseFolder.exists()) {
            // mkdir creates only the last folder level, so the parent path must already exist.
            baseFolder.mkdir();
        }
        String name = System.currentTimeMillis() + ".mp4";
        File file = new File(baseFilePath, name);


        VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(file).build();
        // The callbacks run on the main executor, so they can update views directly.
        videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(this), new VideoCapture.OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                // On success, the file is copied to the album and every recording flag is cleared.
                savePath = file.getPath();
                isPhotograph = false;
                canAutoScorll =false;
                binding.tvStart.setText("开始");
                VtbLogUtil.e("-----------------------", savePath);
                VtbFileUtil.saveVideoToAlbum(mContext,savePath);
                ToastUtils.showShort("视频已保存至相册");
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // On failure, the same flags are reset so the button reads start again.
                isPhotograph = false;
                canAutoScorll = false;
                binding.tvStart.setText("开始");
                ToastUtils.showShort("录制失败,请重试");
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);


    }



    @SuppressLint("RestrictedApi")
    @Override
    protected void onDestroy() {
        // Shutting down the provider releases the camera. Disposing the ticker stops it scrolling
        // a destroyed view.
        super.onDestroy();
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
        if(observable!=null){
            observable.dispose();
        }

    }

    /**
     * Each resume with camera permission rebinds the back lens, so an earlier front-lens choice is
     * dropped. Without permission the preview stays empty until the flip button's permission
     * request succeeds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
            startCamera();
        }
    }
}
