/*
 * Game activity that extends the Unity native activity and hooks the SDK and ad managers into its
 * lifecycle. onCreate publishes itself in the static mainActivity, then starts mmSDKWrapper,
 * mmAdsManager, UmengManager and KTPlayDelegate. Later lifecycle callbacks forward to mmSDKWrapper
 * and some of the managers. restartApplication only sets a flag, and the relaunch happens the next
 * time onDestroy runs. OpenWebView can replace the game view with a web page.
 */
package com.elberen.tang.guo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.elberen.sdkPlugin.mmAdsManager;
import com.elberen.sdkPlugin.mmSDKWrapper;

@SuppressLint("NewApi")
public class MainActivityChina extends UnityPlayerNativeActivity {

    public static MainActivityChina mainActivity;
    public static boolean needRestart = false;

	String url;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Set before the SDK calls below, so that any code reading MainActivityChina.mainActivity
		// during them gets this instance.
		mainActivity=this;	
		
		mmSDKWrapper.startWork(this);
		mmAdsManager.getInstance().init(this);
        UmengManager.getInstance().init(this);
		KTPlayDelegate.getInstance().init(this);

	}

	@Override
	public void onDestroy() {
		// The flag is cleared before relaunching so that a later destroy does not restart again.
		// The launch intent with FLAG_ACTIVITY_CLEAR_TOP brings the app's entry activity back up.
		if (MainActivityChina.needRestart == true) {
			MainActivityChina.needRestart = false;
			//需要重启的才会走到这里
			//重新启动的操作
			Intent it = mainActivity.getPackageManager().getLaunchIntentForPackage(mainActivity.getPackageName());
			it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainActivity.startActivity(it);

		}
	
		//SDK
		mmSDKWrapper.onDestroy();

        YouMiAdsManager.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		Log.d("WAR INC", "ON RESUME CALLED");
		super.onResume();
		
		
		//SDK
		mmSDKWrapper.onResume();
		KTPlayDelegate.getInstance().onResume();
	}
	
	/**
	 * Pause forwards to the SDKs before calling super.onPause, the reverse of onResume, which
	 * calls super first.
	 */
	@Override
    public void onPause() 
	{
		
		
		//SDK
		mmSDKWrapper.onPause();
		KTPlayDelegate.getInstance().onPause();
        super.onPause();
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStop() 
	{
		
		
		//SDK
		mmSDKWrapper.onStop();
        YouMiAdsManager.getInstance().onStop();
		super.onStop();
	}
	
	@Override
	public void onRestart()
	{
		
		
		//SDK
		mmSDKWrapper.onRestart();
		super.onRestart();
	}
	
	
	public void OpenWebView(String theUrl,int x,int y,float width,float height) {
		Log.d("War Inc", "OPEN URL "+theUrl);
		// The URL is kept in a field because ShowWebView reads it later, on the UI thread.
		url = theUrl;
		runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				ShowWebView();
			}
		});
	}
	
	public void ShowWebView()
	{
		// Replaces the whole content view, so the game view is no longer shown after this call.
		WebView webView = new WebView(this);
		webView.loadUrl(this.url);
		this.setContentView(webView);
	}
	
	public void CloseWebView() {
	}
	
	@Override
	public void onNewIntent(Intent intent)
	{
		mmSDKWrapper.onNewIntent(intent);
		super.onNewIntent(intent);
	}

	public static void restartApplication() {
		// Only marks the restart; nothing happens until onDestroy runs.
		MainActivityChina.needRestart = true;
	}

}
