// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.util;

import android.util.Log;

public class PaymentLog {
    private static final PaymentLog instance = new PaymentLog();

    public static PaymentLog getInstance() {
        return instance;
    }

    public void d(String msg) {
        Log.d("PaymentLog", msg);
    }

    public void E(String tag, Exception e) {
        Log.e(tag, "", e);
    }
}
