package com.elberen.tang.guo;

import com.elberen.sdkPlugin.mmAdsManager;
import com.elberen.sdkPlugin.mmStoreInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches the game as Android does, then makes the calls that the game engine makes. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        MainActivityChina activity = MainActivityChinaTest.start().get();
        mmStoreInterface.getInstance().purchase(MainActivityChinaTest.ITEM); // signs in first
        mmStoreInterface.getInstance().purchase(MainActivityChinaTest.ITEM); // then pays
        mmAdsManager.getInstance().showInterstitiaAds();
        mmAdsManager.getInstance().AdsPlaformInit();
        mmAdsManager.getInstance().showVideoAds();
        activity.OpenWebView("https://example.org/", 0, 0, 1f, 1f);
        ShadowLog.getLogs().forEach(l -> System.out.println(l.tag + ": " + l.msg));
    }
}
