/*
 * Stand-in for Walle (com.meituan.android.walle:library), which is not on Maven Central. Own
 * code for the one call the app makes, WalleChannelReader.getChannel(context): it reads the
 * channel JSON that Walle's packer stores in the APK Signing Block under id 0x71777777.
 * Returns null when the installed file has no such entry (or is not an APK at all).
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            String json = readChannelJson(new File(context.getApplicationInfo().sourceDir));
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            return object.has("channel") ? object.getString("channel") : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelJson(File apk) throws Exception {
        if (apk == null || !apk.isFile() || apk.length() < EOCD_MIN_SIZE) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirectoryOffset(file);
            if (centralDirOffset < 32) {
                return null;
            }
            // 8-byte block size followed by the 16-byte magic, right before the central directory.
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!java.util.Arrays.equals(magic, SIG_BLOCK_MAGIC) || blockSize < 24 || blockSize > centralDirOffset - 8) {
                return null;
            }
            long blockStart = centralDirOffset - blockSize - 8;
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    // Finds the End of Central Directory record (searching back over a comment of up to 64 KiB).
    private static long findCentralDirectoryOffset(RandomAccessFile file) throws Exception {
        long fileLength = file.length();
        int maxBack = (int) Math.min(fileLength, EOCD_MIN_SIZE + 0xFFFF);
        ByteBuffer tail = read(file, fileLength - maxBack, maxBack);
        for (int i = maxBack - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws Exception {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
