/*
 * Serves generated video data from the JDK HttpServer on the loopback address, choosing each
 * response by the last segment of the request path. start creates the server only when none is
 * running, reusing the port already recorded in the system property or letting the system pick
 * one, and then writes the resulting base URL back into that property. The handler shares the
 * static counters and the list override with tests, which can read or reset them between requests.
 * Thumbnails and clips are built in memory per request: a solid-colour PNG per file name and a
 * small MP4 assembled box by box.
 */
package branevex.freebabygames.com.branevex;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Test server for the video screens: on 127.0.0.1 it serves the list "0.json" (thirteen entries,
 * so that unpaid the last two are locked), a PNG thumbnail "ClipNN.png" and a one-second MP4
 * "ClipNN.mp4" for each, all made here. start() points the app at it through the system property
 * videos.server (read by MyVideoConstant) and returns that base URL.
 */
public final class LocalVideoServer {
    public static final String PROPERTY = "videos.server";
    public static final int COUNT = 13;
    /** Video files sent since start. */
    public static final AtomicInteger videoRequests = new AtomicInteger();
    /**
     * Counts requests for 0.json, whether the override or the generated list was served.
     */
    public static final AtomicInteger listRequests = new AtomicInteger();
    /** When set, served as the list instead of the thirteen entries. */
    public static volatile String list;
    /**
     * Null whenever stopped; read and written only inside the synchronized start and stop.
     */
    private static HttpServer server;

    private LocalVideoServer() {
    }

    public static String name(int i) {
        // Zero-based index to a two-digit, one-based name: 0 gives Clip01 and 12 gives Clip13.
        return String.format("Clip%02d", i + 1);
    }

    /** Starts the server (again on the same port after stop()) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            String base = System.getProperty(PROPERTY, "");
            int port = base.isEmpty() ? 0 : Integer.parseInt(base.substring(base.lastIndexOf(':') + 1));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                // Only the file name counts, so the same files are served under any directory
                // prefix.
                String file = path.substring(path.lastIndexOf('/') + 1);
                byte[] body = null;
                if (file.equals("0.json")) {
                    listRequests.incrementAndGet();
                    body = (list != null ? list : json()).getBytes(StandardCharsets.UTF_8);
                } else if (file.endsWith(".png")) {
                    // The name's hash seeds the colour, so each thumbnail keeps the same colour on
                    // every request.
                    body = png(file.hashCode());
                } else if (file.endsWith(".mp4")) {
                    videoRequests.incrementAndGet();
                    body = mp4();
                }
                // A length of -1 sends no body, so unknown files get an empty 404.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                // Closing the response stream completes the exchange even when nothing is written.
                try (OutputStream out = exchange.getResponseBody()) {
                    if (body != null) out.write(body);
                }
            });
            server.start();
            System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        }
        // Returns the recorded URL whether this call started the server or it was already running.
        return System.getProperty(PROPERTY);
    }

    /** Stops serving; the app's URLs stay pointed at the closed port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Builds the JSON array with relative names only, such as
     * {"thumbUrl":"Clip01.png","videoUrl":"Clip01.mp4"}, so the app resolves them against its base
     * URL.
     */
    static String json() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < COUNT; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"thumbUrl\":\"").append(name(i))
                    .append(".png\",\"videoUrl\":\"").append(name(i)).append(".mp4\"}");
        }
        return sb.append("]").toString();
    }

    static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(160, 110, BufferedImage.TYPE_INT_RGB);
        // Hue comes from the low byte of the seed; a low byte of 128 gives a hue of about 0.50 at
        // fixed saturation and brightness.
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.6f, 0.9f);
        for (int y = 0; y < 110; y++)
            for (int x = 0; x < 160; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-second 16x16 H.264 MP4: ten samples at 10 fps, then padding. */
    public static byte[] mp4() throws IOException {
        // Ten samples of six bytes give sixty bytes of media data.
        int samples = 10, sampleSize = 6;
        byte[] sps = {0x67, 0x42, (byte) 0xC0, 0x0A, (byte) 0xDA, 0x79};
        byte[] pps = {0x68, (byte) 0xCE, 0x3C, (byte) 0x80};
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] ftyp = box("ftyp", ascii("isom"), ints(0x200), ascii("isomavc1"));
        byte[] avcC = box("avcC", new byte[]{1, 0x42, (byte) 0xC0, 0x0A, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length}, sps,
                new byte[]{1, 0, (byte) pps.length}, pps);
        byte[] avc1 = box("avc1", new byte[6], shorts(1, 0, 0), new byte[12], shorts(16, 16), ints(0x480000, 0x480000, 0),
                shorts(1), new byte[32], shorts(0x18, 0xFFFF), avcC);
        // The stco offset starts as zero and is patched once the size of everything before mdat is
        // known.
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, samples, 100)),
                box("stsc", ints(0, 1, 1, samples, 1)), box("stsz", ints(0, sampleSize, samples)),
                box("stco", ints(0, 1, 0)));
        byte[] minf = box("minf", box("vmhd", ints(1), new byte[8]),
                box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        // With a timescale of 1000, the ten samples of 100 ticks each that stts lists add up to
        // one second.
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, 1000), shorts(0x55C4, 0)),
                box("hdlr", ints(0, 0), ascii("vide"), new byte[13]), minf);
        byte[] trak = box("trak", box("tkhd", ints(3, 0, 0, 1, 0, 1000, 0, 0), shorts(0, 0, 0, 0), matrix,
                ints(16 << 16, 16 << 16)), mdia);
        byte[] moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000, 0x10000), shorts(0x100), new byte[10], matrix,
                new byte[24], ints(2)), trak);
        // The chunk offset is the last int of stco: the first sample byte, just past the mdat header.
        int offset = ftyp.length + moov.length + 8;
        // The first match of the four type bytes is taken; the offset sits twelve bytes after it,
        // past the type, the version and flags word and the entry count.
        int at = indexOf(moov, ascii("stco")) + 12;
        // Overwriting four bytes leaves moov's length unchanged, so the offset just computed stays
        // correct.
        System.arraycopy(ints(offset), 0, moov, at, 4);
        byte[] data = new byte[samples * sampleSize];
        for (int i = 0; i < samples; i++) System.arraycopy(new byte[]{0, 0, 0, 2, 0x65, (byte) 0x88}, 0, data, i * sampleSize, sampleSize);
        // A free box pads the file to 64 KB, so a download reports progress several times.
        return concat(ftyp, moov, box("mdat", data), box("free", new byte[64 * 1024]));
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] body = concat(parts);
        // The size counts its own four bytes and the four type bytes, so an empty body gives a box
        // of size 8.
        return concat(ints(body.length + 8), ascii(type), body);
    }

    private static byte[] ints(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // DataOutputStream writes each value as four big-endian bytes, as MP4 box fields are laid
        // out.
        for (int v : values) out.writeInt(v);
        return bytes.toByteArray();
    }

    private static byte[] shorts(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Only the low sixteen bits of each value are written, so 0xFFFF becomes two 0xFF bytes.
        for (int v : values) out.writeShort(v);
        return bytes.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what) {
        // Returns the first position where all bytes match, or -1 when none does.
        outer:
        for (int i = 0; i + what.length <= data.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
