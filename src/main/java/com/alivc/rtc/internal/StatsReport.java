/*
 * Decodes a fixed-layout stats record of fifteen ints and one long into public fields, reading
 * each one in big-endian order.
 */
package com.alivc.rtc.internal;

import java.nio.ByteOrder;

public class StatsReport extends BinaryReader {
    public int magic;
    public int version;
    public int flags;
    public int sequence;
    public int codec;
    public int bitrate;
    public int frameRate;
    public int channels;
    public int sampleRate;
    public int packetCount;
    public int lostCount;
    public int jitter;
    public int roundTripTime;
    public long timestampUs;
    public int qualityLevel;
    public int status;

    @Override
    public void parse(byte[] data) {
        // Forces big-endian order, unlike the other readers here, which call the one-argument
        // parse; for example, bytes 00 00 00 01 give magic 1.
        super.parse(data, ByteOrder.BIG_ENDIAN);
        magic = readInt();
        version = readInt();
        flags = readInt();
        sequence = readInt();
        codec = readInt();
        bitrate = readInt();
        frameRate = readInt();
        channels = readInt();
        sampleRate = readInt();
        packetCount = readInt();
        lostCount = readInt();
        jitter = readInt();
        roundTripTime = readInt();
        // This is the only 8-byte read, so qualityLevel starts at byte offset 60 (13 ints × 4 + 8)
        // and the record totals 68 bytes.
        timestampUs = readLong();
        qualityLevel = readInt();
        status = readInt();
    }
}
