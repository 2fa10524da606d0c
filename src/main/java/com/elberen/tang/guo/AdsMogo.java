/*
 * Lazily created singleton wrapping one AdsMogo interstitial built from
 * MainActivityChina.mainActivity. showInterstitial needs init to have run first, because
 * interstitial is null until then.
 */
package com.elberen.tang.guo;

import com.adsmogo.AdsMogoInterstitial;

public class AdsMogo {
    static AdsMogo _instance = null;

    public static AdsMogo getInstance() {
        if (_instance == null) {
            _instance = new AdsMogo();
        }
        return _instance;
    }

    private AdsMogoInterstitial interstitial;

    public void init() {
        interstitial = new AdsMogoInterstitial(MainActivityChina.mainActivity, "YOUR_ADSMOGO_APP_KEY");
    }

    public void showInterstitial() {
        interstitial.show();
    }
}
