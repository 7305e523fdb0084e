/*
 * Base for record types: parse wraps the bytes, then the subclass calls the protected readers in
 * field order. The buffer's position is the shared state, so each read consumes the next field.
 */
package com.alivc.rtc.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads a record's fields in call order. A string is its byte length as an int followed by that
 * many UTF-8 bytes; data that ends before a read throws as ByteBuffer does.
 */
public abstract class BinaryReader {
    private ByteBuffer mBuffer;

    /**
     * Reads little-endian, the byte order of the devices the engine runs on.
     */
    public void parse(byte[] data) {
        parse(data, ByteOrder.LITTLE_ENDIAN);
    }

    public void parse(byte[] data, ByteOrder order) {
        // A later parse replaces the buffer, so reads restart at offset zero.
        mBuffer = ByteBuffer.wrap(data).order(order);
    }

    protected int readInt() {
        return mBuffer.getInt();
    }

    protected long readLong() {
        return mBuffer.getLong();
    }

    protected String readString() {
        // The length prefix is read first; a negative length makes the array allocation throw.
        byte[] bytes = new byte[readInt()];
        mBuffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
