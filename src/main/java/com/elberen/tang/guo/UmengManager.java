/*
 * Lazily created singleton over Umeng's OnlineConfigAgent. init starts the online-parameter update
 * for the app key, and getOnlineConfigValueForKey reads one parameter by key from the agent.
 */
package com.elberen.tang.guo;

import android.content.Context;

import com.umeng.OnlineConfigAgent;

public class UmengManager {
    static UmengManager _instance = null;

    public static UmengManager getInstance() {
        if (_instance == null) {
            _instance = new UmengManager();
        }
        return _instance;
    }

    public void init(Context context) {
        OnlineConfigAgent.updateOnlineConfig(context, "YOUR_UMENG_APP_KEY");
    }

    public String getOnlineConfigValueForKey(String key) {
        return OnlineConfigAgent.getConfigParams(key);
    }
}
