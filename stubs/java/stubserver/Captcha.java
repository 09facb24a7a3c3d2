/*
 * Stand-in for the app's backend image code (api/misc/captcha): a PNG of the digits that the phone's
 * captcha holds, drawn as seven-segment bars so that no font is needed.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Captcha {

    /** Segments a..g (top, top right, bottom right, bottom, bottom left, top left, middle) lit per digit. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private Captcha() {
    }

    static byte[] png(String digits) {
        int w = 24;
        int h = 40;
        int t = 4;
        BufferedImage image = new BufferedImage(digits.length() * (w + 12) + 12, h + 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1a237e));
        for (int i = 0; i < digits.length(); i++) {
            int x = 12 + i * (w + 12);
            int y = 10;
            String lit = SEGMENTS[digits.charAt(i) - '0'];
            if (lit.indexOf('a') >= 0) g.fillRect(x, y, w, t);
            if (lit.indexOf('b') >= 0) g.fillRect(x + w - t, y, t, h / 2);
            if (lit.indexOf('c') >= 0) g.fillRect(x + w - t, y + h / 2, t, h / 2);
            if (lit.indexOf('d') >= 0) g.fillRect(x, y + h - t, w, t);
            if (lit.indexOf('e') >= 0) g.fillRect(x, y + h / 2, t, h / 2);
            if (lit.indexOf('f') >= 0) g.fillRect(x, y, t, h / 2);
            if (lit.indexOf('g') >= 0) g.fillRect(x, y + h / 2 - t / 2, w, t);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
