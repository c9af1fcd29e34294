// Stand-in for the app's backend server: the data it holds and the rules behind the endpoints of
// shared/map/api.md (accounts and tokens, photos, sessions and the totals, timelines and rankings
// computed from them, competitions, gym events, posts, promotions, notifications, survey, InBody,
// goals, devices). Administrator content comes from seed.json; everything is kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** An error reply: HTTP status plus the app's MyError code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final int NONE = 1, REQUESTED = 2, APPROVED = 3, REJECTED = 4;

    static ApiError bad(String m) { return new ApiError(400, 1001, m); }
    static ApiError notFound(String m) { return new ApiError(404, 1003, m); }
    static ApiError forbidden(String m) { return new ApiError(403, 1004, m); }
    static ApiError conflict(String m) { return new ApiError(409, 1005, m); }

    static final class User {
        int id, groupId;
        String email, fullName, ageGroup, genderType, weight, height, created, referral, qr;
        boolean firstTime = true;
        Integer photoId;
    }

    static final class Code {
        final String code;
        final Instant expires;
        boolean used;

        Code(String code, Instant expires) { this.code = code; this.expires = expires; }
    }

    static final class Photo {
        final byte[] data;
        final String type, ext;
        final int owner;

        Photo(byte[] data, String type, String ext, int owner) { this.data = data; this.type = type; this.ext = ext; this.owner = owner; }
    }

    static final class Sess {
        final int id;
        final LocalDate day;
        final JsonObject raw;
        final int steps, cal;
        final double dist;
        final String created;

        Sess(int id, LocalDate day, JsonObject raw, int steps, int cal, double dist, String created) {
            this.id = id; this.day = day; this.raw = raw; this.steps = steps; this.cal = cal; this.dist = dist; this.created = created;
        }
    }

    static final class Enrol { int status; String created, approved; }
    static final class Reg { boolean registered, attended; String date; }

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final DateTimeFormatter KEY = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final Pattern REL = Pattern.compile("(now|today)((?:[+-]\\d+[dhm])*)");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    static final SecureRandom RND = new SecureRandom();

    private final JsonObject seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<Integer, Photo> photos = new HashMap<>();
    private final Map<Integer, Map<Instant, Sess>> hourly = new HashMap<>();
    private final Map<Integer, Map<LocalDate, Sess>> daily = new HashMap<>();
    private final Map<Integer, String> lastUpload = new HashMap<>();
    private final Map<String, Map<Integer, Enrol>> enrolments = new HashMap<>();
    private final Map<Integer, Map<Integer, Reg>> registrations = new HashMap<>();
    private final Map<Integer, List<JsonObject>> notifications = new HashMap<>();
    private final Map<Integer, List<JsonObject>> submissions = new HashMap<>();
    private final Map<Integer, List<JsonObject>> inbody = new HashMap<>();
    private final Map<Integer, JsonObject> goals = new HashMap<>();
    private int nextUser = 1, nextPhoto = 1, nextSession = 1, nextNotification = 1, nextSubmission = 1, nextInbody = 1, nextGoal = 1;

    Store(String seedJson) {
        seed = resolve(JsonParser.parseString(seedJson)).getAsJsonObject();
        nextPhoto = 1000;
    }

    // ---------------------------------------------------------------- helpers

    static String iso(OffsetDateTime t) { return ISO.format(t); }
    static String now() { return iso(OffsetDateTime.now(ZONE)); }
    static String dayIso(LocalDate d) { return d + "T00:00:00.000"; }
    static LocalDate today() { return LocalDate.now(ZONE); }

    /** Lenient ISO-8601: with or without offset (also +0800), fraction or time. */
    static OffsetDateTime parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim().replaceFirst("T(.*[+-]\\d\\d)(\\d\\d)$", "T$1:$2");
        try { return OffsetDateTime.parse(t); } catch (RuntimeException e) { /* next form */ }
        try { return LocalDateTime.parse(t).atZone(ZONE).toOffsetDateTime(); } catch (RuntimeException e) { /* next form */ }
        try { return LocalDate.parse(t).atStartOfDay(ZONE).toOffsetDateTime(); } catch (RuntimeException e) { return null; }
    }

    /** The local day a value names: a plain date as is, a UTC/offset instant as date(instant + 12h). */
    static LocalDate localDay(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = t.split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        }
        OffsetDateTime o = parseTime(t);
        if (o == null) return null;
        boolean offset = t.endsWith("Z") || t.endsWith("z") || t.matches(".*T.*[+-]\\d\\d:?\\d\\d$");
        return offset ? o.withOffsetSameInstant(ZoneOffset.UTC).plusHours(12).toLocalDate() : o.toLocalDate();
    }

    static LocalDate zoneDay(String s) {
        OffsetDateTime t = parseTime(s);
        return t == null ? null : t.atZoneSameInstant(ZONE).toLocalDate();
    }

    /** Seed strings "now", "today", "now+3d", "today-2d+8h" become ISO timestamps. */
    static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                ZonedDateTime t = m.group(1).equals("now") ? ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.MINUTES) : today().atStartOfDay(ZONE);
                Matcher p = Pattern.compile("([+-]\\d+)([dhm])").matcher(m.group(2));
                while (p.find()) {
                    long n = Long.parseLong(p.group(1));
                    t = p.group(2).equals("d") ? t.plusDays(n) : p.group(2).equals("h") ? t.plusHours(n) : t.plusMinutes(n);
                }
                return new JsonPrimitive(iso(t.toOffsetDateTime()));
            }
        }
        return e;
    }

    /** Copy without the seed's internal "_" keys. */
    static JsonElement strip(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                if (!m.getKey().startsWith("_")) r.add(m.getKey(), strip(m.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(strip(x));
            return r;
        }
        return e.deepCopy();
    }

    static JsonObject pub(JsonObject o) { return strip(o).getAsJsonObject(); }

    /** Case-insensitive member lookup for request bodies. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement v = o.get(key);
        if (v != null) return v;
        for (Map.Entry<String, JsonElement> m : o.entrySet()) if (m.getKey().equalsIgnoreCase(key)) return m.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    static double num(JsonObject o, String key, double def) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return def;
        try { return Double.parseDouble(s.trim()); } catch (NumberFormatException e) { throw bad(key + " must be a number"); }
    }

    static int integer(JsonObject o, String key, int def) { return (int) Math.round(num(o, key, def)); }

    static boolean bool(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "true".equalsIgnoreCase(v.getAsString()));
    }

    static JsonObject result(Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Boolean) o.addProperty("Result", (Boolean) value);
        else o.addProperty("Result", String.valueOf(value));
        return o;
    }

    static JsonArray page(List<? extends JsonElement> items, int skip, int take) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, skip), to = take <= 0 ? items.size() : (int) Math.min(items.size(), (long) from + take);
        for (int i = from; i < to; i++) a.add(items.get(i));
        return a;
    }

    static String random(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    JsonArray seedList(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    List<JsonObject> seedObjects(String name, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seedList(name)) if (keep.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean deleted(JsonObject o) { return bool(o, "IsDelete") || bool(o, "IsHidden"); }

    static boolean past(JsonObject o, String key) {
        OffsetDateTime t = parseTime(str(o, key));
        return t != null && t.isBefore(OffsetDateTime.now(ZONE));
    }

    static boolean future(JsonObject o, String key) {
        OffsetDateTime t = parseTime(str(o, key));
        return t != null && t.isAfter(OffsetDateTime.now(ZONE));
    }

    static Comparator<JsonObject> byTime(String key) {
        return Comparator.comparing((JsonObject o) -> {
            OffsetDateTime t = parseTime(str(o, key));
            return t == null ? Instant.MIN : t.toInstant();
        });
    }

    // ---------------------------------------------------------------- accounts

    synchronized User userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized String lastVerificationCode(String email) {
        return email == null ? null : lastCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    String checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw bad("You can't login with this email");
        String e = email.trim().toLowerCase(Locale.ROOT);
        JsonArray domains = seedList("AllowedEmailDomains");
        if (domains.size() > 0) {
            boolean ok = false;
            for (JsonElement d : domains) ok |= e.endsWith("@" + d.getAsString().toLowerCase(Locale.ROOT));
            if (!ok) throw bad("You can't login with this email");
        }
        return e;
    }

    synchronized JsonObject getVerificationCode(String email) {
        String e = checkEmail(email);
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(e, new Code(code, Instant.now().plus(15, ChronoUnit.MINUTES)));
        lastCodes.put(e, code);
        System.out.println("verification code for " + e + ": " + code);
        return result(true);
    }

    synchronized JsonObject login(JsonObject body) {
        if (body == null) throw bad("A JSON body is expected");
        String email = checkEmail(str(body, "Email"));
        String vc = str(body, "VerificationCode"), rc = str(body, "ReferralCode");
        User u = byEmail.get(email);
        if (vc != null && !vc.isBlank()) {
            Code c = codes.get(email);
            if (c == null || c.used || Instant.now().isAfter(c.expires) || !c.code.equals(vc.trim()))
                throw new ApiError(400, 1002, "The verification code is invalid or has expired");
            c.used = true;
        } else if (rc != null && !rc.isBlank()) {
            User ref = users.values().stream().filter(x -> x.referral.equalsIgnoreCase(rc.trim())).findFirst().orElse(null);
            if (ref == null || ref == u) throw new ApiError(400, 1002, "The referral code is invalid");
        } else {
            throw bad("A verification code or a referral code is required");
        }
        if (u == null) u = createUser(email);
        JsonElement dev = get(body, "Device");
        if (dev != null && dev.isJsonObject()) registerDevice(dev.getAsJsonObject(), u);
        String token = random("0123456789abcdef", 40);
        tokens.put(token, u.id);
        JsonObject o = userJson(u);
        o.addProperty("AccessToken", token);
        return o;
    }

    private User createUser(String email) {
        User u = new User();
        u.id = nextUser++;
        u.email = email;
        u.created = now();
        u.referral = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        u.qr = "DHU-" + random("0123456789ABCDEF", 16);
        List<JsonObject> groups = seedObjects("Groups", g -> true);
        for (JsonObject g : groups)
            for (JsonElement m : g.has("_emails") ? g.getAsJsonArray("_emails") : new JsonArray())
                if (m.getAsString().equalsIgnoreCase(email)) u.groupId = g.get("GroupId").getAsInt();
        if (u.groupId == 0 && !groups.isEmpty()) u.groupId = groups.get((u.id - 1) % groups.size()).get("GroupId").getAsInt();
        users.put(u.id, u);
        byEmail.put(email, u);
        List<JsonObject> notes = notifications.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (JsonObject n : seedObjects("Notifications", n -> true)) {
            JsonObject c = pub(n);
            c.addProperty("UserNotificationId", String.valueOf(nextNotification++));
            if (!c.has("CreatedDate")) c.addProperty("CreatedDate", u.created);
            c.addProperty("IsRead", false);
            c.addProperty("IsDelete", false);
            notes.add(c);
        }
        List<JsonObject> records = inbody.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (JsonObject r : seedObjects("InBodyRecords", r -> true)) {
            JsonObject c = pub(r);
            c.addProperty("Id", nextInbody++);
            c.addProperty("InBodyUserId", inbodyId(u));
            records.add(c);
        }
        return u;
    }

    static String inbodyId(User u) { return String.format("IB%06d", u.id); }

    JsonObject photoJson(int id) {
        Photo p = photos.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("PhotoId", String.valueOf(id));
        String url = "{base}files/photo/" + id + "." + (p == null ? "jpg" : p.ext);
        o.addProperty("ThumbnailUrl", url);
        o.addProperty("PhoPhotoUrltoId", url);
        return o;
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("UserId", String.valueOf(u.id));
        o.addProperty("Email", u.email);
        o.addProperty("UserName", u.email);
        o.addProperty("FullName", u.fullName);
        o.addProperty("AgeGroup", u.ageGroup);
        o.addProperty("GenderType", u.genderType);
        o.addProperty("Weight", u.weight);
        o.addProperty("Height", u.height);
        o.addProperty("CreatedDate", u.created);
        o.addProperty("FirstTimeLoginFlag", u.firstTime);
        o.addProperty("IsBan", false);
        o.addProperty("IsDelete", false);
        if (u.photoId != null) o.add("Photo", photoJson(u.photoId));
        return o;
    }

    synchronized JsonObject logout(String token) {
        return result(tokens.remove(token) != null);
    }

    synchronized JsonObject profile(User u) { return userJson(u); }

    synchronized JsonObject updateProfile(User u, JsonObject body, String token) {
        if (body == null) throw bad("A JSON body is expected");
        String name = str(body, "FullName");
        if (name == null || name.isBlank() || name.trim().length() > 50) throw bad("Full name must be 1 to 50 characters");
        String height = str(body, "Height"), weight = str(body, "Weight"), gender = str(body, "GenderType"), age = str(body, "AgeGroup");
        for (String[] f : new String[][]{{"Height", height}, {"Weight", weight}})
            if (f[1] != null && !f[1].isBlank() && !(num(body, f[0], 0) > 0 && num(body, f[0], 0) < 1000)) throw bad(f[0] + " must be a positive number");
        for (String[] f : new String[][]{{"GenderType", gender}, {"AgeGroup", age}})
            if (f[1] != null && !f[1].isBlank() && !f[1].trim().matches("\\d+")) throw bad(f[0] + " must be a whole number");
        Integer photoId = null;
        JsonElement ph = get(body, "Photo");
        if (ph != null && ph.isJsonObject() && str(ph.getAsJsonObject(), "PhotoId") != null) {
            try { photoId = Integer.valueOf(str(ph.getAsJsonObject(), "PhotoId").trim()); } catch (NumberFormatException e) { photoId = -1; }
            Photo p = photos.get(photoId);
            if (p == null || p.owner != u.id) throw bad("Unknown photo");
        }
        u.fullName = name.trim();
        if (height != null && !height.isBlank()) u.height = height.trim();
        if (weight != null && !weight.isBlank()) u.weight = weight.trim();
        if (gender != null && !gender.isBlank()) u.genderType = gender.trim();
        if (age != null && !age.isBlank()) u.ageGroup = age.trim();
        if (photoId != null) u.photoId = photoId;
        u.firstTime = false;
        JsonObject o = userJson(u);
        o.addProperty("AccessToken", token);
        return o;
    }

    synchronized JsonObject savePhoto(User u, byte[] data, String type, String fileName) {
        if (data == null || data.length == 0) throw bad("The part named content with an image file is required");
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "jpg";
        if (!ext.matches("jpe?g|png|gif|webp|bmp")) ext = "jpg";
        if (type == null || !type.startsWith("image/")) type = ext.equals("png") ? "image/png" : ext.startsWith("jp") ? "image/jpeg" : "image/" + ext;
        int id = nextPhoto++;
        photos.put(id, new Photo(data, type, ext, u.id));
        return photoJson(id);
    }

    synchronized Photo photo(int id) { return photos.get(id); }

    synchronized JsonObject referralCode(User u) { return result(u.referral); }

    synchronized JsonObject qrCode(User u) { return result(u.qr); }

    synchronized JsonObject device(String id) {
        JsonObject d = devices.get(id);
        return d == null ? null : d.deepCopy();
    }

    synchronized JsonArray sessions(String email, boolean byDay) {
        JsonArray out = new JsonArray();
        User u = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (u == null) return out;
        for (Sess s : byDay ? daily.getOrDefault(u.id, Map.of()).values() : hourly.getOrDefault(u.id, Map.of()).values()) out.add(sessionJson(s));
        return out;
    }

    synchronized JsonObject registerDevice(JsonObject body, User u) {
        String id = str(body, "DeviceId");
        if (id == null || id.isBlank()) throw bad("DeviceId is required");
        JsonObject d = devices.computeIfAbsent(id.trim(), k -> new JsonObject());
        for (String k : new String[]{"DeviceType", "RegistrationID", "GuiVersion", "Manufacturer", "ModelName"})
            if (str(body, k) != null) d.addProperty(k, str(body, k));
        d.addProperty("DeviceId", id.trim());
        d.addProperty("UpdatedDate", now());
        if (u != null) d.addProperty("UserId", String.valueOf(u.id));
        return result(true);
    }

    // ---------------------------------------------------------------- sessions and totals

    synchronized JsonArray uploadSessions(User u, JsonElement body, boolean byDay) {
        if (body == null || !body.isJsonArray()) throw bad("A JSON array of sessions is expected");
        List<Object[]> parsed = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) throw bad("Each session must be a JSON object");
            JsonObject s = e.getAsJsonObject();
            LocalDate day = localDay(str(s, "Date"));
            OffsetDateTime start = parseTime(str(s, "StartSession"));
            if (byDay && day == null) throw bad("Date is required");
            if (!byDay && start == null) throw bad("StartSession is required");
            if (day == null) day = localDay(str(s, "StartSession"));
            int steps = integer(s, "StepCount", 0), cal = integer(s, "CalorieCount", 0);
            double dist = num(s, "Distance", 0);
            if (steps < 0 || cal < 0 || dist < 0) throw bad("Step, calorie and distance values cannot be negative");
            parsed.add(new Object[]{day, start, s, steps, cal, dist});
        }
        JsonArray out = new JsonArray();
        String t = now();
        for (Object[] p : parsed) {
            LocalDate day = (LocalDate) p[0];
            Map<Object, Sess> m = byDay ? cast(daily.computeIfAbsent(u.id, k -> new TreeMap<>()))
                    : cast(hourly.computeIfAbsent(u.id, k -> new TreeMap<>()));
            Object key = byDay ? day : ((OffsetDateTime) p[1]).toInstant();
            Sess old = m.get(key);
            Sess n = new Sess(old != null ? old.id : nextSession++, day, ((JsonObject) p[2]).deepCopy(), (int) p[3], (int) p[4], (double) p[5], old != null ? old.created : t);
            m.put(key, n);
            out.add(sessionJson(n));
        }
        if (!parsed.isEmpty()) lastUpload.put(u.id, t);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <K> Map<Object, Sess> cast(Map<K, Sess> m) { return (Map<Object, Sess>) (Map<?, ?>) m; }

    static JsonObject sessionJson(Sess s) {
        JsonObject o = s.raw.deepCopy();
        o.remove("user");
        o.addProperty("SessionId", String.valueOf(s.id));
        o.addProperty("id", "s" + s.id);
        o.addProperty("StepCount", s.steps);
        o.addProperty("CalorieCount", s.cal);
        o.addProperty("Distance", String.format(Locale.ROOT, "%.2f", s.dist));
        o.addProperty("CreatedDate", s.created);
        if (!o.has("SessionType")) o.addProperty("SessionType", 2);
        o.addProperty("deliveryStatus", true);
        return o;
    }

    /** Per local day: steps, calories, km. The by-day record wins; otherwise the hourly sum. */
    TreeMap<LocalDate, double[]> dayTotals(int uid) {
        TreeMap<LocalDate, double[]> t = new TreeMap<>();
        for (Sess s : hourly.getOrDefault(uid, Map.of()).values()) {
            double[] v = t.computeIfAbsent(s.day, k -> new double[3]);
            v[0] += s.steps; v[1] += s.cal; v[2] += s.dist;
        }
        for (Sess s : daily.getOrDefault(uid, Map.of()).values()) t.put(s.day, new double[]{s.steps, s.cal, s.dist});
        return t;
    }

    double[] sum(int uid, LocalDate from, LocalDate to) {
        double[] r = new double[3];
        for (double[] v : dayTotals(uid).subMap(from == null ? LocalDate.MIN : from, true, to == null ? LocalDate.MAX : to, true).values())
            for (int i = 0; i < 3; i++) r[i] += v[i];
        return r;
    }

    static void checkRange(LocalDate from, LocalDate to) {
        if (from == null || to == null) throw bad("fromDate and toDate must be dates (yyyy-MM-dd)");
        if (to.isBefore(from)) throw bad("toDate is before fromDate");
        if (ChronoUnit.DAYS.between(from, to) > 731) throw bad("The date range is too long");
    }

    synchronized JsonArray sessionList(User u, LocalDate day, int skip, int take) {
        if (day == null) throw bad("date must be a date (yyyy-MM-dd)");
        List<JsonObject> l = new ArrayList<>();
        Sess d = daily.getOrDefault(u.id, Map.of()).get(day);
        if (d != null) l.add(sessionJson(d));
        else for (Sess s : hourly.getOrDefault(u.id, Map.of()).values()) if (s.day.equals(day)) l.add(sessionJson(s));
        return page(l, skip, take);
    }

    synchronized JsonObject sessionPeriod(User u, LocalDate from, LocalDate to) {
        checkRange(from, to);
        TreeMap<LocalDate, double[]> t = dayTotals(u.id);
        JsonArray list = new JsonArray();
        double steps = 0, cal = 0;
        int active = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double[] v = t.getOrDefault(d, new double[3]);
            JsonObject p = new JsonObject();
            p.addProperty("TotalSteps", (int) v[0]);
            p.addProperty("SessionDate", dayIso(d));
            p.addProperty("SessionId", (int) d.toEpochDay());
            list.add(p);
            steps += v[0]; cal += v[1];
            if (v[0] > 0) active++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalStepsOfPeriod", (int) steps);
        o.addProperty("TotalSteps", (int) steps);
        o.addProperty("TotalCalorie", (int) cal);
        o.addProperty("TotalActivity", active);
        o.addProperty("SessionType", 2);
        o.add("PeriodList", list);
        o.addProperty("LastUpdatedDate", lastUpload.get(u.id));
        return o;
    }

    synchronized JsonArray timeline(User u, LocalDate from, LocalDate to) {
        checkRange(from, to);
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, double[]> e : dayTotals(u.id).subMap(from, true, to, true).descendingMap().entrySet()) {
            double[] v = e.getValue();
            if (v[0] <= 0) continue;
            LocalDate d = e.getKey();
            JsonObject o = new JsonObject();
            o.addProperty("SessionId", String.valueOf(d.toEpochDay()));
            o.addProperty("id", "d" + d.toEpochDay());
            o.addProperty("StartSession", dayIso(d));
            o.addProperty("EndSession", d + "T23:59:59.999");
            o.addProperty("CreatedDate", dayIso(d));
            o.addProperty("StepCount", String.valueOf((int) v[0]));
            o.addProperty("CalorieCount", String.valueOf((int) v[1]));
            o.addProperty("Distance", String.format(Locale.ROOT, "%.2f", v[2]));
            o.addProperty("SessionType", 2);
            o.addProperty("deliveryStatus", true);
            JsonArray badges = new JsonArray();
            for (JsonObject b : seedObjects("Badges", b -> v[0] >= num(b, "_minSteps", Double.MAX_VALUE))) badges.add(pub(b));
            o.add("BadgeList", badges);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- rankings

    static final class Row {
        final User user;
        final int steps;
        final double cal;

        Row(User user, double[] v) { this.user = user; this.steps = (int) v[0]; this.cal = v[1]; }
    }

    List<Row> rank(List<User> members, LocalDate from, LocalDate to) {
        List<Row> rows = new ArrayList<>();
        for (User m : members) rows.add(new Row(m, sum(m.id, from, to)));
        rows.sort(Comparator.comparingInt((Row r) -> -r.steps).thenComparingInt(r -> r.user.id));
        return rows;
    }

    JsonObject rowJson(List<Row> rows, int index, User caller, String calc) {
        Row r = rows.get(index);
        JsonObject o = new JsonObject();
        o.addProperty("Position", index + 1);
        o.addProperty("StepCount", r.steps);
        o.addProperty("CalorieCount", r.cal);
        o.addProperty("LastCalculatedDate", calc);
        o.add("User", userJson(r.user));
        o.addProperty("IsMe", r.user == caller);
        return o;
    }

    JsonArray rowsJson(List<Row> rows, int skip, int take, User caller) {
        String calc = now();
        List<JsonObject> l = new ArrayList<>();
        int to = take <= 0 ? rows.size() : (int) Math.min(rows.size(), (long) Math.max(0, skip) + take);
        for (int i = Math.max(0, skip); i < to; i++) l.add(rowJson(rows, i, caller, calc));
        return page(l, 0, 0);
    }

    static int indexOf(List<Row> rows, User u) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).user == u) return i;
        return -1;
    }

    List<Row> overall() { return rank(new ArrayList<>(users.values()), null, null); }

    synchronized JsonObject leaderboard(User u, String competitionId, int skip, int take) {
        JsonObject c = competitionId == null ? null : competition(competitionId);
        List<Row> rows = c == null ? overall() : compRows(c);
        JsonObject o = new JsonObject();
        o.add("UserList", rowsJson(rows, skip, take, u));
        int me = indexOf(rows, u);
        if (me >= 0) o.add("User", rowJson(rows, me, u, now()));
        if (c != null) o.add("Competition", compJson(c, u));
        return o;
    }

    List<JsonObject> groupRows() {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : seedObjects("Groups", g -> true)) {
            int id = g.get("GroupId").getAsInt();
            long points = 0;
            for (User m : users.values()) if (m.groupId == id) points += (long) sum(m.id, null, null)[0];
            JsonObject o = new JsonObject();
            o.addProperty("GroupId", id);
            o.addProperty("GroupName", str(g, "GroupName"));
            o.addProperty("Points", (int) Math.min(points, Integer.MAX_VALUE));
            o.addProperty("LastCalculatedDate", now());
            groups.add(o);
        }
        groups.sort(Comparator.comparingInt((JsonObject o) -> -o.get("Points").getAsInt()).thenComparingInt(o -> o.get("GroupId").getAsInt()));
        for (int i = 0; i < groups.size(); i++) groups.get(i).addProperty("Sequence", i + 1);
        return groups;
    }

    synchronized JsonArray groupLeaderboard(int skip, int take) { return page(groupRows(), skip, take); }

    static JsonObject calculated() {
        JsonObject o = new JsonObject();
        o.addProperty("LastCalculatedDate", now());
        return o;
    }

    // ---------------------------------------------------------------- competitions

    JsonObject competition(String id) {
        for (JsonObject c : seedObjects("Competitions", c -> !deleted(c)))
            if (str(c, "CompetitionId").equals(id == null ? null : id.trim())) return c;
        throw notFound("Competition not found");
    }

    static boolean isPublic(JsonObject c) { return integer(c, "CompetitionType", 2) == 1; }

    static boolean isPic(JsonObject c, User u) {
        for (JsonElement e : c.has("_picEmails") ? c.getAsJsonArray("_picEmails") : new JsonArray())
            if (e.getAsString().equalsIgnoreCase(u.email)) return true;
        return false;
    }

    int status(JsonObject c, User u) {
        if (isPublic(c)) return APPROVED;
        Enrol e = enrolments.getOrDefault(str(c, "CompetitionId"), Map.of()).get(u.id);
        return e == null ? NONE : e.status;
    }

    List<User> participants(JsonObject c) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (status(c, u) == APPROVED) l.add(u);
        return l;
    }

    List<Row> compRows(JsonObject c) {
        LocalDate to = zoneDay(str(c, "EndDate"));
        return rank(participants(c), zoneDay(str(c, "StartDate")), to != null && to.isAfter(today()) ? today() : to);
    }

    JsonObject compJson(JsonObject c, User u) {
        JsonObject o = pub(c);
        o.addProperty("EnrollStatus", status(c, u));
        o.addProperty("IsPIC", isPic(c, u));
        o.addProperty("JoinerCount", participants(c).size());
        o.addProperty("IsActive", !past(c, "EndDate"));
        o.addProperty("IsDelete", false);
        return o;
    }

    synchronized JsonArray competitionList(User u, int skip, int take) {
        List<JsonObject> l = seedObjects("Competitions", c -> !deleted(c));
        l.sort(byTime("StartDate").reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l) out.add(compJson(c, u));
        return page(out, skip, take);
    }

    synchronized JsonObject competitionGet(User u, String id) { return compJson(competition(id), u); }

    synchronized JsonObject enroll(User u, String id) {
        JsonObject c = competition(id);
        if (isPublic(c)) return result(true);
        Map<Integer, Enrol> m = enrolments.computeIfAbsent(str(c, "CompetitionId"), k -> new LinkedHashMap<>());
        Enrol e = m.get(u.id);
        if (e != null && (e.status == REQUESTED || e.status == APPROVED)) return result(true);
        if (e != null && e.status == REJECTED) throw conflict("Your enrolment in this competition was rejected");
        if (future(c, "EnrollStartDate")) throw conflict("Enrolment for this competition has not opened yet");
        if (past(c, "EnrollEndDate") || past(c, "EndDate")) throw conflict("Enrolment for this competition is closed");
        e = new Enrol();
        e.status = REQUESTED;
        e.created = now();
        m.put(u.id, e);
        return result(true);
    }

    synchronized JsonObject approval(User u, String id, String userId, int approval) {
        JsonObject c = competition(id);
        if (!isPic(c, u)) throw forbidden("Only the person in charge can approve enrolments");
        if (approval != APPROVED && approval != REJECTED) throw bad("approval must be 3 (approve) or 4 (reject)");
        Enrol e = null;
        try { e = enrolments.getOrDefault(str(c, "CompetitionId"), Map.of()).get(Integer.valueOf(userId == null ? "" : userId.trim())); } catch (NumberFormatException x) { /* not found below */ }
        if (e == null) throw notFound("This user has not enrolled in the competition");
        if (e.status == approval) return result(true);
        e.status = approval;
        e.approved = now();
        List<JsonObject> notes = notifications.computeIfAbsent(Integer.valueOf(userId.trim()), k -> new ArrayList<>());
        JsonObject n = new JsonObject();
        n.addProperty("UserNotificationId", String.valueOf(nextNotification++));
        n.addProperty("Title", str(c, "Title"));
        n.addProperty("Text", "Your enrolment in " + str(c, "Title") + " was " + (approval == APPROVED ? "approved." : "rejected."));
        n.addProperty("NotificationType", 5);
        n.addProperty("RelatedId", str(c, "CompetitionId"));
        n.addProperty("TargetUserType", 0);
        n.addProperty("CreatedDate", e.approved);
        n.addProperty("IsRead", false);
        n.addProperty("IsDelete", false);
        notes.add(n);
        return result(true);
    }

    synchronized JsonArray competitionUsers(User u, String id, int type, int skip, int take) {
        JsonObject c = competition(id);
        List<JsonObject> l = new ArrayList<>();
        for (User m : users.values()) {
            Enrol e = enrolments.getOrDefault(str(c, "CompetitionId"), Map.of()).get(m.id);
            int st = status(c, m);
            if (st == NONE || (type != NONE && st != type)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("EnrollStatus", st);
            o.addProperty("CreateDate", e == null ? m.created : e.created);
            o.addProperty("ApproveDate", e == null ? null : e.approved);
            o.add("User", userJson(m));
            l.add(o);
        }
        return page(l, skip, take);
    }

    synchronized JsonObject userRanking(User u, String id) {
        List<Row> rows = compRows(competition(id));
        int me = indexOf(rows, u);
        return me < 0 ? new JsonObject() : rowJson(rows, me, u, now());
    }

    synchronized JsonArray competitionLeaderboard(User u, String id, int skip, int take) {
        return rowsJson(compRows(competition(id)), skip, take, u);
    }

    /** Rows around the caller's position (top rows when the caller is not ranked). */
    synchronized JsonArray userLeaderboard(User u, String id, int take) {
        List<Row> rows = compRows(competition(id));
        int n = take <= 0 ? 10 : take, me = indexOf(rows, u);
        int from = me < 0 ? 0 : Math.max(0, Math.min(me - n / 2, rows.size() - n));
        return rowsJson(rows, from, n, u);
    }

    synchronized JsonObject competitionCalculated(String id) {
        competition(id);
        return calculated();
    }

    // ---------------------------------------------------------------- gym events

    JsonObject event(int id) {
        for (JsonObject e : seedObjects("Events", e -> !deleted(e))) if (e.get("EventId").getAsInt() == id) return e;
        throw notFound("Event not found");
    }

    Map<Integer, Reg> regs(int eventId) { return registrations.computeIfAbsent(eventId, k -> new LinkedHashMap<>()); }

    JsonObject eventJson(JsonObject e, User u, boolean withParticipants) {
        JsonObject o = pub(e);
        Map<Integer, Reg> r = regs(e.get("EventId").getAsInt());
        Reg mine = r.get(u.id);
        if (!o.has("EventName")) o.addProperty("EventName", str(e, "Title"));
        o.addProperty("TotalRSVP", (int) r.values().stream().filter(x -> x.registered).count());
        o.addProperty("TotalAttendees", (int) r.values().stream().filter(x -> x.attended).count());
        o.addProperty("IsRegistered", mine != null && mine.registered);
        o.addProperty("IsAttended", mine != null && mine.attended);
        if (withParticipants) o.add("ParticipantList", participantList(r, 0, 0));
        return o;
    }

    JsonArray participantList(Map<Integer, Reg> r, int skip, int take) {
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<Integer, Reg> x : r.entrySet()) if (x.getValue().registered) l.add(userJson(users.get(x.getKey())));
        return page(l, skip, take);
    }

    synchronized JsonArray eventList(User u, int filterType, Integer category, int skip, int take) {
        List<JsonObject> l = seedObjects("Events", e -> !deleted(e) && (category == null || integer(e, "_category", 0) == category));
        List<JsonObject> out = new ArrayList<>();
        if (filterType == 2) {
            l.sort(byTime("StartDate").reversed());
            for (JsonObject e : l) {
                Reg r = regs(e.get("EventId").getAsInt()).get(u.id);
                if (r != null && (r.attended || (r.registered && past(e, "EndDate")))) out.add(eventJson(e, u, false));
            }
        } else {
            l.sort(byTime("StartDate"));
            for (JsonObject e : l) if (filterType != 1 || !past(e, "EndDate")) out.add(eventJson(e, u, false));
        }
        return page(out, skip, take);
    }

    synchronized JsonObject eventGet(User u, int id) {
        JsonObject e = event(id);
        e.addProperty("ViewCount", integer(e, "ViewCount", 0) + 1);
        return eventJson(e, u, true);
    }

    synchronized JsonObject rsvp(User u, int id) {
        JsonObject e = event(id);
        Map<Integer, Reg> r = regs(id);
        Reg mine = r.get(u.id);
        if (mine != null && mine.registered) return result(true);
        if (past(e, "EndDate")) throw conflict("This event has ended");
        if (future(e, "StartEnrollDate")) throw conflict("Registration for this event has not opened yet");
        if (past(e, "EndEnrollDate")) throw conflict("Registration for this event is closed");
        int limit = integer(e, "LimitSeat", 0);
        if (limit > 0 && r.values().stream().filter(x -> x.registered).count() >= limit) throw conflict("This event is fully booked");
        if (mine == null) r.put(u.id, mine = new Reg());
        mine.registered = true;
        mine.date = now();
        return result(true);
    }

    synchronized JsonObject cancel(User u, int id) {
        event(id);
        Reg mine = regs(id).get(u.id);
        if (mine != null && mine.attended) throw conflict("You have already attended this event");
        if (mine != null) regs(id).remove(u.id);
        return result(true);
    }

    synchronized JsonArray participants(int id, int skip, int take) {
        event(id);
        return participantList(regs(id), skip, take);
    }

    synchronized JsonObject scan(User u, JsonObject body) {
        String code = str(body, "QRCode");
        if (code == null || code.isBlank()) throw bad("QRCode is required");
        for (JsonObject e : seedObjects("Events", e -> !deleted(e))) {
            if (!code.trim().equalsIgnoreCase(str(e, "_qrCode"))) continue;
            OffsetDateTime start = parseTime(str(e, "StartDate"));
            if (start != null && start.minusHours(2).isAfter(OffsetDateTime.now(ZONE))) throw conflict("Check-in for this event has not opened yet");
            if (past(e, "EndDate")) throw conflict("This event has ended");
            int id = e.get("EventId").getAsInt();
            Reg mine = regs(id).computeIfAbsent(u.id, k -> new Reg());
            if (!mine.registered) mine.date = now();
            mine.registered = true;
            mine.attended = true;
            JsonObject o = new JsonObject();
            o.addProperty("Id", String.valueOf(id));
            o.addProperty("QRType", 1);
            return o;
        }
        for (User m : users.values()) if (m.qr.equalsIgnoreCase(code.trim())) return result(true);
        throw notFound("This QR code is not recognised");
    }

    // ---------------------------------------------------------------- posts, promotions, notifications

    synchronized JsonArray postList(int filter, Integer category, int skip, int take) {
        List<JsonObject> l = seedObjects("Posts", p -> !deleted(p) && (filter == 0 || integer(p, "PostType", 0) == filter)
                && (category == null || integer(p, "_category", -1) == category));
        l.sort(byTime("CreatedDate").reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) out.add(pub(p));
        return page(out, skip, take);
    }

    JsonObject post(int id) {
        for (JsonObject p : seedObjects("Posts", p -> !deleted(p))) if (p.get("PostId").getAsInt() == id) return p;
        throw notFound("Post not found");
    }

    synchronized JsonObject postGet(int id) {
        JsonObject p = post(id);
        p.addProperty("ViewCount", integer(p, "ViewCount", 0) + 1);
        return pub(p);
    }

    synchronized JsonArray promoList(int skip, int take) {
        List<JsonObject> l = seedObjects("Promotions", p -> !deleted(p) && !past(p, "EndTime"));
        l.sort(byTime("StartTime").reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) out.add(pub(p));
        return page(out, skip, take);
    }

    synchronized JsonObject promoGet(int id) {
        for (JsonObject p : seedObjects("Promotions", p -> !deleted(p)))
            if (p.get("PromoId").getAsInt() == id) {
                p.addProperty("ViewCount", integer(p, "ViewCount", 0) + 1);
                return pub(p);
            }
        throw notFound("Promotion not found");
    }

    synchronized JsonArray notificationList(User u, int skip, int take) {
        List<JsonObject> l = new ArrayList<>(notifications.getOrDefault(u.id, List.of()));
        l.sort(byTime("CreatedDate").thenComparing(o -> Integer.parseInt(str(o, "UserNotificationId"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : l) out.add(n.deepCopy());
        return page(out, skip, take);
    }

    synchronized JsonObject notificationRead(User u, String id) {
        for (JsonObject n : notifications.getOrDefault(u.id, List.of()))
            if (str(n, "UserNotificationId").equals(id == null ? null : id.trim())) {
                n.addProperty("IsRead", true);
                return result(true);
            }
        throw notFound("Notification not found");
    }

    synchronized JsonObject unread(User u) {
        return result(notifications.getOrDefault(u.id, List.of()).stream().filter(n -> !bool(n, "IsRead")).count());
    }

    // ---------------------------------------------------------------- survey

    synchronized JsonArray questions() {
        JsonArray out = new JsonArray();
        JsonElement choices = strip(seedList("SurveyChoices"));
        for (JsonObject q : seedObjects("SurveyQuestions", q -> true)) {
            JsonObject o = pub(q);
            o.add("Choices", choices.deepCopy());
            out.add(o);
        }
        return out;
    }

    synchronized JsonObject submit(User u, JsonObject body) {
        JsonArray answers = null;
        for (String k : new String[]{"AnswerList", "Answers"}) {
            JsonElement a = get(body, k);
            if (a != null && a.isJsonArray()) answers = a.getAsJsonArray();
        }
        if (answers == null || answers.size() == 0) throw bad("AnswerList is required");
        Map<Integer, Integer> values = new HashMap<>();
        for (JsonObject c : seedObjects("SurveyChoices", c -> true)) values.put(c.get("ChoiceId").getAsInt(), integer(c, "_value", 0));
        Map<Integer, String> scaleOf = new HashMap<>();
        for (JsonObject q : seedObjects("SurveyQuestions", q -> true)) scaleOf.put(q.get("Id").getAsInt(), str(q, "_scale"));
        Map<Integer, Integer> given = new HashMap<>();
        for (JsonElement a : answers) {
            if (!a.isJsonObject()) throw bad("Each answer must be an object");
            int qid = integer(a.getAsJsonObject(), "QuestionId", -1), choice = integer(a.getAsJsonObject(), "Answer", -1);
            if (!scaleOf.containsKey(qid)) throw bad("Unknown question " + qid);
            if (!values.containsKey(choice)) throw bad("Invalid answer for question " + qid);
            given.put(qid, values.get(choice));
        }
        if (!given.keySet().containsAll(scaleOf.keySet())) throw bad("Please answer all questions");
        int anxiety = 0, depression = 0;
        for (Map.Entry<Integer, Integer> g : given.entrySet()) {
            if ("Anxiety".equalsIgnoreCase(scaleOf.get(g.getKey()))) anxiety += g.getValue();
            else depression += g.getValue();
        }
        JsonArray general = new JsonArray(), improvement = new JsonArray();
        for (Object[] s : new Object[][]{{"Anxiety", anxiety}, {"Depression", depression}})
            for (JsonObject b : seedObjects("SurveyBands", b -> s[0].toString().equalsIgnoreCase(str(b, "_scale"))
                    && (int) s[1] >= integer(b, "_min", 0) && (int) s[1] <= integer(b, "_max", Integer.MAX_VALUE))) {
                if (b.has("General")) general.addAll(strip(b.get("General")).getAsJsonArray());
                if (b.has("Improvement")) improvement.addAll(strip(b.get("Improvement")).getAsJsonArray());
            }
        JsonObject info = new JsonObject();
        info.add("General", general);
        info.add("Improvement", improvement);
        JsonObject r = new JsonObject();
        r.addProperty("Id", nextSubmission++);
        r.addProperty("AnxietyResult", anxiety);
        r.addProperty("DepressionResult", depression);
        r.addProperty("CreateDate", now());
        r.add("Information", info);
        submissions.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, r);
        return r.deepCopy();
    }

    synchronized JsonArray surveyHistory(User u, int skip, int take) {
        return page(submissions.getOrDefault(u.id, List.of()), skip, take).deepCopy();
    }

    synchronized JsonObject surveyDetails(User u, int id) {
        for (JsonObject s : submissions.getOrDefault(u.id, List.of())) if (s.get("Id").getAsInt() == id) return s.deepCopy();
        throw notFound("Survey submission not found");
    }

    synchronized JsonObject quote() {
        JsonArray q = seedList("Quotes");
        if (q.size() == 0) return new JsonObject();
        return pub(q.get((int) Math.floorMod(today().toEpochDay(), (long) q.size())).getAsJsonObject());
    }

    synchronized JsonArray squad() { return strip(seedList("Squad")).getAsJsonArray(); }

    synchronized JsonArray reports() { return strip(seedList("Reports")).getAsJsonArray(); }

    /** A seeded page (Pages: _name, Title, Body as HTML) as a whole HTML document, or null. */
    synchronized String page(String name) {
        for (JsonObject p : seedObjects("Pages", p -> name.equalsIgnoreCase(str(p, "_name"))))
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(p, "Title") + "</title></head><body><h1>"
                    + str(p, "Title") + "</h1>" + str(p, "Body") + "</body></html>";
        return null;
    }

    // ---------------------------------------------------------------- InBody, goal

    static String inbodyKey(JsonObject r) {
        OffsetDateTime t = parseTime(str(r, "InBodyDateTime"));
        return t == null ? String.valueOf(r.get("Id")) : KEY.format(t.atZoneSameInstant(ZONE));
    }

    synchronized JsonObject inbodyDates(User u) {
        List<JsonObject> l = new ArrayList<>(inbody.getOrDefault(u.id, List.of()));
        l.sort(byTime("InBodyDateTime").reversed());
        JsonArray a = new JsonArray();
        for (JsonObject r : l) {
            JsonObject d = new JsonObject();
            d.addProperty("DateTimeFormat", str(r, "InBodyDateTime"));
            d.addProperty("StringDateTimeFormat", inbodyKey(r));
            a.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("InbodyUserId", inbodyId(u));
        o.add("InbodyDateTime", a);
        if (u.photoId != null) o.add("Photo", photoJson(u.photoId));
        return o;
    }

    synchronized JsonObject inbodyRecord(User u, String key) {
        for (JsonObject r : inbody.getOrDefault(u.id, List.of()))
            if (inbodyKey(r).equals(key == null ? null : key.trim())) {
                JsonObject o = r.deepCopy();
                if (u.fullName != null) o.addProperty("Name", u.fullName);
                return o;
            }
        throw notFound("InBody record not found");
    }

    JsonObject goalJson(User u, JsonObject g) {
        JsonObject o = g == null ? new JsonObject() : g.deepCopy();
        if (g == null) {
            o.addProperty("GoalId", 0);
            o.addProperty("GoalType", 4);
            o.addProperty("Value", 0.0);
            o.addProperty("IsNotified", false);
        }
        LocalDate t = today();
        o.addProperty("CurrentValue", sum(u.id, t.withDayOfYear(1), t)[0]);
        return o;
    }

    synchronized JsonObject goalGet(User u) { return goalJson(u, goals.get(u.id)); }

    synchronized JsonObject goalSet(User u, JsonObject body) {
        if (body == null) throw bad("A JSON body is expected");
        double value = num(body, "Value", -1);
        if (value < 0 || value > 100_000_000) throw bad("Value must be a positive number of steps");
        JsonObject g = goals.get(u.id);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("GoalId", nextGoal++);
            g.addProperty("IsNotified", false);
            goals.put(u.id, g);
        }
        g.addProperty("GoalType", integer(body, "GoalType", 4));
        g.addProperty("Value", value);
        return goalJson(u, g);
    }

    synchronized JsonObject goalReset(User u) {
        goals.remove(u.id);
        return result(true);
    }

    // ---------------------------------------------------------------- dashboard

    synchronized JsonArray dashboard(User u) {
        JsonArray cards = new JsonArray();
        LocalDate t = today();
        for (JsonObject layout : seedObjects("DashboardCards", c -> true)) {
            String kind = str(layout, "_kind");
            JsonObject card = new JsonObject();
            card.addProperty("CardType", integer(layout, "CardType", 0));
            if ("profile".equals(kind)) {
                double[] v = sum(u.id, t, t);
                JsonObject a = new JsonObject();
                a.addProperty("CalorieCount", (int) v[1]);
                a.addProperty("DailySessionSummaryId", (int) t.toEpochDay());
                a.addProperty("StepCount", (int) v[0]);
                a.addProperty("Distance", (float) v[2]);
                a.addProperty("CreatedDate", dayIso(t));
                a.add("User", userJson(u));
                a.addProperty("IsDelete", false);
                card.add("UserDailyActivity", a);
            } else if ("article".equals(kind) || "video".equals(kind)) {
                JsonArray p = postList("article".equals(kind) ? 1 : 2, null, 0, 1);
                if (p.size() == 0) continue;
                card.add("Post", p.get(0));
            } else if ("leaderboard".equals(kind) || "alltime".equals(kind)) {
                JsonObject c = null;
                if ("alltime".equals(kind)) {
                    List<JsonObject> l = seedObjects("Competitions", x -> !deleted(x) && !past(x, "EndDate") && !future(x, "StartDate"));
                    if (l.isEmpty()) continue;
                    c = l.get(0);
                }
                List<Row> rows = c == null ? overall() : compRows(c);
                JsonObject lb = new JsonObject();
                lb.add("UserList", rowsJson(rows, 0, 3, u));
                int me = indexOf(rows, u);
                if (me >= 0) lb.add("User", rowJson(rows, me, u, now()));
                if (c != null) lb.add("Competition", compJson(c, u));
                card.add("LeaderBoard", lb);
            } else if ("group".equals(kind)) {
                JsonObject g = new JsonObject();
                g.add("GroupList", page(groupRows(), 0, 3));
                card.add("GroupLeaderBoard", g);
            } else if ("events".equals(kind)) {
                card.add("EventList", eventList(u, 1, null, 0, 3));
            } else {
                continue;
            }
            cards.add(card);
        }
        return cards;
    }
}
