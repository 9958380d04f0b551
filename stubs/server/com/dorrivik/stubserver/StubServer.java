// Stand-in for the app's backend server (ApiService, "prod-api/api/v1/"), which can't be had: a JDK HttpServer on
// 127.0.0.1 with an in-memory store seeded from seed.json. JSON bodies in, the ResultBean envelope out; the user
// comes from the "token" header. Uploaded files, catalogue images, QR codes and agreement pages are served under
// the same server. Start in-process with StubServer.start(0), or run main (prints the base URL).
package com.dorrivik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class StubServer {
    public static final String PREFIX = "/prod-api/api/v1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store store;
    private final Map<String, Api.Handler> routes = new HashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        Accounts.register(routes);
        Content.register(routes);
        Services.register(routes);
        Shop.register(routes);
        Wallet.register(routes);
        Records.register(routes);
        Social.register(routes);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/prod-api/"));
        Im.reset(server.store);
        http.createContext("/prod-api/", server::serve);
        http.start();
        return server;
    }

    /** The API base URL for the app's api.base.url: http://127.0.0.1:PORT/prod-api/api/v1/ */
    public String baseUrl() {
        return store.root + "api/v1/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the server stored (tables of JSON rows; see Store.table). */
    public Store store() {
        return store;
    }

    /** The last SMS code sent to this phone (the code the server logs as "SMS code for PHONE: CODE"), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json;charset=UTF-8";
        int status = 200;
        byte[] out;
        try {
            synchronized (store) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                if (path.startsWith(PREFIX) && routes.containsKey(path.substring(PREFIX.length()))) {
                    out = GSON.toJson(api(ex, routes.get(path.substring(PREFIX.length())), query)).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/prod-api/upload/") && store.files.containsKey(path.substring(17))) {
                    out = store.files.get(path.substring(17));
                    type = URLConnection.guessContentTypeFromName(path);
                } else if (path.startsWith("/prod-api/img/")) {
                    out = placeholder(path);
                    type = "image/png";
                } else if (path.equals("/prod-api/qr") && query.containsKey("text") && (out = qr(query.get("text"))) != null) {
                    type = "image/png";
                } else if (path.matches("/prod-api//?display/.*")) { // the app writes agreement pages as "prod-api//display/"
                    out = page(path.substring(path.indexOf("display/") + 8), query.getOrDefault("id", "")).getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=UTF-8";
                } else {
                    status = 404;
                    out = ("{\"code\":\"404\",\"msg\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"code\":\"500\",\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject api(HttpExchange ex, Api.Handler handler, Map<String, String> query) throws IOException {
        JsonObject in = new JsonObject();
        query.forEach(in::addProperty);
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] file = null;
        String fileName = "";
        if (contentType.startsWith("multipart/")) {
            byte[] sep = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            for (int pos = indexOf(body, sep, 0), next; pos >= 0 && (next = indexOf(body, sep, pos + sep.length)) >= 0; pos = next) {
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
                String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head), nm = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    file = data;
                    fileName = fn.group(1);
                } else if (nm.find()) {
                    in.addProperty(nm.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            JsonElement e;
            try {
                e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException x) {
                return Store.obj("code", "400", "msg", "请求格式错误");
            }
            if (e.isJsonObject()) {
                e.getAsJsonObject().entrySet().forEach(x -> in.add(x.getKey(), x.getValue()));
            }
        }
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject user = token == null || !store.sessions.containsKey(token) ? null : store.user(store.sessions.get(token));
        Api.Req r = new Api.Req(store, in, user);
        r.file = file;
        r.fileName = fileName;
        if (user != null && r.has("scity")) {
            user.addProperty("city", r.s("scity"));
        }
        try {
            return handler.handle(r);
        } catch (Api.Fail f) {
            return Store.obj("code", f.code, "msg", f.getMessage());
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Agreement (seed "agreements"), notice and FAQ pages that the app opens in its web view. */
    private String page(String kind, String id) {
        String html = "";
        if (kind.equals("agreement") && store.seed.getAsJsonObject("agreements").has(id)) {
            html = store.seed.getAsJsonObject("agreements").get(id).getAsString();
        } else if (kind.equals("notice") || kind.equals("question")) {
            html = Store.s(store.find(kind.equals("notice") ? "notices" : "questions", id), "content");
        }
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>";
    }

    /** Catalogue pictures: a plain square whose colour follows the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    /** A QR code of the text (user or group id), drawn with ZXing core when it is on the class path (else null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static byte[] qr(String text) throws Exception {
        Class format;
        try {
            format = Class.forName("com.google.zxing.BarcodeFormat");
        } catch (ClassNotFoundException e) {
            return null;
        }
        Object writer = Class.forName("com.google.zxing.qrcode.QRCodeWriter").getConstructor().newInstance();
        Object matrix = writer.getClass().getMethod("encode", String.class, format, int.class, int.class)
                .invoke(writer, text, Enum.valueOf(format, "QR_CODE"), 300, 300);
        Method get = matrix.getClass().getMethod("get", int.class, int.class);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, (Boolean) get.invoke(matrix, x, y) ? 0 : 0xffffff);
            }
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
