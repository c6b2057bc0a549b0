// Replaces the BLO back-end server, which cannot be had here: a small HTTP server on 127.0.0.1
// doing the work in memory on its own seed data (stubs/server/data, or the folder named by the
// system property blostub.data). Start: java -cp <gson jar> stubs/server/blostub/BloBackendStub.java [port]
package blostub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class BloBackendStub {

    private static class Session {
        JsonObject account;
        String accessToken, refreshToken, atknBnd, rtknBnd;
        long expires;
    }

    private final HttpServer server;
    private final JsonArray accounts, roll, posts;
    private final JsonObject masters;
    private final long tokenMillis = Long.getLong("blostub.tokenSeconds", 900) * 1000;
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>(), byRefresh = new ConcurrentHashMap<>();
    private final Map<String, String> aadhaarRefs = new ConcurrentHashMap<>(), aadhaarNumbers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Set<String> references = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> submissions = new ConcurrentHashMap<>();
    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

    private BloBackendStub(int port) throws IOException {
        Path data = Path.of(System.getProperty("blostub.data", "stubs/server/data"));
        accounts = read(data, "accounts.json").getAsJsonArray();
        roll = read(data, "roll.json").getAsJsonArray();
        posts = read(data, "posts.json").getAsJsonArray();
        masters = read(data, "masters.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static BloBackendStub start(int port) throws IOException {
        BloBackendStub stub = new BloBackendStub(port);
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Ends the life of an access token (with or without "Bearer "). */
    public void expire(String accessToken) {
        byAccess.get(accessToken.replaceFirst("^Bearer ", "")).expires = 0;
    }

    /** Ends the session of refreshToken: refreshing with it is refused from now on. */
    public void revoke(String refreshToken) {
        byRefresh.remove(refreshToken);
    }

    /** The form submitted under reference, or null. */
    public JsonObject submission(String reference) {
        return submissions.get(reference);
    }

    public static void main(String[] args) throws IOException {
        BloBackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("BLO back-end stub at " + stub.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("posts")) {
                reply(ex, 200, posts);
            } else if (path.equals("auth/login")) {
                login(ex, body(ex));
            } else if (path.equals("auth/refresh")) {
                refresh(ex, body(ex));
            } else if (session(ex) == null) {
                reply(ex, 401, message("Session expired, please log in again"));
            } else if (path.equals("form8/referencenumber")) {
                referenceNumber(ex, body(ex));
            } else if (path.startsWith("masters/")) {
                master(ex, path.substring(8), query);
            } else if (path.equals("epic/details")) {
                JsonArray found = new JsonArray();
                for (JsonElement entry : roll) {
                    if (text(entry.getAsJsonObject(), "epicNumber").equalsIgnoreCase(query.get("epicNumber"))) {
                        JsonObject hit = new JsonObject();
                        hit.add("content", entry);
                        found.add(hit);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("epicDetails", found);
                reply(ex, 200, answer);
            } else if (path.startsWith("aadhaar/")) {
                reply(ex, 200, aadhaar(path.substring(8), body(ex)));
            } else if (path.equals("objectstorage/upload")) {
                upload(ex);
            } else if (path.equals("objectstorage/getfile")) {
                byte[] file = files.get(String.valueOf(query.get("fileRef")));
                JsonObject answer = new JsonObject();
                answer.addProperty("file", file == null ? null : Base64.getEncoder().encodeToString(file));
                reply(ex, file == null ? 404 : 200, file == null ? message("File not found") : answer);
            } else if (path.equals("face/recognition")) {
                faceRecognition(ex);
            } else if (path.equals("form8/submit")) {
                submit(ex, body(ex));
            } else {
                reply(ex, 404, message("Not found: " + path));
            }
        } catch (Exception e) {
            reply(ex, 500, message(String.valueOf(e)));
        }
    }

    private void login(HttpExchange ex, JsonObject credentials) throws IOException {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (text(account, "userName").equals(text(credentials, "userName"))
                    && text(account, "password").equals(text(credentials, "password"))) {
                Session session = new Session();
                session.account = account;
                session.atknBnd = UUID.randomUUID().toString();
                session.rtknBnd = UUID.randomUUID().toString();
                JsonObject profile = issueTokens(session);
                for (String key : account.keySet()) {
                    if (!key.equals("password")) {
                        profile.add(key, account.get(key));
                    }
                }
                profile.add("token", profile.remove("accessToken"));
                profile.addProperty("atkn_bnd", session.atknBnd);
                profile.addProperty("rtkn_bnd", session.rtknBnd);
                reply(ex, 200, profile);
                return;
            }
        }
        reply(ex, 401, message("Invalid user name or password"));
    }

    private void refresh(HttpExchange ex, JsonObject request) throws IOException {
        String token = text(request, "refreshToken");
        Session session = byRefresh.get(token);
        if (token.isEmpty()) {
            reply(ex, 400, message("Refresh token required"));
        } else if (session == null) {
            reply(ex, 401, message("Invalid refresh token"));
        } else {
            byAccess.remove(session.accessToken);
            reply(ex, 200, issueTokens(session));
        }
    }

    private JsonObject issueTokens(Session session) {
        session.accessToken = UUID.randomUUID().toString();
        // Each refresh rotates the refresh token: the one it replaces is refused from now on.
        if (session.refreshToken != null) {
            byRefresh.remove(session.refreshToken);
        }
        session.refreshToken = UUID.randomUUID().toString();
        byRefresh.put(session.refreshToken, session);
        session.expires = System.currentTimeMillis() + tokenMillis;
        byAccess.put(session.accessToken, session);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("accessToken", session.accessToken);
        tokens.addProperty("refreshToken", session.refreshToken);
        return tokens;
    }

    private Session session(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session session = auth == null ? null : byAccess.get(auth.replaceFirst("^Bearer ", ""));
        boolean valid = session != null && session.expires > System.currentTimeMillis()
                && session.atknBnd.equals(ex.getRequestHeaders().getFirst("atkn_bnd"))
                && session.rtknBnd.equals(ex.getRequestHeaders().getFirst("rtkn_bnd"));
        return valid ? session : null;
    }

    private void referenceNumber(HttpExchange ex, JsonObject request) throws IOException {
        String stateCd = text(request, "stateCd");
        JsonObject assemblies = masters.getAsJsonObject("districts").getAsJsonObject(stateCd);
        if (assemblies == null || !assemblies.has(text(request, "acNo"))) {
            reply(ex, 400, message("Unknown assembly constituency " + text(request, "acNo") + " in state " + stateCd));
            return;
        }
        String reference = stateCd + "F" + text(request, "formType") + text(request, "typeCode") + sequence.incrementAndGet();
        references.add(reference);
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceNumber", reference);
        reply(ex, 200, answer);
    }

    private void master(HttpExchange ex, String name, Map<String, String> query) throws IOException {
        JsonElement items = masters.get(name);
        if (name.equals("districts")) {
            JsonObject assemblies = items.getAsJsonObject().getAsJsonObject(query.get("stateCd"));
            items = assemblies == null || !assemblies.has(query.get("acNo")) ? new JsonArray() : assemblies.get(query.get("acNo"));
        }
        if (items == null) {
            reply(ex, 404, message("Unknown master " + name));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        reply(ex, 200, answer);
    }

    private synchronized JsonObject aadhaar(String action, JsonObject request) {
        JsonObject answer = new JsonObject();
        String number = text(request, "aadhaarNumber");
        String value = null;
        String refusal;
        if (action.equals("store")) {
            refusal = "Invalid Aadhaar number";
            if (number.matches("[2-9][0-9]{11}")) {
                value = aadhaarRefs.computeIfAbsent(number, n -> "AR" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase());
                aadhaarNumbers.put(value, number);
            }
            answer.addProperty("referenceNumber", value);
        } else if (action.equals("reference")) {
            refusal = "No reference stored for this Aadhaar number";
            // A reference handed out before looks up to itself.
            value = aadhaarNumbers.containsKey(number) ? number : aadhaarRefs.get(number);
            answer.addProperty("referenceNumber", value);
        } else {
            refusal = "Unknown Aadhaar reference";
            value = aadhaarNumbers.get(text(request, "referenceNumber"));
            answer.addProperty("aadhaarNumber", value);
        }
        if (value == null) {
            answer = message(refusal);
        }
        answer.addProperty("status", value == null ? "N" : "Y");
        return answer;
    }

    private void upload(HttpExchange ex) throws IOException {
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> parts = multipart(ex, fileNames);
        if (!parts.containsKey("file")) {
            reply(ex, 400, message("No file uploaded"));
            return;
        }
        String link = String.join("/", part(parts, "stateCd"), part(parts, "acNo"), part(parts, "partNo"),
                part(parts, "referenceNumber"), UUID.randomUUID() + "-" + fileNames.get("file"));
        files.put(link, parts.get("file"));
        JsonObject answer = new JsonObject();
        answer.addProperty("link", link);
        reply(ex, 200, answer);
    }

    private void faceRecognition(HttpExchange ex) throws IOException {
        byte[] photo = multipart(ex, new HashMap<>()).get("file");
        BufferedImage image = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null || image.getWidth() < 1 || image.getHeight() < 1) {
            reply(ex, 400, message("The uploaded file is not a photo"));
            return;
        }
        JsonObject answer = message("Photo accepted");
        answer.addProperty("width", image.getWidth());
        answer.addProperty("height", image.getHeight());
        reply(ex, 200, answer);
    }

    private void submit(HttpExchange ex, JsonObject form) throws IOException {
        String reference = text(form, "referenceNumber");
        if (!references.contains(reference)) {
            reply(ex, 400, message("Unknown reference number " + reference));
        } else if (submissions.putIfAbsent(reference, form) != null) {
            reply(ex, 409, message("Form already submitted for reference number " + reference));
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("acknowledgementNumber", "ACK" + sequence.incrementAndGet());
            form.add("acknowledgementNumber", answer.get("acknowledgementNumber"));
            reply(ex, 200, answer);
        }
    }

    private static Map<String, byte[]> multipart(HttpExchange ex, Map<String, String> fileNames) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0 && body[start + boundary.length] != '-') {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headerEnd);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = between(headers, " name=\"");
            if (headers.contains("filename=\"")) {
                fileNames.put(name, between(headers, "filename=\""));
            }
            parts.put(name, Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            if (Arrays.equals(data, i, i + pattern.length, pattern, 0, pattern.length)) {
                return i;
            }
        }
        return -1;
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start) + start.length();
        return text.substring(from, text.indexOf('"', from));
    }

    private static String part(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name)));
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static void reply(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
