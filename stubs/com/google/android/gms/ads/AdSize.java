// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: only the members this app calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize a = new AdSize(320, 50);
    public static final AdSize c = new AdSize(468, 60);
    public static final AdSize e = new AdSize(728, 90);
    public static final AdSize g = new AdSize(300, 250);

    private final int width;
    private final int height;

    /**
     * This stub accepts any width and height, unlike the SDK's constructor, which throws on
     * invalid sizes.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height. */
    public int a() {
        return height;
    }

    /** The width. */
    public int b() {
        return width;
    }
}
