/*
 * STAND-IN for Walle's ChannelReader (com.meituan.android.walle.ChannelReader).
 * Why a stand-in: the Walle reader library is not available in this build. Written from the APK
 * layout, it does the real work of getRaw(): the Walle packer stores its channel JSON as the value
 * with id 0x71777777 inside the APK Signing Block, the block that sits just before the ZIP central
 * directory and ends with the magic "APK Sig Block 42". Only getRaw(File) is here because it is
 * the only member the app needs.
 */
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {

    /** Id of the Walle channel entry in the APK Signing Block. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    private static final byte[] SIG_BLOCK_MAGIC =
            "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    /** size-of-block (8) + magic (16) at the block's end. */
    private static final int SIG_BLOCK_FOOTER_SIZE = 24;

    private ChannelReader() {
    }

    /**
     * The raw channel JSON the Walle packer wrote into {@code apkFile}, or null when the file is
     * missing, not a ZIP, has no APK Signing Block, or the block has no Walle entry.
     */
    public static String getRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) return null;
        try (RandomAccessFile raf = new RandomAccessFile(apkFile, "r")) {
            byte[] value = findSigningBlockValue(raf, CHANNEL_BLOCK_ID);
            return value == null ? null : new String(value, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] findSigningBlockValue(RandomAccessFile raf, int id) throws IOException {
        long fileSize = raf.length();
        long eocd = findEndOfCentralDirectory(raf, fileSize);
        if (eocd < 0) return null;

        long cdOffset = readLE(raf, eocd + 16, 4).getInt() & 0xffffffffL;
        if (cdOffset == 0xffffffffL || cdOffset > eocd) return null; // ZIP64 or broken
        if (cdOffset < SIG_BLOCK_FOOTER_SIZE + 8) return null;

        ByteBuffer footer = readLE(raf, cdOffset - SIG_BLOCK_FOOTER_SIZE, SIG_BLOCK_FOOTER_SIZE);
        long blockSize = footer.getLong(0); // counts everything after its first size field
        for (int i = 0; i < SIG_BLOCK_MAGIC.length; i++) {
            if (footer.get(8 + i) != SIG_BLOCK_MAGIC[i]) return null;
        }
        if (blockSize < SIG_BLOCK_FOOTER_SIZE || blockSize > Integer.MAX_VALUE - 8) return null;
        long blockStart = cdOffset - blockSize - 8;
        if (blockStart < 0) return null;
        if (readLE(raf, blockStart, 8).getLong(0) != blockSize) return null;

        // id-value pairs: each is uint64 length, then uint32 id and (length - 4) bytes of value
        int pairsSize = (int) (blockSize - SIG_BLOCK_FOOTER_SIZE);
        ByteBuffer pairs = readLE(raf, blockStart + 8, pairsSize);
        while (pairs.remaining() >= 8) {
            long len = pairs.getLong();
            if (len < 4 || len > pairs.remaining()) return null; // malformed
            int pairId = pairs.getInt();
            int valueLen = (int) (len - 4);
            if (pairId == id) {
                byte[] value = new byte[valueLen];
                pairs.get(value);
                return value;
            }
            pairs.position(pairs.position() + valueLen);
        }
        return null;
    }

    /** Offset of the End of Central Directory record, or -1. */
    private static long findEndOfCentralDirectory(RandomAccessFile raf, long fileSize)
            throws IOException {
        if (fileSize < EOCD_MIN_SIZE) return -1;
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        long tailStart = fileSize - tailSize;
        ByteBuffer tail = readLE(raf, tailStart, tailSize);
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) != EOCD_SIGNATURE) continue;
            int commentLength = tail.getShort(pos + 20) & 0xffff;
            if (pos + EOCD_MIN_SIZE + commentLength == tailSize) {
                return tailStart + pos;
            }
        }
        return -1;
    }

    private static ByteBuffer readLE(RandomAccessFile raf, long offset, int size)
            throws IOException {
        byte[] bytes = new byte[size];
        raf.seek(offset);
        raf.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
