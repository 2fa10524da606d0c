/*
 * Static bridge that stores the activity in mainActivity, starts the mmStoreInterface singleton by
 * calling init before onCreate, and forwards each later Activity lifecycle event and new intent to
 * that same singleton. mainActivity stays null until startWork has run.
 */
package com.elberen.sdkPlugin;

import android.app.Activity;
import android.content.Intent;

public class mmSDKWrapper
{
	public static Activity mainActivity=null;

	public static void startWork(Activity activity)
	{
		mainActivity=activity;
		mmStoreInterface.getInstance().init();
		mmStoreInterface.getInstance().onCreate();
	}

	public static void onDestroy()
	{
		mmStoreInterface.getInstance().onDestroy();
	}

	public static void onResume()
	{
		mmStoreInterface.getInstance().onResume();
	}

	public static void onPause()
	{
		mmStoreInterface.getInstance().onPause();
	}

	public static void onStop()
	{
		mmStoreInterface.getInstance().onStop();
	}

	public static void onRestart()
	{
		mmStoreInterface.getInstance().onRestart();
	}

	public static void onNewIntent(Intent intent)
	{
		mmStoreInterface.getInstance().onNewIntent(intent);
	}
}
