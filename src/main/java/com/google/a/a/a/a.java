/*
 * Holds a message with one string as field 1. clear() resets the string to empty and the inherited
 * b to -1. Writing and size counting both skip field 1 when it is empty, so the two methods stay
 * in step.
 */
package com.google.a.a.a;

import com.google.android.gms.internal.zztd;
import com.google.android.gms.internal.zztk;

import java.io.IOException;

public interface a {

    public static final class a_2 extends zztk {
        public String a;

        public a_2() {
            clear();
        }

        public a_2 clear() {
            this.a = "";
            this.b = -1;
            return this;
        }

        @Override
        public void a(zztd output) throws IOException {
            // field 1 is only written when it is not empty
            if (!this.a.equals("")) {
                output.a(1, this.a);
            }
            super.a(output);
        }

        @Override
        protected int b() {
            // The parent's size comes first, and field 1 adds its encoded size only under the same
            // non-empty test that a(output) uses.
            int size = super.b();
            if (!this.a.equals("")) {
                size += zztd.b(1, this.a);
            }
            return size;
        }
    }
}
