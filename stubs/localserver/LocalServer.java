package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the servers the app calls (its app server, its resource server of guides, and Baidu's
 * token, OCR and speech services), which can't be reached from here: a small HTTP server on this machine. OCR hands the picture on to
 * Debian's tesseract (English and Simplified Chinese data), speech to pocketsphinx (en-us model). Point the app at it with the system
 * property app.hosts.base (or APP_HOSTS_BASE), see com.viterbi.common.api.ApiHosts.
 * Its data (credentials, guides and their pictures) is in stubs/localserver/data. Run: java -cp target/classes localserver.LocalServer 8765
 */
public class LocalServer {
    final Path data;
    final List<String[]> keys = new ArrayList<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    HttpServer server;

    public LocalServer(Path data) throws IOException {
        this.data = data;
        for (String line : Files.readAllLines(data.resolve("keys.tsv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) keys.add(line.split("\t"));
        }
    }

    /** Starts on the port (0 = any free one) of the loopback address and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalServer s = new LocalServer(Paths.get(args.length > 1 ? args[1] : "stubs/localserver/data"));
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765));
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.equals("/app/list")) {
                appList(ex, q);
            } else if (path.equals("/oauth/2.0/token")) {
                token(ex, q);
            } else if (path.equals("/data/getOssUrlByDataId")) {
                ossUrl(ex, q);
            } else if (path.startsWith("/oss/")) {
                ossFile(ex, path.substring(5));
            } else if (path.equals("/rest/2.0/ocr/v1/general_basic")) {
                ocr(ex, q);
            } else if (path.equals("/server_api")) {
                speech(ex);
            } else {
                send(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"error\":" + json(String.valueOf(e)) + "}");
        }
    }

    /** The app server's key list: only the types asked for; none of them known gets an error code. */
    void appList(HttpExchange ex, Map<String, String> q) throws IOException {
        List<String> wanted = List.of(q.getOrDefault("types", "").split(","));
        StringBuilder sb = new StringBuilder();
        for (String[] k : keys) {
            if (!wanted.contains(k[0])) continue;
            sb.append(sb.length() == 0 ? "" : ",").append("{\"type\":").append(json(k[0]))
                    .append(",\"key\":").append(json(k[1])).append(",\"secret\":").append(json(k[2])).append('}');
        }
        if (sb.length() == 0) {
            send(ex, 200, "{\"code\":10001,\"msg\":\"no keys for these types\",\"data\":null}");
        } else {
            send(ex, 200, "{\"code\":10000,\"msg\":\"success\",\"data\":[" + sb + "]}");
        }
    }

    /** OAuth client credentials: a known id/secret pair gets a token that the server remembers. */
    void token(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.get("client_id"), secret = q.get("client_secret");
        String[] key = null;
        for (String[] k : keys) if (k[1].equals(id)) key = k;
        if (key == null) {
            send(ex, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
        } else if (!key[2].equals(secret)) {
            send(ex, 401, "{\"error\":\"invalid_client\",\"error_description\":\"Client authentication failed\"}");
        } else {
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, key[0]);
            send(ex, 200, "{\"access_token\":" + json(token) + ",\"expires_in\":2592000,\"scope\":\"public\"}");
        }
    }

    /** The resource server: a data id listed in oss.tsv gets the address of its JSON file on this server. */
    void ossUrl(HttpExchange ex, Map<String, String> q) throws IOException {
        for (String line : Files.readAllLines(data.resolve("oss.tsv"), StandardCharsets.UTF_8)) {
            String[] k = line.split("\t");
            if (!line.startsWith("#") && k[0].equals(q.get("dataId"))) {
                send(ex, 200, "{\"code\":10000,\"msg\":\"success\",\"data\":" + json(ossBase(ex) + "/oss/" + k[1]) + "}");
                return;
            }
        }
        send(ex, 200, "{\"code\":40004,\"msg\":\"数据不存在\",\"data\":null}");
    }

    /** Files under data/oss: JSON with {base} replaced by this server's address, pictures as they are. */
    void ossFile(HttpExchange ex, String name) throws IOException {
        Path dir = data.resolve("oss"), f = dir.resolve(name).normalize();
        if (!f.startsWith(dir) || !Files.isRegularFile(f)) {
            send(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        byte[] b = Files.readAllBytes(f);
        if (name.endsWith(".json")) {
            b = new String(b, StandardCharsets.UTF_8).replace("{base}", ossBase(ex)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8" : "image/png");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static String ossBase(HttpExchange ex) {
        return "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
    }

    /** Baidu OCR general_basic: form field image (Base64) read by tesseract; one words_result entry a line. */
    void ocr(HttpExchange ex, Map<String, String> q) throws IOException {
        if (!tokens.containsKey(q.getOrDefault("access_token", ""))) {
            send(ex, 200, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            return;
        }
        Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Path img = Files.createTempFile("ocr", ".img");
        String text;
        try {
            Files.write(img, Base64.getDecoder().decode(form.getOrDefault("image", "")));
            text = run("tesseract", img.toString(), "stdout", "-l", "eng+chi_sim");
        } catch (IllegalArgumentException e) {
            text = null;
        } finally {
            Files.delete(img);
        }
        if (text == null) {
            send(ex, 200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
            return;
        }
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (String line : text.split("\n")) {
            if (line.isBlank()) continue;
            sb.append(n++ == 0 ? "" : ",").append("{\"words\":").append(json(line.trim())).append('}');
        }
        send(ex, 200, "{\"log_id\":" + ThreadLocalRandom.current().nextLong(1L << 62) + ",\"words_result_num\":" + n
                + ",\"words_result\":[" + sb + "]}");
    }

    /**
     * Baidu short speech: JSON with format, rate, channel, token, cuid, len and speech (Base64 PCM, 16 bit
     * mono) recognised by pocketsphinx. Over 60 s of audio, or nothing recognised, gets Baidu's error.
     */
    void speech(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String sn = ThreadLocalRandom.current().nextLong(1L << 62) + "" + ThreadLocalRandom.current().nextInt(100000);
        if (!req.has("token") || !tokens.containsKey(req.get("token").getAsString())) {
            send(ex, 200, "{\"err_msg\":\"authentication failed.\",\"err_no\":3302,\"sn\":\"" + sn + "\"}");
            return;
        }
        int rate = req.get("rate").getAsInt();
        byte[] pcm = Base64.getDecoder().decode(req.get("speech").getAsString());
        if (pcm.length > rate * 2 * 60) {
            send(ex, 200, "{\"err_msg\":\"content len too long.\",\"err_no\":3310,\"sn\":\"" + sn + "\"}");
            return;
        }
        Path wav = Files.createTempFile("speech", ".wav");
        String text;
        try {
            Files.write(wav, wav(pcm, rate));
            text = run("pocketsphinx_continuous", "-infile", wav.toString(), "-samprate", "" + rate, "-logfn", "/dev/null");
            if (text == null) {
                // pocketsphinx 5 (newer Debian) has one program; "single" prints a JSON line, its text in "t"
                text = run("pocketsphinx", "single", wav.toString());
                text = text == null ? null : JsonParser.parseString(text).getAsJsonObject().get("t").getAsString();
            }
        } finally {
            Files.delete(wav);
        }
        if (text == null || text.isBlank()) {
            send(ex, 200, "{\"err_msg\":\"recognition error.\",\"err_no\":3307,\"sn\":\"" + sn + "\"}");
            return;
        }
        send(ex, 200, "{\"corpus_no\":\"" + ThreadLocalRandom.current().nextLong(1L << 62) + "\",\"err_msg\":\"success.\",\"err_no\":0,"
                + "\"result\":[" + json(text.trim()) + "],\"sn\":\"" + sn + "\"}");
    }

    /** 16-bit mono PCM with a WAV header. */
    static byte[] wav(byte[] pcm, int rate) {
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }

    /** A program's standard output, or null if it can't be run or fails. */
    static String run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return p.waitFor() == 0 ? out : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String json(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
