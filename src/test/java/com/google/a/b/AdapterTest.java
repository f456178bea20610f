/*
 * Drives the concrete adapter through every mediation entry point and checks what reaches the ad
 * objects and the host. One dynamic proxy serves as banner, interstitial and native listener and
 * appends each call's name and arguments to calls, so tests compare calls with an expected list.
 * Load answers arrive through the main looper, so tests idle after a load before reading calls.
 * The static fill switches set before a load decide whether it succeeds, and they are reset after
 * every test.
 */
package com.google.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/** The mediation adapter as the ads SDK calls it; the test does the host's part. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance of this class for each test method, so every test starts with a
     * fresh adapter and an empty calls list.
     */
    private final com.google.a.b.a.a adapter = new com.google.a.b.a.a();
    /**
     * Each entry is the method name followed by the arguments, for example [a, adapter, 3] for an
     * unfilled banner load.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    /** The host's banner, interstitial and native listener: records each call's name and arguments. */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MediationBannerListener.class, MediationInterstitialListener.class, MediationNativeListener.class},
            (proxy, method, args) -> {
                // The entry is added before returning, so calls keeps the order in which the
                // adapter forwarded the callbacks.
                List<Object> call = new ArrayList<>(Collections.singletonList(method.getName()));
                call.addAll(Arrays.asList(args));
                calls.add(call);
                return null;
            });
    /**
     * One image shared by all the ads built below, so mapper fields can be compared with
     * assertSame.
     */
    private final NativeAd.Image image = new NativeAd.Image() {
    };

    /** The host's mediation request. */
    static class Request implements NativeMediationAdRequest {
        Date birthday;
        int gender;
        Set<String> keywords;
        Location location;
        /**
         * -1 is the value buildAdRequest skips, so a default request sends no child-directed flag.
         */
        int childDirected = -1;
        boolean testing, family, appInstall, content;

        public Date a() { return birthday; }
        public int b() { return gender; }
        public Set<String> c() { return keywords; }
        public Location d() { return location; }
        public int e() { return childDirected; }
        public boolean f() { return testing; }
        public boolean g() { return family; }
        /**
         * Never null, so every native load in these tests passes options to the builder.
         */
        public NativeAdOptions h() { return new NativeAdOptions(); }
        public boolean i() { return appInstall; }
        public boolean j() { return content; }
    }

    /**
     * The fill switches are static and outlive a test, so each test ends with every load set to
     * fail again.
     */
    @After
    public void noFill() {
        AdView.setFill(false);
        InterstitialAd.setFill(false);
        AdLoader.setFill(null);
    }

    private static Bundle pubid(String unit) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("pubid", unit);
        return serverParameters;
    }

    /**
     * Loads a banner with unit "banner-unit" and returns the request the view received, taken from
     * the view that d() returns.
     */
    private AdRequest banner(Request request, Bundle extras) {
        adapter.a(context, (MediationBannerListener) listener, pubid("banner-unit"), new AdSize(300, 250), request, extras);
        return ((AdView) adapter.d()).request;
    }

    /**
     * Runs the tasks queued on the main looper, which is where load answers are delivered.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives every request field a value that buildAdRequest does not skip and checks that each one
     * lands on the sent request; the extras must be the very bundle passed in, keyed by the
     * concrete adapter class.
     */
    @Test
    public void bannerViewHasSizeUnitAndRequestWithSetFields() {
        Request request = new Request();
        request.birthday = new Date(0);
        request.gender = 2;
        request.keywords = Collections.singleton("new year");
        request.location = new Location("gps");
        request.testing = true;
        request.childDirected = 1;
        request.family = true;
        Bundle extras = new Bundle();

        AdRequest sent = banner(request, extras);
        AdView view = (AdView) adapter.d();
        assertEquals(300, view.adSize.b());
        assertEquals(250, view.adSize.a());
        assertEquals("banner-unit", view.adUnitId);
        assertEquals(request.birthday, sent.birthday);
        assertEquals(2, sent.gender);
        assertEquals(Collections.singletonList("new year"), sent.keywords);
        assertSame(request.location, sent.location);
        assertEquals(Collections.singletonList(zzl.a().a(context)), sent.testDevices);
        assertEquals(Boolean.TRUE, sent.childDirected);
        assertTrue(sent.designedForFamilies);
        assertSame(extras, sent.extras.get(com.google.a.b.a.a.class));
    }

    /**
     * A default request leaves every skipped field empty; a childDirected of 0 then shows that any
     * value other than -1 and 1 becomes FALSE.
     */
    @Test
    public void bannerRequestLeavesOutFieldsWithoutValue() {
        AdRequest sent = banner(new Request(), null);
        assertNull(sent.birthday);
        assertEquals(0, sent.gender);
        assertTrue(sent.keywords.isEmpty());
        assertNull(sent.location);
        assertTrue(sent.testDevices.isEmpty());
        assertNull(sent.childDirected);
        assertFalse(sent.designedForFamilies);

        Request notOne = new Request();
        notOne.childDirected = 0;
        assertEquals(Boolean.FALSE, banner(notOne, null).childDirected);
    }

    /**
     * The unfilled first load reports a(adapter, 3); after setFill(true) the second load reports
     * a(adapter) alone, so calls holds exactly these two entries in this order.
     */
    @Test
    public void bannerAnswersReachListenerWithAdapter() {
        banner(new Request(), null);
        idle();
        AdView.setFill(true);
        banner(new Request(), null);
        idle();
        assertEquals(Arrays.asList(Arrays.asList("a", adapter, 3), Arrays.asList("a", adapter)), calls);
    }

    /**
     * b() and c() toggle paused on one and the same view; after a() that view reports destroyed
     * and d() returns null.
     */
    @Test
    public void bannerPausesResumesAndDestroysItsView() {
        banner(new Request(), null);
        AdView view = (AdView) adapter.d();
        adapter.b();
        assertTrue(view.paused);
        adapter.c();
        assertFalse(view.paused);
        adapter.a();
        assertTrue(view.destroyed);
        assertNull(adapter.d());
    }

    /**
     * Same two answers as the banner test; the filled interstitial then reads a() as true until
     * the adapter's e() runs, and as false after it.
     */
    @Test
    public void interstitialLoadsPubidUnitShowsAndForwards() {
        adapter.a(context, (MediationInterstitialListener) listener, pubid("inter-unit"), new Request(), null);
        idle();
        InterstitialAd.setFill(true);
        adapter.a(context, (MediationInterstitialListener) listener, pubid("inter-unit"), new Request(), null);
        idle();
        assertEquals(Arrays.asList(Arrays.asList("a", adapter, 3), Arrays.asList("a", adapter)), calls);
        assertEquals("inter-unit", adapter.interstitialAd.adUnitId);
        assertTrue(adapter.interstitialAd.a());
        adapter.e();
        assertFalse(adapter.interstitialAd.a());
    }

    /**
     * Every getter returns a distinct value, so a mix-up between mapper fields fails one of the
     * assertions.
     */
    private NativeAppInstallAd appInstallAd() {
        return new NativeAppInstallAd() {
            public CharSequence b() { return "headline"; }
            public List<NativeAd.Image> c() { return Collections.singletonList(image); }
            public CharSequence d() { return "body"; }
            public NativeAd.Image e() { return image; }
            public CharSequence f() { return "install"; }
            public Double g() { return 4.5; }
            public CharSequence h() { return "store"; }
            public CharSequence i() { return "free"; }
        };
    }

    /**
     * Requests the given formats with ad as the loader's answer, checks that exactly one listener
     * call happened and returns its last argument: the mapper when the ad was delivered, the
     * trailing int otherwise.
     */
    private Object loadNative(boolean appInstall, boolean content, NativeAd ad) {
        Request request = new Request();
        request.appInstall = appInstall;
        request.content = content;
        AdLoader.setFill(ad);
        adapter.a(context, (MediationNativeListener) listener, pubid("native-unit"), request, null);
        idle();
        assertEquals(1, calls.size());
        return calls.get(0).get(calls.get(0).size() - 1);
    }

    /**
     * Only content is requested, so the app install answer has no loaded listener and the single
     * recorded call ends in 3.
     */
    @Test
    public void nativeAdOfAnUnrequestedFormatIsNotDelivered() {
        assertEquals(3, loadNative(false, true, appInstallAd()));
    }

    /**
     * Checks every field the mapper copied, then binding: a FrameLayout holding a NativeAdView
     * leaves the inner view unbound, while a NativeAdView passed directly receives the original
     * ad.
     */
    @Test
    public void nativeAppInstallAdReachesListenerAsMapperBoundOnlyToNativeAdView() {
        NativeAppInstallAd ad = appInstallAd();
        NativeAppInstallAdMapper mapper = (NativeAppInstallAdMapper) loadNative(true, false, ad);
        assertSame(adapter, calls.get(0).get(1));
        assertEquals("headline", mapper.headline);
        assertEquals(Collections.singletonList(image), mapper.images);
        assertEquals("body", mapper.body);
        assertSame(image, mapper.icon);
        assertEquals("install", mapper.callToAction);
        assertEquals(4.5, mapper.starRating, 0);
        assertEquals("store", mapper.store);
        assertEquals("free", mapper.price);
        assertTrue(mapper.overrideImpressionRecording && mapper.overrideClickHandling);

        NativeAdView adView = new NativeAdView(context);
        FrameLayout other = new FrameLayout(context);
        NativeAdView inside = new NativeAdView(context);
        other.addView(inside);
        mapper.a(other);
        assertNull(inside.nativeAd);
        mapper.a(adView);
        assertSame(ad, adView.nativeAd);
    }

    @Test
    public void nativeContentAdReachesListenerAsMapper() {
        NativeContentAd ad = new NativeContentAd() {
            public CharSequence b() { return "headline"; }
            public List<NativeAd.Image> c() { return Collections.singletonList(image); }
            public CharSequence d() { return "body"; }
            public NativeAd.Image e() { return image; }
            public CharSequence f() { return "open"; }
            public CharSequence g() { return "advertiser"; }
        };
        // Both formats are requested, so the content ad comes through the content listener and the
        // mapper's logo is the e() image.
        NativeContentAdMapper mapper = (NativeContentAdMapper) loadNative(true, true, ad);
        assertEquals("headline", mapper.headline);
        assertEquals(Collections.singletonList(image), mapper.images);
        assertEquals("body", mapper.body);
        assertSame(image, mapper.logo);
        assertEquals("open", mapper.callToAction);
        assertEquals("advertiser", mapper.advertiser);
        NativeAdView adView = new NativeAdView(context);
        mapper.a(adView);
        assertSame(ad, adView.nativeAd);
    }

    /**
     * Five events in and four entries out: a() forwards nothing, and e, b, d and c arrive as d, a,
     * c and b.
     */
    @Test
    public void nativeEventsKeepTheirMapping() {
        AdMobAdapter.NativeAdListener events = new AdMobAdapter.NativeAdListener(adapter, (MediationNativeListener) listener);
        events.e();
        events.a();
        events.b();
        events.d();
        events.c();
        assertEquals(Arrays.asList(Arrays.asList("d", adapter), Arrays.asList("a", adapter),
                Arrays.asList("c", adapter), Arrays.asList("b", adapter)), calls);
    }

    /**
     * f() builds its bundle with a(1), and that 1 is read back under "capabilities".
     */
    @Test
    public void infoBundleGivesCapabilities() {
        assertEquals(1, adapter.f().getInt("capabilities"));
    }
}
