// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An ad request; it keeps what its builder was given, for tests to read. */
public final class AdRequest {
    /** The emulator's test device id. */
    public static final String a = "EMULATOR";

    public Date birthday;
    public int gender;
    public final List<String> keywords = new ArrayList<>();
    public Location location;
    public Boolean childDirected;
    public final List<String> testDevices = new ArrayList<>();
    public boolean designedForFamilies;
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public static final class Builder {
        private final AdRequest request = new AdRequest();

        public Builder a(Date birthday) {
            request.birthday = birthday;
            return this;
        }

        public Builder a(int gender) {
            request.gender = gender;
            return this;
        }

        public Builder a(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder a(Location location) {
            request.location = location;
            return this;
        }

        public Builder a(boolean childDirected) {
            request.childDirected = childDirected;
            return this;
        }

        public Builder a(Class<?> adapter, Bundle extras) {
            request.extras.put(adapter, extras);
            return this;
        }

        public Builder b(String testDevice) {
            request.testDevices.add(testDevice);
            return this;
        }

        public Builder b(boolean designedForFamilies) {
            request.designedForFamilies = designedForFamilies;
            return this;
        }

        /**
         * Every call returns the same request, so later builder calls change requests already
         * built; the SDK's build makes a new request each time.
         */
        public AdRequest a() {
            return request;
        }
    }
}
