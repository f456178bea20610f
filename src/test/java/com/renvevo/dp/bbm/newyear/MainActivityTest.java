/*
 * Runs the whole app under Robolectric and checks it from the user's side: tab clicks, grid taps,
 * the picture view's Set as and Share buttons, the web page's link handling and the ad slots.
 * Helpers start the activity, click by id and tap grid cells, and each one then idles the main
 * looper, so fragment transactions and ad answers have run before any assertion. Started
 * activities and toasts are read from Robolectric's shadows, and the package manager is told which
 * apps are installed. Ad fill switches are static and are reset after each test.
 */
package com.renvevo.dp.bbm.newyear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The app as its launcher activity joins the grids, the picture view, the web page and the ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /**
     * The fill switches outlive a test, so each one ends with every ad load set to fail again.
     */
    @After
    public void noFill() {
        AdView.setFill(false);
        InterstitialAd.setFill(false);
        StartAppAd.setFill(false);
    }

    private void start() {
        // setupActivity takes the activity through create, start and resume; the first Photos
        // transaction still waits on the looper until idle() runs.
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Tab clicks commit fragment replacements that run only once the looper is idled.
        activity.findViewById(id).performClick();
        idle();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns from Robolectric's queue and gives null when
        // none is left, so a test reads every started activity once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a cell of the shown grid; gives the URL that the opened picture view loaded. */
    private String openCell(int position) {
        GridView grid = activity.findViewById(R.id.gridview2);
        // The cell view is built through the grid's own adapter with no recycled view, so
        // performItemClick has a real view to pass on.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        return shadowOf((WebView) activity.findViewById(R.id.gif_view)).getLastLoadedUrl();
    }

    private static void installed(String packageName, Intent intent) {
        // The resolver entry names packageName.Main, so an intent matching the given one resolves
        // to that package.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * There are 54 photo cells; tapping cell 5 loads part4/5.jpg and adds one back stack entry.
     * Switching to GIFs then shows 31 cells, the last at index 30.
     */
    @Test
    public void gridsOpenTheChosenPictureOnTheBackStack() {
        start();
        assertEquals(54, ((GridView) activity.findViewById(R.id.gridview2)).getCount());
        assertEquals("file:///android_asset/part4/5.jpg", openCell(5));
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());

        click(R.id.gifs);
        assertEquals(31, ((GridView) activity.findViewById(R.id.gridview2)).getCount());
        assertEquals("file:///android_asset/part5/30.gif", openCell(30));
    }

    @Test
    public void setAsAndShareCopyThePictureIntoPictures() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        openCell(0);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "0.jpg");
        byte[] asset = activity.getAssets().open("part4/0.jpg").readAllBytes();

        click(R.id.setas_dp);
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
        Intent setAs = nextStarted();
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(Uri.fromFile(copy), setAs.getData());
        assertEquals("image/*", setAs.getType());

        // Deleting the copy first shows that Share writes its own copy instead of relying on the
        // one from Set as.
        assertTrue(copy.delete());
        click(R.id.share_dp);
        assertArrayEquals(asset, Files.readAllBytes(copy.toPath()));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(copy), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Taps Set as, then Share; each shows the toast and neither starts an activity. */
    private void setAsAndShareOnlySay(String toast) {
        click(R.id.setas_dp);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Cleared between the taps, so the second check sees Share's own toast rather than the one
        // from Set as.
        ShadowToast.reset();
        click(R.id.share_dp);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void setAsAndShareWithoutStorageSayNoMicroSd() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        start();
        openCell(0);
        setAsAndShareOnlySay("MicroSD not exist!");
    }

    @Test
    public void setAsAndShareThatCannotCopySayNotSavedAndSendNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        openCell(0);
        // A directory created at the copy's path makes writing the file fail, which produces the
        // not-saved toast for both buttons.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "0.jpg").mkdirs());
        setAsAndShareOnlySay("Picture not saved!");
    }

    private WebView openWebPage() {
        start();
        click(R.id.more);
        return activity.findViewById(R.id.webView1);
    }

    /**
     * An error for the page swaps in the bundled offline page and hides the progress image.
     */
    @Test
    public void webPageLoadsAndShowsOfflinePageOnError() {
        WebView web = openWebPage();
        assertEquals("http://android.example/apk/cms/favor", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline",
                "http://android.example/apk/cms/favor");
        assertEquals("file:///android_asset/offline.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.img_prog).getVisibility());
    }

    /**
     * The link is consumed, and it adds a contact as four operations whose values all appear in
     * their text form. With nothing resolving the smsto intent, a toast appears and nothing
     * starts.
     */
    @Test
    public void kontaqLinkAddsTheContactAndOpensWhatsAppWhenInstalled() {
        WebView web = openWebPage();
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "http://android.example/kontaq"));
        List<ContentProviderOperation> ops = shadowOf(activity.getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY);
        assertEquals(4, ops.size());
        String contact = ops.toString();
        for (String value : new String[] {"Sample Contact", "+620000000000", "Example Foundation", "Software Developer"}) {
            assertTrue(value, contact.contains(value));
        }
        assertTrue(ShadowToast.showedToast("Aplikasi WhatsApp belum terinstall!"));
        assertNull(nextStarted());

        // Once a package resolves the smsto intent, the same link starts that package with the
        // smsto URI as its data.
        installed("com.whatsapp", new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+620000000000")));
        client.shouldOverrideUrlLoading(web, "http://android.example/kontaq");
        Intent whatsApp = nextStarted();
        assertEquals("com.whatsapp", whatsApp.getComponent().getPackageName());
        assertEquals(Uri.parse("smsto:+620000000000"), whatsApp.getData());
    }

    /**
     * A store web link becomes a market URI started in the store package registered here; a link
     * with nothing registered to open it gets the not-found toast; any other link loads in the
     * same WebView.
     */
    @Test
    public void storeLinksOpenTheStoreAppAndOtherLinksLoadInPlace() {
        WebView web = openWebPage();
        WebViewClient client = shadowOf(web).getWebViewClient();
        installed("com.android.vending", new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.a")));
        client.shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=com.example.a");
        Intent market = nextStarted();
        assertEquals(Uri.parse("market://details?id=com.example.a"), market.getData());
        assertEquals("com.android.vending", market.getComponent().getPackageName());

        // Nothing is registered for this second link, so only the toast appears and nextStarted()
        // stays null.
        client.shouldOverrideUrlLoading(web, "http://play.google.com/store/apps/details?id=com.example.b");
        assertEquals("Application not Found!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        client.shouldOverrideUrlLoading(web, "http://android.example/other");
        assertEquals("http://android.example/other", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Without an active network, start() leaves the banner layout with no children at all.
     */
    @Test
    public void withoutNetworkTheBannerLayoutKeepsWhatItHad() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        start();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner)).getChildCount());
    }

    /**
     * An unfilled AdMob banner stays as a hidden first child, with a StartApp Banner added after
     * it.
     */
    @Test
    public void bannerFallsBackToStartAppOnNoFillAndShowsAdMobOnFill() {
        start();
        LinearLayout banner = activity.findViewById(R.id.banner);
        assertEquals(2, banner.getChildCount());
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertTrue(banner.getChildAt(1) instanceof Banner);

        // start() builds a new activity, so this load happens with fill on and leaves the AdMob
        // view as the only child, visible, with size AdSize.a.
        AdView.setFill(true);
        start();
        banner = activity.findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertSame(AdSize.a, ((AdView) banner.getChildAt(0)).adSize);
    }

    /**
     * The first run stores the "sponsor" key in the "sponsor" preferences and loads neither
     * interstitial.
     */
    @Test
    public void interstitialsLoadAfterTheFirstRunAndOneShowsWhenAPictureOpens() {
        start();
        assertTrue(activity.getSharedPreferences("sponsor", 0).contains("sponsor"));
        assertNull(ReflectionHelpers.getField(activity.adManager, "interstitialAd"));
        assertNull(ReflectionHelpers.getField(activity.adManager, "startAppAd"));

        InterstitialAd.setFill(true);
        StartAppAd.setFill(true);
        // The loops call the load again until the field is set, so the test does not depend on how
        // many calls the manager needs before it loads.
        while (ReflectionHelpers.getField(activity.adManager, "interstitialAd") == null) {
            activity.adManager.loadAdMobInterstitial(3, activity);
        }
        while (ReflectionHelpers.getField(activity.adManager, "startAppAd") == null) {
            activity.adManager.loadStartAppAd(3, activity);
        }
        idle();
        InterstitialAd adMob = ReflectionHelpers.getField(activity.adManager, "interstitialAd");
        StartAppAd startApp = ReflectionHelpers.getField(activity.adManager, "startAppAd");
        assertTrue(adMob.a() && startApp.isReady());
        // Opening a picture shows the AdMob interstitial while the StartApp one stays ready; the
        // next showInterstitial uses the StartApp one.
        openCell(0);
        assertFalse(adMob.a());
        assertTrue(startApp.isReady());
        activity.adManager.showInterstitial();
        assertFalse(startApp.isReady());
    }
}
