// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view. With no ad server here a load answers "no fill", unless a test calls setFill. */
public class AdView extends View {
    private static boolean fill;
    private AdListener listener;
    /** Kept for tests to read. */
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** For tests: whether later loads fill. */
    public static void setFill(boolean filled) {
        fill = filled;
    }

    /** Takes its ad size in dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.b() * density), widthMeasureSpec),
                resolveSize((int) (adSize.a() * density), heightMeasureSpec));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        this.request = request;
        AdListener.post(() -> AdListener.answer(listener, fill));
    }

    /** Resumes. */
    public void a() {
        // In this stub, resume, pause and destroy only set these flags, unlike the SDK, which also
        // stops or restarts ad refresh and frees the view.
        paused = false;
    }

    /** Pauses. */
    public void b() {
        paused = true;
    }

    /** Destroys. */
    public void c() {
        destroyed = true;
    }
}
