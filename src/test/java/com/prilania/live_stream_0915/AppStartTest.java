/*
 * Walks the app's own screens through AppFlow as a user would: the first-run privacy dialog and
 * its links, the main tabs and centre button, tokens fetched from the local server at main start,
 * a failing key list, and the rows of the My tab. Views are found by their visible text, and opens
 * starts the next requested activity and checks its class and extras. Stored values are read back
 * through pref. SdkApp notes whether the third-party SDK start ran; only the first test runs with
 * it as the application.
 */
package com.prilania.live_stream_0915;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import androidx.viewpager2.widget.ViewPager2;
import com.prilania.live_stream_0915.common.App;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.live_stream_0915.ui.mime.infolist.PersonalInformationListShareActivity;
import com.prilania.live_stream_0915.ui.mime.main.BaiduKeyPresenterImpl;
import com.prilania.live_stream_0915.ui.mime.main.MainActivity;
import com.prilania.live_stream_0915.widget.dialog.CreateFileDialog;
import com.qczs.dkydk.R;
import com.viterbi.basecore.CoreSettings;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import java.nio.file.Files;
import java.nio.file.Path;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The app's Application, noting that the third-party SDKs were started. */
    public static class SdkApp extends App {
        /**
         * Static, so the flag outlives the Application object; it is set after super returns, so
         * only a completed start sets it.
         */
        static boolean sdk;

        @Override
        public void initThirdSdk() {
            super.initThirdSdk();
            sdk = true;
        }
    }

    static String pref(String key) {
        // A missing key reads as the given default, which callers test with isEmpty.
        return SharedPreferencesUtil.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** The activity from started last is cls, is running, and has these extras. */
    static Activity opens(Activity from, Class<?> cls, String... extras) throws Exception {
        Activity a = AppFlow.startNext(from);
        assertEquals(cls, a.getClass());
        // Extras come as key, value pairs; each value is compared as its String.valueOf form.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], String.valueOf(a.getIntent().getExtras().get(extras[i])));
        }
        return a;
    }

    @Test
    @Config(application = SdkApp.class)
    public void firstRunAgreeOpensMainAndLaterRunsSkipTheDialog() throws Exception {
        // Started before the launcher so the app's outside hosts point at the local server from
        // the first request.
        AppFlow.server();
        Activity launcher = AppFlow.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppFlow.click(dialog.getWindow().getDecorView(), "同意");
        // Agreeing starts MainActivity and finishes the launcher, and the agreement is saved.
        assertTrue(opens(launcher, MainActivity.class) != null && launcher.isFinishing());
        assertTrue(SdkApp.sdk && SharedPreferencesUtil.getArgeePrivacy(launcher));

        // Counting shown dialogs before and after a second launch proves no new dialog appeared
        // once the agreement was stored.
        int shown = ShadowDialog.getShownDialogs().size();
        Activity again = AppFlow.launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        opens(again, MainActivity.class);
    }

    @Test
    public void linksOpenTheirPagesWithTheDialogKeptAndRefusingExits() throws Exception {
        Activity launcher = AppFlow.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        // Each link opens the terms page with its own extras, and the dialog stays showing after
        // both.
        AppFlow.click(d, "《用户协议》");
        opens(launcher, UserPrivacyOrAgreementActivity.class, "type", "agreement", "replayCompanyName", "Example Co.",
                "replayAppName", "青创资讯助手", "app_terms", App.appTerms);
        AppFlow.click(d, "《隐私政策》");
        opens(launcher, UserPrivacyOrAgreementActivity.class, "type", "privacy", "channelType", App.channelType,
                "app_privacy", App.appPrivacy);
        assertTrue(dialog.isShowing());

        // Refusing kills the process, as ShadowProcess records, finishes the launcher and leaves
        // the agreement unsaved.
        AppFlow.click(d, "不同意");
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()) && launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void tabsSwitchPagesAndCentreButtonOffersScriptAndFolder() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is off, so only the tabs change pages.
        assertFalse(pager.isUserInputEnabled());
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Tabs are clicked in the order 3, 1, 2, 0 so that every click moves the pager and each
        // tab's own page index is checked.
        for (int page : new int[] {3, 1, 2, 0}) {
            CompoundButton tab = main.findViewById(tabs[page]);
            tab.performClick();
            AppFlow.idle();
            assertTrue(page == pager.getCurrentItem() && tab.isChecked());
        }

        // The centre button opens a popup; the new-script item closes it and opens ExtractActivity
        // with type new.
        main.findViewById(R.id.iv_center).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppFlow.click(pop.getContentView(), "新建台词");
        assertFalse(pop.isShowing());
        opens(main, ExtractActivity.class, "type", "new", "path", "");
        main.findViewById(R.id.iv_center).performClick();
        // The folder item shows a CreateFileDialog instead of starting an activity.
        AppFlow.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新建文件夹");
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateFileDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainStartStoresBothTokensFromTheServerAndTheUuidOnce() throws Exception {
        AppFlow.launchToMain();
        // Both tokens arrive asynchronously; waitFor runs the looper for up to 5 seconds, and the
        // two must differ.
        assertTrue(AppFlow.waitFor(() -> !pref("token_baidu").isEmpty() && !pref("token_baidu_bitmap").isEmpty(), 5000));
        assertNotEquals(pref("token_baidu"), pref("token_baidu_bitmap"));
        String uuid = pref("uuid");
        assertFalse(uuid.isEmpty());
        // A second launch keeps the uuid created on the first main start.
        opens(AppFlow.launch(), MainActivity.class);
        assertEquals(uuid, pref("uuid"));
    }

    @Test
    public void failedKeyListShowsItsToastAndAWrongPairGetsNoToken() throws Exception {
        AppFlow.server();
        // A key file holding only a comment line serves an empty key list; the finally restores
        // the shared server address even if the wait fails.
        Path noKeys = Files.createTempDirectory("keys");
        Files.writeString(noKeys.resolve("keys.tsv"), "# none\n");
        LocalServer empty = new LocalServer(noKeys);
        String base = System.getProperty("app.hosts.base");
        System.setProperty("app.hosts.base", empty.start(0));
        MainActivity main;
        try {
            main = AppFlow.launchToMain();
            assertTrue(AppFlow.waitFor(() -> ShadowToast.showedToast("百度账号信息查询失败"), 5000));
        } finally {
            System.setProperty("app.hosts.base", base);
            empty.stop();
        }
        // A presenter built directly with a wrong secret shows the failure toast and leaves the
        // stored token empty.
        new BaiduKeyPresenterImpl(main).requestToken("local-audio-ak", "wrong-sk", "audio");
        assertTrue(AppFlow.waitFor(() -> ShadowToast.showedToast("网络请求失败"), 5000));
        assertEquals("", pref("token_baidu"));
    }

    @Test
    public void myTabRowsOpenTheirPagesAndTheAdsSwitchIsStored() throws Exception {
        MainActivity main = AppFlow.launchToMain();
        main.findViewById(R.id.rb_my).performClick();
        // Each row holds a view id, the expected activity and extras pairs; only the listed extras
        // are checked.
        Object[][] rows = {
            {R.id.cl_feed_back, FeedbackActivity.class, new String[0]},
            {R.id.cl_about, AboutActivity.class, new String[0]},
            {R.id.cl_xieyi, UserPrivacyOrAgreementActivity.class, new String[] {"type", "agreement", "replayCompanyName", "示例企业", "app_terms", App.appTerms}},
            {R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, new String[] {"type", "agreement", "replayAppName", "青创资讯助手"}},
            {R.id.cl_yinsizhengce, UserPrivacyOrAgreementActivity.class, new String[] {"type", "privacy", "channelType", App.channelType, "app_privacy", App.appPrivacy}},
        };
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            opens(main, (Class<?>) row[1], (String[]) row[2]);
        }
        main.findViewById(R.id.ll_personal_information_list).performClick();
        View list = opens(main, PersonalInformationListActivity.class).getWindow().getDecorView();
        // The list page fills asynchronously, so the test waits up to 2 seconds for both rows.
        assertTrue(AppFlow.waitFor(() -> AppFlow.findText(list, "111111") != null && AppFlow.findText(list, "22222") != null, 2000));
        main.findViewById(R.id.ll_personal_information_list_share).performClick();
        assertNotNull(AppFlow.findText(opens(main, PersonalInformationListShareActivity.class).getWindow().getDecorView(), "与第三方共享信息清单"));

        // The switch starts on; after one click CoreSettings reports it off, and a fresh
        // MainActivity shows it off too, so the choice is stored, not just shown.
        CompoundButton ads = main.findViewById(R.id.st_gxh);
        assertTrue(ads.isChecked());
        ads.performClick();
        assertFalse(CoreSettings.getInstance().isPersonalizedEnabled(main));
        Activity next = opens(AppFlow.launch(), MainActivity.class);
        assertFalse(((CompoundButton) next.findViewById(R.id.st_gxh)).isChecked());
    }
}
