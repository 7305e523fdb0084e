/*
 * Reads a name, then start and end integers, from a byte array in exactly this order after
 * super.parse.
 */
package com.alivc.rtc.internal;

public class NamedRange extends BinaryReader {
    public String name;
    public int start;
    public int end;

    @Override
    public void parse(byte[] data) {
        super.parse(data);
        name = readString();
        start = readInt();
        end = readInt();
    }
}
