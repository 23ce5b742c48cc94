/*
 * Stand-in for RxHttp's request (RxHttp): a form POST to a path under the base address, or to the
 * path itself when it is a full http(s) address.
 */
package rxhttp.wrapper.param;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RxHttp {
    private static final int TIMEOUT_MS = 10000;
    private static String domain = "";

    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    RxHttp(String url) {
        this.url = url;
    }

    /** Sets the base address that relative paths are joined to. */
    public static void setDomain(String url) {
        domain = url == null ? "" : url;
    }

    public static RxHttpFormParam postForm(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return new RxHttpFormParam(path);
        }
        boolean slash = domain.endsWith("/") || path.startsWith("/");
        return new RxHttpFormParam(domain + (slash || domain.isEmpty() ? "" : "/") + path);
    }

    /** Adds a form field; a null value is sent empty. */
    public RxHttp add(String key, Object value) {
        fields.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    /** Posts the form and returns the body; a non-2xx answer is an IOException. */
    String post() throws IOException {
        StringBuilder form = new StringBuilder();
        for (String[] field : fields) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field[0], "UTF-8")).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    bytes.write(buf, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
