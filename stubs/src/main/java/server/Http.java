// Part of the replacement for the app's API server: tiny request/response helpers (no framework).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as the handlers see it: method, path, query, body parts, and how to answer. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int MAX_BODY = 10 * 1024 * 1024;

    /** One field of a multipart or url-encoded body. filename is null for a plain field. */
    record Part(String name, String filename, String contentType, byte[] bytes) {
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    /** Thrown by handlers to answer {"code":code,"message":message,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> query;
    private List<Part> parts;

    Http(HttpExchange ex) {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = ex.getRequestURI().getPath();
        this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
    }

    String query(String name) {
        String v = query.get(name);
        return v == null ? "" : v.trim();
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    /**
     * The access token, from the query (accesstoken or token) or a header (accesstoken, token,
     * Authorization: Bearer), else the value of a query parameter without a name that is one of the
     * store's sessions: the app hides its parameter names, so they reach here empty.
     */
    String token(Store store) {
        String named = token();
        if (!named.isEmpty()) return named;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.startsWith("=")) continue;
                String value = URLDecoder.decode(pair.substring(1), StandardCharsets.UTF_8);
                if (store.hasSession(value)) return value;
            }
        }
        return "";
    }

    private String token() {
        for (String n : new String[] {"accesstoken", "token"}) {
            if (!query(n).isEmpty()) return query(n);
        }
        for (String n : new String[] {"accesstoken", "token"}) {
            if (!header(n).isEmpty()) return header(n);
        }
        String auth = header("Authorization");
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
        return "";
    }

    /** Body fields: multipart parts, or url-encoded fields as text parts. */
    List<Part> parts() throws IOException {
        if (parts != null) return parts;
        String type = header("Content-Type");
        byte[] body = readBody();
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parts = parseMultipart(body, boundaryOf(type));
        } else {
            parts = new ArrayList<>();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8)).forEach((k, v) ->
                        parts.add(new Part(k, null, "text/plain", v.getBytes(StandardCharsets.UTF_8))));
            }
        }
        return parts;
    }

    private byte[] readBody() throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (out.size() > MAX_BODY) throw new ApiError(413, "request body too large");
            }
            return out.toByteArray();
        }
    }

    void ok(Object data) throws IOException { json(200, 0, "ok", data); }

    void json(int status, int code, String message, Object data) throws IOException {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("code", code);
        resp.put("message", message);
        resp.put("data", data);
        send(status, "application/json; charset=utf-8", GSON.toJson(resp).getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseUrlEncoded(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String boundaryOf(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.length() > 1 && b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        throw new ApiError(400, "multipart body without boundary");
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> out = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new ApiError(400, "malformed multipart body");
        while (true) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            pos = skipCrlf(body, pos);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headersEnd < 0) throw new ApiError(400, "malformed multipart part");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) throw new ApiError(400, "unterminated multipart body");
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') dataEnd -= 2;
            String name = null, filename = null, type = "text/plain";
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String h = line.substring(0, colon).trim().toLowerCase();
                String v = line.substring(colon + 1).trim();
                if (h.equals("content-disposition")) {
                    name = dispositionParam(v, "name");
                    filename = dispositionParam(v, "filename");
                } else if (h.equals("content-type")) {
                    type = v;
                }
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            out.add(new Part(name == null ? "" : name, filename, type, data));
            pos = next;
        }
        return out;
    }

    private static String dispositionParam(String value, String key) {
        for (String p : value.split(";")) {
            p = p.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int pos) {
        if (pos + 1 < b.length && b[pos] == '\r' && b[pos + 1] == '\n') return pos + 2;
        return pos;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
