// Stand-in for the KTPlay game community SDK, a service that is not rebuilt here: it logs.
package com.ktplay;

import android.app.Activity;
import android.util.Log;

public class KTPlay {
    public static void startWithAppKey(Activity activity, String appKey, String appSecret) {
        Log.i("KTPlay", "start");
    }

    public static void onResume() {
        Log.i("KTPlay", "resume");
    }

    public static void onPause() {
        Log.i("KTPlay", "pause");
    }
}
