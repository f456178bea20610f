// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationNativeAdapter extends MediationAdapter {
    void a(Context context, MediationNativeListener listener, Bundle serverParameters,
            NativeMediationAdRequest nativeMediationAdRequest, Bundle customEventExtras);
}
