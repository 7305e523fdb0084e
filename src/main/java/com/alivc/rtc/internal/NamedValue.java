/*
 * Reads an integer count, then a string tag; swapping these reads would misdecode the bytes.
 */
package com.alivc.rtc.internal;

public class NamedValue extends BinaryReader {
    public int count;
    public String tag;

    @Override
    public void parse(byte[] data) {
        super.parse(data);
        count = readInt();
        tag = readString();
    }
}
