// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: only the members this app calls.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** A banner view; with no ad server here it shows nothing. */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }

    /** Takes a banner's size, 320x50 dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }
}
