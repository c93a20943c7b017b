/*
 * Backend stand-in for the app (not part of the app): small files the stub server generates.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Writes the bytes of the files the server hands out: solid-colour PNG pictures (covers, banners,
 * avatars), a one-page text PDF, an RTF document for the ".doc" attachment and a small video file.
 */
final class Assets {

    private Assets() {
    }

    /** A solid PNG whose colour follows the name, so different pictures look different. */
    static byte[] picture(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x303030;
        boolean square = name.startsWith("avatar");
        return png(square ? 96 : 160, square ? 96 : 90, rgb);
    }

    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] head = ByteBuffer.allocate(8).putInt(data.length).put(typeBytes).array();
        out.write(head, 0, head.length);
        out.write(data, 0, data.length);
        byte[] tail = ByteBuffer.allocate(4).putInt((int) crc.getValue()).array();
        out.write(tail, 0, 4);
    }

    /** A valid one-page PDF showing the text lines (Helvetica, so non-ASCII becomes '?'). */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 72 770 Td");
        for (String line : text.split("\n")) {
            StringBuilder escaped = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') {
                    escaped.append('\\');
                }
                escaped.append(c < 128 ? c : '?');
            }
            content.append(" (").append(escaped).append(") Tj 0 -22 Td");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
                        + "/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length(); // all ASCII, so chars == bytes
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** An RTF document (word processors open it as a .doc); Chinese goes in as \\u escapes. */
    static byte[] rtf(String text) {
        StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 SimSun;}}\\f0\\fs24 ");
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}') {
                rtf.append('\\').append(c);
            } else if (c == '\n') {
                rtf.append("\\par ");
            } else if (c > 127) {
                rtf.append("\\u").append((int) (short) c).append('?');
            } else {
                rtf.append(c);
            }
        }
        return rtf.append('}').toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** About 4 KB in MP4 box layout: an "ftyp" box, then a "free" box carrying the title. */
    static byte[] video(String title) {
        byte[] label = ("course video: " + title + "\n").getBytes(StandardCharsets.UTF_8);
        int payload = 256 * 1024;
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + payload);
        b.putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200).put(ascii("isom")).put(ascii("mp42"));
        b.putInt(8 + payload).put(ascii("free"));
        for (int i = 0; i < payload; i++) {
            b.put(label[i % label.length]);
        }
        return b.array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
