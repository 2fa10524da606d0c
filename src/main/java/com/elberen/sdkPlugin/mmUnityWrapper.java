/*
 * Sends a response string to method IapCallback on the Unity game object mmSDK.
 */
package com.elberen.sdkPlugin;

import com.unity3d.player.UnityPlayer;

public class mmUnityWrapper
{
	public static void IapCallback(String response)
	{
		UnityPlayer.UnitySendMessage("mmSDK", "IapCallback", response);
	}
}
