// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Loads native ads. With no ad server here a load answers "no fill", unless a test calls setFill;
 * an ad is only delivered to a loaded listener of its format.
 */
public final class AdLoader {
    private static NativeAd fill;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** For tests: the ad that later loads deliver, or null for none. */
    public static void setFill(NativeAd ad) {
        fill = ad;
    }

    public void a(AdRequest request) {
        NativeAd ad = fill;
        AdListener.post(() -> {
            if (ad instanceof NativeAppInstallAd && builder.appInstallListener != null) {
                builder.appInstallListener.a((NativeAppInstallAd) ad);
            } else if (ad instanceof NativeContentAd && builder.contentListener != null) {
                builder.contentListener.a((NativeContentAd) ad);
            } else {
                AdListener.answer(builder.listener, false);
            }
        });
    }

    public static final class Builder {
        private AdListener listener;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;

        /**
         * This stub ignores the context and ad unit id, while the SDK's builder keeps the ad unit
         * id for its requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder a(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        /**
         * This stub drops the options, while the SDK applies them to the load.
         */
        public Builder a(NativeAdOptions options) {
            return this;
        }

        public Builder a(NativeAppInstallAd.OnAppInstallAdLoadedListener loadedListener) {
            this.appInstallListener = loadedListener;
            return this;
        }

        public Builder a(NativeContentAd.OnContentAdLoadedListener loadedListener) {
            this.contentListener = loadedListener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
