// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.ui;

import android.content.Context;

import com.mumayi.paymentmain.business.onLoginListener;
import com.mumayi.paymentmain.business.onTradeListener;
import com.mumayi.paymentmain.ui.usercenter.PaymentFloatInteface;

/**
 * Holds one shared instance, made on first call, whose trade and login listeners
 * PaymentUsercenterContro calls back; the other setters ignore their arguments.
 */
public class PaymentCenterInstance {
    private static PaymentCenterInstance instance;
    onTradeListener tradeListener;
    onLoginListener loginListener;

    public static PaymentCenterInstance getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentCenterInstance();
        }
        return instance;
    }

    public void initial(String appKey, String appName) {}

    public void setTestMode(boolean testMode) {}

    public void setUserArea(String area) {}

    public void setUserName(String name) {}

    public void setUserLevel(int level) {}

    public void setChangeAccountAutoToLogin(boolean autoLogin) {}

    public void setTradeListener(onTradeListener listener) {
        tradeListener = listener;
    }

    public void setListeners(onLoginListener listener) {
        loginListener = listener;
    }

    public PaymentUsercenterContro getUsercenterApi(Context context) {
        return new PaymentUsercenterContro(this);
    }

    public PaymentFloatInteface createFloat() {
        return new PaymentFloatInteface();
    }
}
