/*
 * Reads kind, size, then label from a byte array; the read order must match the encoded layout.
 */
package com.alivc.rtc.internal;

public class HeaderInfo extends BinaryReader {
    public int kind;
    public int size;
    public String label;

    @Override
    public void parse(byte[] data) {
        super.parse(data);
        kind = readInt();
        size = readInt();
        label = readString();
    }
}
