// Stand-in for the app's backend server: a small HTTP server on the loopback interface that
// serves the endpoints of shared/map/api.md (routing, Bearer-token auth, JSON and multipart
// bodies, error replies, uploaded and seeded files). The data and rules live in Store; the
// administrators' content comes from seed.json beside this file.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private interface Handler {
        JsonElement handle(Req r) throws IOException;
    }

    private record Route(String method, boolean auth, Handler handler) {
    }

    /** One request: query (keys lower case), body, caller. */
    private static final class Req {
        final HttpExchange ex;
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        Store.User user;
        String token;

        Req(HttpExchange ex) { this.ex = ex; }

        String q(String k) { return query.get(k.toLowerCase(Locale.ROOT)); }

        int i(String k, int def) {
            String v = q(k);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw Store.bad(k + " must be a whole number"); }
        }

        Integer opt(String k) { return q(k) == null || q(k).isBlank() ? null : i(k, 0); }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) return null;
            try { return JsonParser.parseString(t); } catch (RuntimeException e) { throw Store.bad("The body is not valid JSON"); }
        }

        JsonObject object() {
            JsonElement e = json();
            if (e != null && !e.isJsonObject()) throw Store.bad("A JSON object is expected");
            return e == null ? null : e.getAsJsonObject();
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int MAX_BODY = 10 * 1024 * 1024;

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        routes();
    }

    public static BackendServer start(int port) {
        return start(port, System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    public static BackendServer start(int port, String seedPath) {
        try {
            BackendServer b = new BackendServer(new Store(Files.readString(Path.of(seedPath), StandardCharsets.UTF_8)), port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot start: " + e.getMessage(), e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The code last issued to this e-mail (what the log line shows), or null. */
    public String lastVerificationCode(String email) { return store.lastVerificationCode(email); }

    /** The device registration stored under this DeviceId (what an operator would look up), or null. */
    public JsonObject device(String deviceId) { return store.device(deviceId); }

    /** The sessions uploaded to this e-mail's account, by day or hourly (what an operator would look up). */
    public JsonArray sessions(String email, boolean byDay) { return store.sessions(email, byDay); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18765);
        BackendServer b = start(port);
        System.out.println("backend listening on " + b.baseUrl());
    }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(method, auth, h));
    }

    private void routes() {
        Store s = store;
        on("POST", "api/account/getverificationcode", false, r -> s.getVerificationCode(r.q("email")));
        on("POST", "api/account/login", false, r -> s.login(r.object()));
        on("POST", "api/account/logout", true, r -> s.logout(r.token));
        on("GET", "api/account/getprofile", true, r -> s.profile(r.user));
        on("POST", "api/account/updateprofile", true, r -> s.updateProfile(r.user, r.object(), r.token));
        on("POST", "api/account/photo", true, this::upload);
        on("GET", "api/account/getmemberreferralcode", true, r -> s.referralCode(r.user));
        on("GET", "api/account/qrcode", true, r -> s.qrCode(r.user));
        on("POST", "api/device/register", false, r -> s.registerDevice(form(r), r.user));

        on("POST", "api/session/createmultisessionhistory", true, r -> s.uploadSessions(r.user, r.json(), false));
        on("POST", "api/session/createmultisessionbyday", true, r -> s.uploadSessions(r.user, r.json(), true));
        on("GET", "api/session/getlist", true, r -> s.sessionList(r.user, Store.localDay(r.q("date")), r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/session/getsessionperiod_v2", true, r -> s.sessionPeriod(r.user, Store.localDay(r.q("fromDate")), Store.localDay(r.q("toDate"))));
        on("GET", "api/session/gettimeline_v2", true, r -> s.timeline(r.user, Store.localDay(r.q("fromDate")), Store.localDay(r.q("toDate"))));

        on("GET", "api/competition/list", true, r -> s.competitionList(r.user, r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/competition/get", true, r -> s.competitionGet(r.user, r.q("competitionId")));
        on("GET", "api/competition/enroll", true, r -> s.enroll(r.user, r.q("competitionId")));
        on("GET", "api/competition/approval", true, r -> s.approval(r.user, r.q("competitionId"), r.q("userId"), r.i("approval", 0)));
        on("GET", "api/competition/userlist", true, r -> s.competitionUsers(r.user, r.q("competitionId"), r.i("type", 1), r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/competition/usercompetitionranking", true, r -> s.userRanking(r.user, r.q("competitionId")));
        on("GET", "api/competition/competitionleaderboard", true, r -> s.competitionLeaderboard(r.user, r.q("competitionId"), r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/competition/userleaderboard", true, r -> s.userLeaderboard(r.user, r.q("competitionId"), r.i("take", 10)));
        on("GET", "api/competition/competitionleaderboardlastcalculateddate", true, r -> s.competitionCalculated(r.q("competitionId")));

        on("GET", "api/leaderboard/getleaderboard", true, r -> s.leaderboard(r.user, r.i("filterType", 0) == 5 ? r.q("competitionId") : null, r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/leaderboard/groupleaderboard", true, r -> s.groupLeaderboard(r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/leaderboard/groupleaderboardlastcalculateddate", true, r -> Store.calculated());
        on("GET", "api/dashboard/get", true, r -> s.dashboard(r.user));

        on("GET", "api/gym/getlist", true, r -> s.eventList(r.user, r.i("filterType", 1), r.opt("categoryType"), r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/gym/get", true, r -> s.eventGet(r.user, r.i("eventId", -1)));
        on("GET", "api/gym/rsvp", true, r -> s.rsvp(r.user, r.i("eventId", -1)));
        on("GET", "api/gym/cancel", true, r -> s.cancel(r.user, r.i("eventId", -1)));
        on("GET", "api/gym/getparticipantlist", true, r -> s.participants(r.i("eventId", -1), r.i("skip", 0), r.i("take", 0)));
        on("POST", "api/scan/qrcode", true, r -> s.scan(r.user, r.object()));

        on("GET", "api/post/getlist", true, r -> s.postList(r.i("filter", 0), r.opt("postCategory"), r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/post/get", true, r -> s.postGet(r.i("postId", -1)));
        on("GET", "api/promo/getlist", true, r -> s.promoList(r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/promo/get", true, r -> s.promoGet(r.i("promoId", -1)));
        on("GET", "api/notification/list", true, r -> s.notificationList(r.user, r.i("skip", 0), r.i("take", 0)));
        on("POST", "api/notification/read", true, r -> s.notificationRead(r.user, r.q("notificationId")));
        on("GET", "api/notification/unread", true, r -> s.unread(r.user));

        on("GET", "api/survey/getquestion", true, r -> s.questions());
        on("POST", "api/survey/submit", true, r -> s.submit(r.user, r.object()));
        on("GET", "api/survey/getsurveysubmissionhistory", true, r -> s.surveyHistory(r.user, r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/survey/getlatestsurveysubmission", true, r -> s.surveyHistory(r.user, r.i("skip", 0), r.i("take", 0)));
        on("GET", "api/survey/getsurveydetails", true, r -> s.surveyDetails(r.user, r.i("submissionId", -1)));
        on("GET", "api/survey/getquote", true, r -> s.quote());
        on("GET", "api/digicaresquad/getdigicaresquad", true, r -> s.squad());

        on("GET", "api/inbody/getuserdatetime", true, r -> s.inbodyDates(r.user));
        on("GET", "api/inbody/getuserfullinbodyrecord", true, r -> s.inbodyRecord(r.user, r.q("inbodyDateTime")));
        on("GET", "api/goal/get", true, r -> s.goalGet(r.user));
        on("POST", "api/goal/set", true, r -> s.goalSet(r.user, r.object()));
        on("GET", "api/goal/reset", true, r -> s.goalReset(r.user));
        on("GET", "api/report/getlist", false, r -> s.reports());
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) {
        try {
            java.net.URI uri = ex.getRequestURI();
            String path = ((uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "") + uri.getPath())
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.toLowerCase(Locale.ROOT).startsWith("files/")) {
                file(ex, path.substring(6));
                return;
            }
            try {
                Route route = routes.get(path.toLowerCase(Locale.ROOT));
                if (route == null) throw new Store.ApiError(404, 1007, "Unknown endpoint: " + path);
                if (!route.method().equalsIgnoreCase(ex.getRequestMethod())) throw new Store.ApiError(405, 1008, "Use " + route.method() + " for " + path);
                Req r = new Req(ex);
                parseQuery(ex.getRequestURI().getRawQuery(), r.query);
                r.body = readBody(ex);
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    r.token = auth.substring(7).trim();
                    r.user = store.userForToken(r.token);
                }
                if (route.auth() && r.user == null) throw new Store.ApiError(401, 1006, "Your session had expired, please login again");
                JsonElement out = route.handler().handle(r);
                send(ex, 200, withBase(out, base(ex)));
            } catch (Store.ApiError e) {
                send(ex, e.status, error(e.code, e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, error(1009, "Server error: " + e));
            }
        } catch (IOException e) {
            System.err.println("backend: " + e);
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", code);
        o.addProperty("ErrorMessage", message);
        o.addProperty("ErrorDescription", message);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
            into.put(k.toLowerCase(Locale.ROOT), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = in.readNBytes(MAX_BODY + 1);
            if (b.length > MAX_BODY) throw new Store.ApiError(413, 1001, "The request body is too large");
            return b;
        }
    }

    /** The absolute base for file URLs, from the request's Host header. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? baseUrl() : "http://" + host.trim() + "/";
    }

    private static JsonElement withBase(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e == null ? com.google.gson.JsonNull.INSTANCE : e;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), withBase(m.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withBase(x, base));
            return a;
        }
        if (e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}")) return new JsonPrimitive(e.getAsString().replace("{base}", base));
        return e;
    }

    // ---------------------------------------------------------------- bodies

    /** Device registration body: JSON object or application/x-www-form-urlencoded. */
    private static JsonObject form(Req r) {
        String t = r.text().trim();
        if (t.startsWith("{")) return r.object();
        JsonObject o = new JsonObject();
        Map<String, String> m = new HashMap<>();
        parseQuery(t, m);
        parseQuery(r.ex.getRequestURI().getRawQuery(), m);
        m.forEach(o::addProperty);
        return o;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:.*?filename=\"([^\"]*)\")?", Pattern.CASE_INSENSITIVE);

    /** multipart/form-data upload; the file is the part named "content". */
    private JsonElement upload(Req r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = type == null ? null : BOUNDARY.matcher(type);
        if (bm == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !bm.find())
            throw Store.bad("A multipart/form-data body is expected");
        byte[] body = r.body, delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), Math.max(start, headerEnd));
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null, fileName = null, partType = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    Matcher d = DISPOSITION.matcher(line);
                    if (d.find()) { name = d.group(1); fileName = d.group(2); }
                } else if (l.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if ("content".equals(name)) {
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
                return store.savePhoto(r.user, data, partType, fileName);
            }
            pos = next + 2;
        }
        throw Store.bad("The part named content with an image file is required");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files

    /** GET files/photo/ID.ext (uploads), files/seed/NAME.png|jpg|pdf (seeded art, drawn here) and files/seed/NAME.html (seeded pages). */
    private void file(HttpExchange ex, String rest) throws IOException {
        if (!ex.getRequestMethod().equalsIgnoreCase("GET") && !ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            send(ex, 405, error(1008, "Use GET for files"));
            return;
        }
        byte[] data = null;
        String type = null;
        Matcher m = Pattern.compile("(?i)photo/(\\d+)\\.\\w+").matcher(rest);
        Matcher s = Pattern.compile("(?i)seed/([\\w-]+)\\.(png|jpe?g|pdf|html)").matcher(rest);
        if (m.matches()) {
            Store.Photo p = store.photo(Integer.parseInt(m.group(1)));
            if (p != null) { data = p.data; type = p.type; }
        } else if (s.matches() && s.group(2).equalsIgnoreCase("html")) {
            String page = store.page(s.group(1));
            if (page != null) { data = page.getBytes(StandardCharsets.UTF_8); type = "text/html; charset=utf-8"; }
        } else if (s.matches()) {
            boolean pdf = s.group(2).equalsIgnoreCase("pdf");
            data = pdf ? pdf(s.group(1)) : png(s.group(1));
            type = pdf ? "application/pdf" : "image/png";
        }
        if (data == null) {
            send(ex, 404, error(1003, "File not found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : data.length);
        if (!head) try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }

    /** A plain banded picture whose colours come from the name. */
    private static byte[] png(String name) throws IOException {
        int h = name.hashCode(), w = 480, ht = 270;
        int c1 = 0x404040 | (h & 0x7f7f7f) << 1, c2 = c1 ^ 0x303030;
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < ht; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, ((x + y) / 40) % 2 == 0 ? c1 : c2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF that shows the file's name. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 20 Tf 72 760 Td (" + name.replace('-', ' ') + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
