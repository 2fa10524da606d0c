// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.ui;

import android.content.Context;

import com.mumayi.paymentmain.util.PaymentLog;

public class MMYApplication {
    public void init(Context context) {
        PaymentLog.getInstance().d("MMYApplication init " + context.getPackageName());
    }
}
