// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A native ad's fields as the SDK reads them; what it is set is kept for tests to read. */
public abstract class NativeAdMapper {
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    /** Whether the mapper records impressions itself. */
    public final void a(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /** Whether the mapper handles clicks itself. */
    public final void b(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /** Tracks the view that shows the ad. */
    public void a(View view) {
    }
}
