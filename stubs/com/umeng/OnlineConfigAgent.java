// Stand-in for Umeng's online parameters, which a server gives: they are read from
// stubs/onlineconfig.properties, and a system property of the same name overrides one.
package com.umeng;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class OnlineConfigAgent {
    private static final Properties params = new Properties();

    public static void updateOnlineConfig(Context context, String appKey) {
        try (FileInputStream in = new FileInputStream("stubs/onlineconfig.properties")) {
            params.load(in);
            Log.i("Umeng", "online config " + params);
        } catch (IOException e) {
            Log.e("Umeng", "online config not read", e);
        }
    }

    public static String getConfigParams(String key) {
        return System.getProperty(key, params.getProperty(key));
    }
}
