// Replacement for protobuf-nano's output buffer under its build's name: writes fields into a byte
// array by handing on to protobuf-java's CodedOutputStream.
package com.google.android.gms.internal;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class zztd {
    private final CodedOutputStream output;

    public zztd(byte[] buffer) {
        this.output = CodedOutputStream.newInstance(buffer);
    }

    /** Writes string field fieldNumber. */
    public void a(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    /** The encoded size of string field fieldNumber. */
    public static int b(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }
}
