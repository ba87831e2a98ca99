/*
 * Stands in for the app's backends, which are not reachable here: the standard account API and
 * the pro (OAuth-style) API on https://api.example/, the banned-user check on
 * https://banished.example/api/, the e-mail code mailer on http://mailer.example/MailerApi/, the
 * live-position page on https://position.example/ and the records portal on
 * https://portal.example/. One loopback HTTP server answers all of them, in memory; the first
 * path segment names the host the app meant (http://127.0.0.1:PORT/api.example/users/login).
 * start() sets the system property app.network.BaseUrl reads, so the app's clients come here;
 * stop() clears it. Tests read what it stored through the accessors below.
 * Start it alone: java -cp target/classes:GSON_JAR backend.StandInBackend [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {

    public static final String PROPERTY = "backend.url";

    /** A request as received: method, path (with the host segment) and body text. */
    public static final class Received {
        public final String method, path, body;
        Received(String method, String path, String body) { this.method = method; this.path = path; this.body = body; }
    }

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private final Map<String, JsonObject> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, String> userIdByAccess = new ConcurrentHashMap<>();
    private final Map<String, String> userIdByRefresh = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> proByEmail = new ConcurrentHashMap<>();
    private final Map<String, String> proEmailByAccess = new ConcurrentHashMap<>();
    private final Map<String, String> proEmailByRefresh = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> serviceUserSettings = new ConcurrentHashMap<>();
    private final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> alerts = new ConcurrentHashMap<>();
    private final Map<String, List<double[]>> positions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    private final Map<String, Integer> recordFiles = new ConcurrentHashMap<>();
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> banished = Collections.synchronizedList(new ArrayList<>());
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> places = new ArrayList<>();
    private int nextRecordId = 1;

    /** Starts on a free loopback port and points the app's base URLs at it. */
    public static StandInBackend start() throws IOException {
        return start(0, new File(System.getProperty("backend.geopoints", "stubs/backend/geopoints.csv")));
    }

    public static StandInBackend start(int port, File geoPoints) throws IOException {
        StandInBackend backend = new StandInBackend();
        backend.loadPlaces(geoPoints);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        System.setProperty(PROPERTY, backend.url());
        return backend;
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
            new File("stubs/backend/geopoints.csv"));
        System.out.println("stand-in backend on " + backend.url());
    }

    // --- what tests read or set ---------------------------------------------------------

    public String emailCode(String email) { return emailCodes.get(email); }
    public String loginCode(String email) { return loginCodes.get(email); }
    public JsonObject user(String email) { return usersByEmail.get(email); }
    public List<Received> received() { synchronized (received) { return new ArrayList<>(received); } }
    public List<JsonObject> events() { synchronized (events) { return new ArrayList<>(events); } }
    public JsonObject alert(String alertId) { return alerts.get(alertId); }
    public List<double[]> positions(String alertId) { return positions.getOrDefault(alertId, Collections.emptyList()); }
    public Map<String, JsonObject> records() { return records; }
    public Integer recordFileSize(String recordId) { return recordFiles.get(recordId); }
    public void banish(String email) { banished.add(email); }
    public String serviceUserSetting(String email, String name) {
        JsonObject pro = proByEmail.get(email);
        return pro == null ? null : serviceUserSettings.get(pro.get("serviceUser").getAsString()).get(name);
    }

    /** A setting the organisation gives a pro account's service user (the app reads them at sign-in). */
    public void setServiceUserSetting(String email, String name, String value) {
        serviceUserSettings.get(proByEmail.get(email).get("serviceUser").getAsString()).put(name, value);
    }

    /** Pro accounts are made by an organisation, not by the app: a test adds one here. */
    public JsonObject addProAccount(String email, String password, String ouIdentifier) {
        JsonObject pro = new JsonObject();
        pro.addProperty("email", email);
        pro.addProperty("password", password);
        pro.addProperty("ou", ouIdentifier);
        pro.addProperty("serviceUser", UUID.randomUUID().toString());
        pro.addProperty("device", UUID.randomUUID().toString());
        pro.addProperty("subscription", UUID.randomUUID().toString());
        pro.addProperty("subscriptionState", "inactive");
        pro.addProperty("active", false);
        pro.addProperty("resetToken", UUID.randomUUID().toString());
        proByEmail.put(email, pro);
        serviceUserSettings.put(pro.get("serviceUser").getAsString(), new ConcurrentHashMap<>());
        return pro;
    }

    // --- routing ------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = "";
        if (contentType.startsWith("multipart/")) {
            // Only the first part of a multipart body is kept, from the blank line after its
            // headers up to the next boundary, and body stays empty, so json() reads such a
            // request as {}. For a file upload, the size recorded at recordFiles is therefore that
            // part's byte count. If either marker is missing, the whole raw body is kept.
            raw = firstPart(raw, "--" + contentType.replaceFirst(".*boundary=", ""));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
        }
        received.add(new Received(method, path, body));
        Object answer;
        int status = 200;
        try {
            answer = route(method, path, body, raw, exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (HttpError error) {
            status = error.status;
            answer = error.getMessage() == null ? new JsonObject() : message(error.getMessage());
        } catch (RuntimeException error) {
            status = 400;
            answer = message(String.valueOf(error.getMessage()));
        }
        byte[] out;
        if (answer instanceof String) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            out = ((String) answer).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object route(String method, String path, String body, byte[] raw, String authorization) {
        String[] p = path.replaceFirst("^/", "").split("/");
        String host = p[0];
        // The backend a call targets comes from the first path segment, not from the host. For
        // "/api.example/users/login", host is "api.example" and the +2 skips both slashes, leaving
        // rest "users/login". Math.min keeps a bare "/api.example" from throwing and yields an
        // empty rest.
        String rest = path.substring(Math.min(path.length(), host.length() + 2));
        Matcher m;
        switch (host) {
            case "mailer.example":
                if (rest.equals("MailerApi/email_verification.php")) return mailer(json(body));
                break;
            case "banished.example":
                if (rest.equals("api/check-user")) {
                    JsonObject request = json(body);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("isBanished", banished.contains(text(request, "email")));
                    return answer;
                }
                break;
            case "position.example":
                if ((m = match("api/alert-position/([^/]+)", rest)) != null) return positionPage(m.group(1));
                break;
            case "portal.example":
                if ((m = match("frontoffice/users/([^/]+)/records", rest)) != null) return recordsPage(m.group(1));
                break;
            case "api.example":
                return api(method, rest, body, raw, authorization);
        }
        throw new HttpError(404, "no such endpoint: " + method + " " + path);
    }

    private Object api(String method, String rest, String body, byte[] raw, String authorization) {
        Matcher m;
        String route = method + " " + rest;
        // standard accounts
        if (route.equals("POST users/check-email")) return usersByEmail.containsKey(text(json(body), "email"));
        if (route.equals("POST users")) return createUser(json(body));
        if (route.equals("POST users/login")) {
            JsonObject request = json(body);
            JsonObject user = usersByEmail.get(text(request, "email"));
            String password = text(request, "password");
            boolean byCode = password != null && password.equals(loginCodes.get(text(request, "email")));
            if (user == null || !(byCode || text(user, "password").equals(password))) throw new HttpError(401, "identifiants invalides");
            if (byCode) loginCodes.remove(text(request, "email"));
            issueTokens(user);
            return user;
        }
        if (route.equals("POST users/login-code")) {
            String email = text(json(body), "email");
            if (!usersByEmail.containsKey(email)) throw new HttpError(404, "compte inconnu");
            loginCodes.put(email, code());
            return message("code envoyé");
        }
        if (route.equals("POST users/refresh")) {
            String userId = userIdByRefresh.remove(String.valueOf(text(json(body), "refreshToken")));
            if (userId == null) throw new HttpError(403, null); // not 401: the app's authenticator answers a 401 with a refresh
            JsonObject user = userById(userId);
            issueTokens(user);
            JsonObject pair = new JsonObject();
            pair.add("accessToken", user.get("accessToken"));
            pair.add("refreshToken", user.get("refreshToken"));
            return pair;
        }
        if ((m = match("(PUT|PATCH) users/([^/]+)", route)) != null) {
            JsonObject user = userById(m.group(2));
            if (user == null) throw new HttpError(404, null);
            for (Map.Entry<String, JsonElement> field : json(body).entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("password")) user.add(field.getKey(), field.getValue());
            }
            return user;
        }
        // pro accounts
        if (route.equals("POST oauth/token")) return proToken(json(body));
        if (route.equals("POST password/lost")) {
            JsonObject pro = proByEmail.get(text(json(body), "email"));
            if (pro == null) throw new HttpError(404, null);
            pro.addProperty("resetToken", UUID.randomUUID().toString());
            return new JsonObject();
        }
        if (route.equals("POST password/reset")) {
            JsonObject request = json(body);
            JsonObject pro = proByEmail.get(text(request, "user"));
            if (pro == null || !text(pro, "resetToken").equals(text(request, "token"))
                || !text(request, "password").equals(text(request, "confirm_password"))) throw new HttpError(400, "lien invalide");
            pro.addProperty("password", text(request, "password"));
            return new JsonObject();
        }
        if (route.startsWith("POST twilio/")) return twilio(rest, json(body));
        if (route.equals("POST events")) {
            events.add(json(body));
            return new JsonObject();
        }
        // alerts, chat rooms, records
        if (route.equals("POST alerts")) {
            JsonObject request = json(body);
            String alertId = UUID.randomUUID().toString();
            alerts.put(alertId, request);
            addPosition(alertId, request);
            JsonObject answer = new JsonObject();
            answer.addProperty("alertId", alertId);
            return answer;
        }
        if ((m = match("(PUT|POST) alerts/([^/]+)/position", route)) != null) {
            if (!alerts.containsKey(m.group(2))) throw new HttpError(404, null);
            addPosition(m.group(2), json(body));
            return new JsonObject();
        }
        if (route.equals("POST chatrooms")) {
            JsonObject room = new JsonObject();
            room.addProperty("url", "https://api.example/chatrooms/" + UUID.randomUUID());
            return room;
        }
        if (route.equals("POST records")) {
            JsonObject record = new JsonObject();
            // Record ids count up from 1 for each backend instance and are kept only in memory, so
            // they restart whenever a new backend is started.
            synchronized (this) { record.addProperty("id", String.valueOf(nextRecordId++)); }
            record.addProperty("name", text(json(body), "name"));
            record.addProperty("status", "created");
            records.put(record.get("id").getAsString(), record);
            return record;
        }
        if ((m = match("POST records/([^/]+)/file", route)) != null) {
            JsonObject record = records.get(m.group(1));
            if (record == null) throw new HttpError(404, null);
            recordFiles.put(m.group(1), raw.length);
            record.addProperty("status", "uploaded");
            return record;
        }
        // geo points
        if (route.equals("POST api/geopoints/search")) return searchPlaces(json(body));
        if (route.equals("GET api/geopoints/categories")) return categories;
        // the pro account behind the bearer token
        JsonObject pro = proByEmail.get(String.valueOf(proEmailByAccess.get(bearer(authorization))));
        if (pro == null) throw new HttpError(401, null);
        // Only routes that fall through to here need a bearer token, and it must be a pro access
        // token from proToken. The standard-account routes above never look at the Authorization
        // header or at userIdByAccess.
        return proApi(pro, method, rest, body);
    }

    private Object proApi(JsonObject pro, String method, String rest, String body) {
        Matcher m;
        String route = method + " " + rest;
        if (route.equals("GET me/devices")) {
            JsonObject device = new JsonObject();
            device.addProperty("uuid", text(pro, "subscription"));
            device.addProperty("state", text(pro, "subscriptionState"));
            JsonObject serviceUser = new JsonObject();
            serviceUser.addProperty("uuid", text(pro, "serviceUser"));
            serviceUser.addProperty("first_name", text(pro, "first_name"));
            serviceUser.addProperty("last_name", text(pro, "last_name"));
            JsonObject unit = new JsonObject();
            unit.addProperty("identifier", text(pro, "ou"));
            JsonObject embedded = new JsonObject();
            embedded.add("service_user", serviceUser);
            embedded.add("organisational_unit", unit);
            device.add("_embedded", embedded);
            return embedded("devices", device);
        }
        if (route.equals("GET me/settings")) {
            JsonObject item = new JsonObject();
            item.addProperty("uuid", text(pro, "device"));
            return embedded("items", item);
        }
        if ((m = match("GET organisational-units/([^/]+)", route)) != null) {
            if (!m.group(1).equals(text(pro, "ou"))) throw new HttpError(403, null);
            JsonObject settings = new JsonObject();
            settings.addProperty("doNotTrack", false);
            settings.add("oneClick", click(true));
            settings.add("twoClick", click(true));
            settings.add("longClick", click(false));
            JsonObject answer = new JsonObject();
            answer.add("settings", settings);
            return answer;
        }
        if ((m = match("GET service-users/([^/]+)", route)) != null) {
            Map<String, String> values = serviceUserSettings.get(m.group(1));
            if (values == null) throw new HttpError(404, null);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, String> value : values.entrySet()) items.add(nameValue(value.getKey(), value.getValue()));
            JsonObject settings = new JsonObject();
            settings.add("items", items);
            JsonObject answer = new JsonObject();
            answer.addProperty("uuid", m.group(1));
            answer.add("settings", settings);
            return answer;
        }
        if ((m = match("PUT service-users/([^/]+)/settings", route)) != null) {
            Map<String, String> values = serviceUserSettings.get(m.group(1));
            if (values == null) throw new HttpError(404, null);
            JsonObject request = json(body);
            values.put(text(request, "name"), text(request, "value"));
            return nameValue(text(request, "name"), text(request, "value"));
        }
        if (route.equals("PATCH me")) {
            for (Map.Entry<String, JsonElement> field : json(body).entrySet()) pro.add(field.getKey(), field.getValue());
            JsonObject user = new JsonObject();
            user.addProperty("email", text(pro, "email"));
            user.addProperty("firstname", text(pro, "first_name"));
            user.addProperty("lastname", text(pro, "last_name"));
            user.addProperty("accountType", "pro");
            return user;
        }
        if (route.equals("POST me/password")) {
            JsonObject request = json(body);
            if (!text(request, "new_password").equals(text(request, "confirm_new_password"))) throw new HttpError(400, "mots de passe différents");
            pro.addProperty("password", text(request, "new_password"));
            return new JsonObject();
        }
        if (route.equals("POST me/activate")) {
            pro.addProperty("active", true);
            return new JsonObject();
        }
        if ((m = match("POST subscriptions/([^/]+)/transition", route)) != null) {
            if (!m.group(1).equals(text(pro, "subscription"))) throw new HttpError(404, null);
            pro.addProperty("subscriptionState", "activating".equals(text(json(body), "transition")) ? "active" : text(pro, "subscriptionState"));
            return new JsonObject();
        }
        throw new HttpError(404, "no such endpoint: " + route);
    }

    // --- the work ---------------------------------------------------------------------

    private JsonObject createUser(JsonObject request) {
        String email = text(request, "email");
        if (email == null || text(request, "password") == null) throw new HttpError(400, "e-mail et mot de passe requis");
        if (usersByEmail.containsKey(email)) throw new HttpError(409, "e-mail déjà utilisé");
        JsonObject user = request.deepCopy();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("accountType", "standard");
        user.addProperty("recordsRemoteSync", false);
        usersByEmail.put(email, user);
        issueTokens(user);
        return user;
    }

    private void issueTokens(JsonObject user) {
        String id = text(user, "id");
        if (user.has("refreshToken")) userIdByRefresh.remove(text(user, "refreshToken"));
        if (user.has("accessToken")) userIdByAccess.remove(text(user, "accessToken"));
        String access = token(), refresh = token();
        user.addProperty("accessToken", access);
        user.addProperty("refreshToken", refresh);
        userIdByAccess.put(access, id);
        userIdByRefresh.put(refresh, id);
    }

    private JsonObject userById(String id) {
        for (JsonObject user : usersByEmail.values()) if (id.equals(text(user, "id"))) return user;
        return null;
    }

    /** OAuth2 (RFC 6749 5.2): a wrong password or refresh token is 400 invalid_grant, not 401. */
    private JsonObject proToken(JsonObject request) {
        String email;
        if ("refresh_token".equals(text(request, "grant_type"))) {
            email = proEmailByRefresh.remove(String.valueOf(text(request, "refresh_token")));
            if (email == null) throw new HttpError(400, "invalid_grant");
        } else {
            email = text(request, "username");
            JsonObject pro = proByEmail.get(String.valueOf(email));
            if (pro == null || !text(pro, "password").equals(text(request, "password"))) throw new HttpError(400, "invalid_grant");
        }
        String access = token(), refresh = token();
        proEmailByAccess.put(access, email);
        proEmailByRefresh.put(refresh, email);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("expires_in", 3600);
        answer.addProperty("refresh_token", refresh);
        return answer;
    }

    private JsonObject twilio(String rest, JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        if (rest.equals("twilio/conference")) {
            String name = text(request, "conferenceName");
            answer.addProperty("conferenceName", name);
            // The pin always has six digits. hashCode % 900000 lies between -899999 and 899999,
            // Math.abs brings it to 0..899999, and adding 100000 gives 100000..999999. A missing
            // conferenceName makes name null, and the resulting exception comes back as a 400 from
            // handle.
            answer.addProperty("pin", String.valueOf(100000 + Math.abs(name.hashCode() % 900000)));
            answer.addProperty("meetingUrl", "https://api.example/twilio/conference/" + name);
        } else if (rest.equals("twilio/token")) {
            answer.addProperty("token", "stand-in." + text(request, "identity") + "." + token());
        } else {
            throw new HttpError(404, null);
        }
        return answer;
    }

    private JsonObject mailer(JsonObject request) {
        JsonObject answer = new JsonObject();
        String email = text(request, "email");
        if (email == null || !email.contains("@")) {
            answer.addProperty("success", false);
            answer.addProperty("error", "adresse e-mail invalide");
        } else if ("request_code".equals(text(request, "action"))) {
            emailCodes.put(email, code());
            answer.addProperty("success", true);
            answer.addProperty("message", "code envoyé à " + email);
        } else if ("verify_code".equals(text(request, "action"))) {
            answer.addProperty("success", true);
            answer.addProperty("valid", emailCodes.containsKey(email) && emailCodes.get(email).equals(text(request, "code")));
        } else {
            answer.addProperty("success", false);
            answer.addProperty("error", "action inconnue");
        }
        return answer;
    }

    private void addPosition(String alertId, JsonObject request) {
        if (!request.has("latitude") || !request.has("longitude")) return;
        positions.computeIfAbsent(alertId, k -> Collections.synchronizedList(new ArrayList<>()))
            .add(new double[]{request.get("latitude").getAsDouble(), request.get("longitude").getAsDouble()});
    }

    private String positionPage(String userId) {
        StringBuilder page = new StringBuilder("<html><body><h1>Position de l'alerte</h1>");
        for (Map.Entry<String, JsonObject> alert : alerts.entrySet()) {
            if (!userId.equals(text(alert.getValue(), "id"))) continue;
            List<double[]> list = positions(alert.getKey());
            if (!list.isEmpty()) {
                double[] last = list.get(list.size() - 1);
                page.append("<p>").append(last[0]).append(", ").append(last[1]).append("</p>");
            }
        }
        return page.append("</body></html>").toString();
    }

    private String recordsPage(String userId) {
        StringBuilder page = new StringBuilder("<html><body><h1>Enregistrements</h1><ul>");
        // userId is not used here: every stored record is listed, whichever user the path names.
        for (JsonObject record : records.values()) page.append("<li>").append(text(record, "name")).append("</li>");
        return page.append("</ul></body></html>").toString();
    }

    private List<JsonObject> searchPlaces(JsonObject request) {
        JsonArray ring = request.getAsJsonArray("gridCoordinates");
        String category = text(request, "categoryCode");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : places) {
            if (category != null && !category.isEmpty() && !category.equals(text(place, "category"))) continue;
            if (inside(ring, place.get("longitude").getAsDouble(), place.get("latitude").getAsDouble())) found.add(place);
        }
        return found;
    }

    /** Ray casting over the polygon's [longitude, latitude] points. */
    private static boolean inside(JsonArray ring, double x, double y) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).getAsJsonArray().get(0).getAsDouble(), yi = ring.get(i).getAsJsonArray().get(1).getAsDouble();
            double xj = ring.get(j).getAsJsonArray().get(0).getAsDouble(), yj = ring.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private void loadPlaces(File file) throws IOException {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split(";");
            JsonObject row = new JsonObject();
            if (f[0].equals("C") && f.length == 4) {
                row.addProperty("code", f[1]);
                row.addProperty("key", f[2]);
                row.addProperty("label", f[3]);
                categories.add(row);
            } else if (f[0].equals("P") && f.length == 5) {
                row.addProperty("name", f[1]);
                row.addProperty("category", f[2]);
                row.addProperty("latitude", Double.parseDouble(f[3]));
                row.addProperty("longitude", Double.parseDouble(f[4]));
                places.add(row);
            }
        }
    }

    // --- small helpers ------------------------------------------------------------------

    private static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    private static Matcher match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.matches() ? m : null;
    }

    private static JsonObject json(String body) {
        JsonElement element = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        if (element.isJsonPrimitive()) {
            // a bare string body (e.g. an e-mail sent alone) reads as {"email": ...} or {"name": ...}
            JsonObject object = new JsonObject();
            String value = element.getAsString();
            object.addProperty(value.contains("@") ? "email" : "name", value);
            return object;
        }
        return element.getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    private static JsonObject nameValue(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("value", value);
        return object;
    }

    private static JsonObject embedded(String key, JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject content = new JsonObject();
        content.add(key, list);
        JsonObject answer = new JsonObject();
        answer.add("_embedded", content);
        return answer;
    }

    private static JsonObject click(boolean enabled) {
        JsonObject postAlarm = new JsonObject();
        postAlarm.addProperty("ringDevice", false);
        postAlarm.addProperty("stopOnAlarmCaseClosedOnly", false);
        postAlarm.addProperty("record", enabled);
        postAlarm.addProperty("twilioRecordSettings", enabled ? "TWILIO_WITH_RECORD" : "NOTHING");
        postAlarm.addProperty("twilioLoudSpeakerEnabled", enabled);
        JsonObject click = new JsonObject();
        click.addProperty("enabled", enabled);
        click.addProperty("generatedEvent", "EMERGENCY");
        click.add("postAlarm", postAlarm);
        click.addProperty("gpsPositionServerUploadFrequencyInSeconds", 30);
        return click;
    }

    private static String bearer(String authorization) {
        // A missing header or one without the "Bearer " prefix gives "", which matches no token.
        // The pro lookup then fails and the request gets a 401.
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private String code() {
        // nextInt(10_000) gives 0..9999, and %04d pads it to four digits, so 42 becomes "0042".
        return String.format("%04d", random.nextInt(10_000)); // the app's code entry has four boxes
    }

    /** The content of a multipart body's first part. */
    private static byte[] firstPart(byte[] raw, String boundary) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 0 || end < 0 ? raw : java.util.Arrays.copyOfRange(raw, start + 4, end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
