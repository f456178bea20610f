// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.zzjy;

/** a(adapter) loaded, a(adapter, code) failed; b() to e() the other ad events. */
public interface MediationInterstitialListener {
    void a(zzjy adapter);

    void a(zzjy adapter, int errorCode);

    void b(zzjy adapter);

    void c(zzjy adapter);

    void d(zzjy adapter);

    void e(zzjy adapter);
}
