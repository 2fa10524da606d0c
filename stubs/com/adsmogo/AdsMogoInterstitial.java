// Stand-in for the AdsMogo ad SDK, an ad service that is not rebuilt here: it logs.
package com.adsmogo;

import android.app.Activity;
import android.util.Log;

public class AdsMogoInterstitial {
    public AdsMogoInterstitial(Activity activity, String appKey) {
        Log.i("AdsMogo", "init");
    }

    public void show() {
        Log.i("AdsMogo", "interstitial shown");
    }
}
