/*
 * Hands the Application to mmStoreInterface.registerApplication once, in onCreate.
 */
package com.elberen.sdkPlugin;

import android.app.Application;

public class mmApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		mmStoreInterface.registerApplication(this);
	}
}
