/*
 * Shows the lyrics tutorial screen by inflating its layout, with no state or behaviour beyond
 * that.
 */
package com.prilania.live_stream_0915.ui.mime.course;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qczs.dkydk.R;

/**
 * 歌词教程
 */
public class LinesCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines_course);
    }
}
