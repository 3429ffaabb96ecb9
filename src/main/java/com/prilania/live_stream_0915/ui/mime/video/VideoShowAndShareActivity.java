/*
 * Plays one recorded video passed in the launching intent and offers to share its file through the
 * system chooser. onCreate sets the data-binding layout and a transparent, edge-to-edge status
 * bar. initView reads the LuPingBean extra, starts the JZ player on its path and loads frame 0 of
 * that same file as the thumbnail. Clicks go through onClickCallback, which either goes back or
 * shares the file. Back presses are offered to the player first, and onPause releases every player
 * instance.
 */
package com.prilania.live_stream_0915.ui.mime.video;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qczs.dkydk.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.live_stream_0915.databinding.ActivityVideoShowAndShareBinding;
import com.prilania.live_stream_0915.entitys.LuPingBean;

import java.io.File;

public class VideoShowAndShareActivity extends BaseActivity<ActivityVideoShowAndShareBinding, BasePresenter> {

    /**
     * Set once in initView and read again by the share button, so the "data" extra must be
     * present: a missing extra leaves this null and initView dereferences it at once.
     */
    private LuPingBean data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The extra must hold a LuPingBean or the cast throws ClassCastException.
        data = (LuPingBean) getIntent().getSerializableExtra("data");

        binding.includeTitleBar.setTitleRight("立即分享");
        // Mode 0 is passed as the player's screen mode, with the video name as its title.
        binding.mJC.setUp(data.getPath()
                , 0, data.getVideo_name());
        binding.mJC.startVideo();
        // Show the first frame of the video as the player's thumbnail
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                .load(data.getPath())
                .into(binding.mJC.thumbImageView);

        CoreManager.getInstance().register(this);

    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open and super is skipped.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // Both ids come from the included title bar, whose right text was set to the share label
        // in initView.
        int viewId = view.getId();
        if (viewId == R.id.iv_title_back) {
            onBackPressed();
        } else if (viewId == R.id.tv_title_right) {
            shareVideo(data.getPath());
        }
    }

    private void shareVideo(String videoPath) {
        // Checking existence first shows a short message instead of handing the chooser a URI for
        // a file that is not there.
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // The authority is the package name plus ".fileProvider" and must match a provider
        // declared for the app. getUriForFile throws IllegalArgumentException if the file lies
        // outside the paths that provider exposes.
        Uri videoUri = FileProvider.getUriForFile(this, mContext.getApplicationContext().getPackageName() + ".fileProvider", videoFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        // Without this grant the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "分享视频到"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show_and_share);
        // setStatusBarColor needs API 21, hence the LOLLIPOP guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen is left.
        JZVideoPlayer.releaseAllVideos();
    }
}
