/*
 * Before the Unity player starts, the window is made untitled with an RGBX_8888 format, then every
 * permission in a local list is checked. Missing permissions are joined into a comma string and
 * split back into one request array. Below API 23 each permission counts as held, so the player
 * starts at once. The grant handler needs every result to be granted, and the static activity
 * field lets the denial runnable reach this instance.
 */
package com.galrovel.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.galrovel.leapon.UnityPlayerActivity;

import java.util.Arrays;

/**
 * Asks for READ_PHONE_STATE. Once granted it starts UnityPlayerActivity and finishes; if denied it
 * opens the app's settings page and finishes.
 */
public class gameUnityPlayActivity extends Activity  {
    private final String TAG="----UnityPlayerActivity";
    /**
     * Holds the most recently created instance; only the runnable that opens settings reads it.
     */
    private static Activity activity;

    public static final int REQUEST_PERMISSION_CODE = 0x0001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        activity = this;
        requestPermissionIfNeed();
    }


    private void requestPermissionIfNeed()
    {
        String[] permissions = new String[]{
                // 在这儿配置需要请求的权限
                Manifest.permission.READ_PHONE_STATE
        };

        // With READ_PHONE_STATE missing, the builder holds "android.permission.READ_PHONE_STATE,".
        // split(",") drops the trailing empty piece, giving a one-element array.
        StringBuilder builder = new StringBuilder();
        for (String p : permissions){
            if (!hasPermissions(p)){
                builder.append(p).append(",");
            }
        }
        if (builder.length() > 0){
            Log.e(TAG,"权限 没允许");
            ActivityCompat.requestPermissions(this,builder.toString().split(","),REQUEST_PERMISSION_CODE);
        }
        else{
            Log.e(TAG," 权限 允许");
            Intent intents = new Intent();
            intents.setClass(this, UnityPlayerActivity.class);
            startActivity(intents);
            finish();
        }
    }

    private boolean hasPermissions(String permission){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        // checkSelfPermission returns only GRANTED or DENIED, so testing against DENIED gives the
        // same answer as testing for GRANTED.
        return ContextCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_DENIED;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG," = permissions = "+permissions+" == "+grantResults+" == "+requestCode);
        // Null arrays return without finishing, so this activity stays open with nothing launched.
        if (permissions == null || grantResults == null)
            return;

        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {
                Log.e(TAG,"权限是否 "+grantResults+" == "+grantResults.length);
                // An empty result array, which Android delivers when the request is interrupted,
                // is treated as a denial.
                boolean resultGranted = verifyResult(grantResults);
                if (resultGranted){
                    Log.e(TAG,"Permission request granted: "+ Arrays.toString(permissions));
                    Intent intents = new Intent();
                    intents.setClass(this, UnityPlayerActivity.class);
                    startActivity(intents);
                    finish();
                }else {
                    Log.e(TAG,"Permission request denied "+ Arrays.toString(permissions));
                    // 权限被拒绝时跳转到应用详情设置页
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG," -- toAPPDetailsSetting");
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // API 9 and later open the app-details screen through a package: URI;
                            // the older branch names a settings activity class directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                            }
                            Toast.makeText(activity,"请您允许（电话、定位、短信）三条权限，我们不会侵犯您的任何隐私，只会提升您玩耍游戏的流畅度",Toast.LENGTH_SHORT).show();
                            // This activity finishes right after, so returning from settings does
                            // not repeat the check; the check runs again on the next launch of
                            // this activity.
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    });
                }
            }break;
        }
    }

    /**
     * Example: results {GRANTED, DENIED} return false at the second entry, so a single denial
     * fails the whole request.
     */
    private boolean verifyResult(int[] grantResult){
        if (grantResult == null || grantResult.length < 1)
            return false;
        for (int result : grantResult){
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
