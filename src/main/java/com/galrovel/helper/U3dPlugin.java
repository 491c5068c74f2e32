/*
 * Acts as a static bridge between the Unity game and Android. Unity calls the Android_* methods by
 * name, and replies go back through SendMessage to the "UnityHelper" object as Unity_* method
 * calls, usually with pipe-separated string payloads. onCreate must run first: it stores the
 * Activity that getActivity hands to GalrovelPay and the others, and it starts the shop,
 * statistics and ad helpers. Purchases, exits, gift-code checks and ads are passed on to
 * GalrovelPay, GalrovelConvert and GalrovelUCAD, and their results come back in through the
 * matching *CallBack methods.
 */
package com.galrovel.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class U3dPlugin {
	private static Activity m_pActivity = null;
	/**
	 * One-shot flag checked by onPause: when true, the next pause does not notify Unity, and
	 * onPause then resets it.
	 */
	public static Boolean IsOpenpause;
	
	private static Boolean IsOpenShowAchievementLeaderboards;// 显示排行榜和成就框提示条

	private static Map<String, String>  articleParams;
	private static Map< String, Object> articleParams2;

	/**
	 * Returns null and logs an error if onCreate has not yet stored an Activity.
	 */
	public static Activity getActivity() {
		if (m_pActivity != null)
			return m_pActivity;
		Logger.LogError("Activity is NULL !!!");
		return null;
	}

	public static void onCreate(Activity activity) {
		// Stored before the helpers below start, because GalrovelPay.onCreate needs getActivity to
		// return this Activity.
		m_pActivity = activity;
		Logger.Debug = false;
		IsOpenShowAchievementLeaderboards = true;
		IsOpenpause= false;

		// 初始化统计 MAP
		articleParams = new HashMap<String, String>();
		articleParams2 = new HashMap<String, Object>();
		articleParams.clear();
		articleParams2.clear();
		
		// Tells Unity the starting log setting, which is always "false" because Debug was just
		// set.
		SendMessage("Unity_SetDebugCallBack", Logger.Debug.toString());
		// 初始化商店
		GalrovelPay.initProducts();
		// 统计类初始化
		GalrovelTD.onCreate();		
		//支付相关初始化
		GalrovelPay.onCreate();	
		//UC广告初始化
		GalrovelUCAD.onCreate();
	}
	public static void onDestroy() {
		GalrovelPay.onDestroy();
		GalrovelUCAD.onDestroy();
	}
	public static void onPause() {
		// Unity gets Unity_GamePauseCallBack on every pause except one that follows setting
		// IsOpenpause to true; that skip applies only once, because the flag is cleared right
		// after.
		if(!IsOpenpause){
			Logger.LogError("开启暂停了");
			Android_GamePause("");
		}
		IsOpenpause = false;
	}

	public static void onResume() {
	}

	public static void onBackPressed() {
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onConfigurationChanged(Configuration newConfig) {
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void SendMessage(String func, String strParam) {
		
		Logger.LogError("----------------SendMessage():"+func + ";" + strParam);
		// Every reply goes to the GameObject "UnityHelper", so the Unity scene must contain an
		// object with that name and a method matching func.
		UnityPlayer.UnitySendMessage("UnityHelper", func, strParam);
	}

	// 获取设备类型
	public static void Android_GetPlatformType() {
		String strType = Helper.GetPlatformType();
		Logger.LogError("----------------Android_GetPlatformType():"+strType);
		 SendMessage("Unity_GetPlatformTypeCallBack", strType);
	}

	public static void Android_OpenDebugPlayADCallBack(String strParam)
	{
		SendMessage("Unity_OpenDebugPlayADCallBack", strParam);
	}

	// 获取Gameid
	public static void Android_GetGameID() {
		String strGameID =  Helper.GetGameID();

		Logger.LogError("----------------Android_GetGameID():" + strGameID);

		SendMessage("Unity_GetGameIDCallBack", strGameID);
	}

	// 获取语言类型
	private static void Android_LanguageType() {
		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		String languageType = "";
		// Maps the locale to a code: zh-CN gives "0", zh-TW or zh-HK give "1", any English locale
		// gives "2", and anything else, such as ja-JP or zh-SG, falls back to "1".
		if (language.equals("zh") && country.equals("CN"))
			languageType = "0";
		else if (language.equals("zh") && (country.equals("TW") || country.equals("HK")))
			languageType = "1";
		else if (language.equals("en"))
			languageType = "2";
		else
			languageType = "1";

		SendMessage("Unity_GetLanguageTypeCallBack", languageType);
		Logger.LogError("----------------Current_LanguageType():" + language + "-" + country);
	}

	// 获取渠道标识
	public static void Android_GetChannelID() {
		String strChannelID = Helper.GetChannelID();

		Logger.LogError("----------------Android_GetChannelID():" + strChannelID);

		SendMessage("Unity_GetChannelIDCallBack", strChannelID);
	}

	// 获取运营商标识
	public static void Android_GetSIMType() {
		String strSIMType = Helper.GetSIMType();
		Logger.LogError("----------------Android_GetSIMType():" + strSIMType);
		SendMessage("Unity_GetSIMTypeCallBack", strSIMType);
	}

	// 获取客户端版本号
	public static void Android_GetVersion() {
		String strVersion =  Helper.GetVersion();
		Logger.LogError("----------------Android_GetVersion():" + strVersion);
		SendMessage("Unity_GetVersionCallBack", strVersion);
	}

	// 设置log开关
	public static void Android_SetDebug(String str) {
		Logger.LogError("----------------Android_SetDebug():");
		// Only the exact strings "true" and "false" change the switch; any other value, null
		// included, leaves it as it was.
		if ("true".equals(str)) {
			Logger.Debug = true;
		} else if ("false".equals(str)) {
			Logger.Debug = false;
		}
	}

	// 按照顺序排列，获取应用的金额
	public static void Android_BillingPrice() {
		// Prices are listed in catalogue order, coin_pack_1 to coin_pack_3, and are not read from
		// GalrovelPay.billingcode, so they must be edited together with priceStr in initProducts.
		String orderinfo = "¥6.00|¥1.00|¥6.00";

		Android_BillingPriceCallBack(orderinfo);
	}

	public static void Android_BillingPriceCallBack(String _orderinfo) {
		Logger.LogError("----------------Android_GetBillingOrderCallBack():" + _orderinfo);
		SendMessage("Unity_BillingPriceCallBack", _orderinfo);
	}

	// 支付
	public static void Android_Billing(String payCode) {
		Logger.LogError("----------------Android_Billing():" + payCode);
		// The result comes back asynchronously through Android_BillingCallBack, not from this
		// call.
		GalrovelPay.GalrovelPayBilling(payCode);
	}

	public static void Android_BillingCallBack(String isSuccess, String paypoint) {
		Logger.LogError("----------------Android_BillingCallBack():" + isSuccess + "|" + paypoint);
		// Payload is "status|code", e.g. "2|coin_pack_2" after a successful payment or
		// "1|coin_pack_2" after a failed one.
		SendMessage("Unity_BillingCallBack", isSuccess + "|" + paypoint);
	}

	// 成就、排行榜
	public static void Android_ShowLeaderboards(String Typekey) {
		Logger.LogError("----------------Android_ShowLeaderboards()" + Typekey + " , IsOpenShowAchievementLeaderboards :" + IsOpenShowAchievementLeaderboards);
		if (IsOpenShowAchievementLeaderboards) {
		}
	}

	public static void Android_CommitScore(String str) {
		Logger.LogError("----------------Android_ShowLeaderboards()");
		// Expects "leaderboardId|score"; input without a '|' makes temp[1] throw
		// ArrayIndexOutOfBoundsException. The values are only logged.
		String[] temp = str.split("\\|");
		Logger.LogError("----------------Android_CommitScore( My_LEADERBOARD_ID= " + temp[0] + " , Score= " + temp[1] + " ):   " + str);

	}

	public static void Android_ShowAchievement() {
		Logger.LogError("----------------Android_ShowAchievement() , IsOpenShowAchievementLeaderboards :" + IsOpenShowAchievementLeaderboards);
		if (IsOpenShowAchievementLeaderboards) {
		}
	}

	public static void Android_UnLockAchievement(String my_achievement_id) {
		Logger.LogError("----------------Android_UnLockAchievement:  " + my_achievement_id);
	}

	public static void Android_IncrementAchievement(String str) {
		Logger.LogError("----------------Android_IncrementAchievement():" + str);
		// Same "id|value" format as Android_CommitScore, with the same exception when the
		// separator is missing.
		String[] temp = str.split("\\|");

		Logger.LogError("----------------Android_IncrementAchievement( my_incremental_achievment_id= " + temp[0] + " , my_Incrementvalue= " + temp[1] + " ):   " + str);

	}

	// 通知
	public static void Android_Notice() {
		Logger.LogError("----------------Android_Notice():");
		if (Helper.isNetwork()) {
		}
	}

	public static void Android_NoticeCallBack(String strParam) {
		Logger.LogError("----------------Android_NoticeCallBack():" + strParam);
	}

	public static void Android_NoticeState() {
		Logger.LogError("----------------Android_NoticeState()");
		if (Helper.isNetwork()) {
		}
	}

	// 礼包兑换
	public static void Android_ConvertCode(String strParam) {// 需要验证礼包兑换码，得出结果
		Logger.LogError("----------------Android_ConvertCode():" + strParam);

		// Without a network the code is not checked, and Unity gets the fixed reply "1|1|1" at
		// once.
		if (Helper.isNetwork()) {
			GalrovelConvert.CreateConvert(strParam);
		} else {
			Android_ConvertCodeCallBack("1|1|1");
		}
	}

	public static void Android_ConvertCodeCallBack(String strParam) {
		Logger.LogError("----------------Android_ConvertCodeCallBack():" + strParam);
		SendMessage("Unity_ConvertCodeCallBack", strParam);
	}

	public static void Android_ISNoticeButton() {
	}

	public static void Android_ISConvertButton() {
	}

	public static void Android_ConvertCodeCallBackTwo(String strParam) {// 不需要验证礼包兑换码，直接发送兑换信息
		Logger.LogError("----------------Android_ConvertCodeCallBack():" + strParam);
		// Uses the same Unity method as Android_ConvertCodeCallBack, so Unity cannot tell which
		// path produced the result.
		SendMessage("Unity_ConvertCodeCallBack", strParam);

	}

	// 插屏广告
	public static void Android_PopAD() {
		Logger.LogError("----------------Android_PopAD():");
		GalrovelUCAD.ShowPopAD();
	}
	public static void Android_BannerAD() {
		Logger.LogError("----------------Android_BannerAD():");
	}
	public static void Android_CloseBannerAD() {
		Logger.LogError("----------------Android_CloseBannerAD():");
	}
	public static void Android_BannerADCallBack(String strParam) {
		Logger.LogError("----------------Android_PlayVideoADEndCallBack():" + strParam);
		SendMessage("Unity_BannerADCallBack", strParam);
	}
	// 视频广告
	public static void Android_GetVideoAD() {
		Logger.LogError("----------------Android_GetVideoAD()>>>>>>>>>>>>>>>>>>>>>>>>:");
		// Answer arrives through Android_GetVideoADCallBack; playback end is reported through
		// Android_PlayVideoADEndCallBack.
		GalrovelUCAD.OpenVideoIsLoad();
	}
	public static void Android_GetVideoADCallBack(String strParam)
	{
		Logger.LogError("----------------Android_GetVideoADCallBack():"+strParam);
		SendMessage("Unity_GetVideoADCallBack", strParam);
	}
	public static void Android_PlayVideoAD() {
		Logger.LogError("----------------Android_PlayVideoAD():");
		GalrovelUCAD.ShowMedia();
	}

	public static void Android_PlayVideoADEndCallBack(String strParam) {
		Logger.LogError("----------------Android_PlayVideoADEndCallBack():" + strParam);
		SendMessage("Unity_PlayVideoADEndCallBack", strParam);
	}
	public static void Android_DebugPlayAD() {
		Logger.LogError("----------------Android_DebugPlayAD():");
	}

	public static void Android_GetMute() {
		// 获取声音是否静音
		Logger.LogError("----------------Android_GetMute():");
	}
	

	// 事件统计
	public static void Android_EventStatistics(String Event) {
		Logger.LogError("----------------Android_EventStatistics():" + Event);

		// Cleared on each call so only this event's single key/value pair is sent.
		articleParams.clear();
		articleParams2.clear();
		
		// Expects "eventName|value", e.g. "level|3" sends event "level" with the map {level=3}.
		// The split and indexing run outside the try, so a missing '|' throws to the caller
		// instead of being caught.
		String[] temp = Event.split("\\|");

		articleParams.put(temp[0], temp[1]);
		articleParams2.put(temp[0], temp[1]);
		try {
			// Offline events are dropped, not queued.
			if(Helper.isNetwork()){
				Logger.LogError("Android_EventStatistics = "+articleParams.size());
				GalrovelTD.TDEvent(temp[0], articleParams);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void Android_ExitApp() {
		// 退出游戏接口
		Logger.LogError("----------------Android_ExitApp():");
		// Does not close the app directly; GalrovelPay's onExit handler finishes the Activity once
		// the player confirms.
		GalrovelPay.ExitGame();
	}

	public static void Android_ExitAppCallBack(String strParam) {
		Logger.LogError("----------------Android_ExitAppCallBack():");
		SendMessage("Unity_ExitAppCallBack", strParam);
	}
	public static void Android_ExitReleaseResource() {
	}

	// 分享
	public static void Android_ShowRecommend() {
		Logger.LogError("----------------Android_ShowRecommend():");

	}
	// 登录
	public static void Android_Login()
	{
		Logger.LogError("----------------Android_Login():");
	}

	public static void Android_LoginOut(String strParam) {
		Logger.LogError("----------------Android_LoginOut():" + strParam);
	}

	public static void Android_LoginCallBack(String strParam) {
		Logger.LogError("----------------Unity_LoginCallBack():" + strParam);
		SendMessage("Unity_LoginCallBack", strParam);
	}

	// 分享到朋友圈返回
	public static void Android_ShareCircle(String strScore) {
		Logger.LogError("----------------Android_ShareCircle():" + strScore);
	}

	public static void Android_ShareCircleCallBack(String strParam) {
		Logger.LogError("----------------Android_ShareCircleCallBack():" + strParam);
	}

	public static void Android_FaceBookEvent(String strParam) {
		Logger.LogError("----------------Android_FaceBookEvent():" + strParam);
	}

	// 获取好友列表
	public static void Android_GetFriends() {
		Logger.LogError("----------------Android_GetFriends():");
	}

	public static void Android_InitBaiduPay(String strType) {
		Logger.LogError("----------------Android_InitBaiduPay():" + strType);
	}
	
	//手机状态回调
	public static void Android_PhoneStateCallBack(String state){
		Logger.LogError("----------------Android_PhoneStateCallBack():"+state);
		SendMessage("Unity_PhoneStateCallBack", state);
	}

	//游戏暂停回调
	public static void Android_GamePause(String strParam)
	{
		Logger.LogError("----------------Unit_GamePauseCallBack()");
		// Shared by onPause and any other caller that needs to pause the game; strParam is
		// forwarded unchanged.
		SendMessage("Unity_GamePauseCallBack",strParam);
	}
	public static void Android_CloudFile(String strParam){
	}
	public static void Android_ICloudEditDoc(String strParam){
	}
	public static void Android_ICloudEditDocCallBack(String strParam){
		Logger.LogError("----------------Android_ICloudEditDocCallBack():" + strParam);
		SendMessage("Unity_ICloudEditDocCallBack", strParam);
	}
	
	public static void Android_ICloudDownloadDoc(String strParam){
	}

	public static void Android_ICloudDataCallBack(String strParam){
		SendMessage("Unity_ICloudDataCallBack", strParam);
	}
}
