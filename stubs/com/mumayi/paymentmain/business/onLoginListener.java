// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.business;

public interface onLoginListener {
    void onLoginFinish(String loginResult);

    void onLoginOut(String loginOutCallBackStr);
}
