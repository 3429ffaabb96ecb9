/*
 * Checks the guides section reached from the second tab's ll_strategy entry: the article list
 * loaded from the server, one article page, and the case where the server has no data. openGuides
 * walks from the main screen to StrategyActivity, and the tests wait on asynchronous loading
 * through AppFlow.waitFor. The last test points the app at a second LocalServer built in a
 * temporary directory and restores the previous base address afterwards.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.live_stream_0915.ui.mime.strategy.StrategyActivity;
import com.prilania.live_stream_0915.ui.mime.strategy.StrategyShowActivity;
import com.qczs.dkydk.R;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live-streaming guides: second tab → ll_strategy → article list → article page. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    /**
     * Expected titles, in the order the list shows them.
     */
    private static final String[] TITLES = {"新手开播前的准备", "灯光怎么打更上镜", "直播中如何和观众互动"};

    private static StrategyActivity openGuides() throws Exception {
        Activity main = AppFlow.launchToMain();
        main.findViewById(R.id.rb_two).performClick();
        // Lets the tab switch settle before its ll_strategy view is clicked.
        AppFlow.idle();
        main.findViewById(R.id.ll_strategy).performClick();
        return (StrategyActivity) AppFlow.startNext(main);
    }

    private static boolean pictureShown(View v) {
        // A picture counts as shown once an ImageView holds a drawable; a view of any other type
        // never counts.
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void listShowsEachTitleWithItsPicture() throws Exception {
        StrategyActivity list = openGuides();
        RecyclerView rv = list.findViewById(R.id.recycler);
        // Waiting for the third row's picture as well as both counts gives image loading time
        // before every row is checked.
        assertTrue(AppFlow.waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3
                && pictureShown(rv.getChildAt(2).findViewById(R.id.img1)), 10000));
        for (int i = 0; i < 3; i++) {
            View row = rv.getChildAt(i);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertTrue(pictureShown(row.findViewById(R.id.img1)));
        }
        // Once loading is done, the latest dialog has closed and the tv_warn notice stays hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, list.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void tapOpensArticleWithPicturesAndParagraphsInOrder() throws Exception {
        StrategyActivity list = openGuides();
        RecyclerView rv = list.findViewById(R.id.recycler);
        assertTrue(AppFlow.waitFor(() -> rv.getChildCount() > 0, 10000));
        rv.getChildAt(0).performClick();
        Activity page = AppFlow.startNext(list);
        assertTrue(page instanceof StrategyShowActivity);
        assertNotNull(AppFlow.findText(page.getWindow().getDecorView(), TITLES[0]));
        LinearLayout box = page.findViewById(R.id.container_layout);
        // The article body is built as a text, a picture, then a text, in the order of its parts.
        assertEquals(3, box.getChildCount());
        assertTrue(((TextView) box.getChildAt(0)).getText().toString().startsWith("开播前先写好台词本"));
        // The picture loads asynchronously, unlike the two texts.
        assertTrue(AppFlow.waitFor(() -> pictureShown(box.getChildAt(1)), 10000));
        assertTrue(((TextView) box.getChildAt(2)).getText().toString().startsWith("手机横竖屏"));
        page.findViewById(R.id.iv_title_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** The images' data id unknown to the server, an empty article list: the server's message, no list. */
    @Test
    public void unknownDataIdShowsServerMessage() throws Exception {
        String base = AppFlow.server();
        Path dir = Files.createTempDirectory("oss");
        Files.copy(Paths.get("stubs/localserver/data/keys.tsv"), dir.resolve("keys.tsv"));
        // Maps the data id the app requests to a file holding an empty JSON array; keys.tsv is
        // copied unchanged from the stub data.
        Files.writeString(dir.resolve("oss.tsv"), "TOBJXPDM1124764955179233280\tempty.json\n");
        Files.createDirectory(dir.resolve("oss"));
        Files.writeString(dir.resolve("oss/empty.json"), "[]");
        LocalServer other = new LocalServer(dir);
        // start(0) takes a free port and returns the base address, which replaces app.hosts.base
        // for this test.
        System.setProperty("app.hosts.base", other.start(0));
        try {
            StrategyActivity list = openGuides();
            assertTrue(AppFlow.waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
            // Lets 500 ms pass, so that any late callback would already have filled the list
            // before it is counted.
            AppFlow.waitFor(() -> false, 500);
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());
            assertEquals(View.GONE, list.findViewById(R.id.tv_warn).getVisibility());
        } finally {
            other.stop();
            // Restores the shared server address for the tests that follow.
            System.setProperty("app.hosts.base", base);
        }
    }
}
