/*
 * Lazily created singleton that starts the KTPlay SDK with an app key and secret for the given
 * activity. It passes resume and pause to KTPlay's static methods and holds no state of its own.
 */
package com.elberen.tang.guo;

import android.app.Activity;

import com.ktplay.KTPlay;

public class KTPlayDelegate {
    static KTPlayDelegate _instance = null;

    public static KTPlayDelegate getInstance() {
        if (_instance == null) {
            _instance = new KTPlayDelegate();
        }
        return _instance;
    }

    public void init(Activity activity) {
        KTPlay.startWithAppKey(activity, "YOUR_KTPLAY_APP_KEY", "YOUR_KTPLAY_APP_SECRET");
    }

    public void onResume() {
        KTPlay.onResume();
    }

    public void onPause() {
        KTPlay.onPause();
    }
}
