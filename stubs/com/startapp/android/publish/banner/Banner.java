// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: only the members this app calls.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** A banner view; with no ad server here it shows nothing. */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }
}
