// Replacement for protobuf-nano's message base under its build's name, for messages with no
// unknown fields.
package com.google.android.gms.internal;

import java.io.IOException;

public abstract class zztk {
    /** The cached serialized size, -1 until computed. */
    protected int b = -1;

    /** Writes the message's fields; a message with no fields writes nothing. */
    public void a(zztd output) throws IOException {
    }

    /** The serialized size; a message with no fields has size 0. */
    protected int b() {
        return 0;
    }
}
