// Stand-in for the Mumayi store SDK (billing and sign-in), not rebuilt here.
package com.mumayi.paymentmain.business;

import android.content.Intent;

public interface onTradeListener {
    void onTradeFinish(String tradCode, int resultAction, Intent data);
}
