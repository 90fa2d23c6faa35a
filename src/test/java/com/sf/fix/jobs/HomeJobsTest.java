/*
 * Exercises the launcher screen HomePageNewActivity against TestApp.SERVER: the consent popup, the
 * home page and its cached offline copy, links that open web pages, device lookup, the environment
 * picker, update prompts and the me tab. Each test starts logged out. GET_CLEAN_MAIN_URL and the
 * server's offered version are put back after every test. The small helpers read counts from the
 * banner pager, the grid and the scroll list. openedUrl takes the next started web screen and
 * reads the URL its WebView loaded.
 */
package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.ui.home.FaultMessageActivity;
import com.sf.fix.ui.home.HomePageNewActivity;
import com.sf.fix.ui.home.HomeWebViewActivity;
import com.sf.fix.ui.home.LoginActivity;
import com.sf.fix.ui.home.ModelSearchActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.SharedPreferencesUtils;
import com.sf.fix.util.UserManager;
import com.sf.fix.widget.hintview.LoopPagerAdapter;
import com.sf.fix.widget.hintview.RollPagerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;

/** The home tab and the me tab, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Holds GET_CLEAN_MAIN_URL for the length of a test, because switching the environment
     * rewrites it.
     */
    private String cleanUrl;

    @Before
    public void loggedOut() {
        UserManager.resetUserInfo();
        cleanUrl = Constants.GET_CLEAN_MAIN_URL;
    }

    @After
    public void restore() {
        // Clears the version an update test offered, so the next launch does not inherit that
        // test's prompt.
        TestApp.SERVER.setVersion(null);
        Constants.GET_CLEAN_MAIN_URL = cleanUrl;
    }

    private static View screen(HomePageNewActivity home) {
        return home.getWindow().getDecorView();
    }

    private static HomePageNewActivity homeLoaded() {
        HomePageNewActivity home = Jobs.launch();
        // The masked reviewer name and the scroll items load separately, so the wait requires
        // both.
        Jobs.waitFor("the home page", () -> Jobs.visibleTexts(screen(home)).contains("李**")
                && ((ViewGroup) home.findViewById(R.id.all_scroll_items)).getChildCount() > 0);
        return home;
    }

    private static int banners(HomePageNewActivity home) {
        LoopPagerAdapter adapter = (LoopPagerAdapter) ((RollPagerView) home.findViewById(R.id.rpv_view))
                .getViewPager().getAdapter();
        // Before the banners arrive the pager can have no adapter, so null counts as zero and
        // waitFor can keep polling without throwing.
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private static int gridItems(HomePageNewActivity home) {
        return ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static String openedUrl(HomePageNewActivity home) {
        HomeWebViewActivity web = Jobs.next(home);
        // The X5 WebView stand-in hosts the platform WebView.
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void firstStartAsksForConsentUntilTheUserAgrees() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the saved consent makes this launch behave as a first start.
        SharedPreferencesUtils.getInstance(app).saveData(Constants.JUDGE_IS_AGREEMENT_POLICY, false);
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();

        // Refusing only shows a toast; the popup stays and the activity keeps running.
        Jobs.click(home, R.id.tv_no_agreement);
        assertEquals("需要获得您的同意，才可继续使用", ShadowToast.getTextOfLatestToast());
        assertNotNull("the consent popup stays", home.findViewById(R.id.tv_agreement));

        Jobs.click(home, R.id.tv_agreement);
        assertNull(home.findViewById(R.id.tv_agreement));
        assertFalse(home.isFinishing());
        assertEquals(true, SharedPreferencesUtils.getInstance(app).getData(Constants.JUDGE_IS_AGREEMENT_POLICY, false));
        // A second fresh launch after agreeing shows no popup, because the consent was saved.
        assertNull("asked once only", Robolectric.buildActivity(HomePageNewActivity.class).setup().get()
                .findViewById(R.id.tv_agreement));
    }

    @Test
    public void browseTheHomePageAndItsOfflineCopy() throws Exception {
        HomePageNewActivity home = homeLoaded();
        String texts = Jobs.visibleTexts(screen(home));
        // Only some reviewers are shown: 陈** and 李** but not 王**.
        assertTrue(texts, texts.contains("陈**") && texts.contains("李**") && !texts.contains("王**"));
        assertEquals(2, banners(home));
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.all_scroll_items)).getChildCount());
        assertEquals(2, gridItems(home));

        Application app = RuntimeEnvironment.getApplication();
        // The page stores its three sections in FilePreferences; waiting for all three makes sure
        // the offline launch has a full copy to read.
        Jobs.waitFor("the offline copy", () -> com.zyj.filepreferences.lib.FilePreferences.get(app, "navigationSe") != null
                && com.zyj.filepreferences.lib.FilePreferences.get(app, "landScape") != null
                && com.zyj.filepreferences.lib.FilePreferences.get(app, "topBanner") != null);
        // Port 0 gets a free port, and closing the socket leaves nothing listening on it, so
        // requests to the new BASE_URL fail and the page must come from the stored copy.
        try (ServerSocket socket = new ServerSocket(0)) {
            Constants.BASE_URL = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        HomePageNewActivity offline = Jobs.launch();
        Jobs.waitFor("the cached page", () -> gridItems(offline) == 2 && banners(offline) == 2
                && ((ViewGroup) offline.findViewById(R.id.all_scroll_items)).getChildCount() == 1);
        RecyclerView grid = offline.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView creates no child views, so there
        // would be nothing to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        grid.getChildAt(1).performClick();
        // The link keeps TestApp.SERVER's base rather than the unreachable BASE_URL, so the cached
        // item's link does not follow BASE_URL.
        assertEquals(TestApp.SERVER.baseUrl() + "newMall/index.html#/activePage?acId=2", openedUrl(offline));
    }

    @Test
    public void openAPromotedPage() {
        HomePageNewActivity home = homeLoaded();
        ((ViewGroup) home.findViewById(R.id.all_scroll_items)).getChildAt(0).performClick();
        assertEquals(TestApp.SERVER.baseUrl() + "newMall/index.html#/activePage?acId=1", openedUrl(home));
    }

    @Test
    public void readWhyChooseUs() {
        HomePageNewActivity home = homeLoaded();
        Jobs.click(home, R.id.tv_check_more);
        assertEquals(TestApp.SERVER.baseUrl() + "view/micro_gather/fix_gather/fix_why_choose.html", openedUrl(home));
    }

    @Test
    public void customerServiceKnowsTheLoggedInUser() {
        HomePageNewActivity home = homeLoaded();
        Jobs.click(home, R.id.icon_service_message);
        // While logged out, the service link carries no oid parameter.
        assertFalse(openedUrl(home).contains("oid="));

        Jobs.login(Jobs.PHONE);
        // Drains the screens the login started, so openedUrl takes the web screen and not a login
        // screen.
        Jobs.drainStarted(home);
        Jobs.click(home, R.id.icon_service_message);
        assertTrue(openedUrl(home).endsWith("&oid=" + UserManager.getUserInfo().getAccountName()));
    }

    @Test
    public void repairThisPhoneDirectly() {
        HomePageNewActivity unknown = homeLoaded();
        // With the device's default model the phone is not recognised, so the repair button goes
        // to the model search with type phone.
        Jobs.click(unknown, R.id.tv_immediate_repair);
        assertEquals("phone", Jobs.<ModelSearchActivity>next(unknown).getIntent().getStringExtra("type"));

        // A known model makes the home page look the device up on the server.
        ShadowBuild.setModel("Pixel 6");
        HomePageNewActivity home = homeLoaded();
        // The lookup answers asynchronously, so the tap is repeated inside waitFor until it starts
        // FaultMessageActivity. The extra null check makes sure that a single tap started only one
        // screen.
        Jobs.waitFor("the phone check", () -> {
            Jobs.click(home, R.id.tv_immediate_repair);
            Intent started = shadowOf(home).getNextStartedActivity();
            return started.getComponent().getClassName().equals(FaultMessageActivity.class.getName())
                    && shadowOf(home).getNextStartedActivity() == null
                    && started.getBundleExtra("terminal").getString("supportId").equals("9201")
                    && started.getBundleExtra("terminal").getString("terminalName").equals("Pixel 6");
        });
    }

    @Test
    public void switchTheServerEnvironment() {
        HomePageNewActivity home = homeLoaded();
        Jobs.login(Jobs.PHONE);
        // icon_about_fx opens the environment picker; the user was logged in just before, so the
        // logout at the end is visible.
        Jobs.click(home, R.id.icon_about_fx);
        RecyclerView environments = home.findViewById(R.id.environment_recycler);
        // Lays the list out so its three rows exist as child views.
        environments.measure(0, 0);
        environments.layout(0, 0, 1080, 1000);
        assertTrue(Jobs.visibleTexts(environments).equals("测试环境\n仿真环境\n生产环境\n"));

        // Row 2 is 生产环境; picking it rewrites BASE_URL and GET_CLEAN_MAIN_URL and saves both in the
        // ENVIRONMENT preferences.
        environments.getChildAt(2).performClick();
        assertNull("the picker closes", home.findViewById(R.id.environment_recycler));
        assertEquals("https://www.repairshop.example/", Constants.BASE_URL);
        SharedPreferences stored = home.getSharedPreferences("ENVIRONMENT", Context.MODE_PRIVATE);
        assertEquals(Constants.BASE_URL, stored.getString("BASE_URL", null));
        assertEquals(Constants.GET_CLEAN_MAIN_URL, stored.getString("GET_CLEAN_MAIN_URL", null));
        // Switching the environment also logs the user out.
        assertTrue("logged out", UserManager.unLogined());
    }

    @Test
    public void optionalUpdateDownloadsAndInstalls() {
        // Offers an optional update, so the prompt can be accepted or declined.
        TestApp.SERVER.setVersion(JSON.parseObject("{\"versionNumber\":8,\"versionDisplay\":\"1.0.8\",\"forced\":false}"));
        // Grants the storage permissions so that the download can write the APK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Constants.APK_SAVE_PATH was fixed under the storage of the first test in this JVM.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.APK_SAVE_PATH).getParentFile().getParentFile().toPath());
        HomePageNewActivity home = Jobs.launch();
        Jobs.waitFor("the update prompt", () -> home.findViewById(R.id.tv_title) != null);
        assertEquals("发现新版本：1.0.8，是否更新？", Jobs.text(home, R.id.tv_title));

        Jobs.click(home, R.id.tv_confirm);
        // The toast only comes once the download has finished and the install begins.
        Jobs.waitFor("the install", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        // The install is started as an ACTION_VIEW with the APK MIME type.
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        TestApp.SERVER.setVersion(JSON.parseObject("{\"versionNumber\":9,\"versionDisplay\":\"1.0.9\",\"forced\":true}"));
        HomePageNewActivity home = Jobs.launch();
        Jobs.waitFor("the update prompt", () -> home.findViewById(R.id.tv_title) != null);

        // For a forced update, cancel does not close the prompt.
        Jobs.click(home, R.id.tv_cancel);
        // A tap on the shade around the popup (the popup view itself, around its content frame).
        ((View) home.findViewById(R.id.tv_title).getParent().getParent().getParent()).performClick();
        // The prompt is still there after both the cancel and the outside tap.
        assertEquals("发现新版本：1.0.9，是否更新？", Jobs.text(home, R.id.tv_title));
    }

    @Test
    public void meTabLoggedOutAsksToLogIn() {
        HomePageNewActivity home = homeLoaded();
        Jobs.click(home, R.id.tv_tab_me);
        assertTrue(Jobs.visibleTexts(screen(home)).contains("未登录"));
        // While logged out, opening the me tab also starts the login screen.
        assertTrue(Jobs.next(home) instanceof LoginActivity);
    }

    @Test
    public void meTabLoggedInShowsThePhone() {
        Jobs.login(Jobs.PHONE);
        HomePageNewActivity home = homeLoaded();
        // Drains the login's screens first, so the final null check only covers what the me tab
        // starts.
        Jobs.drainStarted(home);
        Jobs.click(home, R.id.tv_tab_me);
        String texts = Jobs.visibleTexts(screen(home));
        assertTrue(texts, texts.contains(Jobs.PHONE) && !texts.contains("未登录"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
