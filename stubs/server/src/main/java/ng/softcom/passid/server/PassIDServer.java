// Stands in for the PassID server (the REST API under /v1/enrollment/), which can't be had here: a small
// server on loopback with its own state, seeded from the data files in src/main/resources/passid-server/.
package ng.softcom.passid.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the 12 calls of the app's Retrofit services (remote/api/services). Replies use the shapes of the
 * app's Gson models: the RemoteModel envelope {success, data, message, error} everywhere but POST auth,
 * which answers AuthRemote {success, token, data, error}. State lives in memory, one copy per server.
 */
public final class PassIDServer {

    /** The path the app's base URL ends with; every route is relative to it. */
    public static final String BASE_PATH = "/v1/enrollment/";

    private static final String DATA = "/passid-server/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, PassIDServer> RUNNING = new HashMap<>();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;

    /** Agents by _id, as in accounts.json (each with its "password"). */
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    /** Dispatches by _id, as in forms.json (each with the "agents" it is sent to). */
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    private final JsonArray states;
    private final List<JsonObject> announcements = new ArrayList<>();
    /** Sign-in tokens and registered device ids, each mapped to its agent's _id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private PassIDServer(int port) throws IOException {
        for (JsonElement e : load("accounts.json").getAsJsonArray("accounts")) {
            agents.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        }
        for (JsonElement e : load("forms.json").getAsJsonArray("forms")) {
            forms.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        }
        states = load("states.json").getAsJsonArray("states");
        for (JsonElement e : load("announcements.json").getAsJsonArray("announcements")) {
            announcements.add(e.getAsJsonObject());
        }
        // Newest first; createdAt is ISO-8601 in UTC, so text order is time order.
        announcements.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "passid-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext(BASE_PATH, this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    /** Starts a server with fresh state on a free loopback port and returns the base URL for Retrofit. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts a server with fresh state on the given loopback port (0: a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        PassIDServer server = new PassIDServer(port);
        RUNNING.put(server.baseUrl, server);
        return server.baseUrl;
    }

    /** Stops the server that start() gave this base URL; its state is gone. */
    public static synchronized void stop(String baseUrl) {
        PassIDServer server = RUNNING.remove(baseUrl);
        if (server != null) {
            server.http.stop(0);
            server.executor.shutdownNow();
        }
    }

    /** Runs the server alone until the process ends: {@code PassIDServer [port]}. */
    public static void main(String[] args) throws IOException {
        String baseUrl = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("PassID server stand-in at " + baseUrl);
    }

    private static JsonObject load(String name) throws IOException {
        try (InputStream in = PassIDServer.class.getResourceAsStream(DATA + name)) {
            if (in == null) throw new IOException("Missing data file " + DATA + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String id(JsonObject o) {
        return o.get("_id").getAsString();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // region HTTP

    /** A reply: HTTP status and JSON body. */
    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An error the route answers with its status and message, in the RemoteModel envelope. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            String[] parts = path.isEmpty() ? new String[0] : path.split("/");
            synchronized (this) {
                reply = route(exchange, exchange.getRequestMethod() + " " + pattern(parts), parts);
            }
        } catch (Refusal r) {
            reply = new Reply(r.status, envelope(false, null, r.getMessage()));
        } catch (RuntimeException e) {
            // Bodies that are not JSON, or JSON of other shapes than the routes read.
            reply = new Reply(400, envelope(false, null, "The request is not valid."));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The path with its id segments replaced by "{id}", e.g. "agent/{id}/announcements". */
    private static String pattern(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            boolean isId = (i == 1 && (parts[0].equals("agent") || parts[0].equals("dashboard")))
                    || (i == 2 && parts[0].equals("forms"));
            sb.append(i == 0 ? "" : "/").append(isId ? "{id}" : parts[i]);
        }
        return sb.toString();
    }

    private Reply route(HttpExchange ex, String route, String[] parts) throws Refusal, IOException {
        switch (route) {
            case "POST auth":
                return login(json(ex));
            case "POST auth/forgot-password":
                return forgotPassword(json(ex));
        }
        // Every other call needs a known token when it carries one. The app sends none on the calls
        // that follow sign-in until POST devices has answered, so those pass on the agent id in the path.
        String agentId = agentOf(ex);
        switch (route) {
            case "GET account":
                if (agentId == null) throw new Refusal(401, "You need to log in to access this.");
                return ok(account(agentId));
            case "PUT agent/{id}":
                return ok(updateAgent(agent(parts[1]), json(ex)));
            case "POST devices":
                return ok(registerDevice(json(ex)));
            case "GET agent/{id}/announcements":
                agent(parts[1]);
                return ok(announcementPage(query(ex)));
            case "GET forms/agent/{id}":
                return ok(formsOf(agent(parts[2])));
            case "GET dashboard/{id}":
                return ok(dashboard(agent(parts[1])));
            case "GET states":
                return ok(states);
            case "POST record":
                return ok(storeRecord(json(ex), agentId, false));
            case "POST record/child":
                return ok(storeRecord(json(ex), agentId, true));
            case "POST record/upload":
                return ok(storeUpload(ex));
            default:
                throw new Refusal(404, "Not found.");
        }
    }

    /** The agent of the Bearer token, null when there is none; an unknown token is refused with 401. */
    private String agentOf(HttpExchange ex) throws Refusal {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || header.isBlank()) return null;
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        String agentId = tokens.get(token);
        if (agentId == null) throw new Refusal(401, "You need to log in to access this.");
        return agentId;
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        JsonElement body = JsonParser.parseString(new String(readAll(ex), StandardCharsets.UTF_8));
        if (!body.isJsonObject()) throw new JsonParseException("not an object");
        return body.getAsJsonObject();
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static JsonObject envelope(boolean success, JsonElement data, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("data", data);
        o.add("message", null);
        o.add("error", error == null ? null : errorOf(error));
        return o;
    }

    /** The ApiError shape: {"message": text}. */
    private static JsonObject errorOf(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static Reply ok(JsonElement data) {
        return new Reply(200, envelope(true, data, null));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // endregion

    // region Accounts

    private JsonObject agent(String agentId) throws Refusal {
        JsonObject agent = agents.get(agentId);
        if (agent == null) throw new Refusal(404, "No agent with this id.");
        return agent;
    }

    private JsonObject agentByEmail(String email) {
        if (email == null) return null;
        for (JsonObject agent : agents.values()) {
            if (email.trim().equalsIgnoreCase(agent.getAsJsonObject("profile").get("email").getAsString())) return agent;
        }
        return null;
    }

    /** The AccountRemote shape: the agent without its password. */
    private JsonObject account(String agentId) {
        JsonObject account = agents.get(agentId).deepCopy();
        account.remove("password");
        return account;
    }

    /** POST auth answers AuthRemote itself, also on failure (the app reads the error body as AuthRemote). */
    private Reply login(JsonObject body) {
        JsonObject agent = agentByEmail(text(body, "email"));
        JsonObject reply = new JsonObject();
        if (agent == null || !agent.get("password").getAsString().equals(text(body, "password"))) {
            reply.addProperty("success", false);
            reply.add("token", null);
            reply.add("data", null);
            reply.add("error", errorOf("Invalid email or password."));
            return new Reply(401, reply);
        }
        String token = newId();
        tokens.put(token, id(agent));
        reply.addProperty("success", true);
        reply.addProperty("token", token);
        reply.add("data", account(id(agent)));
        reply.add("error", null);
        return new Reply(200, reply);
    }

    private Reply forgotPassword(JsonObject body) throws Refusal {
        JsonObject agent = agentByEmail(text(body, "email"));
        if (agent == null) throw new Refusal(404, "No account is registered with this email.");
        JsonObject data = new JsonObject();
        data.addProperty("message", "A password reset link has been sent to "
                + agent.getAsJsonObject("profile").get("email").getAsString() + ".");
        return ok(data);
    }

    /** PUT agent/{id}: the app's keys (phone, state) are stored under the profile's (phoneNumber, stateData). */
    private JsonObject updateAgent(JsonObject agent, JsonObject body) {
        JsonObject profile = agent.getAsJsonObject("profile");
        String[][] keys = {{"firstName", "firstName"}, {"middleName", "middleName"}, {"lastName", "lastName"},
                {"phone", "phoneNumber"}, {"address", "address"}, {"state", "stateData"}, {"lga", "lga"}};
        for (String[] key : keys) {
            String value = text(body, key[0]);
            if (value != null) profile.addProperty(key[1], value);
        }
        return account(id(agent));
    }

    /** POST devices: the device's _id becomes a token of its agent, as the app sends it as its Bearer token. */
    private JsonObject registerDevice(JsonObject body) throws Refusal {
        JsonObject agent = agent(text(body, "agentId"));
        JsonObject device = body.deepCopy();
        device.addProperty("_id", newId());
        devices.put(id(device), device);
        tokens.put(id(device), id(agent));
        JsonObject data = new JsonObject();
        data.addProperty("_id", id(device));
        return data;
    }

    // endregion

    // region Forms, dashboard, states, announcements

    /** The dispatches sent to the agent, each followed by its child forms, without the "agents" key. */
    private JsonArray formsOf(JsonObject agent) {
        Map<String, JsonObject> sent = new LinkedHashMap<>();
        for (JsonObject form : forms.values()) {
            if (!form.getAsJsonArray("agents").contains(agent.get("_id"))) continue;
            sent.put(id(form), form);
            for (JsonElement child : form.getAsJsonArray("children")) {
                JsonObject childForm = forms.get(child.getAsString());
                if (childForm != null) sent.put(id(childForm), childForm);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject form : sent.values()) {
            JsonObject dispatch = form.deepCopy();
            dispatch.remove("agents");
            list.add(dispatch);
        }
        return list;
    }

    /** Per dispatch of the agent, the records of that form received from the agent. */
    private JsonArray dashboard(JsonObject agent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : formsOf(agent)) {
            String formId = id(e.getAsJsonObject());
            int total = 0;
            for (JsonObject record : records.values()) {
                if (formId.equals(text(record, "formId")) && id(agent).equals(text(record, "agentId"))) total++;
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("_id", formId);
            stats.addProperty("totalEnrolled", total);
            list.add(stats);
        }
        return list;
    }

    /** The PaginatedResponse shape; pageNum counts from 1. */
    private JsonObject announcementPage(Map<String, String> query) throws Refusal {
        int size;
        int page;
        try {
            size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            page = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "pageSize and pageNum must be numbers.");
        }
        if (size < 1 || page < 1) throw new Refusal(400, "pageSize and pageNum must be at least 1.");
        JsonArray records = new JsonArray();
        long from = (long) size * (page - 1);
        for (int i = (int) Math.min(from, announcements.size()); i < Math.min(from + size, announcements.size()); i++) {
            records.add(announcements.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", announcements.size());
        data.addProperty("limit", String.valueOf(size));
        data.addProperty("page", String.valueOf(page));
        data.add("records", records);
        return data;
    }

    // endregion

    // region Records and uploads

    /**
     * POST record and record/child. The agent is the token's, else the one whose sign-in token or device
     * id the record names as its deviceId. A child record names an earlier record as parentId.
     */
    private JsonObject storeRecord(JsonObject body, String agentId, boolean child) throws Refusal {
        String formId = text(body, "formId");
        if (formId == null || !forms.containsKey(formId)) throw new Refusal(404, "No form with this id.");
        if (!body.has("recordData") || !body.get("recordData").isJsonArray()) {
            throw new Refusal(400, "recordData is required.");
        }
        JsonObject parent = null;
        if (child) {
            parent = records.get(text(body, "parentId"));
            if (parent == null) throw new Refusal(404, "No parent record with this id.");
        }
        JsonObject record = body.deepCopy();
        record.addProperty("_id", newId());
        String deviceId = text(body, "deviceId");
        record.addProperty("agentId", agentId != null ? agentId : deviceId == null ? null : tokens.get(deviceId));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        record.addProperty("createdAt", utc.format(new Date()));
        if (parent != null) {
            if (!parent.has("children")) parent.add("children", new JsonArray());
            parent.getAsJsonArray("children").add(id(record));
        }
        records.put(id(record), record);
        JsonObject data = new JsonObject();
        data.addProperty("_id", id(record));
        return data;
    }

    /** POST record/upload: stores the multipart part named "file" and answers its id. */
    private JsonElement storeUpload(HttpExchange ex) throws Refusal, IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Refusal(400, "The upload must be multipart/form-data.");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] file = filePart(readAll(ex), ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        if (file == null) throw new Refusal(400, "No file was uploaded.");
        String fileId = newId();
        uploads.put(fileId, file);
        return GSON.toJsonTree(fileId);
    }

    /** The bytes of the part whose Content-Disposition has name="file", or null. */
    private static byte[] filePart(byte[] body, byte[] delimiter) {
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                ByteArrayOutputStream part = new ByteArrayOutputStream();
                // The part ends before the CRLF that precedes the next delimiter.
                part.write(body, headersEnd + 4, Math.max(0, next - 2 - (headersEnd + 4)));
                return part.toByteArray();
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // endregion
}
