/*
 * Wraps the NGA ad SDK for one interstitial and one video placement, which the game drives through
 * static calls and answers through U3dPlugin callbacks. onCreate initialises the SDK and, only on
 * success, builds both listeners and schedules the first load of both ad kinds ten seconds later
 * on the UI thread. Each load attaches its listener, and onReadyAd stores the returned controller
 * in a static field that ShowPopAD, OpenVideoIsLoad and ShowMedia read. Close and error callbacks,
 * and video completion, queue a new load after another ten seconds, so a fresh controller replaces
 * the old one. LoadInsert and LoadVideo depend on the SDK and listeners that onCreate sets up.
 */
package com.galrovel.helper;

import android.os.Handler;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import java.util.HashMap;
import java.util.Map;

public class GalrovelUCAD
{
	//应用的id
	private static String appId = "YOUR_APP_ID";
	//当前插屏广告ID
	private static String insertPosId = "YOUR_INSERT_POS_ID";
	//当前的视频广告ID
	private static String videoPosId = "YOUR_VIDEO_POS_ID";
	
	private static String TAG = "=GalrovelALiYunOS = ";
	private static NGASDK ngasdk = null;

	//插屏广告的参数
	private  static NGAInsertProperties mInsertProperties = null;
	//视频广告的参数
	private  static NGAVideoProperties mVideoProperties = null;

	//插屏广告的回调监听
	private static NGAInsertListener mInsertListener = null;

	//视频广告的回调监听类
	private static NGAVideoListener mVideoListener = null;

	//视频广告的实例
	private static NGAVideoController mVideoController = null;
	//插屏广告的实例
	private static NGAInsertController mInsertController=null;

	/**
	 * Init failure is only logged. The listeners stay null, no load is scheduled, and the video
	 * query keeps answering "1".
	 */
	public static void onCreate() {
		ngasdk = NGASDKFactory.getNGASDK();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", appId);
		params.put("debugMode", false);
		ngasdk.init(U3dPlugin.getActivity(), params, new NGASDK.InitCallback() {

			@Override
			public void success() {
				//初始化成功之后设置广告类型的监听
				Log.e(TAG, "广告sdk 初始化成功准备开始初始化广告类型");
				// Both listeners must exist before the first load, because LoadInsert and
				// LoadVideo attach whatever these fields hold at call time.
				SetADInsertListener();
				SetVideoListener();
				
				Log.e(TAG, "准备开始延迟");
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							// The Handler is built inside runOnUiThread so it binds to the main
							// looper, whatever thread the SDK calls back on; every reload below
							// uses the same pattern.
							new Handler().postDelayed(DelayLoadAds,10000);
						}
					});
			}

			@Override
			public void fail(Throwable throwable) {
				// 初始化失败
				Log.e(TAG, "SDk 初始化失败：" + throwable.getMessage());
			}
		});
	}

	/**
	 * Runs once after init. Later reloads go through DelayLoadInsert or DelayLoadVideo, so one ad
	 * type's close or error does not re-request the other.
	 */
	private static Runnable DelayLoadAds = new Runnable( )
	{
		public void run( ) 
		{
			Log.e(TAG, "开始加载广告了");
			LoadInsert();
			LoadVideo();
		}
	};
	
	//获取插屏广告类型的回调监听
	private static void SetADInsertListener()
	{
		mInsertListener = new NGAInsertListener()
		{
			@Override
			public void onShowAd()
			{
				Log.e(TAG, "插屏展示成功");
			}

			@Override
			public void onClickAd()
			{
				Log.e(TAG, "插屏被点击");
			}

			@Override
			public void onCloseAd()
			{
				Log.e(TAG, "插屏关闭");
				// Cleared before the reload so ShowPopAD does nothing until onReadyAd delivers the
				// next controller.
				mInsertController = null;
				//重新请求广告
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							new Handler().postDelayed(DelayLoadInsert,10000);
						}
					});
			}

			@Override
			public void onErrorAd(int i, String s)
			{
				// The controller field is left as it is here; the reload's onReadyAd overwrites it
				// if that request succeeds.
				Log.e(TAG, "插屏保错:"+i+" == "+s);
				//重新请求广告
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							new Handler().postDelayed(DelayLoadInsert,10000);
						}
					});
			}

			@Override
			public void onRequestAd()
			{
				Log.e(TAG, "插屏请求");
			}

			@Override
			public <T extends NGAdController> void onReadyAd(T t)
			{
				// The cast relies on this listener being attached only to insert properties in
				// LoadInsert.
				mInsertController = (NGAInsertController) t;
				Log.e(TAG, "准备开始请求插屏");
			}
		};
	}

	private static Runnable DelayLoadInsert = new Runnable( )
	{
		public void run( ) 
		{
			 LoadInsert();
		}
	};
	
	//加载插屏广告
	private static void LoadInsert()
	{
		Log.e(TAG,"准备开始加载插屏");
		// A new properties object is built for each request, using the activity U3dPlugin returns
		// at that moment and the listener set during init.
		mInsertProperties = new NGAInsertProperties(U3dPlugin.getActivity(), appId, insertPosId, null);
		mInsertProperties.setListener(mInsertListener);
		ngasdk.loadAd(mInsertProperties);
	}
	
	//展示已加载好的插屏广告
	public static void ShowPopAD()
	{
		// With no ready insert ad, the request is dropped without any callback to the game.
		U3dPlugin.getActivity().runOnUiThread(
			new Runnable() 
			{
				@Override public void run() 
				{
					if(mInsertController != null)
					{
						Log.e(TAG, "请求展示插屏");
						mInsertController.showAd();
					}
				}
			});

	}
	//获取视频广告类型的回调监听
	private static void SetVideoListener()
	{
		mVideoListener = new NGAVideoListener()
		{
			@Override
			public void onCompletedAd()
			{
				Log.e(TAG, "视频广告播放完成");
				// This is the only place the end-of-play callback fires, with "2"; a video that is
				// closed or fails reports nothing through it.
				U3dPlugin.Android_PlayVideoADEndCallBack("2");
				
				//重新请求广告
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							// If the SDK reports both completion and close for one video, two
							// delayed loads are queued.
							new Handler().postDelayed(DelayLoadVideo,10000);
						}
					});
			}

			@Override
			public void onShowAd() {
				Log.e(TAG, "视频展示成功");
			}

			@Override
			public void onClickAd() {
				Log.e(TAG, "视频被点击");
			}

			@Override
			public void onCloseAd() {
				Log.e(TAG, "视频关闭");
				// Cleared so OpenVideoIsLoad and ShowMedia answer "1" until onReadyAd runs again.
				mVideoController = null;
				//重新请求广告
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							new Handler().postDelayed(DelayLoadVideo,10000);
						}
					});
			}

			@Override
			public void onErrorAd(int i, String s) {
				Log.e(TAG, "视频保错：" + i + " == " + s);
				//重新请求广告
				U3dPlugin.getActivity().runOnUiThread(
					new Runnable() 
					{
						@Override public void run()
						{
							new Handler().postDelayed(DelayLoadVideo,10000);
						}
					});
			}

			@Override
			public void onRequestAd() {
				Log.e(TAG, "视频请求");
			}

			@Override
			public <T extends NGAdController> void onReadyAd(T t) {
				mVideoController = (NGAVideoController) t;
				Log.e(TAG, "视屏请求成功");
			}
		};
	}
	private static Runnable DelayLoadVideo = new Runnable( )
	{
		public void run( ) 
		{
			LoadVideo();
		}
	};
	
	//加载视频广告
	private static void LoadVideo()
	{
		Log.e(TAG,"准备开始加载视频");
		mVideoProperties = new NGAVideoProperties(U3dPlugin.getActivity(), appId, videoPosId);
		mVideoProperties.setListener(mVideoListener);
		ngasdk.loadAd(mVideoProperties);
	}
	
	public static void OpenVideoIsLoad()
	{
		// Sends "2" when an ad is cached and "1" when none is, or none has been ready.
		if(mVideoController != null)
		{
			// Cache state is read at query time. ShowMedia asks again, because the state may
			// change before the game calls show.
			boolean hasCacheAd = mVideoController.hasCacheAd();
			Logger.LogError("----------------是否有视屏可看》》》》》》》:"+hasCacheAd);
			//是否有视屏
			if(hasCacheAd)
			{
				//有视频
				U3dPlugin.Android_GetVideoADCallBack("2");
			}
			else
			{
				//没有视频
				U3dPlugin.Android_GetVideoADCallBack("1");
			}
		}
		else
		{
			U3dPlugin.Android_GetVideoADCallBack("1");
		}
	}
	
	/**
	 * Unlike ShowPopAD, this is not posted to the UI thread, so showAd runs on the caller's
	 * thread. With no ad, it answers through the same get-video callback as OpenVideoIsLoad, not
	 * the end-of-play one.
	 */
	public static void ShowMedia()
	{
		if (mVideoController != null)
		{
			// Re-checks the cache because a ready controller may hold no playable ad. Falls back
			// to the "1" answer.
			//是否有视屏
			if(mVideoController.hasCacheAd())
			{
				//有视频
				mVideoController.showAd();
			}
			else
			{
				//没有视频
				U3dPlugin.Android_GetVideoADCallBack("1");
			}
		}
		else
		{
			U3dPlugin.Android_GetVideoADCallBack("1");
		}
	}
	
	/**
	 * Cancels and closes a pending insert ad and drops its controller; the video controller is
	 * told to destroy its ad.
	 */
	public static void onDestroy()
	{
		//释放插屏资源
		if(mInsertController != null)
		{
			mInsertController.cancelAd();
			mInsertController.closeAd();
			mInsertController = null;
		}
		//释放视屏可看的资源
		if(mVideoController != null)
		{
			mVideoController.destroyAd();
		}
	}
}
