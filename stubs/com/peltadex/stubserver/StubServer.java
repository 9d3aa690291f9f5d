// Stand-in for the servers the app talks to: its REST back end (R.string.api_url, jw_player_api_url,
// freshdesk_api_url, link_log; some paths of the older API client too, its web screens' pages and video short
// links), the Algolia search service (GET search/{index}?query=) and the Firebase Realtime Database
// (GET/PUT/PATCH/POST/DELETE rtdb/{path}).
// Plain JDK HTTP server on 127.0.0.1, all state in memory, seeded from seed.json beside this class.
// Port: system property stub.server.port (default 18080); token lifetime in seconds: stub.token.ttl (default 86400).
package com.peltadex.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import static java.nio.charset.StandardCharsets.*;

public final class StubServer {
    private static StubServer running;

    /** Starts the server once per JVM (later calls return the running one); waits up to 2 minutes for a port another process holds. */
    public static synchronized StubServer start() {
        for (long end = System.currentTimeMillis() + 120_000; running == null; ) try {
            // one started under another class loader (each Robolectric sandbox has its own) holds the port
            if (System.getProperties().remove("stub.server") instanceof HttpServer other) other.stop(0);
            running = new StubServer(port());
            System.getProperties().put("stub.server", running.http);
            System.setProperty("stub.server.url", url()); // read by the Realtime Database and Algolia stand-ins
        } catch (BindException e) {
            if (System.currentTimeMillis() > end) throw new UncheckedIOException(e);
            try { Thread.sleep(200); } catch (InterruptedException i) { throw new IllegalStateException(i); }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return running;
    }

    /** Stops the server; the next start() begins again from the seed. */
    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
        System.getProperties().remove("stub.server");
    }

    public static int port() { return Integer.getInteger("stub.server.port", 18080); }

    public static String url() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-in server listening on " + url());
    }

    record Part(String name, String file, String type, byte[] bytes) {}

    /** An answer in the app's ErrorBodyResponse shape. */
    static final class Err extends RuntimeException {
        final int status;
        final JsonObject body;

        Err(int status, int number, String key, String message) {
            super(message);
            this.status = status;
            body = obj("error", true, "error_number", number, "error_key", key, "message", message);
        }
    }

    static final class Req {
        String method, path, body, location;
        int status = 200;
        Headers headers;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonElement json;

        String p(String k) { return form.containsKey(k) ? form.get(k) : query.get(k); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    final String base;
    final HttpServer http;
    public final Map<String, JsonObject> users = new LinkedHashMap<>(), categories = new LinkedHashMap<>(),
            groups = new LinkedHashMap<>(), contents = new LinkedHashMap<>(), posts = new LinkedHashMap<>(), cast = new LinkedHashMap<>();
    final Map<String, Object[]> tokens = new HashMap<>(); // token -> {user id, expiry in epoch seconds}
    final Map<String, String> identities = new HashMap<>(); // "google:<subject>" -> user id
    public final Set<String> likes = new HashSet<>(); // "like|dislike|castlike:<user id>:<entity id>"
    public final Map<String, LinkedHashSet<String>> watchlists = new HashMap<>(); // user id -> content ids
    public final JsonArray comments = new JsonArray(), tickets = new JsonArray(), linkLog = new JsonArray(),
            passwordResets = new JsonArray(), purchases = new JsonArray();
    public final Map<String, String> appleTvCodes = new LinkedHashMap<>(); // code -> user id that activated it
    public final Map<String, byte[]> files = new HashMap<>(); // path -> uploaded bytes
    public final Set<String> graph = new HashSet<>(); // "follow|block:<user id>:<user id>"
    public final JsonArray flags = new JsonArray(), watches = new JsonArray();
    public final Map<String, String> smsCodes = new HashMap<>(); // user id -> "<phone> <code>" sent and not yet confirmed
    public final JsonObject rtdb;
    public final JsonObject facebookPermissions; // {"read": [...], "publish": [...]}: what the older client asks Facebook for
    int nextId = 5000;

    StubServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            text = new String(in.readAllBytes(), UTF_8).replace("{base}", base);
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        Object[][] tables = {{"users", users}, {"categories", categories}, {"groups", groups}, {"contents", contents},
                {"posts", posts}, {"castcrew", cast}};
        for (Object[] t : tables)
            for (JsonElement e : seed.getAsJsonArray((String) t[0]))
                ((Map<String, JsonObject>) t[1]).put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("appletv_codes")) appleTvCodes.put(c.getAsString(), null);
        rtdb = seed.getAsJsonObject("rtdb");
        facebookPermissions = seed.getAsJsonObject("facebook_permissions");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        Object out;
        try {
            parse(ex, r);
            synchronized (this) { out = route(r); }
        } catch (Err e) {
            r.status = e.status;
            out = "Telly for Android".equals(r.headers.getFirst("Client")) ? legacyError(r, e.body) : e.body; // the older client
        } catch (Exception e) {
            r.status = 500;
            out = new Err(500, 500, "server_error", String.valueOf(e)).body;
        }
        if (Boolean.getBoolean("stub.server.log")) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.status);
        byte[] bytes = out instanceof Part p ? p.bytes() : GSON.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof Part p ? p.type() : "application/json; charset=utf-8");
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(r.status, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(bytes);
        }
    }

    /** The older client's own error numbers (its ErrorUtils): 1 bad token, 5 wrong login, 10 a field's value taken (error_key the field). */
    static JsonObject legacyError(Req r, JsonObject b) {
        String key = str(b, "error_key");
        if (key.equals("invalid_token") || key.equals("token_expired")) b.addProperty("error_number", 1);
        if (key.equals("wrong_password") || key.equals("user_not_found") && "user/authenticate".equals(r.path)) b.addProperty("error_number", 5);
        if (key.equals("email_taken") || key.equals("username_taken")) put(b, "error_number", 10, "error_key", key.equals("email_taken") ? "email" : "vanity_url");
        return b;
    }

    /** Query, form and multipart fields, uploaded files and a JSON body. */
    static void parse(HttpExchange ex, Req r) throws IOException {
        r.method = ex.getRequestMethod();
        r.headers = ex.getRequestHeaders();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        fields(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        r.body = new String(body, UTF_8);
        String type = Objects.toString(r.headers.getFirst("Content-Type"), "");
        if (type.startsWith("application/x-www-form-urlencoded")) fields(r.body, r.form);
        else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4).replaceAll("\r\n$", "");
                String name = find(head, "name=\"([^\"]*)\""), file = find(head, "filename=\"([^\"]*)\"");
                if (file != null) r.files.add(new Part(name, file, Objects.toString(find(head, "(?i)content-type: *(\\S+)"),
                        "application/octet-stream"), content.getBytes(ISO_8859_1)));
                else if (name != null) r.form.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (body.length > 0) try {
            r.json = JsonParser.parseString(r.body);
        } catch (JsonParseException ignored) {
        }
    }

    static void fields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            into.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    Object route(Req r) {
        String path = r.path = r.path.replaceFirst("^feed/", ""); // the older client's endpoints (R.string.legacy_feed_url)
        if (path.equals("rtdb") || path.startsWith("rtdb/")) return rtdb(r);
        if (path.startsWith("search/")) return search(r);
        if (path.startsWith("v2/media/")) return media(path.substring(9));
        if (path.startsWith("img/")) return new Part(null, null, "image/png", PNG);
        if (path.startsWith("video/")) return video(r, path.substring(6));
        if (path.equals("mobile") || path.startsWith("mobile/") || path.equals("android_checkout")) return page(r);
        // A playlist under the HLS standard must carry an #EXT-X-TARGETDURATION tag, and none is
        // written here. The .ts segment it names has no file behind it, so a fetch of that segment
        // falls to the files/ branch below and gets a 404.
        if (path.startsWith("files/media/") && path.endsWith(".m3u8")) { // a known media's stream: one segment as long as its post (none without a length)
            String id = path.substring(12, path.length() - 5), segment = "";
            media(id);
            for (JsonObject p : posts.values()) if (id.equals(str(p, "media_jw_id")) && str(p, "length") != null) segment = "#EXTINF:" + str(p, "length") + ",\n" + id + ".ts\n";
            return new Part(null, null, "application/vnd.apple.mpegurl", ("#EXTM3U\n" + segment + "#EXT-X-ENDLIST\n").getBytes(UTF_8));
        }
        if (path.startsWith("files/")) {
            if (!files.containsKey(path)) throw new Err(404, 404, "not_found", "No file " + path);
            return new Part(null, null, path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", files.get(path));
        }
        switch (path) {
            case "user/authenticate": return authenticate(r);
            case "user/create": return create(r);
            case "info/get": return r.p("id") == null && r.p("vanity_url") == null ? own(r) : someone(r);
            case "user/update": return update(r);
            case "user/changePassword": return changePassword(r);
            case "user/forgotPassword": return forgotPassword(r);
            case "premium_category/feed": return categoryFeed(r);
            case "premium_group/feed": return groupFeed(r);
            case "premium_group/get": return groupGet(r);
            case "premium_category/getCategories": return categoryFeed(r);
            case "streaming/getWatches": return watched(r);
            case "premium_content/get": return contentGet(r);
            case "media/toggle-like": return toggle(r, "like");
            case "castcrew/toggle-like": return toggle(r, "castlike");
            case "replies/add": return replyAdd(r);
            case "replies/delete": return replyDelete(r);
            case "replies/getComments": return getComments(r);
            case "replies/getRatings": return ratings(r);
            case "user/getAtMentionList": return atMentions(r);
            case "channel/feed": return watchlistFeed(r);
            case "post/add": return watchlistChange(r, !"0".equals(r.p("watch_later")));
            case "channel/delete": return watchlistChange(r, false);
            case "premium_subscription/add": return addSubscription(r);
            case "premium_subscription/cancel": return cancelSubscription(r);
            case "premium_subscription/verify": return put(ok(), "valid", false);
            case "tickets": return tickets(r);
            case "appletv/activate": return activateAppleTv(r);
            case "link_log": return linkLog(r);
            case "user/displayPremium": return displayPremium(r);
            case "streaming/getPlayerUrl": return playerUrl(r);
            case "streaming/start", "streaming/stop": return flag(r);
            case "story/feed", "trending/getPosts": return stories(r, null);
            case "story/profile": return stories(r, r.p("profile_user_id"));
            case "post/get": return postGet(r);
            case "post/delete": return deletePost(r);
            case "post/flag", "user/flag", "activity/watch": return flag(r);
            case "graph/follow", "graph/unfollow", "graph/block", "graph/unblock": return graphChange(r, path.substring(6));
            case "graph/getFollowers", "graph/getFollowing": return people(r, path.endsWith("Followers"));
            case "user/celebrities", "user/search", "user/getInfoMany": return people(r, null);
            case "premium_content/search": return premiumSearch(r);
            case "autocomplete.php": return autocomplete(r);
            case "user/sendConfirmationSMS": return sendSms(r);
            case "user/verifyConfirmationSMS": return verifySms(r);
            case "facebook/permissions": return facebookPermissions;
            case "jw_config.json": return get(new String[]{"ads_config", "default"});
            // This is a VAST document with no Ad element, which under the VAST standard means no
            // ad is available, so every request here comes back without an ad.
            case "ads/vast.xml": return new Part(null, null, "application/xml", "<VAST version=\"3.0\"/>".getBytes(UTF_8));
        }
        if (path.startsWith("castcrew/")) return actor(r, path.substring(9));
        throw new Err(404, 404, "not_found", "No endpoint " + path);
    }

    // ---- helpers ----

    /** A JSON object from key/value pairs (values: JSON, strings, numbers, booleans, lists or null). */
    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok() { return obj("error", false); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    /** A copy without the server's private keys (those starting with "_"). */
    static JsonObject visible(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy()); });
        return c;
    }

    /** A copy of some fields of o, renamed: pairs of (new name, name in o). */
    static JsonObject pick(JsonObject o, String... names) {
        JsonObject c = new JsonObject();
        for (int i = 0; i < names.length; i += 2) c.add(names[i], o.get(names[i + 1]));
        return c;
    }

    static List<String> ids(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k)) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static int intP(Req r, String k, int dflt) {
        try {
            return Integer.parseInt(r.p(k));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---- accounts ----

    JsonObject user(String identity) {
        if (blank(identity)) return null;
        for (JsonObject u : users.values())
            for (String k : new String[]{"email", "phone", "vanity_url"})
                if (identity.trim().equalsIgnoreCase(str(u, k))) return u;
        return null;
    }

    JsonObject auth(Req r) {
        Object[] t = r.p("token") == null ? null : tokens.get(r.p("token"));
        if (t == null) throw new Err(401, 10, "invalid_token", "Please log in");
        if ((Long) t[1] <= now()) throw new Err(401, 11, "token_expired", "Your session has expired, please log in again");
        return users.get((String) t[0]);
    }

    /** The user a catalogue answer is personalised for: a valid token's, else user_id's, else nobody. */
    JsonObject viewer(Req r) {
        Object[] t = r.p("token") == null ? null : tokens.get(r.p("token"));
        return t != null && (Long) t[1] > now() ? users.get((String) t[0]) : users.get(Objects.toString(r.p("user_id"), ""));
    }

    static boolean paid(JsonObject u) {
        return u != null && (u.get("is_premium").getAsBoolean() || u.get("premium_member").getAsBoolean());
    }

    String issue(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Object[]{str(u, "id"), now() + Long.getLong("stub.token.ttl", 86400)});
        return t;
    }

    JsonObject account(JsonObject u, String token) {
        return put(visible(u), "name", name(u), "title", name(u), "auth_token", token, "auth_token_expires", tokens.get(token)[1],
                "has_password", u.has("_password") && !u.get("_password").isJsonNull(), "premium", paid(u));
    }

    static String name(JsonObject u) {
        return (Objects.toString(str(u, "first_name"), "") + " " + Objects.toString(str(u, "last_name"), "")).trim();
    }

    JsonObject publicUser(JsonObject u) {
        String uid = str(u, "id");
        int posted = 0;
        for (JsonElement c : comments) if (uid.equals(str(c.getAsJsonObject(), "user_id"))) posted++;
        return put(pick(u, "id", "id", "solrinex_id", "solrinex_id", "avatar", "avatar", "first_name", "first_name",
                        "last_name", "last_name", "vanity_url", "vanity_url", "add_timestamp", "add_timestamp"),
                "name", name(u), "post_count", posted, "like_count", likes.stream().filter(l -> l.startsWith("like:" + uid + ":")).count(),
                "channel_count", 0, "follower_count", graph.stream().filter(g -> g.startsWith("follow:") && g.endsWith(":" + uid)).count(),
                "following_count", graph.stream().filter(g -> g.startsWith("follow:" + uid + ":")).count());
    }

    JsonObject newUser(String email, String phone, String password) {
        String id = String.valueOf(nextId++);
        String vanity = email == null ? "user" + id : email.replaceAll("@.*", "").replaceAll("[^A-Za-z0-9_]", "");
        JsonObject u = obj("id", id, "solrinex_id", Long.parseLong(id), "email", email, "phone", phone,
                "vanity_url", user(vanity) == null ? vanity : vanity + id, "first_name", null, "last_name", null, "avatar", null,
                "account_created", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)), "is_premium", false,
                "premium_member", false, "payment_method", null, "add_timestamp", now(), "_password", password);
        users.put(id, u);
        return u;
    }

    Object authenticate(Req r) {
        JsonObject u;
        if (r.p("password") != null) {
            String identity = !blank(r.p("email")) ? r.p("email") : !blank(r.p("phone")) ? r.p("phone") : r.p("identity");
            u = user(identity);
            if (u == null) throw new Err(404, 2, "user_not_found", "No account matches " + identity);
            if (!r.p("password").equals(str(u, "_password"))) throw new Err(400, 3, "wrong_password", "The password is incorrect");
        } else if (r.p("google_id_token") != null || r.p("google_code") != null)
            u = social("google", Objects.toString(r.p("google_id_token"), r.p("google_code")));
        else if (r.p("fb_auth_token") != null) u = social("facebook", r.p("fb_auth_token"));
        else if (r.p("oauth_token") != null) u = social("twitter", r.p("oauth_token") + ":" + r.p("oauth_secret"));
        else throw new Err(400, 1, "missing_credentials", "Credentials are required");
        return account(u, issue(u));
    }

    /** Signs in with a social token: a known identity, else the account with the token's e-mail, else a new one. */
    JsonObject social(String kind, String token) {
        JsonObject claims = null;
        String[] jwt = token.split("\\.");
        if (jwt.length == 3) try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), UTF_8)).getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        String key = kind + ":" + Objects.toString(str(claims, "sub"), token);
        if (identities.containsKey(key)) return users.get(identities.get(key));
        JsonObject u = user(str(claims, "email"));
        if (u == null) u = put(newUser(str(claims, "email"), null, null), "first_name", str(claims, "given_name"), "last_name", str(claims, "family_name"));
        identities.put(key, str(u, "id"));
        return u;
    }

    Object create(Req r) {
        String email = r.p("email"), phone = blank(r.p("phone")) ? null : r.p("phone"), password = r.p("password");
        if (blank(email) || blank(password)) throw new Err(400, 4, "missing_fields", "E-mail and password are required");
        if (user(email) != null) throw new Err(409, 5, "email_taken", "This e-mail is already registered");
        if (user(phone) != null) throw new Err(409, 6, "phone_taken", "This phone number is already registered");
        JsonObject u = put(newUser(email, phone, password), "_device", r.p("device"));
        if (!blank(r.p("vanity_url")) && user(r.p("vanity_url")) == null) u.addProperty("vanity_url", r.p("vanity_url"));
        return account(u, issue(u));
    }

    Object update(Req r) {
        JsonObject u = auth(r);
        String email = r.p("email"), url = r.p("url");
        JsonObject other = user(email);
        if (!blank(email) && other != null && other != u) throw new Err(409, 5, "email_taken", "This e-mail is already registered");
        other = user(url);
        if (!blank(url) && other != null && other != u) throw new Err(409, 7, "username_taken", "This username is taken");
        if (!blank(email)) u.addProperty("email", email);
        if (!blank(url)) u.addProperty("vanity_url", url);
        for (String k : new String[]{"first_name", "last_name", "bio", "location", "site", "avatar"}) if (r.p(k) != null) u.addProperty(k, r.p(k));
        r.form.forEach((k, v) -> { if (k.startsWith("settings_")) u.addProperty(k, v); }); // the older client's settings, e.g. settings_publish_watches
        if (r.p("name") != null) put(u, "first_name", r.p("name").replaceAll(" .*", ""), "last_name", r.p("name").replaceAll("^[^ ]* ?", ""));
        for (Part p : r.files)
            if ("avatar".equals(p.name())) {
                String f = "files/avatars/" + str(u, "id") + "-" + nextId++ + ".jpg";
                files.put(f, p.bytes());
                u.addProperty("avatar", base + f);
            }
        return account(u, r.p("token"));
    }

    Object changePassword(Req r) {
        JsonObject u = auth(r);
        if (!Objects.equals(r.p("old_password"), str(u, "_password"))) throw new Err(400, 3, "wrong_password", "The current password is incorrect");
        if (blank(r.p("password"))) throw new Err(400, 4, "missing_fields", "A new password is required");
        u.addProperty("_password", r.p("password"));
        return ok();
    }

    Object forgotPassword(Req r) {
        JsonObject u = user(r.p("identity"));
        if (u == null) throw new Err(404, 2, "user_not_found", "No account matches " + r.p("identity"));
        passwordResets.add(obj("user_id", str(u, "id"), "email", str(u, "email"), "time", now()));
        return put(ok(), "email_sent", true, "resp", 1);
    }

    // ---- catalogue ----

    int count(String kind, String id) {
        return (int) likes.stream().filter(l -> l.startsWith(kind + ":") && l.endsWith(":" + id)).count();
    }

    boolean has(String kind, JsonObject viewer, String id) {
        return viewer != null && likes.contains(kind + ":" + str(viewer, "id") + ":" + id);
    }

    LinkedHashSet<String> watchlist(JsonObject u) {
        return watchlists.computeIfAbsent(str(u, "id"), k -> new LinkedHashSet<>());
    }

    List<String> postIds(JsonObject c) {
        List<String> l = ids(c, "posts");
        if (c.has("tv_seasons")) c.getAsJsonArray("tv_seasons").forEach(s -> l.addAll(ids(s.getAsJsonObject(), "posts")));
        return l;
    }

    JsonObject post(String id) {
        JsonObject p = visible(posts.get(id)), c = contents.get(str(p, "entity_id"));
        String jw = str(p, "media_jw_id");
        return put(p, "thumb", c.get("background_url"), "media_url", base + "files/media/" + jw + ".m3u8", "media_id", jw,
                "media_source", Objects.toString(str(p, "media_source"), "jwplayer"), "user_id", Objects.toString(str(p, "user_id"), "1"), "entity_type", "premium_content", "add_timestamp", c.get("add_timestamp"),
                "last_update_timestamp", c.get("last_update_timestamp"), "alternative_url", null, "is_free", c.get("is_free"));
    }

    JsonObject content(String id, JsonObject viewer) {
        JsonObject c = contents.get(id), o = visible(c);
        o.remove("posts");
        o.remove("title_ar");
        JsonArray crew = new JsonArray(), trailers = new JsonArray();
        for (String a : ids(c, "castcrews")) crew.add(put(pick(cast.get(a), "id", "id", "firstName", "firstName", "lastName", "lastName",
                "sex", "sex"), "images", Collections.singletonList(str(cast.get(a), "image"))));
        for (String t : ids(c, "trailers")) trailers.add(obj("media_jw_id", t, "title", str(c, "title") + " - trailer", "thumb", c.get("background_url")));
        if (!o.has("tv_seasons")) o.add("tv_seasons", new JsonArray());
        o.getAsJsonArray("tv_seasons").forEach(s -> s.getAsJsonObject().addProperty("episode_count", s.getAsJsonObject().getAsJsonArray("posts").size()));
        return put(o, "like_count", c.get("like_count").getAsInt() + count("like", id),
                "dislike_count", c.get("dislike_count").getAsInt() + count("dislike", id), "is_liked", has("like", viewer, id),
                "is_disliked", has("dislike", viewer, id), "is_added_to_watchlist", viewer != null && watchlist(viewer).contains(id),
                "castcrews", crew, "trailers", trailers, "post_ids", ids(c, "posts"));
    }

    /** A group; level 2 and up adds its contents and their posts (also gathered in allPosts). */
    JsonObject group(JsonObject g, int level, int limit, JsonObject viewer, JsonArray allPosts) {
        JsonObject o = visible(g);
        o.remove("contents");
        JsonArray list = new JsonArray(), groupPosts = new JsonArray();
        List<String> ids = ids(g, "contents");
        if (level >= 2)
            for (String id : ids.subList(0, Math.min(limit, ids.size()))) {
                list.add(content(id, viewer));
                for (String p : postIds(contents.get(id))) {
                    groupPosts.add(post(p));
                    if (!allPosts.contains(post(p))) allPosts.add(post(p));
                }
            }
        return put(o, "premium_contents", list, "posts", groupPosts);
    }

    Object categoryFeed(Req r) {
        int level = intP(r, "hierarchy_level", 3), limit = intP(r, "limit", Integer.MAX_VALUE); // none: every level (the older client)
        JsonObject viewer = viewer(r);
        JsonArray list = new JsonArray(), allPosts = new JsonArray(), top = new JsonArray();
        for (JsonObject c : categories.values()) {
            if (r.p("slug") != null && !r.p("slug").equals(str(c, "slug"))) continue;
            JsonObject o = visible(c);
            o.remove("groups");
            JsonArray gs = new JsonArray();
            if (level >= 2) for (String g : ids(c, "groups")) gs.add(group(groups.get(g), level - 1, limit, viewer, allPosts));
            list.add(put(o, "add_timestamp", 1577836800L, "last_update_timestamp", 1577836800L, "premium_groups", gs));
        }
        if (list.size() == 0) throw new Err(404, 404, "not_found", "No category " + r.p("slug"));
        for (JsonObject p : cast.values())
            top.add(put(pick(p, "id", "id", "poster_url", "image", "sex", "sex"), "title", str(p, "firstName") + " " + str(p, "lastName")));
        return obj("premium_categories", list, "castcrewtop", top, "posts", allPosts);
    }

    Object groupFeed(Req r) {
        JsonArray list = new JsonArray(), allPosts = new JsonArray();
        for (JsonObject g : groups.values())
            if (Objects.equals(r.p("id"), str(g, "id")) || Objects.equals(r.p("id"), str(g, "slug"))
                    || ids(categories.get(Objects.toString(r.p("category_id"), "")), "groups").contains(str(g, "id")))
                list.add(group(g, intP(r, "hierarchy_level", 2), Integer.MAX_VALUE, viewer(r), allPosts));
        if (list.size() == 0) throw new Err(404, 404, "not_found", "No group " + Objects.toString(r.p("id"), r.p("category_id")));
        return obj("premium_groups", list, "posts", allPosts);
    }

    Object contentGet(Req r) {
        String id = r.p("id");
        if (!contents.containsKey(id)) throw new Err(404, 404, "not_found", "No content " + id);
        JsonObject c = content(id, viewer(r));
        JsonArray more = new JsonArray(), ps = new JsonArray(), genres = contents.get(id).getAsJsonArray("genres");
        for (JsonObject o : contents.values()) {
            boolean shared = false;
            for (JsonElement g : o.getAsJsonArray("genres")) shared |= genres.contains(g);
            if (shared && !str(o, "id").equals(id)) more.add(pick(o, "id", "id", "title", "title", "poster", "poster_url", "year", "years"));
        }
        if (intP(r, "with_morelikethis", 0) == 1) c.add("more_like_this", more);
        for (String p : postIds(contents.get(id))) ps.add(post(p));
        return obj("premium_contents", List.of(c), "posts", ps);
    }

    Object actor(Req r, String id) {
        JsonObject p = cast.get(id);
        if (p == null) throw new Err(404, 404, "not_found", "No cast member " + id);
        JsonArray titles = new JsonArray();
        for (JsonObject c : contents.values())
            if (ids(c, "castcrews").contains(id)) titles.add(pick(c, "id", "id", "title", "title", "poster", "poster_url", "year", "years"));
        return obj("result", put(visible(p), "isLiked", has("castlike", viewer(r), id), "titles", titles));
    }

    Object toggle(Req r, String kind) {
        JsonObject u = auth(r);
        String id = r.p("id");
        if (!(kind.equals("like") ? contents : cast).containsKey(id)) throw new Err(404, 404, "not_found", "Nothing to like with id " + id);
        String key = kind + ":" + str(u, "id") + ":" + id;
        if (!likes.remove(key)) likes.add(key);
        if (kind.equals("like")) likes.remove("dislike:" + str(u, "id") + ":" + id);
        return ok();
    }

    // ---- replies: likes, dislikes and comments ----

    String entity(Req r) {
        String id = r.p("entity_id") != null ? r.p("entity_id") : r.p("post_id");
        if (!contents.containsKey(id) && !posts.containsKey(id)) throw new Err(404, 404, "not_found", "No entity " + id);
        return id;
    }

    Object replyAdd(Req r) {
        JsonObject u = auth(r);
        String id = entity(r), uid = str(u, "id");
        if (r.p("like") != null) {
            boolean like = intP(r, "like", 1) > 0;
            likes.add((like ? "like:" : "dislike:") + uid + ":" + id);
            likes.remove((like ? "dislike:" : "like:") + uid + ":" + id);
            return ok();
        }
        if (blank(r.p("comment"))) throw new Err(400, 4, "missing_fields", "A comment is required");
        String cid = String.valueOf(nextId++);
        comments.add(obj("id", cid, "user_id", uid, "entity_id", id, "comment", r.p("comment"), "time", now()));
        return put(ok(), "return_data", List.of(cid)); // the older client reads the new comment's id
    }

    Object replyDelete(Req r) {
        JsonObject u = auth(r);
        String key = str(u, "id") + ":" + entity(r);
        if (intP(r, "reply_type", 1) != 2) likes.remove("like:" + key); // 1: the user's rating, also a dislike (the older client undoes one so)
        likes.remove("dislike:" + key);
        return ok();
    }

    Object getComments(Req r) {
        String id = entity(r);
        JsonArray list = new JsonArray(), people = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (!id.equals(str(c, "entity_id"))) continue;
            list.add(pick(c, "id", "id", "user_id", "user_id", "comment", "comment", "time", "time"));
            if (seen.add(str(c, "user_id"))) people.add(publicUser(users.get(str(c, "user_id"))));
        }
        return obj("comments", list, "users", people);
    }

    /** Ids of the users who liked an entity. */
    List<String> likers(String id) {
        return likes.stream().filter(l -> l.startsWith("like:") && l.endsWith(":" + id)).map(l -> l.split(":")[1]).sorted().toList();
    }

    /** Who liked post_id (the older client's "ratings"), a page of users. */
    Object ratings(Req r) {
        JsonArray us = new JsonArray();
        likers(entity(r)).stream().skip(intP(r, "skip", 0)).limit(intP(r, "limit", 50)).forEach(u -> us.add(social(users.get(u), viewer(r))));
        return obj("users", us, "posts", new JsonArray(), "stories", new JsonArray());
    }

    /** The signed-in user's @mention list: whom they follow and who follows them, keyed by handle. */
    Object atMentions(Req r) {
        String me = str(auth(r), "id");
        JsonObject list = new JsonObject();
        for (JsonObject u : users.values())
            if (graph.contains("follow:" + me + ":" + str(u, "id")) || graph.contains("follow:" + str(u, "id") + ":" + me))
                list.add(str(u, "vanity_url"), put(pick(u, "vanity_url", "vanity_url", "avatar", "avatar"), "title", name(u)));
        return put(ok(), "list", list);
    }

    // ---- older client: social feed, posts, the graph of users, SMS confirmation ----

    /** Posts (all, or one user's) as stories, newest first, without those of users the viewer blocked. */
    JsonObject stories(Req r, String owner) {
        JsonObject v = viewer(r);
        JsonArray ps = new JsonArray(), ss = new JsonArray(), us = new JsonArray(), cs = new JsonArray();
        List<String> ids = new ArrayList<>(posts.keySet());
        Collections.reverse(ids);
        Set<String> people = new LinkedHashSet<>();
        if (owner != null) { if (!users.containsKey(owner)) throw new Err(404, 2, "user_not_found", "No user " + owner); people.add(owner); }
        for (String id : ids.subList(Math.min(intP(r, "skip", 0), ids.size()), ids.size())) {
            JsonObject p = post(id);
            String uid = str(p, "user_id");
            if (owner != null && !owner.equals(uid) || v != null && graph.contains("block:" + str(v, "id") + ":" + uid) || ps.size() >= intP(r, "limit", 50)) continue;
            put(p, "liked", has("like", v, id), "disliked", has("dislike", v, id), "like_count", count("like", id), "dislike_count", count("dislike", id));
            List<JsonObject> on = new ArrayList<>(); // its comments, newest first; the first comment_limit of them come along
            for (JsonElement c : comments) if (id.equals(str(c.getAsJsonObject(), "entity_id"))) on.add(0, c.getAsJsonObject());
            List<JsonObject> shown = on.subList(0, Math.min(on.size(), intP(r, "comment_limit", 3)));
            shown.forEach(c -> { cs.add(pick(c, "id", "id", "user_id", "user_id", "comment", "comment", "time", "time")); people.add(str(c, "user_id")); });
            put(p, "comment_count", on.size(), "comment_ids", shown.stream().map(c -> str(c, "id")).toList(), "users_liked", likers(id));
            people.addAll(likers(id));
            ps.add(p);
            ss.add(obj("id", "s" + id, "action", "post", "action_timestamp", p.get("add_timestamp"), "best_guid", str(p, "guid"),
                    "guids", List.of(str(p, "guid")), "user_ids", List.of(uid)));
            if (users.containsKey(uid)) people.add(uid);
        }
        for (String u : people) us.add(social(users.get(u), v));
        return obj("posts", ps, "stories", ss, "users", us, "comments", cs);
    }

    Object postGet(Req r) {
        JsonObject all = stories(r, null);
        for (JsonElement p : all.getAsJsonArray("posts"))
            if (Objects.equals(r.p("guid"), str(p.getAsJsonObject(), "guid"))) return put(all, "posts", List.of(p), "stories", new JsonArray());
        throw new Err(404, 404, "not_found", "No post " + r.p("guid"));
    }

    JsonObject social(JsonObject u, JsonObject viewer) {
        String from = viewer == null ? "-" : str(viewer, "id");
        return put(publicUser(u), "following", graph.contains("follow:" + from + ":" + str(u, "id")), "blocked", graph.contains("block:" + from + ":" + str(u, "id")));
    }

    Object deletePost(Req r) {
        JsonObject u = auth(r), p = posts.get(Objects.toString(r.p("id"), ""));
        if (p == null) throw new Err(404, 404, "not_found", "No post " + r.p("id"));
        if (!str(u, "id").equals(str(p, "user_id"))) throw new Err(403, 403, "not_owner", "Only its author can delete a post");
        posts.remove(str(p, "id"));
        return ok();
    }

    /** A flagged post or user, a watched post or a stream started or stopped: stored for the server's staff. */
    Object flag(Req r) {
        JsonObject u = auth(r);
        (r.path.endsWith("/flag") ? flags : watches).add(obj("user_id", str(u, "id"), "path", r.path,
                "id", Objects.toString(r.p("guid"), Objects.toString(r.p("id"), r.p("ref_id"))), "length", r.p("length"), "time", now()));
        return ok();
    }

    Object graphChange(Req r, String action) {
        JsonObject u = auth(r);
        String id = Objects.toString(r.p("entity_id"), "");
        if (!users.containsKey(id)) throw new Err(404, 2, "user_not_found", "No user " + id);
        String key = action.replace("un", "") + ":" + str(u, "id") + ":" + id;
        if (action.startsWith("un")) graph.remove(key); else graph.add(key);
        if (action.equals("block")) graph.remove("follow:" + str(u, "id") + ":" + id);
        return ok();
    }

    /** The signed-in user's info/get: the account with the follow counts that another user's profile has. */
    JsonObject own(Req r) {
        JsonObject u = auth(r), p = publicUser(u);
        return put(account(u, r.p("token")), "follower_count", p.get("follower_count"), "following_count", p.get("following_count"));
    }

    /** Another user's profile (the older client's info/get by id or vanity_url), as the viewer sees it. */
    JsonObject someone(Req r) {
        JsonObject u = r.p("id") != null ? users.get(r.p("id")) : user(r.p("vanity_url"));
        if (u == null) throw new Err(404, 2, "user_not_found", "No user " + Objects.toString(r.p("id"), r.p("vanity_url")));
        return social(u, viewer(r));
    }

    /** Followers or followings of entity_id (else the viewer's), or everyone matching query / user_ids. */
    Object people(Req r, Boolean followers) {
        JsonObject v = viewer(r);
        String of = r.p("entity_id") != null ? r.p("entity_id") : v == null ? "" : str(v, "id"), q = Objects.toString(r.p("query"), "").toLowerCase();
        List<String> only = r.p("user_ids") == null ? null : Arrays.asList(r.p("user_ids").split(","));
        JsonArray us = new JsonArray();
        for (JsonObject u : users.values()) {
            String uid = str(u, "id");
            boolean in = followers == null ? (only == null || only.contains(uid)) && (name(u) + " " + str(u, "vanity_url")).toLowerCase().contains(q)
                    : graph.contains(followers ? "follow:" + uid + ":" + of : "follow:" + of + ":" + uid);
            if (in) us.add(social(u, v));
        }
        return obj("users", us, "posts", new JsonArray(), "stories", new JsonArray());
    }

    /** The older client's word suggestions: catalogue titles and user names containing the query, a JSON list of strings. */
    Object autocomplete(Req r) {
        String q = Objects.toString(r.p("query"), "").trim().toLowerCase();
        JsonArray words = new JsonArray();
        for (JsonObject c : contents.values()) if (str(c, "title").toLowerCase().contains(q)) words.add(str(c, "title"));
        for (JsonObject u : users.values()) if (name(u).toLowerCase().contains(q)) words.add(name(u));
        return words;
    }

    Object premiumSearch(Req r) {
        String q = Objects.toString(r.p("query"), "").toLowerCase();
        JsonArray list = new JsonArray(), ps = new JsonArray();
        for (JsonObject c : contents.values())
            if ((str(c, "title") + " " + str(c, "description")).toLowerCase().contains(q)) {
                list.add(content(str(c, "id"), viewer(r)));
                for (String p : postIds(c)) ps.add(post(p));
            }
        return obj("premium_contents", list, "posts", ps);
    }

    Object sendSms(Req r) {
        JsonObject u = auth(r);
        if (blank(r.p("phone_number"))) throw new Err(400, 4, "missing_fields", "A phone number is required");
        smsCodes.put(str(u, "id"), r.p("phone_number") + " " + (1000 + new Random().nextInt(9000)));
        return put(ok(), "sent", true, "auth_user_id", str(u, "id"));
    }

    Object verifySms(Req r) {
        JsonObject u = auth(r);
        String sent = smsCodes.get(str(u, "id"));
        boolean right = sent != null && sent.endsWith(" " + r.p("code"));
        if (right) u.addProperty("phone", smsCodes.remove(str(u, "id")).replaceAll(" .*", ""));
        return put(ok(), "success", right, "auth_user_id", str(u, "id"));
    }

    // ---- watchlist (the user's "watch_later" channel) ----

    Object watchlistFeed(Req r) {
        JsonObject owner = user(r.p("user_vanity_url"));
        if (owner == null) throw new Err(404, 2, "user_not_found", "No user " + r.p("user_vanity_url"));
        if (!"watch_later".equals(Objects.toString(r.p("vanity_url"), "watch_later"))) throw new Err(404, 404, "not_found", "No channel " + r.p("vanity_url"));
        List<String> ids = new ArrayList<>(watchlist(owner));
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (String id : ids) list.add(content(id, owner));
        JsonObject channel = obj("id", "wl" + str(owner, "id"), "title", "Watch later", "vanity_url", "watch_later", "category", "watch_later",
                "follower_count", 0, "post_count", ids.size(), "user_id", str(owner, "id"));
        return obj("posts", new JsonArray(), "users", List.of(publicUser(owner)), "channels", List.of(channel), "premium_contents", list);
    }

    Object watchlistChange(Req r, boolean add) {
        JsonObject u = auth(r);
        String id = entity(r);
        if (posts.containsKey(id)) id = str(posts.get(id), "entity_id");
        watchlist(u).remove(id);
        if (add) watchlist(u).add(id);
        return ok();
    }

    // ---- subscription: no purchase can be verified here, so nobody becomes paid ----

    Object addSubscription(Req r) {
        JsonObject u = auth(r);
        purchases.add(obj("user_id", str(u, "id"), "google_play_purchase_token", r.p("google_play_purchase_token"),
                "google_play_subscription_id", r.p("google_play_subscription_id")));
        throw new Err(402, 701, "purchase_not_verified", "The purchase could not be verified");
    }

    Object cancelSubscription(Req r) {
        JsonObject u = auth(r);
        if (!"sla".equals(str(u, "payment_method"))) throw new Err(400, 603, "no_sla_subscription", "There is no SLA subscription to cancel");
        u.addProperty("sla_cancelled", true);
        return obj("sla_cancelled", true); // no "error" key: the app counts only that as success
    }

    // ---- older client: whether to show premium, and the stream of a premium content ----

    Object displayPremium(Req r) {
        return put(ok(), "display", true, "premium_member", paid(viewer(r)), "subscription_id", null);
    }

    /** The player's url for premium_content_id (a content id, or a post guid as the older player sends), else the subscriber's token url. */
    Object playerUrl(Req r) {
        String id = Objects.toString(r.p("premium_content_id"), "");
        for (JsonObject p : posts.values()) if (id.equals(str(p, "guid"))) id = str(p, "entity_id");
        JsonObject c = contents.get(id);
        if (c == null && r.p("premium_content_id") != null) throw new Err(404, 404, "not_found", "No content " + r.p("premium_content_id"));
        if ((c == null || c.get("is_free").getAsInt() != 1) && !paid(viewer(r))) throw new Err(403, 601, "premium_required", "A premium membership is required");
        return put(ok(), "message", null, "url", base + (c == null ? "streaming/token/" + str(viewer(r), "id")
                : "files/media/" + str(posts.get(postIds(c).get(0)), "media_jw_id") + ".m3u8"));
    }

    /** A category (category_id) with its groups, read by the older client as one PremiumCategory. */
    Object groupGet(Req r) {
        JsonObject c = categories.get(Objects.toString(r.p("category_id"), ""));
        if (c == null) throw new Err(404, 404, "not_found", "No category " + r.p("category_id"));
        r.query.put("slug", str(c, "slug"));
        return ((JsonObject) categoryFeed(r)).getAsJsonArray("premium_categories").get(0);
    }

    /** What the user watched (activity/watch by guid, streaming/start|stop by media id): its contents, last watched first, and their posts with where they were left. */
    Object watched(Req r) {
        JsonObject u = auth(r);
        Set<String> seen = new LinkedHashSet<>();
        Map<String, Long> resume = new HashMap<>();
        for (int i = watches.size() - 1; i >= 0; i--) {
            JsonObject w = watches.get(i).getAsJsonObject();
            if (str(u, "id").equals(str(w, "user_id")))
                for (JsonObject p : posts.values())
                    if (Objects.equals(str(w, "id"), str(p, "guid")) || Objects.equals(str(w, "id"), str(p, "media_jw_id"))) {
                        seen.add(str(p, "entity_id"));
                        if (str(w, "length") != null) resume.putIfAbsent(str(p, "id"), Long.parseLong(str(w, "length")));
                    }
        }
        JsonArray list = new JsonArray(), ps = new JsonArray();
        for (String id : seen) {
            list.add(content(id, u));
            for (String p : postIds(contents.get(id))) ps.add(put(post(p), "watched", resume.containsKey(p), "resumable", resume.containsKey(p), "resume", resume.getOrDefault(p, 0L)));
        }
        return obj("premium_contents", list, "posts", ps);
    }

    // ---- support tickets, Apple TV codes, playback pings ----

    Object tickets(Req r) {
        // Any non-blank Authorization header is accepted. Freshdesk checks the API key sent in
        // that header and refuses a wrong one with 401.
        if (blank(r.headers.getFirst("Authorization"))) throw new Err(401, 10, "invalid_credentials", "Authorization required");
        // The whole list comes back in one answer with no filtering. Freshdesk pages its ticket
        // list.
        if (r.method.equals("GET")) return tickets;
        // No field is required for a new ticket here, while Freshdesk refuses a new ticket that
        // names no requester.
        JsonObject t = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
        r.form.forEach(t::addProperty);
        String id = String.valueOf(nextId++);
        List<Part> parts = new ArrayList<>(r.files);
        if (t.has("attachments") && t.get("attachments").isJsonArray())
            for (JsonElement e : t.getAsJsonArray("attachments")) { // sent inside the JSON body as byte arrays
                byte[] bytes = new byte[e.isJsonArray() ? e.getAsJsonArray().size() : 0];
                for (int i = 0; i < bytes.length; i++) bytes[i] = e.getAsJsonArray().get(i).getAsByte();
                parts.add(new Part("attachments", "attachment-" + (parts.size() + 1), "application/octet-stream", bytes));
            }
        JsonArray attachments = new JsonArray();
        for (Part p : parts) {
            String f = "files/tickets/" + id + "/" + p.file();
            files.put(f, p.bytes());
            attachments.add(obj("name", p.file(), "content_type", p.type(), "size", p.bytes().length, "attachment_url", base + f));
        }
        if (!t.has("status")) t.addProperty("status", 2);
        if (!t.has("priority")) t.addProperty("priority", 1);
        put(t, "id", Long.parseLong(id), "attachments", attachments, "created_at", java.time.Instant.now().toString());
        tickets.add(t);
        r.status = 201;
        return t;
    }

    Object activateAppleTv(Req r) {
        JsonObject u = auth(r);
        String code = Objects.toString(r.p("code"), "").trim().toUpperCase();
        if (!appleTvCodes.containsKey(code)) throw new Err(404, 801, "invalid_code", "This activation code is not valid");
        if (appleTvCodes.get(code) != null) throw new Err(409, 802, "code_used", "This activation code was already used");
        appleTvCodes.put(code, str(u, "id"));
        return ok();
    }

    Object linkLog(Req r) {
        JsonObject o = new JsonObject();
        r.query.forEach(o::addProperty);
        linkLog.add(put(o, "received", now()));
        return ok();
    }

    // ---- the older player's short links and web screens ----

    /** video/{media id}: a redirect to the media's stream, as the older player resolves it. */
    Object video(Req r, String id) {
        media(id); // an unknown media: 404
        r.status = 302;
        r.location = base + "files/media/" + id + ".m3u8";
        return new Part(null, null, "text/plain", new byte[0]);
    }

    /** A page of the older web screens (R.string.legacy_mobile_web_url, legacy_checkout_url): a plain page naming its section (s, else the path). */
    static Part page(Req r) {
        String s = Objects.toString(r.p("s"), r.path.replaceAll(".*/", "")).replace('_', ' ').replace("<", "&lt;");
        String title = s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
        return new Part(null, null, "text/html; charset=utf-8", ("<!DOCTYPE html><title>" + title + "</title><h1>" + title + "</h1>").getBytes(UTF_8));
    }

    // ---- JW Player delivery API ----

    Object media(String id) {
        String title = null, text = null, image = null;
        for (JsonObject p : posts.values())
            if (id.equals(str(p, "media_jw_id"))) {
                title = str(p, "title");
                text = str(p, "message");
                image = str(contents.get(str(p, "entity_id")), "background_url");
            }
        for (JsonObject c : contents.values())
            if (ids(c, "trailers").contains(id)) {
                title = str(c, "title") + " - trailer";
                image = str(c, "background_url");
            }
        for (JsonObject p : cast.values())
            for (JsonElement e : p.getAsJsonArray("extra"))
                if (id.equals(str(e.getAsJsonObject(), "mediaId"))) {
                    title = str(e.getAsJsonObject(), "title");
                    image = str(e.getAsJsonObject(), "thumb");
                }
        if (title == null) throw new Err(404, 404, "not_found", "No media " + id);
        String file = base + "files/media/" + id;
        // Every media gets the same four sources and one thumbnails track, whatever was encoded
        // for it. JW Player's delivery API lists only the renditions that exist. Only the .m3u8
        // address is answered here; the .mp4 and .vtt ones fall to the files/ branch of route and
        // get a 404.
        List<JsonObject> sources = List.of(obj("type", "application/vnd.apple.mpegurl", "file", file + ".m3u8", "label", "Auto"),
                obj("type", "video/mp4", "file", file + "-360.mp4", "label", "360p"), obj("type", "video/mp4", "file", file + "-720.mp4", "label", "720p"),
                obj("type", "video/mp4", "file", file + "-1080.mp4", "label", "1080p"));
        // pubdate is the same fixed number for every media and no duration is given. JW Player's
        // playlist items carry each media's own publish time and length.
        JsonObject item = obj("mediaid", id, "title", title, "jwDescription", text, "pubdate", 1577836800, "image", image, "sources", sources,
                "tracks", List.of(obj("kind", "thumbnails", "file", file + "-thumbs.vtt", "label", null)));
        return obj("feed_instance_id", UUID.randomUUID().toString(), "title", title, "kind", "Single Item", "playlist", List.of(item));
    }

    // ---- Algolia stand-in ----

    Object search(Req r) {
        // Matching is a lower-cased substring test of the whole query, not Algolia's word-by-word
        // search with prefix matching, typo tolerance and ranking. Hits keep the order in which
        // the contents were seeded.
        String q = Objects.toString(r.p("query"), "").trim().toLowerCase();
        JsonArray hits = new JsonArray();
        for (JsonObject c : contents.values()) {
            // The JSON text of the four arrays is searched too, so their brackets, quotes and key
            // names can match. With genres such as [{"title":"Drama"}], the query "title" matches
            // every content that has such a genre.
            String text = String.join(" ", str(c, "title"), str(c, "title_ar"), str(c, "description"), c.get("actors").toString(),
                    c.get("directors").toString(), c.get("creators").toString(), c.get("genres").toString()).toLowerCase();
            if (!text.contains(q)) continue;
            JsonArray genres = new JsonArray();
            c.getAsJsonArray("genres").forEach(g -> genres.add(g.getAsJsonObject().get("title")));
            hits.add(put(pick(c, "objectID", "id", "id", "id", "creators", "creators", "release_year", "release_year", "content_locale",
                            "content_locale", "content_type", "content_type", "directors", "directors", "background_url", "background_url",
                            "poster_url", "poster_url", "url_lower", "vanity_url"),
                    "title", pick(c, "en", "title", "ar", "title_ar"), "genres", obj("en", genres, "ar", genres)));
        }
        // Every hit comes back in one answer, and nbHits is simply their number. Algolia pages its
        // results (20 per page unless hitsPerPage says otherwise) and adds page, nbPages,
        // hitsPerPage and processingTimeMS, none of which are sent here.
        return obj("hits", hits, "nbHits", hits.size(), "query", q, "index", r.path.substring(7));
    }

    // ---- Realtime Database stand-in: a JSON tree under rtdb/ ----

    JsonElement get(String[] keys) {
        JsonElement n = rtdb;
        for (String k : keys) {
            if (!n.isJsonObject() || !n.getAsJsonObject().has(k)) return JsonNull.INSTANCE;
            n = n.getAsJsonObject().get(k);
        }
        return n;
    }

    /** The object at keys, made (replacing any plain value on the way) where missing. */
    JsonObject dir(String[] keys) {
        JsonObject o = rtdb;
        for (String k : keys) {
            if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
            o = o.getAsJsonObject(k);
        }
        return o;
    }

    /**
     * Query parameters such as orderBy, limitToFirst, shallow, print or auth are ignored here. The
     * Realtime Database's REST API applies them, so a filtered or shallow read here gets the whole
     * subtree instead.
     */
    Object rtdb(Req r) {
        String rest = r.path.replaceAll("^rtdb/?", "").replaceAll("\\.json$", "");
        String[] keys = rest.isEmpty() ? new String[0] : rest.split("/");
        JsonElement value = r.body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(r.body);
        if (r.method.equals("GET")) return get(keys);
        // The Realtime Database also accepts writes to the root of the tree; here they are refused
        // with 400.
        if (keys.length == 0) throw new Err(400, 400, "bad_path", "Writes need a path");
        String[] parent = Arrays.copyOf(keys, keys.length - 1);
        String last = keys[keys.length - 1];
        switch (r.method) {
            case "POST" -> {
                // Realtime Database push keys are 20 characters long and sort by creation time.
                // These keys come from the counter that every other new id also uses, so they sort
                // in creation order only while the number keeps its count of digits: "-N9999"
                // sorts after "-N10000".
                String key = "-N" + nextId++;
                dir(keys).add(key, value);
                return obj("name", key);
            }
            // Each key is added as a direct child, so a key with slashes such as "a/b" becomes one
            // child with that name. The Realtime Database's multi-path update would write it to
            // the nested location a, then b. A body that is not a JSON object, an empty one
            // included, throws here and is answered with 500.
            case "PATCH" -> value.getAsJsonObject().entrySet().forEach(e -> dir(keys).add(e.getKey(), e.getValue()));
            // dir makes any missing objects on the way. Deleting a/b from an empty tree therefore
            // leaves {"a": {}} here, and a GET returns that empty object, while the Realtime
            // Database keeps no empty nodes and would answer null.
            case "DELETE" -> dir(parent).remove(last);
            default -> {
                // A PUT of {} stores an empty object here. The Realtime Database keeps no empty
                // nodes, so there the same write acts like a delete.
                if (value.isJsonNull()) dir(parent).remove(last);
                else dir(parent).add(last, value);
            }
        }
        return value;
    }
}
