// Part of the replacement for the app's API server: /app/config, /app/imgcheck and the uploaded files it serves.
package server;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** AppApi: app configuration and image upload; also GET /files/{id} for the uploaded bytes. */
final class AppHandler {
    static final String FILES_PREFIX = "/files/";
    private final Store store;

    AppHandler(Store store) { this.store = store; }

    /** GET /app/config -> AppConfigListBean {list:[{id, config_name, config_value}]}. */
    void config(Http h) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", store.configList());
        h.ok(data);
    }

    /** POST /app/imgcheck (multipart, one file part) -> ImageCheckResult {image: url}. */
    void imageCheck(Http h) throws IOException {
        Http.Part file = pickFile(h.parts());
        if (file == null || file.bytes().length == 0) throw new Http.ApiError(400, "no image uploaded");
        String type = imageType(file.bytes());
        if (type == null) throw new Http.ApiError(415, "the uploaded file is not a JPEG, PNG, GIF, WebP or BMP image");
        int owner = 0;
        try {
            if (!h.token(store).isEmpty()) owner = store.userForToken(h.token(store)).id;
        } catch (Http.ApiError ignored) {
            // an upload without a valid login is still accepted, just not attributed
        }
        String id = store.saveFile(file.bytes(), type, owner);
        int port = h.ex.getLocalAddress().getPort();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("image", "http://127.0.0.1:" + port + FILES_PREFIX + id);
        h.ok(data);
    }

    /** GET /files/{id} -> the stored bytes with their image type. */
    void file(Http h) throws IOException {
        String id = h.path.substring(FILES_PREFIX.length());
        Store.StoredFile f = store.file(id);
        if (f == null) {
            h.json(404, 404, "no such file: " + id, null);
            return;
        }
        h.send(200, f.contentType(), f.bytes());
    }

    private static Http.Part pickFile(List<Http.Part> parts) {
        for (Http.Part p : parts) if (p.filename() != null) return p;
        for (Http.Part p : parts) if (p.name().equals("file") || p.name().equals("image")) return p;
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** The image MIME type from the file's first bytes, or null when it is not a known image format. */
    static String imageType(byte[] b) {
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) return "image/jpeg";
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') return "image/gif";
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        if (b.length >= 2 && b[0] == 'B' && b[1] == 'M') return "image/bmp";
        return null;
    }
}
