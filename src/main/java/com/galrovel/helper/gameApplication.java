/*
 * Application subclass that keeps a static reference to itself and, during startup, overwrites the
 * static gameID and channelID from an XML asset. onCreate calls getChannelID synchronously, so
 * once the Application is created those fields hold their final values for any later reader.
 */
package com.galrovel.helper;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Holds the static application reference and the game and channel IDs. The defaults below remain
 * when GalrovelConfig.xml cannot be opened.
 */
public class gameApplication extends Application 
{
    public static Application application;
    public static  String channelID = "zy123";
    public static String gameID = "galrovel104008";

	
	@Override
    protected void attachBaseContext(Context base) 
    {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() 
    {
		super.onCreate();
		Log.e("Android", "gameApplication:--------------onCreate():\n");
		
		application= this;
		try
		{
			Logger.LogError("----------------LoadLibrary:libmegjb");
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		try {
            Log.e("开始读取gameID id", "");
            // The returned channel ID is ignored; results are read back through the static fields.
            getChannelID(this, new PullCallBack() {
                public void Finish(int issuccess) {
                    if (issuccess == 1) {
                        Log.e("Android", "gameApplication:--------------success:" + issuccess + "  GameID:" + gameApplication.gameID + "\n");
                        Log.e("Android", "gameApplication:--------------success:" + issuccess + "  ChannelID:" + gameApplication.channelID + "\n");
                    }
                }
            });
        } catch (Exception e2) {
            // Also catches runtime failures from parsing, such as a NullPointerException when the
            // config lacks an "infos" map or its USE_MM_CHANNEL key, so startup continues with
            // whatever values were already set.
            e2.printStackTrace();
        }
	}

    /**
     * Reads assets/GalrovelConfig.xml. Returns "unknow" and leaves both fields unchanged if the asset
     * cannot be opened.
     */
    public static String getChannelID(Context context, PullCallBack pullcallback) {
        InputStream is;
        Log.e("开始读取ZplayConfig", "is");
        try {
            is = context.getAssets().open("GalrovelConfig.xml");
            Log.e("开始读取ZplayConfig", "is");
        } catch (IOException e) {
            e.printStackTrace();
            is = null;
        }
        if (is == null) {
            return "unknow";
        }
        Map<String, Object> config = XMLParser.parseXML(is);
 
        // Only the exact string "0" takes both IDs from the file. Any other value keeps the
        // default gameID and asks XMLParser.getMMChannel for the channel.
        if (((Map) config.get("infos")).get("USE_MM_CHANNEL").equals("0")) {
            // A missing GameID or ChannelID key stores null in the field instead of keeping the
            // default.
            gameID=(String) ((Map) config.get("infos")).get("GameID");
            channelID = (String) ((Map) config.get("infos")).get("ChannelID");
            Log.e("开始读取ZplayConfig", "1111111111channelID");
        } else {
            channelID = XMLParser.getMMChannel(context);
            Log.e("开始读取ZplayConfig", "222222222222222channelID");
        }
        Log.e("GameID", "gameApplication:---------------------------GameID:" + gameID);
        Log.e("ChannelID", "gameApplication:---------------------------channelID:" + channelID);
        return channelID;
    }
    public static abstract class PullCallBack {
        public abstract void Finish(int i);
    }


}
