/*
 * Store facade for the wrapper layer. init, purchase and registerApplication forward to the
 * MMYInterface singleton, while the other methods only log or return fixed values. isLogin always
 * returns false, and getUid and getOrderId return empty strings, whatever login state MMYInterface
 * holds.
 */
package com.elberen.sdkPlugin;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

public class mmStoreInterface
{
	private static mmStoreInterface instance=null;
	public static mmStoreInterface getInstance()
	{
		if(instance==null)
		{
			instance=new mmStoreInterface();
		}
		return instance;
	}
	public void init()
	{
		MMYInterface.getInstance().init();
	}
	
	public void login()
	{
	}
	
	public boolean isLogin()
	{
		return false;
	}
	
	public String getUid()
	{
		return "";
	}
	
	public void switchUser()
	{
	}
	
	public void showToolBar(int place)
	{
	}
	
	public void logout()
	{
		Log.i("mmSDK", "mmSDK logout");
	}
	
	public void purchase(String param2)
	{
		
		// Forwards the raw JSON string unchanged. The outcome arrives later through MMYInterface's
		// callbacks to mmUnityWrapper.IapCallback, not as a return value here.
		MMYInterface.getInstance().startPurchase(param2);
		Log.i("mmSDK", "purchase :"+param2);
	}
	
	public String getOrderId()
	{
		return "";
	}
	
	/**
	 * Returns a fixed identifier for this store channel.
	 */
	public String storeId()
	{
		return "mumayi";
	}
	
	public void enterPlatform()
	{
	}
	
	public void setAccount(String param)
	{
	}
	
	/**
	 * Static, so it needs no instance; it triggers the reflective application init in
	 * MMYInterface.
	 */
	public static void registerApplication(Application application) 
	{
		MMYInterface.getInstance().registerApplication(application);
		Log.i("mmSDK", "Application create");
	}
	
	public void onCreate()
	{
		Log.i("mmSDK", "mmSDK create");
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}
	
	public void onDestroy() {
		Log.i("mmSDK", "mmSDK destroy");
	}

	public void onResume() {
		Log.i("mmSDK", "mmSDK resume");
	}

	public void onPause() {
		Log.i("mmSDK", "mmSDK pause");
	}

	public void onStop() {
		Log.i("mmSDK", "mmSDK stop");
	}
	
	public void onRestart()
	{
		Log.i("mmSDK", "mmSDK restart");
	}
	
	public void onNewIntent(Intent intent)
	{
		Log.i("mmSDK", "mmSDK new intent");
	};
}
