/*
 * Completes AdMobAdapter's one abstract step without reading the server parameters, so a null
 * custom event bundle is handed on as null.
 */
package com.google.a.b.a;

import android.os.Bundle;

import com.google.a.b.AdMobAdapter;

/**
 * The concrete adapter, and the class key that AdMobAdapter attaches its extras under; the extras
 * are the custom event extras.
 */
public final class a extends AdMobAdapter {

    @Override
    protected Bundle buildExtrasBundle(Bundle customEventExtras, Bundle serverParameters) {
        return customEventExtras;
    }
}
