// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/** Loads native ads. With no ad server here every load answers "no fill". */
public final class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        AdListener.post(() -> AdListener.answer(listener, false));
    }

    public static final class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder a(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public Builder a(NativeAdOptions options) {
            return this;
        }

        public Builder a(NativeAppInstallAd.OnAppInstallAdLoadedListener loadedListener) {
            return this;
        }

        public Builder a(NativeContentAd.OnContentAdLoadedListener loadedListener) {
            return this;
        }

        public AdLoader a() {
            return new AdLoader(listener);
        }
    }
}
