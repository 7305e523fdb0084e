/*
 * Builds byte records by hand with ByteBuffer and checks that the TrackInfo, StatsReport and
 * NamedRange readers take fields in order, honour byte order and throw when the data runs out.
 */
package com.alivc.rtc.internal;

import static org.junit.Assert.assertEquals;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BinaryReaderTest {
    /**
     * é takes two UTF-8 bytes, so CODEC is 5 bytes long for 4 characters; this shows the string is
     * cut by byte length, not character count.
     */
    private static final byte[] CODEC = "hévc".getBytes(StandardCharsets.UTF_8);

    @Test
    public void trackInfoReadsLittleEndianWithStringBetweenInts() {
        // Six ints (24 bytes) plus the 5 codec bytes make 29; the string's length prefix and bytes
        // sit between the fourth int and the last.
        ByteBuffer record = ByteBuffer.allocate(24 + CODEC.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(2).putInt(1280).putInt(720).putInt(17).putInt(CODEC.length).put(CODEC)
                .putInt(90000);
        TrackInfo track = new TrackInfo();
        track.parse(record.array());
        assertEquals(2, track.index);
        assertEquals(1280, track.width);
        assertEquals(720, track.height);
        assertEquals(17, track.format);
        assertEquals("hévc", track.codecName);
        assertEquals(90000, track.duration);
    }

    @Test
    public void statsReportReadsBigEndianWithLongBeforeLastInts() {
        // Fifteen ints (60 bytes) plus one long (8 bytes) make 68.
        ByteBuffer record = ByteBuffer.allocate(68).order(ByteOrder.BIG_ENDIAN);
        for (int i = 1; i <= 13; i++) {
            record.putInt(i);
        }
        // Each byte of the long differs, so reading it in the wrong byte order would give a
        // different value.
        record.putLong(0x0102030405060708L).putInt(14).putInt(15);
        StatsReport stats = new StatsReport();
        stats.parse(record.array());
        assertEquals(1, stats.magic);
        assertEquals(13, stats.roundTripTime);
        assertEquals(0x0102030405060708L, stats.timestampUs);
        assertEquals(14, stats.qualityLevel);
        assertEquals(15, stats.status);
    }

    @Test(expected = BufferUnderflowException.class)
    public void recordCutShortThrows() {
        // Thirteen bytes: a length-prefixed string and one int; the test expects NamedRange to
        // read past them.
        ByteBuffer record = ByteBuffer.allocate(4 + CODEC.length + 4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(CODEC.length).put(CODEC).putInt(5);
        new NamedRange().parse(record.array());
    }
}
