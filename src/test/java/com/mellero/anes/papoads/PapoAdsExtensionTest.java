/*
 * Robolectric tests of the PapoAds extension, driven through AirTestHost. They use stub GDT and
 * CSJ SDKs, whose static noFill flags make loads fail, and a local ConfigServer for the remote
 * config. The extension keeps the fetched config in adsConfig.txt and play counts in adsData.txt,
 * in the activity's files directory, which tests preload and read back. A typical run calls init,
 * then continueInit, which shows a splash under a progress cover and needs waiting for
 * Splash|Complete. It then moves the looper clock so ads load before readiness is asked or ads are
 * shown. setUp drops both sponsor singletons and clears noFill.
 */
package com.mellero.anes.papoads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import adsconfig.ConfigServer;

import com.adobe.air.AirTestHost;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mellero.anes.papoads.csj.CSJInstance;
import com.mellero.anes.papoads.gdt.GDTInstance;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.GDTADManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PapoAdsExtensionTest {
    /** A config served from the cache while the server at this address can't be reached. */
    private static final String UNREACHABLE = "http://127.0.0.1:1/ads/?";
    /**
     * GDT with every ad unit named and one cached interstitial and one video. Other tests append
     * keys to it with with().
     */
    private static final String GDT = "{\"appId\":\"g\",\"unifiedInterstitial\":\"g-i\",\"videoId\":\"g-v\",\"unifiedBannerId\":\"g-b\","
            + "\"splashId\":\"g-s\",\"cachedInterstitials\":1,\"cachedVideos\":1}";
    /**
     * The same for CSJ, which also takes an appName and two factor strings.
     */
    private static final String CSJ = "{\"appId\":\"c\",\"appName\":\"Papo\",\"interstitial\":\"c-i\",\"splashId\":\"c-s\",\"videoId\":\"c-v\","
            + "\"banner\":\"c-b\",\"interstitial_factor\":\"2:3\",\"banner_factor\":\"640:100\",\"cachedInterstitials\":1,\"cachedVideos\":1}";

    private AirTestHost host;
    private FREContext context;
    private HttpServer server;

    @Before
    public void setUp() {
        // Each sponsor keeps a static instance, and clearing both keeps SDK state from an earlier
        // test out of this one.
        AirTestHost.setStatic(GDTInstance.class, "instance", null);
        AirTestHost.setStatic(CSJInstance.class, "instance", null);
        // failedLoadsAreRetriedWhenReadinessIsAsked turns these on, and they must not stay on for
        // later tests.
        GDTADManager.noFill = false;
        TTAdNative.noFill = false;
        host = new AirTestHost();
        context = host.load(new PapoAdsExtension());
    }

    @After
    public void tearDown() {
        // Only tests that start a ConfigServer set server, and stop(0) releases its port without
        // delay.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * config("on", 0, GDT, CSJ) gives {"status":"on","limits":0,"ads":{"gdt":…,"csj":…}}, the
     * shape that AdsSetting.parse reads.
     */
    static String config(String status, int limits, String gdt, String csj) {
        return "{\"status\":\"" + status + "\",\"limits\":" + limits + ",\"ads\":{\"gdt\":" + gdt + ",\"csj\":" + csj + "}}";
    }

    private static String both() {
        return config("on", 0, GDT, CSJ);
    }

    /** A sponsor's settings with more keys. */
    static String with(String sponsor, String keys) {
        // Drops the last character and appends the keys, so with("{\"appId\":\"a\"}",
        // "\"weight\":3") gives {"appId":"a","weight":3}. This relies on sponsor ending with },
        // and a key already present ends up twice.
        return sponsor.substring(0, sponsor.length() - 1) + "," + keys + "}";
    }

    private void write(String file, String content) throws Exception {
        // The file goes into the activity's files directory, where the extension later finds its
        // cached config and counts.
        try (FileOutputStream out = host.activity.openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(host.activity.getFilesDir(), file).toPath()), StandardCharsets.UTF_8);
    }

    /** continueInit, then runs the main looper (and waits for the fetch) until the splash is complete. */
    private void continueInit() throws Exception {
        host.call(context, "continueInit");
        awaitSplash();
    }

    private void awaitSplash() throws Exception {
        // At most 250 rounds. Each round sleeps 20 ms of real time so work off the main thread can
        // progress, then moves the looper 50 ms so posted callbacks run, about 5 s of real time in
        // all.
        for (int i = 0; i < 250 && !host.events.contains("Splash|Complete"); i++) {
            Thread.sleep(20);
            host.idleFor(50);
        }
        // The message lists the events seen if the splash never completed.
        assertTrue(host.events.toString(), host.events.contains("Splash|Complete"));
    }

    /** Starts with this config from the cache, then lets the ads be cached. */
    private void startWith(String config) throws Exception {
        write("adsConfig.txt", config);
        host.call(context, "init", "android", false, UNREACHABLE);
        continueInit();
        // The ads load within these 2100 ms of looper time, as the noFill test shows by switching
        // fill off just before this step.
        host.idleFor(2100);
    }

    private boolean ready(String function) {
        // The FREObject is read as text, and anything other than "true", ignoring case, counts as
        // false.
        return Boolean.parseBoolean(host.call(context, function).toString());
    }

    /** Counts saved in adsData.txt for one sponsor: splash, interstitial, video, banner. */
    private List<Integer> counts(String sponsor) throws Exception {
        // items holds {"name":…,"data":[splash,interstitial,video,banner]} for each sponsor. A
        // sponsor that is not listed gives an empty list.
        JSONArray items = new JSONObject(read("adsData.txt")).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("name").equals(sponsor)) {
                JSONArray data = items.getJSONObject(i).getJSONArray("data");
                return Arrays.asList(data.getInt(0), data.getInt(1), data.getInt(2), data.getInt(3));
            }
        }
        return Collections.emptyList();
    }

    /**
     * Depth-first search of the view tree in child order, the root included.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private View decor() {
        return host.activity.getWindow().getDecorView();
    }

    @Test
    public void initReadsTheAssetConfigAndCountsPlays() {
        host.call(context, "init", "android", false, "ads.json");
        // A source that is not a URL is read as an asset and reports Ready at once. Each init adds
        // one to the count kept in shared preferences.
        assertEquals(Collections.singletonList("Ready"), host.events);
        assertEquals(1, host.activity.getSharedPreferences("papo_ads_playcount", Context.MODE_PRIVATE).getInt("count", 0));
        host.call(context, "init", "android", false, "ads.json");
        assertEquals(2, host.activity.getSharedPreferences("papo_ads_playcount", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void initFromUrlUsesTheCachedConfig() throws Exception {
        startWith(both());
        assertTrue(ready("isInterstitialReady"));
        assertTrue(ready("isVideoReady"));
    }

    @Test
    public void continueInitShowsASplashThenRemovesTheCover() throws Exception {
        host.call(context, "init", "android", false, "ads.json");
        // Called directly rather than through host.call, so the looper does not idle and the
        // progress cover can be seen before the splash ends.
        context.getFunctions().get("continueInit").call(context, new FREObject[0]);
        assertEquals(1, find(decor(), ProgressBar.class).size());
        awaitSplash();
        // The splash is counted for gdt, in the order splash, interstitial, video, banner.
        assertEquals(Arrays.asList(1, 0, 0, 0), counts("gdt"));
        assertTrue(find(decor(), ProgressBar.class).isEmpty());
    }

    @Test
    public void continueInitFetchesTheRemoteConfigAndCachesIt() throws Exception {
        File folder = Files.createTempDirectory("ads").toFile();
        // ConfigServer serves files from this folder, and the request built from the URL prefix
        // resolves to this file name.
        Files.write(new File(folder, "com.mellero.anes.papoads.1.0.json").toPath(), both().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is read back for the URL.
        server = ConfigServer.start(0, folder);
        host.call(context, "init", "android", false, "http://127.0.0.1:" + server.getAddress().getPort() + "/ads/?");
        // Nothing has been fetched before continueInit, and showVideo is called with no ad
        // present. The fetch and caching are still expected to complete afterwards.
        assertFalse(ready("isInterstitialReady"));
        host.call(context, "showVideo");
        continueInit();
        // The fetched text is cached exactly as served.
        assertEquals(both(), read("adsConfig.txt"));
        host.idleFor(2100);
        assertTrue(ready("isVideoReady"));
    }

    @Test
    public void continueInitWithoutAValidConfigCompletesWithNoAds() throws Exception {
        // With status off the cached config is rejected, so no interstitial becomes ready.
        startWith(config("off", 0, GDT, CSJ));
        assertFalse(ready("isInterstitialReady"));

        setUp();
        // Second case: no cached file and no server that can be reached, yet the splash still
        // completes. delete returning true shows that the first case had cached the file.
        assertTrue(new File(host.activity.getFilesDir(), "adsConfig.txt").delete());
        host.call(context, "init", "android", false, UNREACHABLE);
        continueInit();
        host.idleFor(2100);
        assertFalse(ready("isVideoReady"));
    }

    @Test
    public void interstitialIsShownAndCounted() throws Exception {
        startWith(both());
        assertTrue(ready("isInterstitialReady"));
        host.call(context, "showInterstitial");
        assertTrue(host.events.contains("Interstitial|Closed"));
        // adsData.txt also keeps a top-level total for each kind, besides the per-sponsor arrays.
        assertEquals(1, new JSONObject(read("adsData.txt")).getInt("interstitial"));
        assertEquals(Arrays.asList(1, 1, 0, 0), counts("gdt"));
    }

    @Test
    public void videoIsShownThenRewardedThenClosed() throws Exception {
        startWith(both());
        assertTrue(ready("isVideoReady"));
        host.events.clear();
        host.call(context, "showVideo");
        // Events from loading were cleared first, so the first three events are exactly Show,
        // Reward and Closed, in that order.
        assertEquals(Arrays.asList("Video|Show", "Video|Reward", "Video|Closed"), host.events.subList(0, 3));
        assertEquals(Arrays.asList(1, 0, 1, 0), counts("gdt"));
    }

    @Test
    public void bannerIsAddedHiddenShownMovedAndRemoved() throws Exception {
        startWith(both());
        // Position 1 puts the banner's container at the bottom, and 0 puts it at the top, as
        // setBannerPosition shows below.
        host.call(context, "showBanner", 1, 1.0);
        List<UnifiedBannerView> banners = find(decor(), UnifiedBannerView.class);
        assertEquals(1, banners.size());
        // The banner sits in a container whose layout params and visibility the extension changes
        // to move and hide it.
        View layout = (View) banners.get(0).getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        host.call(context, "hideBanner", true);
        assertEquals(View.GONE, layout.getVisibility());
        host.call(context, "hideBanner", false);
        assertEquals(View.VISIBLE, layout.getVisibility());
        host.call(context, "setBannerPosition", 0);
        assertEquals(Gravity.TOP, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        host.call(context, "removeBanner");
        assertTrue(find(decor(), UnifiedBannerView.class).isEmpty());
    }

    @Test
    public void aBannerShownAgainReplacesTheLastAndARemovedOneStaysRemoved() throws Exception {
        // With GDT off, CSJ supplies the banners.
        startWith(config("on", 0, with(GDT, "\"status\":\"off\""), CSJ));
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        host.call(context, "showBanner", 1, 1.0);
        host.call(context, "showBanner", 0, 1.0);
        // The second showBanner replaced the first container instead of adding one more.
        assertEquals(before + 1, content.getChildCount());
        host.call(context, "removeBanner");
        // Moving 16 s of looper time checks that nothing scheduled earlier puts the removed banner
        // back.
        host.idleFor(16000);
        assertEquals(before, content.getChildCount());
    }

    /** Presets the counts of earlier plays, then plays a splash, an interstitial, a video and a banner. */
    private void playAllAfter(String gdtCounts, String csjCounts) throws Exception {
        // Each kind has a total of 10, and each sponsor array is in the order splash,
        // interstitial, video, banner.
        write("adsData.txt", "{\"version\":1,\"splash\":10,\"interstitial\":10,\"video\":10,\"banner\":10,\"items\":["
                + "{\"name\":\"gdt\",\"data\":" + gdtCounts + "},{\"name\":\"csj\",\"data\":" + csjCounts + "}]}");
        startWith(both());
        host.call(context, "showInterstitial");
        host.call(context, "showVideo");
        host.call(context, "showBanner", 0, 1.0);
    }

    @Test
    public void theSponsorBelowItsShareIsChosen() throws Exception {
        // gdt has 8 of each 10 and csj only 2, so csj takes all four new plays: its counts go from
        // 2 to 3 and gdt's stay at 8.
        playAllAfter("[8,8,8,8]", "[2,2,2,2]");
        assertEquals(Arrays.asList(8, 8, 8, 8), counts("gdt"));
        assertEquals(Arrays.asList(3, 3, 3, 3), counts("csj"));
        assertTrue(host.events.containsAll(Arrays.asList("Interstitial|Closed", "Video|Closed")));
    }

    @Test
    public void withNoSponsorBelowItsShareTheFirstReadyOneIsChosen() throws Exception {
        // With both at 8, gdt, first in order, takes the splash, the interstitial and the video (9
        // each). The banner count stays 8 for both.
        playAllAfter("[8,8,8,8]", "[8,8,8,8]");
        assertEquals(Arrays.asList(9, 9, 9, 8), counts("gdt"));
        assertEquals(Arrays.asList(8, 8, 8, 8), counts("csj"));
    }

    @Test
    public void aSponsorWithoutInterstitialsShowsItsFullScreenVideo() throws Exception {
        String fullscreen = "\"fullscreen\":\"f\",\"cachedFullscreens\":1";
        String off = "\"status\":\"off\"";
        // gdt has no cached interstitials but has a fullscreen unit, and csj is off. Interstitial
        // readiness and the show come from the fullscreen video.
        startWith(config("on", 0, with(GDT, "\"cachedInterstitials\":0," + fullscreen), with(CSJ, off)));
        assertTrue(ready("isInterstitialReady"));
        host.call(context, "showInterstitial");
        assertTrue(host.events.containsAll(Arrays.asList("Interstitial|Show", "Interstitial|Closed")));

        setUp();
        // Reversed: gdt is off and csj has an empty interstitial id plus a fullscreen unit, and
        // its events include Loaded rather than Show.
        startWith(config("on", 0, with(GDT, off), with(CSJ, "\"interstitial\":\"\"," + fullscreen)));
        assertTrue(ready("isInterstitialReady"));
        host.call(context, "showInterstitial");
        assertTrue(host.events.containsAll(Arrays.asList("Interstitial|Loaded", "Interstitial|Closed")));
    }

    @Test
    public void failedLoadsAreRetriedWhenReadinessIsAsked() throws Exception {
        host.call(context, "init", "android", false, "ads.json");
        continueInit();
        // noFill is set after the splash but before the delayed loads, so every load in those 2100
        // ms fails.
        GDTADManager.noFill = true;
        TTAdNative.noFill = true;
        host.idleFor(2100);
        assertFalse(ready("isInterstitialReady"));
        assertFalse(ready("isVideoReady"));
        GDTADManager.noFill = false;
        TTAdNative.noFill = false;
        // With fill back, each first query finds no ad and returns false. By the second query for
        // each kind the new load has finished, so it returns true.
        assertFalse(ready("isInterstitialReady"));
        assertFalse(ready("isVideoReady"));
        assertTrue(ready("isInterstitialReady"));
        assertTrue(ready("isVideoReady"));
    }

    @Test
    public void makeToastShowsTheText() {
        host.call(context, "makeToast", "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void powerLockHoldsTheScreenOnWhileTheAppIsInFront() {
        // A second powerLock(true) takes a new lock, and the pause check below shows that the
        // first one is released as well.
        host.call(context, "powerLock", true);
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        host.call(context, "powerLock", true);
        PowerManager.WakeLock second = ShadowPowerManager.getLatestWakeLock();
        assertTrue(second.isHeld());
        // Pausing releases every lock, and resuming takes a new one while the lock is still
        // wanted.
        host.controller.pause();
        assertFalse(first.isHeld() || second.isHeld());
        host.controller.resume();
        PowerManager.WakeLock again = ShadowPowerManager.getLatestWakeLock();
        assertTrue(again.isHeld());
        host.call(context, "powerLock", false);
        assertFalse(again.isHeld());
        // Switching off while paused means resume must not take the lock again.
        host.call(context, "powerLock", true);
        host.controller.pause();
        host.call(context, "powerLock", false);
        host.controller.resume();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void isInBackgroundFollowsTheProcessImportance() {
        host.call(context, "init", "android", false, "ads.json");
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = host.activity.getPackageName();
        // The process is matched by package name: foreground importance reads as not in the
        // background, and cached reads as in the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager manager = (ActivityManager) host.activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        assertEquals("false", host.call(context, "isInBackground").toString());
        // The same object is changed in place, and the shadow still holds it, so the new
        // importance is seen.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertEquals("true", host.call(context, "isInBackground").toString());
    }

    /**
     * Matches the exact button text anywhere in the dialog's view tree, and fails the test if
     * nothing matches.
     */
    private Button button(Dialog dialog, String text) {
        for (Button button : find(dialog.getWindow().getDecorView(), Button.class)) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void privacyDialogOkClosesItCancelEndsTheApp() {
        host.call(context, "init", "android", false, "ads.json");
        // showPrivacy gives AIR nothing back.
        assertNull(host.call(context, "showPrivacy"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私声明", shadowOf(dialog).getTitle().toString());
        // The expected body is the protocol_content string resource, looked up through the
        // context's resource id.
        String statement = host.activity.getString(context.getResourceId("string.protocol_content"));
        boolean shown = false;
        for (TextView text : find(dialog.getWindow().getDecorView(), TextView.class)) {
            shown |= text.getText().toString().equals(statement);
        }
        assertTrue(shown);
        // Confirming sends PrivacyClosed and dismisses the dialog, while the cancel button below
        // finishes the activity instead.
        button(dialog, "确定").performClick();
        host.idle();
        assertTrue(host.events.contains("PrivacyClosed"));
        assertFalse(dialog.isShowing());

        host.call(context, "showPrivacy");
        button(ShadowDialog.getLatestDialog(), "取消").performClick();
        assertTrue(host.activity.isFinishing());

        setUp();
        host.call(context, "init", "android", false, "ads.json");
        host.call(context, "showPrivacy");
        // Pressing back works like cancel and also finishes the activity.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(host.activity.isFinishing());
    }
}
