/*
 * Connects an AIR native extension to an ad setup on Android: ActionScript calls arrive at execute
 * by function name, and results go back as "call_as" status events. Startup takes two calls. init
 * stores the platform, bumps a saved launch counter, loads a config from an asset or from a saved
 * file, and reports "Ready". continueInit may force portrait, fetches a remote config on a worker
 * thread, shows a dim loading overlay, and starts ads at once when a local config exists. Every ad
 * call checks the shared adsSetting's valid flag first, and a valid remote config is saved for the
 * next launch.
 */
package com.mellero.anes.papoads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.PapoAdsStateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.mellero.anes.papoads.protocol.ICloseDlgListener;
import com.mellero.anes.papoads.protocol.ProtocolDialog;
import com.qq.e.comm.util.SystemUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the function bridge, this class receives activity state changes, which keep the wake
 * lock in step with pause and resume, and the privacy dialog's button and close events.
 */
public class PapoAdsContext extends FREContext implements PapoAdsStateChangeCallback, ProtocolDialog.ProtocalDialogCallback, ICloseDlgListener {
    private static final String TAG = "PapoAds";
    /**
     * File in the app's private storage: onLoadRemoteConfigSucceed writes it and the next init
     * reads it back through loadConfigFromLocal.
     */
    private static final String CONFIG_FILE = "adsConfig.txt";

    private String serverUrl = "https://config.example/ads/?";
    /**
     * Replaced by init when a local or asset config exists, and by the remote success or failure
     * handlers only when none did.
     */
    private AdsSetting adsSetting = AdsSetting.parse("");
    /**
     * Static and set only by init, yet almost every method dereferences it, so init must run
     * before any other bridged function.
     */
    public static Activity activity;

    private FrameLayout loadingContainer;
    private final String SDK_VERSION = "&sdk=1.0.0";

    private String platform;
    private boolean useAssetFile;
    /**
     * True in asset mode or when a saved config was non-empty; while true, a remote result is only
     * saved and never applied in this session.
     */
    private boolean useLocal;
    /**
     * Set by continueInit when the display is wider than tall; it selects the landscape restore in
     * onSplashComplete and the orientation value of the test request.
     */
    private boolean isOrientationChanged;
    private int srcOrientation;

    private ProtocolDialog dialog;
    /**
     * Chooses okCallback's event: "PrivacyClosed" for a dialog opened through showPrivacy, "Ready"
     * otherwise.
     */
    private boolean requestProtocolByUser = false;
    private boolean isTest = false;

    /**
     * Number of init calls across launches, read from and written back to the "papo_ads_playcount"
     * preferences.
     */
    public static int playedCount;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    /**
     * Reports background unless a running process named like this package has foreground
     * importance; a null process list counts as background.
     */
    public boolean isAppBackground(){
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        if (runningProcesses == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
            if (process.processName.equals(activity.getPackageName())) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // app is foreground
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on any
     * exception it returns an empty string.
     */
    private String loadConfigFromAsset(String configFileName) {
        try (InputStream is = activity.getAssets().open(configFileName)) {
            int size = is.available();
            byte buffer[] = new byte[size];
            is.read(buffer);
            String config = new String(buffer, Charset.forName("utf-8"));
            return config;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns an empty string when the saved file cannot be opened, as on a first launch, and that
     * empty result leaves useLocal false.
     */
    private String loadConfigFromLocal()
    {
        String config = "";
        try {
            FileInputStream inputStream = activity.openFileInput(CONFIG_FILE);
            int size = inputStream.available();
            byte buffer[] = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            config = new String(buffer, Charset.forName("utf-8"));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Returns the "privacy_show" flag from the "papo_privacy" preferences, false when it was never
     * stored.
     */
    private boolean isPrivacyShowed(){
        SharedPreferences preferences = activity.getSharedPreferences("papo_privacy",Activity.MODE_PRIVATE);
        boolean showed = preferences.getBoolean("privacy_show", false);
        if(showed){
            return true;
        }
        return false;
    }

    /**
     * On API 28 and up, gives WebView data a directory suffix equal to the current process name.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = SystemUtil.getProcessName(context);
            WebView.setDataDirectorySuffix(processName);
        }
    }

    /**
     * Only gathers settings and loads a local config; ads start later, in continueInit.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void init(String platform , boolean isTest ,String configUrl)
    {
        this.platform = platform;
        activity = AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
        useAssetFile = false;

        if (!TextUtils.isEmpty(configUrl))
        {
            if (configUrl.startsWith("http://") || configUrl.startsWith("https://")) {
                serverUrl = configUrl;
            } else {
                useAssetFile = true;
            }
        }

        SharedPreferences playCount = activity.getSharedPreferences("papo_ads_playcount",Activity.MODE_PRIVATE);

        // With 4 stored, playedCount becomes 5 and 5 is written back; commit writes synchronously.
        playedCount = playCount.getInt("count",0);
        playedCount++;
        playCount.edit().putInt("count", playedCount).commit();

        useLocal = false;
        String config = "";
        if (useAssetFile)
            config = loadConfigFromAsset(configUrl);
        else
            config = loadConfigFromLocal();
        // Asset mode sets useLocal even if the asset read failed and config is empty.
        if(useAssetFile || !TextUtils.isEmpty(config))
        {
            useLocal = true;
            adsSetting = AdsSetting.parse(config);
        }

        this.isTest = isTest;
        callAs("Ready");
    }

    /**
     * Relies on init having set activity, useAssetFile, useLocal and isTest.
     */
    private void continueInit()
    {
        srcOrientation = AndroidActivityWrapper.GetAndroidActivityWrapper().getDeviceOrientation();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);
        Log.d(TAG, "init size w="+dm.widthPixels+",h="+dm.heightPixels);

        // A 1920x1080 display is wider than tall, so the activity is forced to portrait and the
        // flag makes onSplashComplete switch it to landscape later.
        if (dm.widthPixels > dm.heightPixels)
        {
            // orientation has changed
            isOrientationChanged = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
        // The fetch runs on its own thread, so the overlay below appears before any remote result
        // arrives.
        if (!useAssetFile)
            loadRemoteConfig(isTest);
        showLoadingBar();
        // Without a local config, initAds is instead reached through onLoadRemoteConfigSucceed, or
        // the failure handler initialises adsSetting directly.
        if (useLocal) {
            initAds();
        }
    }

    /**
     * On the UI thread, a valid setting is initialised; an invalid one skips straight to
     * onSplashComplete so the overlay is still removed.
     */
    private void initAds(){
        Log.d(TAG, "initAds, is valid "+adsSetting.valid);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adsSetting.valid)
                    adsSetting.init();
                else
                    onSplashComplete();
            }
        });
    }

    /**
     * Removes the overlay, restores orientation, reports "Splash|Complete" to ActionScript, then
     * schedules ad caching.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void onSplashComplete()
    {
        removeLoading();
        if (isOrientationChanged)
        {
            Log.d(TAG, "orientation rotate back "+ srcOrientation);
            // Always switches to landscape; srcOrientation is only logged.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        callAs("Splash","Complete");
        cacheAds();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the UI thread that initAds uses; after 2000 ms the caching runs on the UI
     * thread.
     */
    public void cacheAds()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsSetting.cacheAds();
                    }
                });
            }
        }, 2000);
    }


    /**
     * Runs a GET with 8-second connect and read timeouts on a new thread; the success and failure
     * handlers run on that worker thread, not the UI thread.
     */
    private void loadUrl(final String urlStr)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                BufferedReader r = null;
                try {
                    URL url = new URL(urlStr);
                    con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("GET");
                    con.setConnectTimeout(8000);
                    con.setReadTimeout(8000);
                    Log.d(TAG, "remote config url "+url.toString());
                    // follow redirects manually
                    if (con.getResponseCode() == 301 || con.getResponseCode() == 302) {
                        String location = con.getHeaderField("Location");
                        loadUrl(location);
                        con.disconnect();
                        return;
                    }
                    InputStream istream = con.getInputStream();
                    r = new BufferedReader(new InputStreamReader(istream));
                    StringBuilder sb = new StringBuilder();
                    String line = "";
                    // readLine drops line breaks, so a multi-line config reaches the parser as one
                    // joined line.
                    while ((line = r.readLine()) != null) {
                        sb.append(line);
                    }
                    String content = sb.toString();
                    onLoadRemoteConfigSucceed(content);
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadRemoteConfigFailed();
                } finally {
                    if (r != null)
                    {
                        try {
                            r.close();
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                         }
                    }
                    if (con != null)
                    {
                        con.disconnect();
                        con = null;
                    }
                }
            }
        }).start();
    }

    /**
     * Builds base + "&id=<package>.<version>" + "&sdk=1.0.0" + "&platform=<platform>" +
     * "&r=<random>"; in test mode the platform part becomes "&test=true&orientation=portrait" or
     * "...landscape", and the random r makes each URL distinct.
     */
    private void loadRemoteConfig(final boolean test)
    {
        String plat = "&platform="+platform;
        if (test){
            plat = "&test=true&orientation="+((isOrientationChanged)?"landscape":"portrait");
        }
        String url = serverUrl+ getPackageNameAndVersion(activity) +SDK_VERSION+plat+"&r="+Math.random();
        loadUrl(url);
    }

    /**
     * Ignored when a local config is in use; otherwise an empty config is parsed and initialised
     * on the UI thread so startup still continues.
     */
    private void onLoadRemoteConfigFailed()
    {
        if (useLocal)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adsSetting = AdsSetting.parse("");
                adsSetting.init();
            }
        });

    }

    /**
     * Called on the loader thread; only content that parses as valid is saved, overwriting the
     * previous file for the next launch.
     */
    private void onLoadRemoteConfigSucceed(String content)
    {
        Log.d(TAG, "Load Config success " + content);
        AdsSetting current = AdsSetting.parse(content);
        if (current.valid)
        {
            try (FileOutputStream outputStream = activity.openFileOutput(CONFIG_FILE, Context.MODE_PRIVATE)) {
                outputStream.write(content.getBytes(Charset.forName("utf-8")));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // When no local config exists, even invalid content is adopted, and initAds then reaches
        // onSplashComplete straight away.
        if (!useLocal) {
            adsSetting = current;
            initAds();
        }
    }

    /**
     * For package com.a.b at version 1.2 this returns "&id=com.a.b.1.2"; it returns null when the
     * package lookup throws.
     */
    public static String getPackageNameAndVersion(Context context)
    {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String pkgAndVersion = "&id="+packageInfo.packageName+"."+packageInfo.versionName;
            return pkgAndVersion;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * powerLock(false) releases any wake lock and unregisters the activity state listener.
     */
    @Override
    public void dispose() {
        powerLock(false);
    }


    /**
     * Registers the 15 bridged names, each as a CFunc built with that name; each name matches a
     * case label in execute.
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        String[] names = {"init", "isInterstitialReady", "showInterstitial", "isVideoReady", "showVideo", "showBanner", "removeBanner", "hideBanner",
                "removeAds", "setBannerPosition", "makeToast", "powerLock", "isInBackground", "showPrivacy", "continueInit"};

        for (String name : names
        ) {
            functionMap.put(name, new CFunc(name));
        }

        return functionMap;
    }

    /**
     * Query functions return a boolean FREObject; every other call, and any name without a case,
     * returns null.
     */
    public FREObject execute(String functionName, FREObject[] freObjects) {
        Log.d(TAG, "execute " + functionName);
        switch (functionName) {
            case "init":
                // Arguments are the platform string, the test flag, and a config URL or asset file
                // name.
                init(FREConversionUtil.toString(freObjects[0]), FREConversionUtil.toBoolean(freObjects[1]), FREConversionUtil.toString(freObjects[2]));
                break;
            case "continueInit":
                continueInit();
                break;
            case "isInterstitialReady":
                return FREConversionUtil.fromBoolean(isInterstitialReady());
            case "showInterstitial":
                showInterstitial();
                break;
            case "isVideoReady":
                return FREConversionUtil.fromBoolean(isVideoReady());
            case "showVideo":
                showVideo();
                break;
            case "showBanner":
                // Arguments are an integer banner position and a numeric scale converted to float.
                showBanner(FREConversionUtil.toInt(freObjects[0]),FREConversionUtil.toNumber(freObjects[1]).floatValue());
                break;
            case "removeBanner":
                removeBanner();
                break;
            case "hideBanner":
                hideBanner(FREConversionUtil.toBoolean(freObjects[0]));
                break;
            case "removeAds":
                removeAds();
                break;
            case "setBannerPosition":
                setBannerPosition(FREConversionUtil.toInt(freObjects[0]));
                break;
            case "makeToast":
                Toast.makeText(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity(),FREConversionUtil.toString(freObjects[0]),Toast.LENGTH_SHORT).show();
                break;
            case "powerLock":
                powerLock(FREConversionUtil.toBoolean(freObjects[0]));
                break;
            case "showPrivacy":
                // Set before the dialog opens so okCallback reports "PrivacyClosed" instead of
                // "Ready".
                requestProtocolByUser = true;
                showProtocol();
                break;
            case "isInBackground":
                return FREConversionUtil.fromBoolean(isAppBackground());
        }
        return null;
    }

    /**
     * Inflates the dialog layout by resource name on the UI thread, routes its button and close
     * events back here, and ignores touches outside it.
     */
    private void showProtocol(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(activity).inflate(getResourceId("layout.protocol_dialog_htmlcontent"), null);
                dialog = new ProtocolDialog(activity, "隐私声明", view);
                dialog.setCallback(PapoAdsContext.this);
                dialog.setICloseDlgListener(PapoAdsContext.this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    private boolean isInterstitialReady(){
        return adsSetting.valid && adsSetting.isInterstitialReady();
    }

    private void showInterstitial(){
        if(adsSetting.valid)
            adsSetting.showInterstitial();
    }

    private boolean isVideoReady()
    {
        return adsSetting.valid && adsSetting.isVideoReady();
    }

    private void showVideo()
    {
        if(adsSetting.valid)
            adsSetting.showVideo();
    }

    private void showBanner(int position, float scale) {
        Log.d(TAG, "try to show banner " + position+position);
        if(adsSetting.valid) {
            adsSetting.showBanner(position, scale);
        }
        else{
            Log.d(TAG, "adsSetting is invalid");
        }
    }

    private void removeBanner() {
        if(adsSetting.valid) {
            adsSetting.removeBanner();
        }
    }
    private void hideBanner(boolean isHide) {
        if(adsSetting.valid) {
            adsSetting.hideBanner(isHide);
        }
    }

    /**
     * Only the banner is removed; interstitial and video are not touched.
     */
    private void removeAds()
    {
        if(adsSetting.valid) {
            adsSetting.removeBanner();
        }
    }

    public void setBannerPosition(int position){
        if(adsSetting.valid) {
            adsSetting.setBannerPosition(position);
        }
    }

    /**
     * On the UI thread, detaches the overlay from its parent; clearing the field makes later calls
     * do nothing.
     */
    public void removeLoading()
    {
        Log.d(TAG, "Splash complete and remove loading");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingContainer != null) {
                    ((ViewGroup) loadingContainer.getParent()).removeView(loadingContainer);
                    loadingContainer = null;
                }
            }
        });
    }

    /**
     * Adds a full-screen black layer at alpha 127 of 255 with a centred spinner over the content;
     * it stays until removeLoading.
     */
    private void showLoadingBar()
    {
        loadingContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        loadingContainer.setBackgroundColor(Color.BLACK);
        loadingContainer.getBackground().setAlpha(127);
        activity.addContentView(loadingContainer, layoutParams);

        ProgressBar bar = new ProgressBar(activity);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        loadingContainer.addView(bar, params1);
    }

    /**
     * true releases any held lock, takes a new screen-bright lock and listens for activity state;
     * false releases the lock and stops listening.
     */
    public void powerLock(boolean status) {
        Log.d("GDT", "powerlock" + status);
        if (status) {
            if (wakeLock != null) {
                wakeLock.release();
            }
            powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "myapp:power");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
            AndroidActivityWrapper.GetAndroidActivityWrapper().addActivityStateChangeListner(this);
        } else {
            if (wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
            AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityStateChangeListner(this);
        }

    }

    public void callAs(String function)
    {
        dispatchStatusEventAsync("call_as", function);
    }

    /**
     * "Splash" and "Complete" are sent as the single code "Splash|Complete".
     */
    public void callAs(String function, String message)
    {
        Log.d(TAG, "call as " + function + ", " + message);
        callAs(String.format("%s|%s", function, message));
    }

    /**
     * PAUSED frees the lock but keeps listening, so RESUMED can take a new one through
     * powerLock(true).
     */
    @Override
    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState activityState) {
        switch (activityState) {
            case PAUSED:
                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLock = null;
                }
                break;
            case RESUMED:
                powerLock(true);
                break;
        }
    }


    /**
     * Forwards configuration changes only while a privacy dialog is open.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (null != dialog) {
            dialog.onContentChanged();
        }
    }

    /**
     * Closing the privacy dialog finishes the activity.
     */
    @Override
    public void onCloseDlg() {
        activity.finish();
    }

    /**
     * Clearing dialog afterwards stops configuration changes from reaching a dialog that is
     * already gone.
     */
    @Override
    public void okCallback(boolean checked) {
        if(requestProtocolByUser){
            callAs("PrivacyClosed");
        }
        else {
            Log.d(TAG, " on confirmed and thread id is " + Thread.currentThread().getId());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callAs("Ready");
                }
            });
        }
        dialog = null;
    }

    /**
     * Cancelling the privacy dialog finishes the activity, just as closing it does.
     */
    @Override
    public void cancelCallback() {
        activity.finish();
    }
}
