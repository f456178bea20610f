// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

public final class AdRequest {
    /** The emulator's test device id. */
    public static final String a = "EMULATOR";

    public static final class Builder {
        public Builder a(Date birthday) {
            return this;
        }

        public Builder a(int gender) {
            return this;
        }

        public Builder a(String keyword) {
            return this;
        }

        public Builder a(Location location) {
            return this;
        }

        public Builder a(boolean childDirected) {
            return this;
        }

        public Builder a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public Builder b(String testDevice) {
            return this;
        }

        public Builder b(boolean designedForFamilies) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
