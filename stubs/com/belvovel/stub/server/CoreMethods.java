/*
 * Stand-in backend, core part: global configuration and banners (see StubServer), and the PNG images the other
 * parts store (solid placeholders, QR codes drawn with zxing's encoder).
 */
package com.belvovel.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.imageio.ImageIO;

final class CoreMethods {

    private CoreMethods() {
    }

    static void register(StubServer server) {
        JSONObject config = server.seed.getJSONObject("globalConfig");
        config.put("logServerHost", config.getString("logServerHost").replace("{base}", server.baseUrl()));
        server.on("ddhy.doctor.common.globalConfig", call -> config);

        JSONArray banners = server.seed.getJSONArray("banners");
        for (int i = 0; i < banners.size(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            server.files.put(banner.getString("image"), png(banner.getString("color")));
        }
        // {"positionList":["launchAds"]} -> the banners of those positions. A popup banner ("homepagePopup") is
        // shown to a signed-in doctor once.
        server.on("ddhy.base.banner.list", call -> {
            List<String> positions = call.biz.getJSONArray("positionList").toJavaList(String.class);
            String userId = call.token == null ? null : server.sessions.get(call.token);
            JSONObject doctor = userId == null ? null : server.doctors.get(userId);
            JSONArray result = new JSONArray();
            for (int i = 0; i < banners.size(); i++) {
                JSONObject banner = banners.getJSONObject(i);
                if ("homepagePopup".equals(banner.getString("position")) && positions.contains("homepagePopup")) {
                    if (doctor == null || MyMethods.list(doctor, "seenPopups").contains(banner.getString("image"))) {
                        continue;
                    }
                    MyMethods.list(doctor, "seenPopups").add(banner.getString("image"));
                }
                if (positions.contains(banner.getString("position"))) {
                    JSONObject item = new JSONObject();
                    item.put("title", banner.getString("title"));
                    item.put("imageUrl", server.baseUrl() + "files/" + banner.getString("image"));
                    item.put("jumpType", banner.getIntValue("jumpType"));
                    item.put("url", banner.getString("url"));
                    result.add(item);
                }
            }
            return result;
        });
    }

    /** A solid 64x32 PNG of the given colour, the banners' image. */
    static byte[] png(String rgb) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        return write(image);
    }

    /** The QR code of text as a PNG: dark modules of the colour rgb on white, 8 px a module, 4 modules of margin. */
    static byte[] qr(String text, String rgb) {
        BitMatrix modules;
        try {
            modules = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int scale = 8;
        BufferedImage image = new BufferedImage(modules.getWidth() * scale, modules.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
        int dark = new Color(Integer.parseInt(rgb, 16)).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, modules.get(x / scale, y / scale) ? dark : 0xFFFFFF);
            }
        }
        return write(image);
    }

    private static byte[] write(BufferedImage image) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
