// Stand-in for the app's server (test support, not app code): one request as the stand-in received it.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** A received request: method, host, path (after /prod-api or /vc_talk), parameters, headers, uploads. */
public final class StubRequest {
    /** A file part of a multipart upload. */
    public static final class Upload {
        public final String name, fileName, contentType;
        public final byte[] bytes;
        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes;
        }
    }

    public final String method, host, rawPath, path, body;
    public final long time = System.currentTimeMillis();
    /** Query and form (or multipart text) parameters; a repeated name keeps its first value. */
    public final Map<String, String> params;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    public final List<Upload> uploads;

    StubRequest(String method, String host, String rawPath, String query, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.host = host;
        this.rawPath = rawPath;
        this.path = Router.normalize(rawPath);
        this.headers = Collections.unmodifiableMap(headers);
        Map<String, String> p = new LinkedHashMap<>();
        List<Upload> ups = new ArrayList<>();
        parseForm(query, p);
        String type = header("content-type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            parseMultipart(body, header("content-type"), p, ups);
            this.body = "(multipart, " + body.length + " bytes)";
        } else {
            this.body = new String(body, StandardCharsets.UTF_8);
            if (!type.contains("json")) parseForm(this.body, p);
        }
        this.params = Collections.unmodifiableMap(p);
        this.uploads = Collections.unmodifiableList(ups);
    }

    public String header(String name) {
        List<String> v = headers.get(name.toLowerCase(Locale.ROOT));
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String param(String name) { return params.get(name); }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try { return Integer.parseInt(params.get(name).trim()); } catch (RuntimeException e) { return def; }
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.trim().isEmpty() && !"null".equals(v);
    }

    @Override public String toString() { return method + " " + host + rawPath + " " + params; }

    /** Form bodies from the app are not always URL-encoded; a value that fails to decode stays as sent. */
    static void parseForm(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : decode(pair.substring(i + 1));
            out.putIfAbsent(k, v);
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private static void parseMultipart(byte[] body, String contentType, Map<String, String> p, List<Upload> ups) {
        int b = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the delimiter
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, Math.max(0, dataEnd - headEnd - 4));
            String name = attr(head, "name"), file = attr(head, "filename"), ctype = null;
            for (String line : head.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ctype = line.substring(13).trim();
            if (file != null) ups.add(new Upload(name, file, ctype, data.toByteArray()));
            else if (name != null) p.putIfAbsent(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3, e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
