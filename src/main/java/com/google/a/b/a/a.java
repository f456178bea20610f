package com.google.a.b.a;

import android.os.Bundle;

import com.google.a.b.a_2;

/**
 * The concrete adapter, and the class key that a_2 attaches its extras under; the extras are the
 * custom event extras.
 */
public final class a extends a_2 {

    @Override
    protected Bundle a(Bundle customEventExtras, Bundle serverParameters) {
        return customEventExtras;
    }
}
