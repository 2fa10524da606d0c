/*
 * Lazily created singleton owning one YouMi VideoAdManager, created in init with an app id and
 * secret. showVideo, onStop and onDestroy forward to that manager, so each needs init to have run
 * first, because videoAdManager is null before that.
 */
package com.elberen.tang.guo;

import android.content.Context;

import net.youmi.android.VideoAdManager;

public class YouMiAdsManager {
    static YouMiAdsManager _instance = null;

    public static YouMiAdsManager getInstance() {
        if (_instance == null) {
            _instance = new YouMiAdsManager();
        }
        return _instance;
    }

    private VideoAdManager videoAdManager;

    public void init(Context context) {
        videoAdManager = new VideoAdManager(context, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");
    }

    public void showVideo() {
        videoAdManager.show();
    }

    public void onStop() {
        videoAdManager.onStop();
    }

    public void onDestroy() {
        videoAdManager.onDestroy();
    }
}
