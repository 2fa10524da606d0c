// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.ui;

import android.content.Context;
import android.content.Intent;

import com.mumayi.paymentmain.util.PaymentLog;

import java.util.UUID;

public class PaymentUsercenterContro {
    private final PaymentCenterInstance center;

    PaymentUsercenterContro(PaymentCenterInstance center) {
        this.center = center;
    }

    // Signs a local user in at once.
    public void checkLogin() {
        center.loginListener.onLoginFinish("{\"login_state\":\"success\",\"uname\":\"local\",\"uid\":\"0\","
                + "\"token\":\"" + UUID.randomUUID() + "\",\"session\":\"" + UUID.randomUUID() + "\"}");
    }

    // No payment can be made here: every trade answers unpaid.
    public void pay(Context context, String productName, String productPrice, String productDesc) {
        Intent data = new Intent().putExtra("orderId", UUID.randomUUID().toString())
                .putExtra("productName", productName).putExtra("productPrice", productPrice)
                .putExtra("productDesc", productDesc);
        center.tradeListener.onTradeFinish("unpaid", 0, data);
    }

    public void checkUserState(Context context) {
        PaymentLog.getInstance().d("checkUserState");
    }
}
