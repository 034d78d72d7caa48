/*
 * A stand-in for the school's REST server, for the app's tests and the README's start command.
 * It answers the calls of the app's ApiService (BIM/ and MRL/rest/mobileapp/) from its own data file
 * (data.json: users, assignments, activities) and item files (items/<reference>.json), keeps the
 * sign-ins, each assignment's status and checkout status and the checkout jobs in memory, and builds
 * each package (a zip that extracts to vendor/learnosity/itembank/manifest.json and the items) when
 * it is fetched. Refusals are an HTTP error status with the body {"code": <the BIMErrorCodes code>,
 * "message": <that code's server message>}; a missing or unknown x-auth-token is refused as 4401.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SchoolServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/MRL/rest/mobileapp/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String ITEM_BANK = "vendor/learnosity/itembank/";
    /** The server messages of the codes in the app's BIMErrorCodes that this server answers with. */
    private static final Map<Integer, String> MESSAGES = Map.of(
            4401, "Invalid username and/or password.",
            4422, "Required Parameter(s) Missing",
            5028, "Sorry, this assignment has already been collected.",
            5029, "Sorry, this assignment has already been collected.",
            5501, "Assignment has already been checked out.",
            5502, "Student is not enrolled in this assignment.",
            5503, "Invalid assignment data.",
            5504, "Assignment has not been checked out.",
            6002, "User has not started assignment. Therefore, session id does not exist.");

    private record Job(String userId, String assignmentId, String activityId, int[] polls) { }

    private static final class Refusal extends RuntimeException {
        final int status, code;
        Refusal(int status, int code) { super(null, null, false, false); this.status = status; this.code = code; }
    }

    private final JsonObject data = JsonParser.parseString(resource("data.json")).getAsJsonObject();
    /** Due dates are served relative to the minute this server started, so they hold still while it runs. */
    private final long startedAt = System.currentTimeMillis() / 60000 * 60000;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    private final HttpServer http;
    private boolean refuseCheckout, answerEmpty;

    private SchoolServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
        Thread.currentThread().join();
    }

    /** For the token-expiry job: every token of this user is refused from now on. */
    public synchronized void expireToken(String username) {
        tokens.values().removeIf(user -> user.get("username").getAsString().equals(username));
    }

    /** For the download failure states: while on, a new checkout is refused (5501). */
    public synchronized void refuseCheckout(boolean refuse) { refuseCheckout = refuse; }

    /** While on, every call is answered as a success with no body (204 No Content). */
    public synchronized void answerEmpty(boolean empty) { answerEmpty = empty; }

    /** The "submitted elsewhere" answer: the assignment is collected and no longer checked out. */
    public synchronized void submitElsewhere(String username, String assignmentId) {
        JsonObject user = find(data.getAsJsonArray("users"), "username", username);
        JsonObject assignment = assignment(user.get("userId").getAsString(), assignmentId);
        assignment.addProperty("status", "COLLECTED");
        assignment.addProperty("checkoutStatus", false);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        if (answerEmpty) {
            send(ex, 204, null, null);
            return;
        }
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            boolean post = ex.getRequestMethod().equals("POST");
            if (path.equals("/BIM/rest/mobileapp/login") && post) {
                q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                JsonObject user = find(data.getAsJsonArray("users"), "username", need(q, "username"));
                if (user == null || !user.get("password").getAsString().equals(need(q, "password"))) throw new Refusal(401, 4401);
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                JsonObject reply = user.deepCopy();
                reply.remove("password");
                reply.addProperty("token", token);
                send(ex, 200, JSON, json(reply));
            } else if (path.matches("/packages/[^/]+/item_bank.zip") && !post) {
                Job job = jobs.get(path.split("/")[2]);
                if (job == null || job.polls[0] < 2) throw new Refusal(404, 5503);
                send(ex, 200, "application/zip", zip(job.activityId));
            } else if (path.equals(API + "properties") && !post) {
                send(ex, 200, JSON, json(data.get("properties")));
            } else if (path.startsWith(API) && post == path.equals(API + "logout")) { // logout is the one POST under MRL
                String token = ex.getRequestHeaders().getFirst("x-auth-token");
                JsonObject user = tokens.get(token);
                if (user == null) throw new Refusal(401, 4401);
                Object reply = api(ex, path.substring(API.length()), q, token, user.get("userId").getAsString());
                send(ex, 200, JSON, reply == null ? null : json(reply));
            } else {
                throw new Refusal(404, 0);
            }
        } catch (Refusal r) {
            String message = MESSAGES.get(r.code);
            send(ex, r.status, JSON, message == null ? null
                    : json(obj("code", r.code, "message", message)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null, null);
        }
    }

    private Object api(HttpExchange ex, String call, Map<String, String> q, String token, String userId) {
        if (call.equals("logout")) {
            tokens.remove(token);
            return null;
        }
        if (call.equals("assignmentsList")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("assignments")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("studentId").getAsString().equals(userId) && !status(a).equals("COLLECTED")) list.add(served(a));
            }
            return list;
        }
        if (call.equals("learnositysignature")) return signature(userId, q.getOrDefault("domain", "localhost"));
        String assignmentId = need(q, "assignmentId");
        JsonObject a = assignment(userId, assignmentId);
        String activityId = a.getAsJsonObject("assignment").get("activityId").getAsString();
        String sessionId = UUID.nameUUIDFromBytes((userId + "/" + assignmentId).getBytes(StandardCharsets.UTF_8)).toString();
        switch (call) {
            case "checkoutstatus":
                return obj("checkoutStatus", a.get("checkoutStatus"), "assignmentStatus", a.get("status"));
            case "assignment-init":
                return obj("learnosity", obj("request", request(a, userId, sessionId, activityId), "security", signature(userId, "localhost")));
            case "sessionresponses": {
                if (!need(q, "sessionId").equals(sessionId)) throw new Refusal(400, 5503);
                if (!status(a).equals("IN_PROGRESS")) throw new Refusal(400, 6002);
                List<String> ids = new ArrayList<>();
                for (JsonObject item : items(activityId))
                    for (JsonElement question : item.getAsJsonArray("questions"))
                        ids.add(sessionId + "_" + question.getAsJsonObject().get("reference").getAsString());
                return obj("questionResponseId", ids, "questionResponsesList", null);
            }
            case "checkoutassignment": {
                if (!need(q, "activityId").equals(activityId)) throw new Refusal(400, 5503);
                String ref = q.get("jobReference");
                if (ref == null) {
                    open(a);
                    if (refuseCheckout || a.get("checkoutStatus").getAsBoolean()) throw new Refusal(409, 5501);
                    ref = UUID.randomUUID().toString();
                    jobs.put(ref, new Job(userId, assignmentId, activityId, new int[1]));
                    return obj("job_reference", ref, "job_response_body", jobBody(ex, ref, "queued"));
                }
                Job job = jobs.get(ref);
                if (job == null || !job.userId.equals(userId) || !job.assignmentId.equals(assignmentId)) throw new Refusal(400, 5503);
                return obj("job_response_body", jobBody(ex, ref, ++job.polls[0] >= 2 ? "completed" : "pending"));
            }
            case "updatecheckoutstatus": {
                open(a);
                a.addProperty("checkoutStatus", Boolean.parseBoolean(need(q, "checkoutStatus")));
                return obj("checkoutStatus", a.get("checkoutStatus"));
            }
            case "checkinassignment": {
                String to = need(q, "status");
                if (!to.equals("COLLECTED") && !to.equals("IN_PROGRESS")) throw new Refusal(400, 5503);
                open(a);
                if (!a.get("checkoutStatus").getAsBoolean()) throw new Refusal(409, 5504);
                a.addProperty("status", to);
                a.addProperty("checkoutStatus", false);
                return obj("checkoutStatus", false, "assignmentId", assignmentId);
            }
            default:
                throw new Refusal(404, 0);
        }
    }

    /** The assignment as the list serves it: its due date and start date in the server's time zone. */
    private JsonObject served(JsonObject a) {
        JsonObject s = a.deepCopy();
        double due = s.remove("dueInHours").getAsDouble();
        s.addProperty("dueDate", date(due));
        s.getAsJsonObject("assignment").addProperty("startDate", date(-7 * 24));
        s.getAsJsonObject("assignment").addProperty("endDate", date(due));
        return s;
    }

    private JsonObject request(JsonObject a, String userId, String sessionId, String activityId) {
        JsonObject d = a.getAsJsonObject("assignment");
        String book = a.get("bookName").getAsString(), chapter = a.get("chapterName").getAsString(), section = a.get("sectionName").getAsString();
        return obj("session_id", sessionId, "retrieve_tags", true, "type", "submit_practice", "saveAssessmentNav", true,
                "features", obj("calculator", d.get("calculator"), "liveTutor", false, "needHelp", false, "desmos", d.get("desmos"), "checkLimit", 0, "releaseRev", false),
                "user_id", userId, "name", a.get("assignmentName"), "activity_id", a.get("assignmentId"),
                "state", status(a).equals("IN_PROGRESS") ? "resume" : "initial", "activity_template_id", activityId,
                "rendering_type", "assess", "config", data.get("requestConfig"),
                "defaultBreadcrumb", obj("bookName", book, "chapterName", chapter, "sectionName", section, "breadcrumbText", book + " / " + chapter + " / " + section),
                "items", new JsonArray());
    }

    private JsonObject signature(String userId, String domain) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timestamp = format.format(new Date()), key = data.get("consumerKey").getAsString();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("consumerSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(String.join("_", key, domain, timestamp, userId).getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return obj("consumer_key", key, "user_id", userId, "signature", hex.toString(), "timestamp", timestamp, "domain", domain);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The job's body as the app's ResponseJobCheckout reads it: a JSON string with data[0].status and package_url. */
    private JsonObject jobBody(HttpExchange ex, String ref, String status) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String url = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/packages/" + ref + "/item_bank.zip";
        JsonObject job = obj("reference", ref, "type", "offlinepackage", "status", status,
                "results", status.equals("completed") ? obj("package_url", url) : null);
        return obj("statusCode", 200, "body", GSON.toJson(obj("data", List.of(job))));
    }

    private byte[] zip(String activityId) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String dir : List.of("vendor/", "vendor/learnosity/", ITEM_BANK, ITEM_BANK + "items/")) zip.putNextEntry(new ZipEntry(dir));
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject item : items(activityId)) {
                listed.add(obj("id", item.get("id"), "reference", item.get("reference"), "organisation_id", item.get("organisation_id")));
                zip.putNextEntry(new ZipEntry(ITEM_BANK + "items/" + item.get("reference").getAsString() + ".json"));
                zip.write(json(item));
            }
            zip.putNextEntry(new ZipEntry(ITEM_BANK + "manifest.json"));
            zip.write(json(obj("activities", obj(activityId, obj("reference", activityId, "items", listed)))));
        }
        return bytes.toByteArray();
    }

    private List<JsonObject> items(String activityId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement ref : data.getAsJsonObject("activities").getAsJsonArray(activityId))
            items.add(JsonParser.parseString(resource("items/" + ref.getAsString() + ".json")).getAsJsonObject());
        return items;
    }

    private JsonObject assignment(String userId, String assignmentId) {
        for (JsonElement e : data.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("studentId").getAsString().equals(userId) && a.get("assignmentId").getAsString().equals(assignmentId)) return a;
        }
        throw new Refusal(404, 5502);
    }

    /** Refuses a change to an assignment that is collected or locked. */
    private static void open(JsonObject a) {
        if (status(a).equals("COLLECTED")) throw new Refusal(409, 5028);
        if (status(a).equals("LOCKED")) throw new Refusal(409, 5029);
    }

    private static String status(JsonObject a) { return a.get("status").getAsString(); }

    private String date(double hoursFromStart) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy hh:mm:ss a", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(data.getAsJsonObject("properties").get("serverTimezone").getAsString()));
        return format.format(new Date(startedAt + (long) (hoursFromStart * 3600000)));
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String need(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) throw new Refusal(400, 4422);
        return value;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static byte[] json(Object value) { return GSON.toJson(value).getBytes(StandardCharsets.UTF_8); }

    private static String resource(String name) {
        try (InputStream in = SchoolServer.class.getResourceAsStream("/schoolserver/" + name)) {
            if (in == null) throw new IllegalStateException("missing on the class path: /schoolserver/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null && body != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }
}
