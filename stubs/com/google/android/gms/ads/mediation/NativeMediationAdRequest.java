// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAdOptions;

public interface NativeMediationAdRequest extends MediationAdRequest {
    /** Options, or null. */
    NativeAdOptions h();

    /** Whether app-install ads are requested. */
    boolean i();

    /** Whether content ads are requested. */
    boolean j();
}
