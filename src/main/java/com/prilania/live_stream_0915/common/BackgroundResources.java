package com.prilania.live_stream_0915.common;

import com.qczs.dkydk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled live backgrounds. The order is the index the background screens pass around.
 */
public class BackgroundResources {

    public static List<Integer> getBackgroundList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.bg_01);
        list.add(R.drawable.bg_02);
        list.add(R.drawable.bg_03);
        list.add(R.drawable.bg_04);
        list.add(R.drawable.bg_05);
        list.add(R.drawable.bg_06);
        return list;
    }
}
