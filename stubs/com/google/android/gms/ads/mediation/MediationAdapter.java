// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

/** An adapter the SDK calls: a() destroy, b() pause, c() resume, f() the adapter's info. */
public interface MediationAdapter {
    void a();

    void b();

    void c();

    Bundle f();

    /** Builds the adapter info bundle. */
    final class zza {
        private int capabilities;

        public zza a(int capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        public Bundle a() {
            Bundle info = new Bundle();
            info.putInt("capabilities", capabilities);
            return info;
        }
    }
}
