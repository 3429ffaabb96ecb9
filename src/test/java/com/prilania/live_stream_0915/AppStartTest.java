package com.prilania.live_stream_0915;

import static org.junit.Assert.assertNotNull;

import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstRunAgreeOpensMain() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        assertNotNull(main);
    }
}
