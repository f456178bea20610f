// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Ad events: a() loaded, a(int) failed with an error code (3: no fill); b() to e() the others. */
public abstract class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    /** Loads answer later on the main looper, so a listener set after the load still hears it. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a load: a() when it filled, else a(3), "no fill". */
    static void answer(AdListener listener, boolean filled) {
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.a();
        } else {
            listener.a(3);
        }
    }
}
