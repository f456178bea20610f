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
public abstract class a_2 implements MediationBannerAdapter, MediationNativeAdapter, zzjy {
    protected AdView a;
    protected InterstitialAd b;
    private AdLoader c;

    static class a extends NativeAppInstallAdMapper {
        private final NativeAppInstallAd d;

        public a(NativeAppInstallAd appInstallAd) {
            this.d = appInstallAd;
            a(appInstallAd.b().toString());
            a(appInstallAd.c());
            b(appInstallAd.d().toString());
            a(appInstallAd.e());
            c(appInstallAd.f().toString());
            a(appInstallAd.g().doubleValue());
            d(appInstallAd.h().toString());
            e(appInstallAd.i().toString());
            a(true);
            b(true);
        }

        @Override
        public void a(View view) {
            // Views that are not NativeAdView are ignored, leaving the ad unbound.
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.d);
            }
        }
    }

    static class b extends NativeContentAdMapper {
        private final NativeContentAd d;

        public b(NativeContentAd contentAd) {
            this.d = contentAd;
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
            if (view instanceof NativeAdView) {
                ((NativeAdView) view).setNativeAd(this.d);
            }
        }
    }

    /**
     * Forwards each AdListener callback to the banner listener, always passing the adapter as the
     * source.
     */
    static final class c extends AdListener implements com.google.android.gms.ads.internal.client.zza {
        final a_2 a;
        final MediationBannerListener b;

        public c(a_2 adapter, MediationBannerListener listener) {
            this.a = adapter;
            this.b = listener;
        }

        @Override
        public void e() {
            this.b.e(this.a);
        }

        @Override
        public void a() {
            this.b.a(this.a);
        }

        @Override
        public void a(int i) {
            this.b.a(this.a, i);
        }

        @Override
        public void b() {
            this.b.b(this.a);
        }

        @Override
        public void d() {
            this.b.d(this.a);
        }

        @Override
        public void c() {
            this.b.c(this.a);
        }
    }

    /**
     * Same forwarding as c, for the interstitial listener.
     */
    static final class d extends AdListener implements com.google.android.gms.ads.internal.client.zza {
        final a_2 a;
        final MediationInterstitialListener b;

        public d(a_2 adapter, MediationInterstitialListener listener) {
            this.a = adapter;
            this.b = listener;
        }

        @Override
        public void e() {
            this.b.e(this.a);
        }

        @Override
        public void a() {
            this.b.a(this.a);
        }

        @Override
        public void a(int i) {
            this.b.a(this.a, i);
        }

        @Override
        public void b() {
            this.b.b(this.a);
        }

        @Override
        public void d() {
            this.b.d(this.a);
        }

        @Override
        public void c() {
            this.b.c(this.a);
        }
    }

    static final class e extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
            NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.zza {
        final a_2 a;
        final MediationNativeListener b;

        public e(a_2 adapter, MediationNativeListener listener) {
            this.a = adapter;
            this.b = listener;
        }

        /**
         * Callbacks are not forwarded to the same-named listener methods: e maps to d, b to a, d
         * to c and c to b. Keep this mapping when editing.
         */
        @Override
        public void e() {
            this.b.d(this.a);
        }

        /**
         * Left empty; native results reach the listener only through the two typed callbacks
         * below.
         */
        @Override
        public void a() {
        }

        @Override
        public void a(int i) {
            this.b.a(this.a, i);
        }

        @Override
        public void b() {
            this.b.a(this.a);
        }

        @Override
        public void d() {
            this.b.c(this.a);
        }

        @Override
        public void c() {
            this.b.b(this.a);
        }

        @Override
        public void a(NativeAppInstallAd nativeAppInstallAd) {
            this.b.a(this.a, new a(nativeAppInstallAd));
        }

        @Override
        public void a(NativeContentAd nativeContentAd) {
            this.b.a(this.a, new b(nativeContentAd));
        }
    }

    AdLoader.Builder a(Context context, String adUnitID) {
        return new AdLoader.Builder(context, adUnitID);
    }

    /**
     * Copies only fields that carry a value: a null birthday, keywords or location, a gender of 0
     * and an e() of -1 are all skipped.
     */
    AdRequest a(Context context, MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle serverParameters) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Date birthday = mediationAdRequest.a();
        if (birthday != null) {
            builder.a(birthday);
        }
        int gender = mediationAdRequest.b();
        if (gender != 0) {
            builder.a(gender);
        }
        Set<String> keywords = mediationAdRequest.c();
        if (keywords != null) {
            for (String keyword : keywords) {
                builder.a(keyword);
            }
        }
        Location location = mediationAdRequest.d();
        if (location != null) {
            builder.a(location);
        }
        if (mediationAdRequest.f()) {
            builder.b(zzl.a().a(context));
        }
        if (mediationAdRequest.e() != -1) {
            // Any e() value other than -1 becomes a boolean: 1 gives true, everything else false.
            builder.a(mediationAdRequest.e() == 1);
        }
        builder.b(mediationAdRequest.g());
        // The subclass extras are attached under the class key com.google.a.b.a.a.
        builder.a(com.google.a.b.a.a.class, a(customEventExtras, serverParameters));
        return builder.a();
    }

    protected abstract Bundle a(Bundle bundle, Bundle bundle2);

    /**
     * The ad unit id comes from the "pubid" server parameter; a missing key yields null.
     */
    public String a(Bundle serverParameters) {
        return serverParameters.getString("pubid");
    }

    @Override
    public View d() {
        return this.a;
    }

    @Override
    public Bundle f() {
        MediationAdapter.zza builder = new MediationAdapter.zza();
        return builder.a(1).a();
    }

    /**
     * The AdView gets c() before its reference is dropped, while the interstitial and loader
     * references are only cleared. d() returns null afterwards.
     */
    @Override
    public void a() {
        if (this.a != null) {
            this.a.c();
            this.a = null;
        }
        if (this.b != null) {
            this.b = null;
        }
        if (this.c != null) {
            this.c = null;
        }
    }

    @Override
    public void b() {
        if (this.a != null) {
            this.a.b();
        }
    }

    @Override
    public void c() {
        if (this.a != null) {
            this.a.a();
        }
    }

    @Override
    public void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.a = new AdView(context);
        // A new AdSize is built from the passed size's two values rather than reusing that object.
        this.a.setAdSize(new AdSize(adSize.b(), adSize.a()));
        this.a.setAdUnitId(a(serverParameters));
        this.a.setAdListener(new c(this, listener));
        this.a.a(a(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        this.b = new InterstitialAd(context);
        this.b.a(a(serverParameters));
        this.b.a(new d(this, listener));
        this.b.a(a(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void a(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest nativeMediationAdRequest, Bundle customEventExtras) {
        e nativeAdListener = new e(this, listener);
        // Reads "pubid" directly, so overriding a(Bundle) does not change the native ad unit id.
        AdLoader.Builder builder = a(context, serverParameters.getString("pubid")).a((AdListener) nativeAdListener);
        NativeAdOptions nativeAdOptions = nativeMediationAdRequest.h();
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
        // Kept in c so a() can release it.
        this.c = builder.a();
        this.c.a(a(context, nativeMediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void e() {
        // Requires the interstitial overload of a(...) to have run first; b is assigned nowhere
        // else and is null after a().
        this.b.b();
    }
}
