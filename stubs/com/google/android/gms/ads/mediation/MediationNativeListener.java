// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

/** a(adapter, mapper) loaded an ad, a(adapter, code) failed; the others are ad events. */
public interface MediationNativeListener {
    void a(MediationNativeAdapter adapter);

    void a(MediationNativeAdapter adapter, int errorCode);

    void a(MediationNativeAdapter adapter, NativeAdMapper mapper);

    void b(MediationNativeAdapter adapter);

    void c(MediationNativeAdapter adapter);

    void d(MediationNativeAdapter adapter);
}
