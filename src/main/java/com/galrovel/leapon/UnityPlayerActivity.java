/*
 * Hosts the Unity player as the whole content view and forwards each lifecycle, back-key,
 * configuration, focus and activity-result callback to the static U3dPlugin. The plugin is handed
 * this activity in onCreate, before any of the other forwarded calls.
 */
package com.galrovel.leapon;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import com.galrovel.helper.U3dPlugin;
import com.unity3d.player.UnityPlayer;

/** The game's activity: shows the Unity player and hands each lifecycle call to U3dPlugin. */
public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before content is set, so this comes first and keeps
		// the title bar off.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		U3dPlugin.onCreate(this);
	}

	@Override
	protected void onDestroy() {
		// The player is shut down before the plugin hears of it, and super.onDestroy runs last.
		mUnityPlayer.quit();
		U3dPlugin.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		U3dPlugin.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		U3dPlugin.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		U3dPlugin.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		U3dPlugin.onStop();
	}

	// 返回键交给 Unity 处理
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back key does not finish the activity.
		U3dPlugin.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U3dPlugin.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		U3dPlugin.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		U3dPlugin.onActivityResult(requestCode, resultCode, data);
	}
}
