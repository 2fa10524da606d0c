// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.ui.usercenter;

import com.mumayi.paymentmain.util.PaymentLog;

public class PaymentFloatInteface {
    public void show() {
        PaymentLog.getInstance().d("float button shown");
    }
}
