/*
 * Decodes track metadata from a byte array: four ints, a string codec name, then a duration int,
 * in that order.
 */
package com.alivc.rtc.internal;

public class TrackInfo extends BinaryReader {
    public int index;
    public int width;
    public int height;
    public int format;
    public String codecName;
    public int duration;

    @Override
    public void parse(byte[] data) {
        super.parse(data);
        index = readInt();
        width = readInt();
        height = readInt();
        format = readInt();
        // The string sits between ints, so the offset of duration depends on how many bytes
        // readString consumes.
        codecName = readString();
        duration = readInt();
    }
}
