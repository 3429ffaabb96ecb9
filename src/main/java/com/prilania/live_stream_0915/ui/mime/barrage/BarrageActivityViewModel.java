/*
 * Holds BarrageActivity's display settings as LiveData, starting at text size 200, white text on
 * black, scrolling on at speed 50, and flashing on with frequency and depth 50.
 */
package com.prilania.live_stream_0915.ui.mime.barrage;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilania.live_stream_0915.entitys.FontFile;

public class BarrageActivityViewModel extends ViewModel {
    /**
     * Has no initial value, so observers receive nothing until a font is set and the marquee keeps
     * its current typeface.
     */
    public MutableLiveData<FontFile> fontFile = new MutableLiveData<>();
    public MutableLiveData<Integer> textSize = new MutableLiveData<>(200);
    public MutableLiveData<Integer> textColor = new MutableLiveData<>(Color.WHITE);
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>(Color.BLACK);
    public MutableLiveData<Boolean> scrollable = new MutableLiveData<>(true);
    public MutableLiveData<Integer> scrollSpeed = new MutableLiveData<>(50);
    public MutableLiveData<Boolean> flashEnable = new MutableLiveData<>(true);
    public MutableLiveData<Integer> flashFrequency = new MutableLiveData<>(50);
    public MutableLiveData<Integer> flashDepth = new MutableLiveData<>(50);
}
