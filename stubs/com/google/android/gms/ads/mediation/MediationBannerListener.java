// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

/** a(adapter) loaded, a(adapter, code) failed; b() to e() the other ad events. */
public interface MediationBannerListener {
    void a(MediationBannerAdapter adapter);

    void a(MediationBannerAdapter adapter, int errorCode);

    void b(MediationBannerAdapter adapter);

    void c(MediationBannerAdapter adapter);

    void d(MediationBannerAdapter adapter);

    void e(MediationBannerAdapter adapter);
}
