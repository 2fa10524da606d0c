/*
 * Robolectric tests that launch MainActivityChina through the package's launch intent and check
 * the store, ad and SDK wiring. They read the log lines the stub SDKs write, and the last
 * UnitySendMessage the game would receive. Purchases go through mmStoreInterface and store
 * callbacks through MMYInterface. The stubbed store signs a local user in at once and answers
 * every trade unpaid, so the outcome of a purchase depends on whether the user is already signed
 * in.
 */
package com.elberen.tang.guo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elberen.sdkPlugin.MMYInterface;
import com.elberen.sdkPlugin.mmAdsManager;
import com.elberen.sdkPlugin.mmApplication;
import com.elberen.sdkPlugin.mmPayCode;
import com.elberen.sdkPlugin.mmSDKWrapper;
import com.elberen.sdkPlugin.mmStoreInterface;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChinaTest {
    /**
     * Purchase JSON with product id, name, price and an empty privateinfo, passed to
     * mmStoreInterface.purchase by GameExample and the purchase tests.
     */
    static final String ITEM = "{\"product_id\":\"1\",\"product_name\":\"candy\",\"product_price\":\"6\",\"privateinfo\":\"\"}";

    /** Launches the manifest's launcher activity, as Android does. */
    static ActivityController<MainActivityChina> start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checking the launch intent's class proves the manifest makes MainActivityChina the
        // launcher, before setup runs create, start and resume.
        assertEquals(MainActivityChina.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivityChina.class, launch).setup();
    }

    static boolean logged(String tag, String msg) {
        // Exact match against every message logged under the tag so far; a substring does not
        // count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    /** Asserts what the game received last through UnitySendMessage. */
    static void assertReceived(int code) {
        var logs = ShadowLog.getLogsForTag("Unity");
        // Matches the UnityPlayer stub's format, gameObject.method then the response. For Cancel
        // this is "mmSDK.IapCallback code=2&msg=", so the msg part must be empty. It throws if
        // nothing was sent under the Unity tag.
        assertEquals("mmSDK.IapCallback code=" + code + "&msg=", logs.get(logs.size() - 1).msg);
    }

    static void signOut() {
        // Reports a successful sign-out straight to the store's login listener, so the next
        // purchase must sign in again.
        MMYInterface.getInstance().onLoginOut("{\"loginOutCode\":\"success\",\"uid\":\"0\",\"uname\":\"local\"}");
    }

    @Test
    public void startShowsThePlayerAndStartsStoreAndSdks() {
        MainActivityChina activity = start().get();
        // The player view must be the first child of the content frame.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, mmSDKWrapper.mainActivity);
        // Each message comes from a stub, so these show that the float button, the store and every
        // SDK were started during launch.
        assertTrue(logged("PaymentLog", "float button shown") && logged("mmSDK", "mmSDK create"));
        assertTrue(logged("YouMi", "init") && logged("AdsMogo", "init") && logged("KTPlay", "start"));
        // The value 1 comes from stubs/onlineconfig.properties unless a system property of the
        // same name is set.
        assertEquals("1", UmengManager.getInstance().getOnlineConfigValueForKey("YouMiVideoAdsPriority"));
    }

    @Test
    public void applicationRegistersTheStoreSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof mmApplication);
        // The stub logs the package name, so this shows the manifest's Application ran
        // mmApplication.onCreate without any activity being started.
        assertTrue(logged("PaymentLog", "MMYApplication init com.elberen.tang.guo"));
    }

    @Test
    public void lifecycleReachesStoreAndSdks() {
        // Drives a full lifecycle, including a restart and a new intent, so each forwarded event
        // must reach the store and the SDKs.
        start().pause().stop().restart().start().resume().newIntent(new Intent()).pause().stop().destroy();
        for (String step : new String[] {"resume", "pause", "stop", "restart", "new intent", "destroy"}) {
            // The store logs each step as "mmSDK " plus the step, and the step name becomes the
            // failure message.
            assertTrue(step, logged("mmSDK", "mmSDK " + step));
        }
        assertTrue(logged("KTPlay", "resume") && logged("KTPlay", "pause"));
        assertTrue(logged("YouMi", "stop") && logged("YouMi", "destroy"));
    }

    @Test
    public void destroyAfterRestartApplicationLaunchesTheAppAgain() {
        ActivityController<MainActivityChina> controller = start();
        MainActivityChina.restartApplication();
        // restartApplication is called while the activity lives; the relaunch intent is only
        // expected once destroy has run.
        controller.pause().stop().destroy();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivityChina.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openWebViewShowsThePage() {
        MainActivityChina activity = start().get();
        activity.OpenWebView("https://example.org/", 0, 0, 1f, 1f);
        // The WebView is expected as the content frame's first child.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void purchaseSignsInThenPaysUnpaid() {
        start();
        signOut();
        // After signOut the first purchase only signs in, and the game gets Cancel (2). The second
        // purchase pays, and the stub's unpaid answer reaches the game as Fail (1).
        mmStoreInterface.getInstance().purchase(ITEM);
        assertReceived(mmPayCode.Cancel);
        mmStoreInterface.getInstance().purchase(ITEM);
        assertReceived(mmPayCode.Fail);
    }

    @Test
    public void cancelledSignInLeavesUserSignedOut() {
        start();
        signOut();
        // A failed sign-in with error cancel_login must reach the game as Cancel. The later
        // purchase must then sign in again, which the store logs under PaymentLog.
        MMYInterface.getInstance().onLoginFinish("{\"login_state\":\"fail\",\"error\":\"cancel_login\"}");
        assertReceived(mmPayCode.Cancel);
        mmStoreInterface.getInstance().purchase(ITEM);
        assertTrue(logged("PaymentLog", "成功"));
    }

    @Test
    public void onlySuccessfulSignOutAsksSignInAgain() {
        start();
        mmStoreInterface.getInstance().purchase(ITEM);
        // A failed sign-out leaves the user signed in, so the next purchase pays at once and gets
        // Fail. Only the successful sign-out makes the next purchase sign in and give Cancel.
        MMYInterface.getInstance().onLoginOut("{\"loginOutCode\":\"fail\"}");
        mmStoreInterface.getInstance().purchase(ITEM);
        assertReceived(mmPayCode.Fail);
        signOut();
        mmStoreInterface.getInstance().purchase(ITEM);
        assertReceived(mmPayCode.Cancel);
    }

    @Test
    public void jsonLackingAFieldGivesParamParsingFailed() {
        start();
        // Signs the user in first, so the second call goes on to read the request. JSON holding
        // only product_id gives ParamParsingFailed (3).
        mmStoreInterface.getInstance().purchase(ITEM);
        mmStoreInterface.getInstance().purchase("{\"product_id\":\"1\"}");
        assertReceived(mmPayCode.ParamParsingFailed);
    }

    @Test
    public void paidTradeGivesSuccess() {
        start();
        // A trade reported as "paid" with an orderId extra maps to Success (0), without any
        // purchase call.
        MMYInterface.getInstance().onTradeFinish("paid", 1, new Intent().putExtra("orderId", "1"));
        assertReceived(mmPayCode.Success);
    }

    @Test
    public void interstitialIsShown() {
        start();
        mmAdsManager.getInstance().showInterstitiaAds();
        assertTrue(logged("AdsMogo", "interstitial shown"));
    }

    @Test
    public void videoComesFromThePlatformWithTheLowestPriority() {
        start();
        // AdsPlaformInit runs before showVideoAds. With the file's YouMiVideoAdsPriority of 1,
        // YouMi's video is the one shown.
        mmAdsManager.getInstance().AdsPlaformInit();
        mmAdsManager.getInstance().showVideoAds();
        assertTrue(logged("YouMi", "video shown"));
        for (String youMi : new String[] {"3", "0"}) { // 0: YouMi disabled
            // A system property overrides the stub's config value. ShadowLog.reset drops the
            // earlier "video shown" line, so that line cannot fail the negative check below.
            System.setProperty("YouMiVideoAdsPriority", youMi);
            ShadowLog.reset();
            mmAdsManager.getInstance().AdsPlaformInit();
            mmAdsManager.getInstance().showVideoAds();
            // Cleared before asserting, so a failed assertion does not leave the property set for
            // later tests.
            System.clearProperty("YouMiVideoAdsPriority");
            // With priority 3, or with YouMi disabled by 0, Inmobi's video starts instead of
            // YouMi's.
            assertTrue(logged("mmAdsManager", "Inmobi Video Start") && !logged("YouMi", "video shown"));
        }
    }
}
