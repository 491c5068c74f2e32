/*
 * Sells three fixed in-app products through UCGameSdk and reports each purchase's outcome back to
 * Unity through U3dPlugin. initProducts must fill the catalogue and onCreate must register the
 * event receiver before GalrovelPayBilling is called. GalrovelPayBilling records the chosen
 * product in the shared static ProductCode and then opens the SDK payment. The SDK later invokes
 * the matching @Subscribe method on eventReceiver, which turns that code into a "2" (success) or
 * "1" (failure) callback.
 */
package com.galrovel.helper;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;
import cn.uc.gamesdk.param.SDKParams;

import java.util.HashMap;

public class GalrovelPay 
{
	public static HashMap<String, ProductInfo> billingcode;
	private static String appSecret = "YOUR_APP_SECRET";
    private static String TAG = "= GalrovelPay = ";
    private static String ProductCode = "";
    public static void initProducts() 
	{
		// Catalogue keyed by each product's code; a duplicate code would overwrite the earlier
		// entry.
		billingcode = new HashMap<String, ProductInfo>();
		// 商品1
		ProductInfo productDetail = new ProductInfo();
		productDetail.code = "coin_pack_1";
		productDetail.title = "去除广告";
		productDetail.dec = "去除广告";
		productDetail.priceStr = "6.00";
		billingcode.put(productDetail.code, productDetail);

		// 商品2
		ProductInfo productDetail1 = new ProductInfo();
		productDetail1.code = "coin_pack_2";
		productDetail1.title = "复活1次";
		productDetail1.dec = "复活1次";
		productDetail1.priceStr = "1.00";
		billingcode.put(productDetail1.code, productDetail1);

		// 商品3
		ProductInfo productDetail2 = new ProductInfo();
		productDetail2.code = "coin_pack_3";
		productDetail2.title = "永久复活";
		productDetail2.dec = "永久复活";
		productDetail2.priceStr = "6.00";
		billingcode.put(productDetail2.code, productDetail2);
	}

	public static void onCreate() 
	{
		Log.e(TAG, "初始化 九游SDK");
	    // 创建游戏配置类
        GameParamInfo gpi = new GameParamInfo();
        // 请填写游戏ID
        gpi.setGameId(0);
        gpi.setOrientation(UCOrientation.PORTRAIT);
        
        // The SDK reads the game settings from the "gameParams" key, so the GameParamInfo must be
        // stored under exactly that name.
        SDKParams sdkParams = new SDKParams();
        // 将GameParInfo配置对象传入SDKParams
        sdkParams.put("gameParams", gpi);
        // An init failure is only logged, and the receiver below is registered anyway; the init
        // result arrives later through onInitSucc or onInitFailed.
        try 
        {
        	UCGameSdk.defaultSdk().initSdk(U3dPlugin.getActivity(), sdkParams);
		} 
        catch (Exception e1) 
        {
        	Log.e(TAG, "初始化是保错= "+ e1.getMessage());
		}
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
	}

	//SDK事件的回调
	private static SDKEventReceiver eventReceiver = new SDKEventReceiver() 
	{
        // 接收初始化成功消息
        @Subscribe(event = 1)
        private void onInitSucc() 
        {
        	Log.e(TAG, "初始化成功");
        }
        // 接收初始化失败消息
        @Subscribe(event = 2)
        private void onInitFailed() 
        {
        	Log.e(TAG, "初始化失败");
        }
        // 接收支付成功消息
        @Subscribe(event = 7)
        private void onPaySucc( Bundle data) {
        	// Success reports code "2" with the product stored by GalrovelPayBilling, then clears
        	// ProductCode so a stray later event cannot reuse it.
        	data.getString("response");
        	data.putString("result", "00");
        	
        	Log.i(TAG, "pay succ"+data);
        	
        	U3dPlugin.Android_BillingCallBack("2", ProductCode);
        	ProductCode = "";
        }
        // 接收支付失败消息
        @Subscribe(event = 8)
        private void onPayFail(String data) {
        	Log.e(TAG, "支付失败");

        	// The Toast must be created on the UI thread because SDK events may arrive on another
        	// thread. ProductCode is not cleared here, so it stays until the next purchase
        	// overwrites it.
        	U3dPlugin.getActivity().runOnUiThread(new Runnable() 
        	{
				
				@Override
				public void run() 
				{
					Toast.makeText(U3dPlugin.getActivity(), "支付失败", Toast.LENGTH_LONG).show();
					U3dPlugin.Android_BillingCallBack("1", ProductCode);
					
				}
			});
        }
        // 接收游戏退出事件
        @Subscribe(event = 15)
        private void onExit(String desc) {
        	Log.e(TAG, "游戏退出");

        	// Reached after ExitGame when the player confirms, so the Activity is closed only
        	// after the SDK's own exit dialog.
        	U3dPlugin.getActivity().finish();
        }
        // 接收退出界面关闭事件
        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
        	Log.e(TAG, "取消退出游戏");

        }
    };
    
    //游戏的支付
    public static void GalrovelPayBilling(String strProduct)
    {
    	// strProduct must be a key added by initProducts; otherwise info is null and the log line
    	// below throws NullPointerException.
    	ProductInfo info = billingcode.get(strProduct);
    	Logger.LogError("galrovelPay ======= " + info.title +"====" + info.priceStr + "======"+ info.code + "===" + strProduct);
    	SDKParams sdkParams = new SDKParams();
         sdkParams.put("app_name", "电音超跑");
         sdkParams.put("product_name", info.dec);
         sdkParams.put("order_amount", info.priceStr); 	
         try 
         {
        	// Set before pay() because the result arrives later through eventReceiver, which reads
        	// this single static field; a second purchase started before the first returns would
        	// overwrite it.
        	ProductCode = info.code;
			UCGameSdk.defaultSdk().pay(U3dPlugin.getActivity(), sdkParams);
		} 
         catch (Exception e) 
		{
			 Log.e(TAG, "支付时保错");
		}
         
    }
    
    public static void ExitGame()
    {
    	//退出游戏
    	try
    	{
    		// Shows the SDK's exit flow; the outcome comes back as the onExit or onExitCanceled
    		// event.
    		UCGameSdk.defaultSdk().exit(U3dPlugin.getActivity(), null);
    	}
    	catch(Exception e)
    	{
    		Log.e(TAG, "退出游戏抛出错误 = " + e.getMessage());
    	}
    	
    }
    
    public static void onDestroy() 
    {
    	// Undoes the registration made in onCreate so the receiver no longer gets SDK events after
    	// the Activity is destroyed.
    	UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
	}
}
