/*
 * Turns each mediation load call into an ad request on a matching view or loader, and relays that
 * object's callbacks to the host listener. Each of the three load overloads of a(...) creates its
 * own ad object and stores it in a field. It then attaches a wrapper holding this adapter and the
 * host listener, and sends a request that buildAdRequest builds from the mediation request plus
 * the subclass's extras. The fields are the shared state: d(), b(), c() and e() act on whatever
 * the last load left there, and a() releases all three. Native ads are wrapped in mappers before
 * the host sees them.
 */
package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.internal.zzha;
import com.google.android.gms.internal.zzjy;

import java.util.Date;
import java.util.Set;

/**
 * Abstract bridge from mediation banner, interstitial and native requests onto AdView,
 * InterstitialAd and AdLoader; subclasses supply the extras bundle.
 */
@zzha
public abstract class AdMobAdapter implements MediationBannerAdapter, MediationNativeAdapter, zzjy {
    /**
     * Set only by the banner overload of a(...) and cleared by a(); d(), b() and c() read it, and
     * b() and c() do nothing while it is null.
     */
    protected AdView adView;
    /**
     * Set only by the interstitial overload of a(...); protected access lets code in this package
     * read it, as the adapter test does.
     */
    protected InterstitialAd interstitialAd;
    /**
     * Written by the native load and cleared by a(); no other method reads it.
     */
    private AdLoader adLoader;

    /**
     * Copies a loaded app install ad into the mapper fields once, at construction, and keeps the
     * ad itself only for binding it to a view later.
     */
    static class AppInstallAdMapper extends NativeAppInstallAdMapper {
        private final NativeAppInstallAd appInstallAd;

        /**
         * toString() and doubleValue() are called on every text getter and on g(), so an ad with a
         * null headline, body, call to action, rating, store or price throws NullPointerException
         * here, inside the loaded callback. The image list c() and the icon e() are handed on
         * without a null check.
         */
        public AppInstallAdMapper(NativeAppInstallAd appInstallAd) {
            this.appInstallAd = appInstallAd;
            a(appInstallAd.b().toString());
            a(appInstallAd.c());
            b(appInstallAd.d().toString());
            a(appInstallAd.e());
            c(appInstallAd.f().toString());
            a(appInstallAd.g().doubleValue());
            d(appInstallAd.h().toString());
            e(appInstallAd.i().toString());
            // Both flags are true for every app install ad; the adapter test reads them back as
            // overrideImpressionRecording and overrideClickHandling.
            a(true);
            b(true);
        }

        @Override
        public void a(View view) {
            // Views that are not NativeAdView are ignored, leaving the ad unbound.
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.appInstallAd);
            }
        }
    }

    /**
     * Same pattern as AppInstallAdMapper for content ads, which have no rating, store or price;
     * the test finds the e() image as the logo and g() as the advertiser.
     */
    static class ContentAdMapper extends NativeContentAdMapper {
        private final NativeContentAd contentAd;

        /**
         * b(), d(), f() and g() must be non-null because toString() is called on each.
         */
        public ContentAdMapper(NativeContentAd contentAd) {
            this.contentAd = contentAd;
            a(contentAd.b().toString());
            a(contentAd.c());
            b(contentAd.d().toString());
            a(contentAd.e());
            c(contentAd.f().toString());
            d(contentAd.g().toString());
            a(true);
            b(true);
        }

        @Override
        public void a(View view) {
            // Only the passed view itself is checked, never its children, so a layout that merely
            // contains a NativeAdView leaves the ad unbound.
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.contentAd);
            }
        }
    }

    /**
     * Forwards each AdListener callback to the banner listener, always passing the adapter as the
     * source.
     */
    static final class BannerAdListener extends AdListener implements com.google.android.gms.ads.internal.client.zza {
        /**
         * Every forwarded call hands on this adapter as its first argument; a(int) adds the int
         * after it.
         */
        final AdMobAdapter adapter;
        final MediationBannerListener listener;

        public BannerAdListener(AdMobAdapter adapter, MediationBannerListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        @Override
        public void e() {
            this.listener.e(this.adapter);
        }

        @Override
        public void a() {
            this.listener.a(this.adapter);
        }

        @Override
        public void a(int i) {
            this.listener.a(this.adapter, i);
        }

        @Override
        public void b() {
            this.listener.b(this.adapter);
        }

        @Override
        public void d() {
            this.listener.d(this.adapter);
        }

        @Override
        public void c() {
            this.listener.c(this.adapter);
        }
    }

    /**
     * Same forwarding as BannerAdListener, for the interstitial listener.
     */
    static final class InterstitialAdListener extends AdListener implements com.google.android.gms.ads.internal.client.zza {
        final AdMobAdapter adapter;
        final MediationInterstitialListener listener;

        public InterstitialAdListener(AdMobAdapter adapter, MediationInterstitialListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        @Override
        public void e() {
            this.listener.e(this.adapter);
        }

        @Override
        public void a() {
            this.listener.a(this.adapter);
        }

        @Override
        public void a(int i) {
            this.listener.a(this.adapter, i);
        }

        @Override
        public void b() {
            this.listener.b(this.adapter);
        }

        @Override
        public void d() {
            this.listener.d(this.adapter);
        }

        @Override
        public void c() {
            this.listener.c(this.adapter);
        }
    }

    /**
     * One object plays three roles on the loader: the general AdListener for failures and events,
     * and the two typed loaded listeners. Each typed callback wraps the ad in its mapper before it
     * reaches the host.
     */
    static final class NativeAdListener extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
            NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.zza {
        final AdMobAdapter adapter;
        final MediationNativeListener listener;

        public NativeAdListener(AdMobAdapter adapter, MediationNativeListener listener) {
            this.adapter = adapter;
            this.listener = listener;
        }

        /**
         * Callbacks are not forwarded to the same-named listener methods: e maps to d, b to a, d
         * to c and c to b. Keep this mapping when editing.
         */
        @Override
        public void e() {
            this.listener.d(this.adapter);
        }

        /**
         * Left empty; native results reach the listener only through the two typed callbacks
         * below.
         */
        @Override
        public void a() {
        }

        /**
         * Failures keep the plain forwarding, int included; a load of a format that was not
         * requested ends in this call in the test.
         */
        @Override
        public void a(int i) {
            this.listener.a(this.adapter, i);
        }

        @Override
        public void b() {
            this.listener.a(this.adapter);
        }

        @Override
        public void d() {
            this.listener.c(this.adapter);
        }

        @Override
        public void c() {
            this.listener.b(this.adapter);
        }

        /**
         * A new mapper is built for each loaded ad, and the host receives the mapper, never the ad
         * itself.
         */
        @Override
        public void a(NativeAppInstallAd nativeAppInstallAd) {
            this.listener.a(this.adapter, new AppInstallAdMapper(nativeAppInstallAd));
        }

        @Override
        public void a(NativeContentAd nativeContentAd) {
            this.listener.a(this.adapter, new ContentAdMapper(nativeContentAd));
        }
    }

    /**
     * The native load gets its builder only through this method, so overriding it in this package
     * replaces the builder without changing the rest of the native flow.
     */
    AdLoader.Builder newAdLoaderBuilder(Context context, String adUnitID) {
        return new AdLoader.Builder(context, adUnitID);
    }

    /**
     * Copies only fields that carry a value: a null birthday, keywords or location, a gender of 0
     * and an e() of -1 are all skipped.
     */
    AdRequest buildAdRequest(Context context, MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle serverParameters) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Date birthday = mediationAdRequest.a();
        if (birthday != null) {
            builder.a(birthday);
        }
        // Any nonzero gender is copied unchanged; the test sends 2 and finds 2 on the request.
        int gender = mediationAdRequest.b();
        if (gender != 0) {
            builder.a(gender);
        }
        Set<String> keywords = mediationAdRequest.c();
        if (keywords != null) {
            // Each keyword is added on its own; an empty set adds nothing.
            for (String keyword : keywords) {
                builder.a(keyword);
            }
        }
        Location location = mediationAdRequest.d();
        if (location != null) {
            builder.a(location);
        }
        // When f() is true, the single value zzl.a().a(context) is added through b(...); the test
        // finds it as the only entry of testDevices.
        if (mediationAdRequest.f()) {
            builder.b(zzl.a().a(context));
        }
        if (mediationAdRequest.e() != -1) {
            // Any e() value other than -1 becomes a boolean: 1 gives true, everything else false.
            builder.a(mediationAdRequest.e() == 1);
        }
        // Unlike the fields above, g() has no skip value, so false is passed on as well as true.
        builder.b(mediationAdRequest.g());
        // The subclass extras are attached under the class key com.google.a.b.a.a.
        builder.a(com.google.a.b.a.a.class, buildExtrasBundle(customEventExtras, serverParameters));
        return builder.a();
    }

    /**
     * Called once per load, from buildAdRequest; the returned bundle, null included, is attached
     * under the class key without a check.
     */
    protected abstract Bundle buildExtrasBundle(Bundle customEventExtras, Bundle serverParameters);

    /**
     * The ad unit id comes from the "pubid" server parameter; a missing key yields null.
     */
    public String getAdUnitId(Bundle serverParameters) {
        return serverParameters.getString("pubid");
    }

    /**
     * Returns the banner view, or null before any banner load and after a().
     */
    @Override
    public View d() {
        return this.adView;
    }

    @Override
    public Bundle f() {
        // A fresh bundle on every call; the test reads 1 back under the key "capabilities".
        return new MediationAdapter.zza().a(1).a();
    }

    /**
     * The AdView gets c() before its reference is dropped, while the interstitial and loader
     * references are only cleared. d() returns null afterwards.
     */
    @Override
    public void a() {
        if (this.adView != null) {
            this.adView.c();
            this.adView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
        if (this.adLoader != null) {
            this.adLoader = null;
        }
    }

    /**
     * b() and c() do nothing until a banner has loaded, or after a(); the test sees the view
     * paused after b() and unpaused after c().
     */
    @Override
    public void b() {
        if (this.adView != null) {
            this.adView.b();
        }
    }

    @Override
    public void c() {
        if (this.adView != null) {
            this.adView.a();
        }
    }

    @Override
    public void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        // The new view replaces whatever the field held, so d() always returns the view from the
        // latest banner load.
        this.adView = new AdView(context);
        // A new AdSize is built from the passed size's two values rather than reusing that object.
        this.adView.setAdSize(new AdSize(adSize.b(), adSize.a()));
        // The unit id goes through the overridable getAdUnitId, unlike the native path.
        this.adView.setAdUnitId(getAdUnitId(serverParameters));
        // Size, unit and listener are all set before the request is sent on the last line; the
        // test reads size 300x250 and the unit from the view that d() returns.
        this.adView.setAdListener(new BannerAdListener(this, listener));
        this.adView.a(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        // As with banners, each call replaces the previous interstitial, so e() acts on the latest
        // one only.
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.a(getAdUnitId(serverParameters));
        this.interstitialAd.a(new InterstitialAdListener(this, listener));
        this.interstitialAd.a(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest nativeMediationAdRequest, Bundle customEventExtras) {
        // This single listener object is registered for every role the builder sets below.
        NativeAdListener nativeAdListener = new NativeAdListener(this, listener);
        // Reads "pubid" directly, so overriding getAdUnitId does not change the native ad unit id.
        AdLoader.Builder builder = newAdLoaderBuilder(context, serverParameters.getString("pubid")).a((AdListener) nativeAdListener);
        NativeAdOptions nativeAdOptions = nativeMediationAdRequest.h();
        // A null options object is skipped; the test's request always returns a new one, so in the
        // test options are always set.
        if (nativeAdOptions != null) {
            builder.a(nativeAdOptions);
        }
        // Only the requested formats get a loaded listener; if neither is requested, no loaded
        // callback is registered.
        if (nativeMediationAdRequest.i()) {
            builder.a((NativeAppInstallAd.OnAppInstallAdLoadedListener) nativeAdListener);
        }
        if (nativeMediationAdRequest.j()) {
            builder.a((NativeContentAd.OnContentAdLoadedListener) nativeAdListener);
        }
        // Kept in adLoader so a() can release it.
        this.adLoader = builder.a();
        // The native request goes where buildAdRequest expects a MediationAdRequest, so the same
        // field copying applies; the built loader sends it at once.
        this.adLoader.a(buildAdRequest(context, nativeMediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void e() {
        // Requires the interstitial overload of a(...) to have run first; interstitialAd is assigned
        // nowhere else and is null after a().
        this.interstitialAd.b();
    }
}
