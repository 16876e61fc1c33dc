// Stand-in for the app's backend server (the "own REST backend" of the README), for tests and local runs.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * In-memory backend speaking the app's protocol (see restApi.ApiService): POST bodies
 * {s1..s5,type,id,token}, success = HTTP 201 with body status 201, refusal = HTTP 200 with another
 * status and a message. State is seeded from one JSON file and lives only as long as the server.
 */
public final class BackendServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** One account. */
    private static final class User {
        String id, name, email, phone, password, country = "", image = "", referCode, referredBy;
        int wallet, fromRefer, emailVerified;
        // transient: not read from the seed by Gson
        final transient List<JsonObject> coinHistory = new ArrayList<>();   // newest first
        final transient List<JsonObject> rewardHistory = new ArrayList<>(); // newest first
        final transient Set<String> claimedOffers = new HashSet<>();
        final transient Set<String> creditedVideos = new HashSet<>();
        final transient Set<String> creditedArticles = new HashSet<>();
        transient LocalDate bonusDay, counterDay;
        transient int spinsUsed, quizUsed;

        /** Resets the per-day counters when the calendar day has changed. */
        void rollDay() {
            LocalDate today = LocalDate.now();
            if (!today.equals(counterDay)) {
                counterDay = today;
                spinsUsed = 0;
                quizUsed = 0;
            }
        }
    }

    /** A reply: HTTP code and JSON body. */
    private static final class Reply {
        final int http;
        final JsonElement body;
        Reply(int http, JsonElement body) { this.http = http; this.body = body; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"; // never in the hex token
    private static byte[] png;

    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, User> users = new LinkedHashMap<>();      // id -> user
    private final Map<String, String> sessions = new HashMap<>();       // raw token -> user id
    private final Map<String, String> codes = new HashMap<>();          // lower-case email -> last code
    private final Set<String> verifiedForReset = new HashSet<>();       // lower-case emails
    private int nextUserId = 1;

    private final int referBonus, dailyBonus, spinsPerDay, quizAttempts, quizCoins;
    private final JsonObject config;
    private final List<Integer> tiles = new ArrayList<>();
    private final JsonArray appOffers, videos, articles, games, sliders, withdrawMethods;

    private HttpServer http;
    private ExecutorService executor;

    private BackendServer(JsonObject seed) {
        referBonus = intOf(seed, "referBonus", 50);
        dailyBonus = intOf(seed, "dailyBonus", 10);
        spinsPerDay = intOf(seed, "spinsPerDay", 5);
        quizAttempts = intOf(seed, "quizAttempts", 10);
        quizCoins = intOf(seed, "quizCoins", 2);
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (JsonElement e : arrayOf(seed, "tiles")) tiles.add(e.getAsInt());
        appOffers = arrayOf(seed, "appOffers");
        videos = arrayOf(seed, "videos");
        articles = arrayOf(seed, "articles");
        games = arrayOf(seed, "games");
        sliders = arrayOf(seed, "sliders");
        withdrawMethods = arrayOf(seed, "withdrawMethods");
        for (JsonElement e : arrayOf(seed, "users")) {
            User u = GSON.fromJson(e, User.class); // fields named as in seed.json
            if (u.referCode == null) u.referCode = "RM" + u.id;
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, toInt(u.id, 0) + 1);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public static BackendServer start(int port) {
        return start(port, DEFAULT_SEED);
    }

    public static BackendServer start(int port, String seedPath) {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject(); // lenient: allows the // header
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + Paths.get(seedPath).toAbsolutePath(), e);
        }
        BackendServer server = new BackendServer(seed);
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        start(port, seed);
        System.out.println("BackendServer listening on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- test accessors

    /** Last code mailed to this e-mail, or null. */
    public String codeFor(String email) {
        synchronized (lock) {
            return email == null ? null : codes.get(email.trim().toLowerCase());
        }
    }

    /** Wallet of the user with this e-mail, or -1 when there is none. */
    public int walletOf(String email) {
        synchronized (lock) {
            User u = byEmail(email);
            return u == null ? -1 : u.wallet;
        }
    }

    public JsonObject config() { return config; }
    public List<Integer> tiles() { return tiles; }
    public JsonArray games() { return games; }
    public JsonArray videos() { return videos; }
    public JsonArray appOffers() { return appOffers; }
    public JsonArray articles() { return articles; }
    public JsonArray sliders() { return sliders; }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String target = ex.getRequestURI().toString(); // raw: "//images/x" must not parse as a host
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/images/") && ("GET".equals(method) || "HEAD".equals(method))) {
                byte[] image = png();
                ex.getResponseHeaders().set("Content-Type", "image/png");
                if ("HEAD".equals(method)) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, image.length);
                    ex.getResponseBody().write(image);
                }
                return;
            }
            Reply reply;
            synchronized (lock) {
                reply = route(method, path, ex);
            }
            byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.http, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = ("{\"status\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(500, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, HttpExchange ex) throws IOException {
        if ("GET".equals(method)) {
            switch (path) {
                case "/config": return configReply();
                case "/offers": return tileStatuses();
                case "/sliders": return sliderList();
                case "/games": return gameList();
                default: return notFound(path);
            }
        }
        if (!"POST".equals(method)) return notFound(path);
        if ("/verify-otp".equals(path)) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            return verifyOtp(q.get("otp"), q.get("email"));
        }
        JsonObject b = body(ex.getRequestBody());
        switch (path) {
            case "/login": return login(b);
            case "/signup": return signup(b);
            case "/send-otp": return sendOtp(b);
            case "/update-password": return updatePassword(b);
            case "/request": return request(b);
            case "/delete-account": return deleteAccount(b);
            case "/balance": return balance(b);
            case "/offer-list": return offerList(b);
            case "/claim-offer": return claimOffer(b);
            case "/daily-bonus": return dailyBonus(b);
            case "/credit": return credit(b);
            case "/status": return status(b);
            case "/history": return history(b);
            case "/withdraw-methods": return new Reply(201, withdrawMethods.deepCopy());
            case "/withdraw": return withdraw(b);
            default: return notFound(path);
        }
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---------------------------------------------------------------- replies

    private static Reply ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 201);
        if (message != null) {
            o.addProperty("message", message);
        }
        return new Reply(201, o);
    }

    private static Reply ok(String message, String key, String value) {
        Reply r = ok(message);
        ((JsonObject) r.body).addProperty(key, value);
        return r;
    }

    private static Reply refuse(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return new Reply(200, o);
    }

    private static Reply noUser() {
        return refuse(404, "User not found");
    }

    private static Reply notFound(String path) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 404);
        o.addProperty("message", "No such endpoint: " + path);
        return new Reply(404, o);
    }

    // ---------------------------------------------------------------- GET endpoints

    private Reply configReply() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 201);
        JsonArray items = new JsonArray();
        items.add(config.deepCopy());
        o.add("items", items);
        return new Reply(201, o);
    }

    private Reply tileStatuses() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 201);
        JsonArray data = new JsonArray();
        for (Integer s : tiles) {
            JsonObject t = new JsonObject();
            t.addProperty("status", s == null ? 0 : s);
            data.add(t);
        }
        o.add("data", data);
        return new Reply(201, o);
    }

    private Reply sliderList() {
        JsonObject o = new JsonObject();
        o.add("data", sliders.deepCopy());
        return new Reply(201, o);
    }

    private Reply gameList() {
        JsonObject o = new JsonObject();
        o.addProperty("status", games.size() == 0 ? 0 : 201);
        o.add("data", games.deepCopy());
        return new Reply(games.size() == 0 ? 200 : 201, o);
    }

    // ---------------------------------------------------------------- accounts

    private Reply login(JsonObject b) {
        User u = byEmail(str(b, "s1"));
        if (u == null || !u.password.equals(str(b, "s2"))) return refuse(400, "Invalid email or password");
        String raw = UUID.randomUUID().toString().replace("-", "");
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < 6; i++) prefix.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        sessions.put(raw, u.id);
        Reply r = ok("Login successful", "accessToken",
                Base64.getEncoder().encodeToString((prefix + raw).getBytes(StandardCharsets.UTF_8)));
        JsonObject data = userJson(u);
        data.addProperty("tokenPrefix", prefix.toString());
        ((JsonObject) r.body).add("data", data);
        return r;
    }

    private Reply signup(JsonObject b) {
        String name = str(b, "s1").trim(), email = str(b, "s2").trim(), password = str(b, "s3");
        String phone = str(b, "s4").trim(), refer = str(b, "s5").trim();
        if (email.isEmpty() || password.isEmpty()) return refuse(400, "Fill all fields");
        if (byEmail(email) != null) return refuse(400, "Email already registered");
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.referCode = "RM" + u.id; // wallet 0, fromRefer 0, emailVerified 0
        for (User other : users.values()) {
            if (!refer.isEmpty() && refer.equalsIgnoreCase(other.referCode)) u.referredBy = other.id;
        }
        users.put(u.id, u);
        Reply r = ok("Account created successfully");
        ((JsonObject) r.body).add("data", userJson(u));
        return r;
    }

    private Reply sendOtp(JsonObject b) {
        User u = byEmail(str(b, "s1"));
        if (u == null) return refuse(404, "Email not registered");
        String key = u.email.toLowerCase();
        codes.put(key, String.format("%06d", random.nextInt(1_000_000)));
        verifiedForReset.remove(key);
        return ok("Otp sent");
    }

    private Reply verifyOtp(String otp, String email) {
        String key = email == null ? "" : email.trim().toLowerCase();
        String code = codes.get(key);
        if (code == null || otp == null || !code.equals(otp.trim())) return refuse(400, "Invalid OTP");
        verifiedForReset.add(key);
        User u = byEmail(key);
        if (u != null) u.emailVerified = 1;
        return ok("Otp verified");
    }

    private Reply updatePassword(JsonObject b) {
        String key = str(b, "s1").trim().toLowerCase();
        User u = byEmail(key);
        if (u == null || !verifiedForReset.contains(key)) return refuse(400, "Verify the code first");
        if (str(b, "s2").isEmpty()) return refuse(400, "Fill all fields");
        u.password = str(b, "s2");
        verifiedForReset.remove(key);
        return ok("Password updated");
    }

    private Reply deleteAccount(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        users.remove(u.id);
        sessions.values().removeIf(u.id::equals);
        codes.remove(u.email.toLowerCase());
        verifiedForReset.remove(u.email.toLowerCase());
        return ok("Account deleted");
    }

    private Reply balance(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        Reply r = ok("Balance", "balance", String.valueOf(u.wallet));
        ((JsonObject) r.body).addProperty("wallet", String.valueOf(u.wallet));
        return r;
    }

    // ---------------------------------------------------------------- earning

    /** type 19: one-time referral bonus, for a user who signed up with an existing user's code. */
    private Reply request(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        if (intOf(b, "type", 0) != 19) return refuse(400, "Unknown request");
        if (u.referredBy == null) return refuse(400, "No valid referral code was given at sign-up");
        if (u.fromRefer == 1) return refuse(400, "Bonus already claimed");
        u.fromRefer = 1;
        return credited(u, "Referral bonus", referBonus, "Referral bonus of " + referBonus + " coins added");
    }

    private Reply offerList(JsonObject b) {
        User u = user(b); // unknown user: nothing is left out
        JsonArray source;
        Set<String> done;
        switch (intOf(b, "type", 0)) {
            case 5: source = appOffers; done = u == null ? null : u.claimedOffers; break;
            case 6: source = videos; done = u == null ? null : u.creditedVideos; break;
            case 7: source = articles; done = u == null ? null : u.creditedArticles; break;
            default: return new Reply(201, new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : source) {
            if (done == null || !done.contains(str(e.getAsJsonObject(), "id"))) out.add(e.deepCopy());
        }
        return new Reply(201, out);
    }

    /** type 11: install offer; this caller reads status 0 as the refusal. */
    private Reply claimOffer(JsonObject b) {
        User u = user(b);
        if (u == null) return refuse(0, "User not found");
        String id = String.valueOf(intOf(b, "id", 0));
        JsonObject offer = find(appOffers, id);
        if (offer == null || u.claimedOffers.contains(id)) return refuse(0, "Offer already claimed");
        u.claimedOffers.add(id);
        int coins = parseCoins(offer, "appCoins");
        Reply r = credited(u, str(offer, "appName"), coins, coins + " coins added");
        ((JsonObject) r.body).addProperty("balance", String.valueOf(u.wallet));
        return r;
    }

    private Reply dailyBonus(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        LocalDate today = LocalDate.now();
        if (today.equals(u.bonusDay)) return refuse(400, "Bonus already collected today");
        u.bonusDay = today;
        return credited(u, "Daily bonus", dailyBonus, "You got " + dailyBonus + " coins");
    }

    private Reply credit(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        u.rollDay();
        String id = String.valueOf(intOf(b, "id", 0));
        switch (intOf(b, "type", 0)) {
            case 9: {
                if (u.spinsUsed >= spinsPerDay) return refuse(400, "No spins left");
                int prize = toInt(str(b, "s1"), -1);
                if (prize < 1 || prize > 8) return refuse(400, "Invalid prize");
                u.spinsUsed++;
                return credited(u, "Spin wheel", prize, prize + " coins added");
            }
            case 18: {
                if (u.quizUsed >= quizAttempts) return refuse(400, "No attempts left");
                u.quizUsed++;
                return credited(u, "Math quiz", quizCoins, quizCoins + " coins added");
            }
            case 20:
                return creditOnce(u, articles, u.creditedArticles, id);
            case 21:
                return creditOnce(u, videos, u.creditedVideos, id);
            case 22: {
                JsonObject game = find(games, id);
                if (game == null) return refuse(400, "Not found");
                int coins = parseCoins(game, "coins");
                return credited(u, str(game, "title"), coins, coins + " coins added");
            }
            default:
                return refuse(400, "Unknown credit type");
        }
    }

    private Reply creditOnce(User u, JsonArray items, Set<String> done, String id) {
        JsonObject item = find(items, id);
        if (item == null) return refuse(400, "Not found");
        if (done.contains(id)) return refuse(400, "Already credited");
        done.add(id);
        int coins = parseCoins(item, "point");
        return credited(u, str(item, "title"), coins, coins + " coins added");
    }

    private Reply status(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        u.rollDay();
        int type = intOf(b, "type", 0);
        if (type != 8 && type != 10) return refuse(400, "Unknown status type");
        JsonObject o = (JsonObject) ok(null).body;
        o.addProperty("total", type == 8 ? spinsPerDay : quizAttempts);
        o.addProperty("deducted", type == 8 ? u.spinsUsed : u.quizUsed);
        return new Reply(201, o);
    }

    private Reply history(JsonObject b) {
        User u = user(b);
        JsonArray out = new JsonArray();
        if (u != null) {
            int type = intOf(b, "type", 0);
            List<JsonObject> list = type == 12 ? u.coinHistory : type == 13 ? u.rewardHistory : List.of();
            for (JsonObject e : list) out.add(e.deepCopy());
        }
        return new Reply(201, out);
    }

    private Reply withdraw(JsonObject b) {
        User u = user(b);
        if (u == null) return noUser();
        int amount = toInt(str(b, "s5"), 0);
        if (amount <= 0) return refuse(400, "Invalid amount");
        if (amount > u.wallet) return refuse(400, "Not enough coins");
        u.wallet -= amount;
        u.rewardHistory.add(0, entry(str(b, "s1"), amount));
        return ok("Withdraw request submitted", "wallet", String.valueOf(u.wallet));
    }

    /** Adds coins, records them in the coin history and answers with the new wallet. */
    private Reply credited(User u, String title, int coins, String message) {
        u.wallet += coins;
        u.coinHistory.add(0, entry(title, coins));
        return ok(message, "wallet", String.valueOf(u.wallet));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject entry(String title, int coins) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("coins", String.valueOf(coins));
        e.addProperty("date", LocalDate.now().toString()); // yyyy-MM-dd
        return e;
    }

    /** The caller: "Bearer raw" is a session, anything else a user id. */
    private User user(JsonObject b) {
        String token = str(b, "token").trim();
        if (token.startsWith("Bearer ")) {
            String id = sessions.get(token.substring(7).trim());
            return id == null ? null : users.get(id);
        }
        return users.get(token);
    }

    private User byEmail(String email) {
        if (email == null || email.trim().isEmpty()) return null;
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    private static JsonObject userJson(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("name", u.name);
        d.addProperty("email", u.email);
        d.addProperty("phone", u.phone);
        d.addProperty("country", u.country);
        d.addProperty("image", u.image);
        d.addProperty("emailVerified", u.emailVerified);
        d.addProperty("wallet", String.valueOf(u.wallet));
        d.addProperty("referCode", u.referCode);
        d.addProperty("fromRefer", u.fromRefer);
        return d;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int parseCoins(JsonObject o, String key) {
        return Math.max(0, toInt(str(o, key), 0));
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(JsonObject o, String key, int fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** A 1x1 PNG, made once on first use. */
    private static synchronized byte[] png() {
        if (png == null) png = makePng();
        return png;
    }

    private static byte[] makePng() {
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, 0xFFF5A623);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
