// Stand-in for the YouMi ad SDK, an ad service that is not rebuilt here: it logs.
package net.youmi.android;

import android.content.Context;
import android.util.Log;

public class VideoAdManager {
    public VideoAdManager(Context context, String appId, String appSecret) {
        Log.i("YouMi", "init");
    }

    public void show() {
        Log.i("YouMi", "video shown");
    }

    public void onStop() {
        Log.i("YouMi", "stop");
    }

    public void onDestroy() {
        Log.i("YouMi", "destroy");
    }
}
