/*
 * Bridges the game's purchase requests to a payment SDK and reports results back to the game as
 * "code=N&msg=" strings through mmUnityWrapper.IapCallback. The singleton is set up by init(),
 * which configures the SDK instance, keeps its user-center API in userCenter and registers itself
 * as both trade and login listener. startPurchase pays only while isLogin is true; otherwise it
 * asks for a login. onLoginFinish sets isLogin and onLoginOut clears it, and onTradeFinish turns
 * the trade outcome into a success or fail code.
 */
package com.elberen.sdkPlugin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mumayi.paymentmain.business.onLoginListener;
import com.mumayi.paymentmain.business.onTradeListener;
import com.mumayi.paymentmain.ui.PaymentCenterInstance;
import com.mumayi.paymentmain.ui.PaymentUsercenterContro;
import com.mumayi.paymentmain.ui.usercenter.PaymentFloatInteface;
import com.mumayi.paymentmain.util.PaymentLog;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MMYInterface implements onTradeListener,onLoginListener
{
	/**
	 * Lazily created by getInstance, so every caller shares this one object and its isLogin and
	 * userCenter state.
	 */
	private static MMYInterface instance=null;
	private PaymentCenterInstance MMY_instance=null;
	private PaymentUsercenterContro userCenter=null;
	private PaymentFloatInteface floatInteface;
	private boolean runOnce=true;
	private String TAG = "AnzInterface";
	/**
	 * Set to true only by a successful onLoginFinish and set back to false by a successful
	 * onLoginOut; startPurchase branches on it.
	 */
	private boolean isLogin = false;
	public static MMYInterface getInstance()
	{
		if(instance==null)
		{
			instance=new MMYInterface();
		}
		return instance;
	}
	
	public void registerApplication(Application application)
	{
		try
		{
			// Loads the application class by name and calls its declared init(Context) on a fresh
			// instance made with its no-arg constructor; setAccessible lets a non-public method be
			// called. Any failure, such as the class or method being absent, is printed and
			// swallowed, so the caller gets no signal.
			Class<?> clazz = Class.forName("com.mumayi.paymentmain.ui.MMYApplication");
			Method method = clazz.getDeclaredMethod("init",Context.class);
			method.setAccessible(true);
			method.invoke(clazz.newInstance(),application.getApplicationContext());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void init()
	{
		//sdk
		MMY_instance= PaymentCenterInstance.getInstance(mmSDKWrapper.mainActivity);
		MMY_instance.initial("YOUR_MUMAYI_APP_KEY","糖果奇乐堡");
		MMY_instance.setTestMode(true);
		MMY_instance.setUserArea("123");
		MMY_instance.setUserName("123");
		MMY_instance.setUserLevel(99);
		// Registering this object routes trade results to onTradeFinish and login and logout
		// events to onLoginFinish and onLoginOut.
		MMY_instance.setTradeListener(this);
		MMY_instance.setListeners(this);
		// userCenter stays null until this line runs, so startPurchase must not be called before
		// init.
		userCenter=MMY_instance.getUsercenterApi(mmSDKWrapper.mainActivity);
		MMY_instance.setChangeAccountAutoToLogin(true); 
		
		//float button
		mmSDKWrapper.mainActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				floatInteface = MMY_instance.createFloat();
				floatInteface.show();
			}
		});
		
		
	}
	
	public void startPurchase(final String param)
	{
		// When not logged in, the purchase request is dropped and only a login is requested; the
		// caller has to call again after onLoginFinish has set isLogin.
		if(!isLogin)
		{
			userCenter.checkLogin();
		}
		else{
			mmSDKWrapper.mainActivity.runOnUiThread(new Runnable() 
			{	
				public void run() 
				{
					JSONObject jb;
					try 
					{
						// getString throws JSONException for any missing key, so product_id and
						// privateinfo must be present even though their values are not kept; a
						// missing key reports ParamParsingFailed instead of paying.
						jb = new JSONObject(param);
						jb.getString("product_id");
						final String product_name = jb.getString("product_name");
						final String product_price = jb.getString("product_price");
						DecimalFormat DFormat =   new  DecimalFormat("0.00");  
						// product_price must also parse as a decimal for BigDecimal, e.g. "6" or
						// "6.00". The formatted text is not passed on, so pay receives the
						// original string.
						DFormat.format(new BigDecimal(product_price));
						jb.getString("privateinfo");
						userCenter.pay(mmSDKWrapper.mainActivity, product_name, product_price, product_name);
					} 
					catch (JSONException e1) 
					{
						e1.printStackTrace();
						String response = String.format("code=%d&msg=",mmPayCode.ParamParsingFailed);
						mmUnityWrapper.IapCallback(response);
					}	
				}
			});
		}

	}
	
	@Override
	public void onTradeFinish(String tradCode, int resultAction,Intent data) 
	{
		// data must carry extras, because the bundle is read without a null check.
		Bundle bundle = data.getExtras();  
        bundle.getString("orderId");
        bundle.getString("productName");  
        bundle.getString("productPrice");
        bundle.getString("productDesc");
        // A resultAction of 1 reports success after asking the user center to check the user
        // state, 0 reports failure, and any other value sends no callback at all.
        if (resultAction == 1) 
        {     
	       userCenter.checkUserState(mmSDKWrapper.mainActivity);
           String response = String.format("code=%d&msg=",mmPayCode.Success);
	       mmUnityWrapper.IapCallback(response);
        } 
        else if (resultAction == 0)
        {
            String response = String.format("code=%d&msg=",mmPayCode.Fail);
            mmUnityWrapper.IapCallback(response);
        }
	}
	
	@Override
	public void onLoginFinish(String loginResult) {
		JSONObject jsonObject;
		try {
			// A null loginResult is ignored and no callback is sent.
			if (loginResult != null) {
				jsonObject = new JSONObject(loginResult);
				String loginState = jsonObject.getString("login_state");
				if (loginState != null && loginState.equals("success")) {
					jsonObject.getString("uname");
					jsonObject.getString("uid");
					jsonObject.getString("token");
					jsonObject.getString("session");
					
					PaymentLog.getInstance().d("成功");
					
					// From here on, startPurchase goes straight to payment.
					isLogin = true;

					String response = String.format("code=%d&msg=",mmPayCode.Cancel);
		            mmUnityWrapper.IapCallback(response);
				}else{
					// A failure object without an error key throws; the catch only logs it. An
					// error equal to cancel_login is the only failure that sends a callback, so
					// other errors stay silent.
					String error=jsonObject.getString("error");
					if (error != null && error.trim().length() > 0) 
					{
						if (error.equals("cancel_login")) 
						{
							PaymentLog.getInstance().d("login_failed:" + error);
							String response = String.format("code=%d&msg=",mmPayCode.Cancel);
			                mmUnityWrapper.IapCallback(response);
						}
					}
				}
			}
		} catch (JSONException e) {
			PaymentLog.getInstance().E("WelcomeActivity", e);
		}
	}
	
	@Override
	public void onLoginOut(String loginOutCallBackStr) {
		JSONObject jsonObject;
		try {
			// Only a loginOutCode of success clears isLogin. Any other code, or malformed JSON,
			// leaves the previous login state in place.
			jsonObject = new JSONObject(loginOutCallBackStr);
			String loginOutCode=jsonObject.getString("loginOutCode");
			if(loginOutCode.equals("success"))
			{
				String loginOutUid=jsonObject.getString("uid");
				String uname=jsonObject.getString("uname");
				PaymentLog.getInstance().d("注销帐号:"+uname+"成功噢>>"+loginOutCallBackStr+" uid:"+loginOutUid);
				isLogin = false;
			}else{
				PaymentLog.getInstance().d("注销失败噢>>"+loginOutCallBackStr);
			}
		} catch (JSONException e) {
			PaymentLog.getInstance().E("WelcomeActivity", e);
		}
	}

}
