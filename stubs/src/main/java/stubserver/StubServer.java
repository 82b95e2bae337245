// Stand-in for the app's REST backend, which can't be had: HTTPS on 127.0.0.2:7777 for server.example (klss API, file system)
// with the certificate in server.p12 (clients trust it through stubs/truststore.p12), HTTP on 127.0.0.1:7777 for the image hosts.
// Start it standalone (from the repository root):
//   mvn -q -f stubs/pom.xml package && java -Djdk.net.hosts.file=stubs/hosts -cp stubs/target/stub-server-1.jar:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar stubserver.StubServer
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Store store;

    /** What a call sets on the reply besides its result. */
    static class Reply { String cookie; }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server listening on https://127.0.0.2:7777 (klss/, file-system/) and http://127.0.0.1:7777 (images)");
        Thread.currentThread().join();
    }

    /** Starts the servers in-process on 127.0.0.2:7777 (HTTPS) and 127.0.0.1:7777 (HTTP) unless they run already; their threads are daemons. */
    public static synchronized void start() {
        if (server != null) return;
        if (store == null) store = new Store();
        try {
            final HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.2", 7777), 50);
            tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            for (final HttpServer s : new HttpServer[] {tls, HttpServer.create(new InetSocketAddress("127.0.0.1", 7777), 50)}) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; }));
                Thread t = new Thread(s::start); // the dispatcher thread inherits daemon status from this one
                t.setDaemon(true);
                t.start();
                t.join();
            }
            server = tls;
        } catch (IOException | InterruptedException | GeneralSecurityException e) {
            throw new IllegalStateException("stub server could not start on 127.0.0.2:7777 and 127.0.0.1:7777", e);
        }
    }

    /** The TLS context that serves server.p12's key and certificate (CN and subject name server.example). */
    static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = StubServer.class.getResourceAsStream("/server.p12")) { keys.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Drops all state (students, sessions, codes, records, uploads) back to the seed data. */
    public static synchronized void reset() { store = new Store(); }

    /** The last verification code issued for the phone, or null: what a test reads instead of an SMS. */
    public static synchronized String lastCode(String phone) { return store == null ? null : store.issued.get(phone); }

    /** The push id bound to the student with that phone (addGetuiUser), or null: what a test reads instead of the push service. */
    public static synchronized String pushId(String phone) {
        if (store != null) for (Store.Stu s : store.stus.values()) if (phone.equals(s.phone)) return s.cid;
        return null;
    }

    static void handle(HttpExchange x) throws IOException {
        byte[] body = read(x.getRequestBody()), out;
        String path = x.getRequestURI().getPath(), ct = x.getRequestHeaders().getFirst("Content-Type"), type = "application/json; charset=utf-8";
        int status = 200;
        Reply reply = new Reply();
        synchronized (StubServer.class) {
            if (store == null) store = new Store();
            Object result = null;
            String desc = "成功";
            int code = 0;
            try {
                Map<String, String> p = params(x.getRequestURI().getRawQuery());
                if (path.startsWith("/klss/")) {
                    if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) p.putAll(params(new String(body, StandardCharsets.UTF_8)));
                    result = store.call(path.substring(6), p, sessionId(x), reply);
                } else if (path.equals("/file-system/FileUpload")) {
                    Object[] file = multipart(body, ct, p);
                    result = store.upload(p, (String) file[0], (byte[]) file[1]);
                } else {
                    String f = path.startsWith("/file-system/") ? path.substring(12) : null;
                    out = f == null ? null : store.files.get(f);
                    if (out == null && f != null && !f.contains("..")) {
                        InputStream in = StubServer.class.getResourceAsStream("/files" + f);
                        if (in != null) out = read(in);
                    }
                    if (out == null) { status = 404; out = "not found".getBytes(StandardCharsets.UTF_8); type = "text/plain"; }
                    else type = f.endsWith(".png") ? "image/png" : f.endsWith(".gif") ? "image/gif" : "image/jpeg";
                    send(x, status, type, out, reply);
                    return;
                }
            } catch (Store.Fail e) {
                result = e.result; desc = e.getMessage(); code = 1;
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = null; desc = "服务器错误：" + e; code = 500; status = 500;
            }
            Map<String, Object> env = Store.m("description", desc, "result", result, "returnCode", code);
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        send(x, status, type, out, reply);
    }

    static void send(HttpExchange x, int status, String type, byte[] out, Reply reply) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("Cache-Control", "no-store");
        if (reply.cookie != null) x.getResponseHeaders().add("Set-Cookie", reply.cookie);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }

    static Map<String, String> params(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw == null) return p;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            try {
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        }
        return p;
    }

    static String sessionId(HttpExchange x) {
        String c = x.getRequestHeaders().getFirst("Cookie");
        Matcher m = c == null ? null : Pattern.compile("(?:^|;\\s*)JSESSIONID=([^;]*)").matcher(c);
        return m != null && m.find() ? m.group(1) : null;
    }

    /** Parses multipart/form-data: text parts go into p; answers {file name, file bytes} of the part with a filename. */
    static Object[] multipart(byte[] body, String ct, Map<String, String> p) {
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) throw new Store.Fail("需要 multipart/form-data");
        String boundary = "--" + ct.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so file bytes survive
        Object[] file = {null, null};
        for (String part : all.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) { file[0] = fn.group(1); file[1] = bytes; }
            else p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        return file;
    }
}
