/*
 * Stand-in backend: draws the QR codes of the doctors' invite cards (see MyMethods) as PNG images. A plain QR code
 * encoder after ISO/IEC 18004: byte mode, error correction level L, versions 1 to 6 (texts up to 134 bytes),
 * mask pattern 0.
 */
package com.belvovel.stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class QrPng {

    /** Level L, versions 1..6: codewords in all, EC codewords per block, blocks. */
    private static final int[] TOTAL = {0, 26, 44, 70, 100, 134, 172};
    private static final int[] EC_PER_BLOCK = {0, 7, 10, 15, 20, 26, 18};
    private static final int[] BLOCKS = {0, 1, 1, 1, 1, 1, 2};

    private QrPng() {
    }

    /** The QR code of text as a PNG: dark modules of the colour rgb on white, 8 px a module, 4 modules of margin. */
    static byte[] png(String text, String rgb) {
        boolean[][] qr = encode(text.getBytes(StandardCharsets.UTF_8));
        int scale = 8;
        int size = (qr.length + 8) * scale;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int dark = new Color(Integer.parseInt(rgb, 16)).getRGB();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int my = y / scale - 4;
                int mx = x / scale - 4;
                boolean on = my >= 0 && mx >= 0 && my < qr.length && mx < qr.length && qr[my][mx];
                image.setRGB(x, y, on ? dark : 0xFFFFFF);
            }
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The modules (true = dark), [row][column]. */
    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version <= 6 && 4 + 8 + data.length * 8 > (TOTAL[version] - EC_PER_BLOCK[version] * BLOCKS[version]) * 8) {
            version++;
        }
        if (version > 6) {
            throw new IllegalArgumentException("text too long for a QR code: " + data.length + " bytes");
        }
        int dataCodewords = TOTAL[version] - EC_PER_BLOCK[version] * BLOCKS[version];
        // Bit stream: mode 0100, 8-bit count, the bytes, terminator, padding.
        byte[] codewords = new byte[dataCodewords];
        int bit = 0;
        bit = put(codewords, bit, 0b0100, 4);
        bit = put(codewords, bit, data.length, 8);
        for (byte b : data) {
            bit = put(codewords, bit, b & 0xFF, 8);
        }
        bit = Math.min(bit + 4, dataCodewords * 8);
        for (int i = (bit + 7) / 8, pad = 0xEC; i < dataCodewords; i++, pad ^= 0xEC ^ 0x11) {
            codewords[i] = (byte) pad;
        }
        // Error correction per block, then the blocks interleaved.
        int blocks = BLOCKS[version];
        int ecLen = EC_PER_BLOCK[version];
        int blockLen = dataCodewords / blocks;
        byte[] divisor = divisor(ecLen);
        byte[] all = new byte[TOTAL[version]];
        for (int b = 0; b < blocks; b++) {
            byte[] block = new byte[blockLen];
            System.arraycopy(codewords, b * blockLen, block, 0, blockLen);
            byte[] ec = remainder(block, divisor);
            for (int i = 0; i < blockLen; i++) {
                all[i * blocks + b] = block[i];
            }
            for (int i = 0; i < ecLen; i++) {
                all[dataCodewords + i * blocks + b] = ec[i];
            }
        }

        int size = 17 + 4 * version;
        boolean[][] modules = new boolean[size][size];
        boolean[][] function = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(modules, function, 6, i, i % 2 == 0);
            set(modules, function, i, 6, i % 2 == 0);
        }
        finder(modules, function, 3, 3);
        finder(modules, function, size - 4, 3);
        finder(modules, function, 3, size - 4);
        if (version > 1) {
            int c = size - 7;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(modules, function, c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        format(modules, function, 0);
        // Codewords in the two-column zigzag from the bottom right, skipping the timing column.
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!function[y][x]) {
                        boolean on = i < all.length * 8 && ((all[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        modules[y][x] = on ^ ((x + y) % 2 == 0);
                        i++;
                    }
                }
            }
        }
        return modules;
    }

    private static int put(byte[] buffer, int bit, int value, int length) {
        for (int i = length - 1; i >= 0; i--, bit++) {
            if (((value >>> i) & 1) != 0) {
                buffer[bit >>> 3] |= (byte) (0x80 >>> (bit & 7));
            }
        }
        return bit;
    }

    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    /** A finder pattern centred at (x, y) with its white separator. */
    private static void finder(boolean[][] modules, boolean[][] function, int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy));
                if (x + dx >= 0 && x + dx < modules.length && y + dy >= 0 && y + dy < modules.length) {
                    set(modules, function, x + dx, y + dy, d != 2 && d != 4);
                }
            }
        }
    }

    /** The format information (level L, the mask) in both of its places, and the dark module. */
    private static void format(boolean[][] modules, boolean[][] function, int mask) {
        int data = 1 << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        int size = modules.length;
        for (int i = 0; i <= 5; i++) {
            set(modules, function, 8, i, bit(bits, i));
        }
        set(modules, function, 8, 7, bit(bits, 6));
        set(modules, function, 8, 8, bit(bits, 7));
        set(modules, function, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(modules, function, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(modules, function, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(modules, function, 8, size - 15 + i, bit(bits, i));
        }
        set(modules, function, 8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    /** The Reed-Solomon generator polynomial of the degree over GF(2^8) (x^8+x^4+x^3+x^2+1), leading 1 left out. */
    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = multiply(root, 2);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
