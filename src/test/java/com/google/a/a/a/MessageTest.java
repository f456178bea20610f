/*
 * Checks that a.a_2 writes nothing while a keeps its default, and writes four bytes once a is
 * "hi", with b() matching each count. The buffer is reused, so its unwritten tail must still be
 * zero.
 */
package com.google.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zztd;

import org.junit.Test;

public class MessageTest {

    @Test
    public void writesFieldOneOnlyWhenNotEmptyAndSizesWhatItWrites() throws Exception {
        a.a_2 message = new a.a_2();
        byte[] buffer = new byte[8];
        message.a(new zztd(buffer));
        assertArrayEquals(new byte[8], buffer);
        assertEquals(0, message.b());

        message.a = "hi";
        message.a(new zztd(buffer));
        assertArrayEquals(new byte[] {0x0A, 2, 'h', 'i', 0, 0, 0, 0}, buffer);
        assertEquals(4, message.b());
    }
}
