/*
 * Stand-in for the driver API server the app talks to (network/ApiService.kt and the pre-signed
 * upload URLs of network/FileUploadApi.kt), which can't be had here. A small working server on the
 * JDK's com.sun.net.httpserver and Gson, with real behaviour on its own data: seed.json beside this
 * file (on the class path as /backend/seed.json), where "today", "today+1" and "today-1T15:20" stand
 * for dates and times relative to the day the server starts.
 *
 * Answers are {"data": ...} (logout answers plain JSON); errors are {"message", "code"} with the
 * HTTP statuses the app maps (400 PasswordTooWeak/WrongOldPassword, 401 unknown or expired token,
 * 403 AccountDeactivated, 404 JobNotFound/TaskReassigned, 409 JobOfferUnavailable/
 * JobNotAllowToArrange). Every call but login, refreshToken and the upload URLs must carry a live
 * access token, raw, in the Authorization header.
 *
 * Tests start it in-process with start(0); the README's start command runs main (port 8080 or the
 * first argument). The getters at the end read the server's state for tests.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final long ACCESS_TOKEN_MILLIS = 60L * 60 * 1000;
    private static final long REFRESH_TOKEN_MILLIS = 30L * 24 * 60 * 60 * 1000;
    private static final DateTimeFormatter ISO_UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern RELATIVE_DAY = Pattern.compile("today([+-]\\d+)?(?:T(\\d\\d):(\\d\\d))?");
    /** The app's own password rule (ChangePasswordViewModel). */
    private static final Pattern STRONG_PASSWORD =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&*?])(?=\\S+$).{8,}$");
    /** Job statuses: 10 accepted, 30 started, 80 completed, 90/100/110 cancelled by driver/customer/admin. */
    private static final int JOB_ACCEPTED = 10, JOB_STARTED = 30, JOB_COMPLETED = 80, JOB_CANCELLED = 90;
    /** Task statuses: 10 assigned, 20 started, 25 reached, 30 delivered (or collected), 40 failed. */
    private static final int TASK_STARTED = 20, TASK_REACHED = 25, TASK_DONE = 30, TASK_FAILED = 40;
    /** Offer statuses: 10 pending, 20 accepted, 30 rejected. */
    private static final int OFFER_PENDING = 10, OFFER_ACCEPTED = 20, OFFER_REJECTED = 30;
    /** Upload document types: 1 delivery photo, 2 avatar, 3 signature, 4 failed-delivery photo. */
    private static final int DOC_PHOTO = 1, DOC_AVATAR = 2, DOC_SIGNATURE = 3, DOC_FAILED_PHOTO = 4;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String baseUrl;
    private final JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<String, JsonObject> lastLocations = new HashMap<>();
    private int nextId = 1;

    private static final class Session {
        String userId, accessToken, refreshToken;
        long accessExpiry, refreshExpiry;
    }

    private static final class Upload {
        String id, userId, taskId, url, contentType;
        int documentType;
        byte[] body;
    }

    /** An error answer: HTTP status and the app's error body. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // The environment variable RIDA_SEED names another seed file.
        String seed = System.getenv("RIDA_SEED");
        try (InputStream in = seed != null ? new FileInputStream(seed) : BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json is not on the class path");
            db = resolveDays(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        }
        for (JsonElement job : db.getAsJsonArray("jobs")) {
            for (JsonElement t : job.getAsJsonObject().getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                task.addProperty("job_id", str(job.getAsJsonObject(), "id"));
                task.addProperty("stop_id", str(task.getAsJsonObject("stop"), "id"));
                if (!task.has("file_uploads")) task.add("file_uploads", new JsonArray());
                if (!task.has("have_scanned")) task.addProperty("have_scanned", false);
                if (!task.has("delivery_state")) task.add("delivery_state", stateFor(num(task, "task_delivery_status_type_id")));
            }
        }
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend server could not start: " + e.getMessage(), e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in serving on " + server.getBaseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object answer;
            synchronized (this) {
                answer = route(exchange, path, query, body);
            }
            if (answer instanceof Upload) {
                Upload file = (Upload) answer;
                contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
                out = file.body;
            } else {
                out = answer == null ? new byte[0] : gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e.code, e.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException | JsonParseException
                | DateTimeException e) {
            status = 400;
            out = errorBody("BadRequest", "Malformed request: " + e).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody("ServerError", e.toString()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String errorBody(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", code);
        return gson.toJson(error);
    }

    private Object route(HttpExchange exchange, String path, Map<String, List<String>> query, byte[] raw) {
        String m = exchange.getRequestMethod();
        String id;
        if ((id = wild(path, "upload/*")) != null) {
            return file(m, id, raw, exchange.getRequestHeaders().getFirst("Content-Type"));
        }
        if (!path.startsWith("driver/v1/")) throw new ApiError(404, "NotFound", "No such endpoint: " + path);
        String p = path.substring("driver/v1/".length());
        JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        if (m.equals("POST") && p.equals("login")) return data(login(body));
        if (m.equals("POST") && p.equals("refreshToken")) return data(refresh(body));

        Session session = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
        JsonObject user = user(session.userId);
        if (m.equals("POST") && p.equals("logout")) return logout(session, body);
        if (m.equals("GET") && p.equals("user/me")) return data(me(user));
        if (m.equals("PUT") && p.equals("user/status")) return data(setOnlineStatus(user, body));
        if (m.equals("POST") && p.equals("user/location")) return data(saveLocation(user, body));
        if (m.equals("PUT") && p.equals("changePassword")) return data(changePassword(user, body));
        if (m.equals("POST") && p.equals("device")) return data(saveDevice(user, body));
        if (m.equals("GET") && p.equals("type")) return data(db.get("types"));
        if (m.equals("GET") && p.equals("jobOffer")) return data(offers(user, first(query, "date"), first(query, "job_offer_status_type_id")));
        if (m.equals("GET") && p.equals("jobOffer/summary")) return data(offerSummary(user));
        if (m.equals("GET") && (id = wild(p, "jobOffer/*")) != null) return data(offerJson(myOffer(user, id)));
        if (m.equals("PUT") && (id = wild(p, "jobOffer/*/status")) != null) return data(answerOffer(user, id, body));
        if (m.equals("GET") && p.equals("job/summary")) return data(jobSummary(user, required(first(query, "date"), "date")));
        if (m.equals("GET") && p.equals("job")) return data(jobs(user, query));
        if (m.equals("GET") && (id = wild(p, "job/*")) != null) return data(jobJson(myJob(user, id)));
        if (m.equals("PUT") && (id = wild(p, "job/*/arrangeTask")) != null) return data(arrangeTasks(user, id, body));
        if (m.equals("PUT") && (id = wild(p, "task/*/deliveryStatus")) != null) return data(deliveryStatus(user, id, body));
        if (m.equals("GET") && p.equals("fileUpload/url")) return data(uploadUrls(user, query));
        if (m.equals("PUT") && p.equals("fileUpload/confirm")) return data(confirmUploads(user, body));
        if (m.equals("GET") && p.equals("address")) return data(searchPlaces(first(query, "search")));
        if (m.equals("POST") && p.equals("user/address")) return data(setWorkAddress(user, body));
        if (m.equals("DELETE") && (id = wild(p, "address/*")) != null) return data(deleteAddress(user, id));
        if (m.equals("GET") && p.equals("driverEarning/summary")) return data(earningSummary(user));
        if (m.equals("GET") && p.equals("driverEarning")) return data(earningDay(user, required(first(query, "date"), "date")));
        throw new ApiError(404, "NotFound", "No such endpoint: " + m + " " + path);
    }

    // ---------------------------------------------------------------- session

    private JsonObject login(JsonObject body) {
        String phone = str(body, "phone_number"), password = str(body, "password");
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("password") && phoneMatches(user, phone) && str(user, "password").equals(password)) {
                checkActive(user);
                return newSession(str(user, "id"));
            }
        }
        throw new ApiError(401, "InvalidCredentials", "The phone number or password is incorrect.");
    }

    /** The app may send the national number with the country code before or after it. */
    private static boolean phoneMatches(JsonObject user, String sent) {
        if (sent == null) return false;
        String digits = sent.replaceAll("\\D", "");
        String number = str(user, "phone_number").replaceAll("\\D", "");
        String country = String.valueOf(str(user, "phone_country_code")).replaceAll("\\D", "");
        return digits.equals(number) || digits.equals(country + number) || digits.equals(number + country);
    }

    private JsonObject refresh(JsonObject body) {
        String token = str(body, "refresh_token");
        Session old = null;
        for (Session s : sessions.values()) if (s.refreshToken.equals(token)) old = s;
        if (old == null || old.refreshExpiry < System.currentTimeMillis()) {
            throw new ApiError(401, "InvalidRefreshToken", "The session has expired. Please log in again.");
        }
        sessions.remove(old.accessToken);
        checkActive(user(old.userId));
        return newSession(old.userId);
    }

    private JsonObject newSession(String userId) {
        Session s = new Session();
        s.userId = userId;
        s.accessToken = UUID.randomUUID().toString();
        s.refreshToken = UUID.randomUUID().toString();
        s.accessExpiry = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
        s.refreshExpiry = System.currentTimeMillis() + REFRESH_TOKEN_MILLIS;
        sessions.put(s.accessToken, s);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", s.accessToken);
        token.addProperty("refresh_token", s.refreshToken);
        return token;
    }

    private Session authenticate(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.accessExpiry < System.currentTimeMillis()) {
            throw new ApiError(401, "Unauthorized", "The access token is missing, unknown or expired.");
        }
        checkActive(user(s.userId));
        return s;
    }

    private static void checkActive(JsonObject user) {
        if (user.has("deactivated") && user.get("deactivated").getAsBoolean()) {
            throw new ApiError(403, "AccountDeactivated", "Your account has been deactivated. Please contact support.");
        }
    }

    private JsonObject logout(Session session, JsonObject body) {
        sessions.remove(session.accessToken);
        String pushToken = str(body, "push_token");
        if (pushToken != null && pushToken.equals(deviceTokens.get(session.userId))) deviceTokens.remove(session.userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Logged out");
        return answer;
    }

    // ---------------------------------------------------------------- user

    private JsonObject me(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("user", publicUser(user));
        answer.add("configs", db.get("configs"));
        return answer;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("deactivated");
        return copy;
    }

    private JsonObject setOnlineStatus(JsonObject user, JsonObject body) {
        Integer status = num(body, "user_accepted_job_status_type_id");
        if (status == null || (status != 1 && status != 2)) {
            throw new ApiError(400, "InvalidStatus", "user_accepted_job_status_type_id must be 1 (online) or 2 (offline).");
        }
        user.addProperty("user_accepted_job_status_type", status);
        return publicUser(user);
    }

    private JsonObject saveLocation(JsonObject user, JsonObject body) {
        if (str(body, "latitude") == null || str(body, "longitude") == null) {
            throw new ApiError(400, "InvalidLocation", "latitude and longitude are required.");
        }
        JsonObject location = body.deepCopy();
        location.addProperty("received_at", ISO_UTC.format(Instant.now()));
        lastLocations.put(str(user, "id"), location);
        return location;
    }

    private JsonObject changePassword(JsonObject user, JsonObject body) {
        if (!str(user, "password").equals(str(body, "old_password"))) {
            throw new ApiError(400, "WrongOldPassword", "The old password is incorrect.");
        }
        String password = str(body, "new_password");
        if (password == null || !STRONG_PASSWORD.matcher(password).matches()) {
            throw new ApiError(400, "PasswordTooWeak",
                    "The new password needs 8 characters with an upper-case letter, a lower-case letter, a digit and a symbol.");
        }
        user.addProperty("password", password);
        return new JsonObject();
    }

    private JsonObject saveDevice(JsonObject user, JsonObject body) {
        String token = str(body, "push_token");
        if (token == null || token.isEmpty()) throw new ApiError(400, "InvalidDevice", "push_token is required.");
        deviceTokens.put(str(user, "id"), token);
        return body.deepCopy();
    }

    // ---------------------------------------------------------------- work address

    private JsonObject searchPlaces(String search) {
        JsonArray found = new JsonArray();
        if (search != null && !search.isBlank()) {
            String needle = search.trim().toLowerCase();
            for (JsonElement place : db.getAsJsonArray("places")) {
                if (str(place.getAsJsonObject(), "address").toLowerCase().contains(needle)) found.add(place);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("places", found);
        return answer;
    }

    /** A driver has one work address: saving a place replaces it. */
    private JsonObject setWorkAddress(JsonObject user, JsonObject body) {
        String placeId = str(body, "place_id");
        JsonObject place = null;
        for (JsonElement e : db.getAsJsonArray("places")) {
            if (str(e.getAsJsonObject(), "place_id").equals(placeId)) place = e.getAsJsonObject();
        }
        if (place == null) throw new ApiError(404, "PlaceNotFound", "No place with id " + placeId + ".");
        JsonObject address = new JsonObject();
        address.addProperty("id", "addr-" + nextId++);
        address.addProperty("address", str(place, "address"));
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        user.add("user_addresses", addresses);
        JsonObject answer = new JsonObject();
        answer.add("user_addresses", addresses.deepCopy());
        return answer;
    }

    private JsonObject deleteAddress(JsonObject user, String id) {
        JsonArray addresses = user.getAsJsonArray("user_addresses");
        for (int i = 0; addresses != null && i < addresses.size(); i++) {
            if (id.equals(str(addresses.get(i).getAsJsonObject(), "id"))) {
                addresses.remove(i);
                return new JsonObject();
            }
        }
        throw new ApiError(404, "AddressNotFound", "No address with id " + id + ".");
    }

    // ---------------------------------------------------------------- jobs and tasks

    private JsonObject myJob(JsonObject user, String jobId) {
        JsonObject job = job(jobId);
        if (job == null || !str(user, "id").equals(str(job, "assigned_to_user_id"))) {
            throw new ApiError(404, "JobNotFound", "No job " + jobId + " for this driver.");
        }
        return job;
    }

    private JsonObject jobs(JsonObject user, Map<String, List<String>> query) {
        String date = first(query, "date"), from = first(query, "start_date"), to = first(query, "end_date");
        String filter = first(query, "job_status_type_id");
        JsonArray list = new JsonArray();
        for (JsonObject job : myJobs(user)) {
            String day = str(job, "delivery_date");
            if (date != null && !date.equals(day)) continue;
            if (from != null && day.compareTo(from) < 0) continue;
            if (to != null && day.compareTo(to) > 0) continue;
            if (filter != null && !statusInFilter(num(job, "job_status_type_id"), Integer.parseInt(filter))) continue;
            list.add(jobJson(job));
        }
        JsonObject answer = new JsonObject();
        answer.add("jobs", list);
        return answer;
    }

    /** My jobs' filter tabs: 1 accepted (10, 30), 2 completed (80), 3 cancelled (90+); another value is a status id. */
    private static boolean statusInFilter(int status, int filter) {
        switch (filter) {
            case 1: return status == JOB_ACCEPTED || status == JOB_STARTED;
            case 2: return status == JOB_COMPLETED;
            case 3: return status >= JOB_CANCELLED;
            default: return status == filter;
        }
    }

    private JsonObject jobSummary(JsonObject user, String date) {
        int tasks = 0, done = 0;
        long seconds = 0, meters = 0;
        BigDecimal earning = BigDecimal.ZERO;
        TreeMap<String, Integer> perDay = new TreeMap<>();
        perDay.put(date, 0);
        for (JsonObject job : myJobs(user)) {
            if (num(job, "job_status_type_id") >= JOB_CANCELLED) continue;
            String day = str(job, "delivery_date");
            if (day.compareTo(date) >= 0) perDay.merge(day, 1, Integer::sum);
            if (!day.equals(date)) continue;
            for (JsonElement t : job.getAsJsonArray("tasks")) {
                tasks++;
                if (finished(t.getAsJsonObject())) done++;
                earning = earning.add(taskEarning(t.getAsJsonObject()));
            }
            seconds += estimate(job, "delivery_scheduled_total_time");
            meters += estimate(job, "delivery_scheduled_total_distance_travel");
        }
        String tomorrow = LocalDate.parse(date).plusDays(1).toString();
        int pending = 0, pendingToday = 0, pendingTomorrow = 0;
        for (JsonObject offer : pendingOffers(user)) {
            String day = str(job(str(offer, "job_id")), "delivery_date");
            pending++;
            if (day.equals(date)) pendingToday++;
            if (day.equals(tomorrow)) pendingTomorrow++;
        }
        JsonObject s = new JsonObject();
        s.addProperty("total_tasks", tasks);
        s.addProperty("total_ongoing_tasks", tasks - done);
        s.addProperty("total_completed_tasks", done);
        s.add("total_estimated_earning", money(earning));
        s.addProperty("total_pending_job_offers", pending);
        s.addProperty("total_today_pending_job_offers", pendingToday);
        s.addProperty("total_tomorrow_pending_job_offers", pendingTomorrow);
        s.add("total_scheduled_delivery_time", estimated(seconds / 3600 + " hr " + seconds % 3600 / 60 + " mins", seconds));
        s.add("total_scheduled_delivery_distance_travel", estimated(String.format("%.1f km", meters / 1000.0), meters));
        JsonArray days = new JsonArray();
        perDay.forEach((day, count) -> {
            JsonObject d = new JsonObject();
            d.addProperty("date", day);
            d.addProperty("total_jobs", count);
            days.add(d);
        });
        s.add("total_jobs_per_day", days);
        return s;
    }

    private static long estimate(JsonObject job, String key) {
        JsonObject e = job.has(key) && job.get(key).isJsonObject() ? job.getAsJsonObject(key) : null;
        return e == null || num(e, "value") == null ? 0 : num(e, "value");
    }

    private static JsonObject estimated(String text, long value) {
        JsonObject e = new JsonObject();
        e.addProperty("text", text);
        e.addProperty("value", value);
        return e;
    }

    /**
     * The driver works through a job's tasks in order: 20 starts a task once those before it are
     * finished (the first start starts the job), 25 marks it reached, a confirmed proof photo or
     * signature follows, 30 then delivers it; 40 fails it with a reason. The job completes when no
     * task is left.
     */
    private JsonObject deliveryStatus(JsonObject user, String taskId, JsonObject body) {
        JsonObject job = null, task = null;
        for (JsonElement j : db.getAsJsonArray("jobs")) {
            for (JsonElement t : j.getAsJsonObject().getAsJsonArray("tasks")) {
                if (taskId.equals(str(t.getAsJsonObject(), "id"))) {
                    job = j.getAsJsonObject();
                    task = t.getAsJsonObject();
                }
            }
        }
        if (task == null) throw new ApiError(404, "JobNotFound", "No task " + taskId + ".");
        if (!str(user, "id").equals(str(job, "assigned_to_user_id"))) {
            throw new ApiError(404, "TaskReassigned", "This task has been reassigned to another driver.");
        }
        int jobStatus = num(job, "job_status_type_id");
        if (jobStatus != JOB_ACCEPTED && jobStatus != JOB_STARTED) {
            throw new ApiError(400, "JobNotActive", "Job " + str(job, "code") + " is no longer active.");
        }
        Integer status = num(body, "task_delivery_status_type_id");
        String time = str(body, "timestamp") != null ? str(body, "timestamp") : ISO_UTC.format(Instant.now());
        JsonObject state = task.getAsJsonObject("delivery_state");
        boolean started = bool(state, "has_started"), reached = bool(state, "has_mark_as_reached");
        boolean uploaded = bool(state, "has_uploaded_photo"), completed = bool(state, "is_completed");
        if (status == null) status = 0;
        switch (status) {
            case TASK_STARTED:
                if (started || completed) throw invalidStep(task, "has already started");
                for (JsonElement t : job.getAsJsonArray("tasks")) {
                    if (t.getAsJsonObject() == task) break;
                    if (!finished(t.getAsJsonObject())) throw invalidStep(task, "waits for the tasks before it");
                }
                state.addProperty("has_started", true);
                task.addProperty("start_time", time);
                job.addProperty("job_status_type_id", JOB_STARTED);
                break;
            case TASK_REACHED:
                if (!started || reached || completed) throw invalidStep(task, "is not on its way");
                state.addProperty("has_mark_as_reached", true);
                task.addProperty("reached_time", time);
                break;
            case TASK_DONE:
                if (!reached || !uploaded || completed) throw invalidStep(task, "needs its proof of delivery first");
                state.addProperty("is_completed", true);
                task.addProperty("end_time", time);
                break;
            case TASK_FAILED:
                Integer reason = num(body, "failed_delivery_reason_type_id");
                if (completed) throw invalidStep(task, "is already finished");
                if (reason == null || !hasType("failed_delivery_reason_types", reason)) {
                    throw new ApiError(400, "InvalidReason", "A known failed_delivery_reason_type_id is required.");
                }
                state.addProperty("is_completed", true);
                task.addProperty("failed_reason_type_id", reason);
                task.addProperty("comment", str(body, "comment"));
                task.addProperty("end_time", time);
                break;
            default:
                throw new ApiError(400, "InvalidDeliveryStatus", "task_delivery_status_type_id must be 20, 25, 30 or 40.");
        }
        task.addProperty("task_delivery_status_type_id", status);
        boolean anyLeft = false;
        for (JsonElement t : job.getAsJsonArray("tasks")) anyLeft |= !finished(t.getAsJsonObject());
        if (!anyLeft) job.addProperty("job_status_type_id", JOB_COMPLETED);
        return jobJson(job);
    }

    private static ApiError invalidStep(JsonObject task, String why) {
        return new ApiError(400, "InvalidDeliveryStatus", "Task " + str(task, "id") + " " + why + ".");
    }

    private boolean hasType(String list, int id) {
        for (JsonElement t : db.getAsJsonObject("types").getAsJsonArray(list)) {
            if (num(t.getAsJsonObject(), "id") == id) return true;
        }
        return false;
    }

    /** Reorders the named tasks among the places they hold; a started or finished task stays where it is. */
    private JsonObject arrangeTasks(JsonObject user, String jobId, JsonObject body) {
        JsonObject job = myJob(user, jobId);
        int jobStatus = num(job, "job_status_type_id");
        JsonObject action = job.getAsJsonObject("action_status");
        if (action == null || !bool(action, "is_arrangeable") || (jobStatus != JOB_ACCEPTED && jobStatus != JOB_STARTED)) {
            throw new ApiError(409, "JobNotAllowToArrange", "The stops of job " + str(job, "code") + " can't be rearranged.");
        }
        JsonArray tasks = job.getAsJsonArray("tasks");
        List<Integer> slots = new ArrayList<>();
        List<JsonObject> order = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("tasks")) {
            String id = str(e.getAsJsonObject(), "id");
            int index = -1;
            for (int i = 0; i < tasks.size(); i++) if (id.equals(str(tasks.get(i).getAsJsonObject(), "id"))) index = i;
            if (index < 0 || slots.contains(index)) throw new ApiError(400, "InvalidRoute", "Task " + id + " is unknown or repeated.");
            slots.add(index);
            order.add(tasks.get(index).getAsJsonObject());
        }
        List<Integer> sorted = new ArrayList<>(slots);
        sorted.sort(null);
        for (int k = 0; k < order.size(); k++) {
            boolean moves = !sorted.get(k).equals(slots.get(k));
            if (moves && (bool(order.get(k).getAsJsonObject("delivery_state"), "has_started") || finished(order.get(k)))) {
                throw new ApiError(409, "JobNotAllowToArrange", "Task " + str(order.get(k), "id") + " has started and can't move.");
            }
        }
        for (int k = 0; k < order.size(); k++) tasks.set(sorted.get(k), order.get(k));
        return jobJson(job);
    }

    /** The job as the app reads it: its tasks, split into ongoing and completed, and its estimated earning. */
    private JsonObject jobJson(JsonObject job) {
        JsonObject copy = job.deepCopy();
        JsonArray ongoing = new JsonArray(), completed = new JsonArray();
        BigDecimal earning = BigDecimal.ZERO;
        for (JsonElement t : copy.getAsJsonArray("tasks")) {
            (finished(t.getAsJsonObject()) ? completed : ongoing).add(t);
            earning = earning.add(taskEarning(t.getAsJsonObject()));
        }
        copy.add("ongoing_tasks", ongoing);
        copy.add("completed_tasks", completed);
        copy.add("total_estimated_earning", money(earning));
        return copy;
    }

    private static boolean finished(JsonObject task) {
        return bool(task.getAsJsonObject("delivery_state"), "is_completed");
    }

    private static JsonObject stateFor(Integer status) {
        int s = status == null ? 0 : status;
        JsonObject state = new JsonObject();
        state.addProperty("has_started", s >= TASK_STARTED);
        state.addProperty("has_mark_as_reached", s >= TASK_REACHED);
        state.addProperty("has_uploaded_photo", s == TASK_DONE);
        state.addProperty("is_completed", s >= TASK_DONE);
        return state;
    }

    private List<JsonObject> myJobs(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement j : db.getAsJsonArray("jobs")) {
            if (str(user, "id").equals(str(j.getAsJsonObject(), "assigned_to_user_id"))) mine.add(j.getAsJsonObject());
        }
        return mine;
    }

    private JsonObject job(String jobId) {
        return byId("jobs", jobId);
    }

    // ---------------------------------------------------------------- job offers

    private JsonObject myOffer(JsonObject user, String offerId) {
        JsonObject offer = byId("job_offers", offerId);
        if (offer != null && str(user, "id").equals(str(offer, "offer_user_id"))) return offer;
        throw new ApiError(404, "JobNotFound", "No job offer " + offerId + " for this driver.");
    }

    private JsonObject offers(JsonObject user, String date, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("job_offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!str(user, "id").equals(str(offer, "offer_user_id"))) continue;
            if (date != null && !date.equals(str(job(str(offer, "job_id")), "delivery_date"))) continue;
            if (status != null && num(offer, "job_offer_status_type_id") != Integer.parseInt(status)) continue;
            if (status != null && Integer.parseInt(status) == OFFER_PENDING && expired(offer)) continue;
            list.add(offerJson(offer));
        }
        JsonObject answer = new JsonObject();
        answer.add("job_offers", list);
        return answer;
    }

    private JsonObject offerSummary(JsonObject user) {
        TreeMap<String, Integer> perDay = new TreeMap<>();
        for (JsonObject offer : pendingOffers(user)) perDay.merge(str(job(str(offer, "job_id")), "delivery_date"), 1, Integer::sum);
        JsonArray days = new JsonArray();
        perDay.forEach((day, count) -> {
            JsonObject d = new JsonObject();
            d.addProperty("date", day);
            d.addProperty("total_offers", count);
            days.add(d);
        });
        JsonObject answer = new JsonObject();
        answer.add("job_offers", days);
        return answer;
    }

    private List<JsonObject> pendingOffers(JsonObject user) {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("job_offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (str(user, "id").equals(str(offer, "offer_user_id")) && num(offer, "job_offer_status_type_id") == OFFER_PENDING
                    && !expired(offer)) {
                pending.add(offer);
            }
        }
        return pending;
    }

    private static boolean expired(JsonObject offer) {
        String until = str(offer, "expired_time");
        return until != null && Instant.parse(until).isBefore(Instant.now());
    }

    /** 20 accepts a pending offer (its job becomes the driver's), 30 rejects it (it is removed). */
    private JsonObject answerOffer(JsonObject user, String offerId, JsonObject body) {
        JsonObject offer = myOffer(user, offerId);
        JsonObject job = job(str(offer, "job_id"));
        Integer status = num(body, "job_offer_status_type_id");
        if (status == null || (status != OFFER_ACCEPTED && status != OFFER_REJECTED)) {
            throw new ApiError(400, "InvalidStatus", "job_offer_status_type_id must be 20 (accept) or 30 (reject).");
        }
        boolean taken = job.has("assigned_to_user_id") && !job.get("assigned_to_user_id").isJsonNull();
        if (num(offer, "job_offer_status_type_id") != OFFER_PENDING || expired(offer) || (status == OFFER_ACCEPTED && taken)) {
            throw new ApiError(409, "JobOfferUnavailable", "This job offer is no longer available.");
        }
        if (status == OFFER_REJECTED) {
            db.getAsJsonArray("job_offers").remove(offer);
            return new JsonObject();
        }
        offer.addProperty("job_offer_status_type_id", OFFER_ACCEPTED);
        job.addProperty("assigned_to_user_id", str(user, "id"));
        job.addProperty("job_status_type_id", JOB_ACCEPTED);
        return offerJson(offer);
    }

    private JsonObject offerJson(JsonObject offer) {
        JsonObject copy = offer.deepCopy();
        JsonObject job = jobJson(job(str(offer, "job_id")));
        copy.add("job", job);
        copy.add("offer_amount", job.get("total_estimated_earning"));
        return copy;
    }

    // ---------------------------------------------------------------- uploads

    private JsonObject uploadUrls(JsonObject user, Map<String, List<String>> query) {
        String taskId = first(query, "task_id");
        int type = Integer.parseInt(required(first(query, "document_type_id"), "document_type_id"));
        boolean forTask = type == DOC_PHOTO || type == DOC_SIGNATURE || type == DOC_FAILED_PHOTO;
        if (type == DOC_AVATAR ? taskId != null : !forTask || taskId == null) {
            throw new ApiError(400, "InvalidDocumentType", "document_type_id 2 is the avatar; 1, 3 and 4 need a task_id.");
        }
        if (taskId != null) requireMyTask(user, taskId);
        List<String> extensions = query.getOrDefault("file_extension", List.of("png"));
        JsonArray list = new JsonArray();
        for (String extension : extensions) {
            Upload u = new Upload();
            u.id = "file-" + UUID.randomUUID();
            u.userId = str(user, "id");
            u.taskId = taskId;
            u.documentType = type;
            u.url = baseUrl + "upload/" + u.id + "." + extension;
            uploads.put(u.id, u);
            JsonObject slot = new JsonObject();
            slot.addProperty("id", u.id);
            slot.addProperty("url", u.url);
            list.add(slot);
        }
        JsonObject answer = new JsonObject();
        answer.add("uploads", list);
        return answer;
    }

    /** The pre-signed URL: PUT stores the file, GET returns it once it has been stored. */
    private Object file(String method, String name, byte[] body, String contentType) {
        Upload u = uploads.get(name.replaceFirst("\\.[^.]*$", ""));
        if (u == null) throw new ApiError(404, "NotFound", "No upload " + name + ".");
        if (method.equals("PUT")) {
            u.body = body;
            u.contentType = contentType;
            return null;
        }
        if (method.equals("GET") && u.body != null) return u;
        throw new ApiError(404, "NotFound", "Nothing stored at " + name + ".");
    }

    /** Attaches stored files: to their task (a photo or signature is its proof of delivery) or as the avatar. */
    private JsonObject confirmUploads(JsonObject user, JsonObject body) {
        List<Upload> files = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("ids")) {
            Upload u = uploads.get(e.getAsString());
            if (u == null || !u.userId.equals(str(user, "id")) || u.body == null) {
                throw new ApiError(400, "FileNotUploaded", "File " + e.getAsString() + " is unknown or was not uploaded.");
            }
            files.add(u);
        }
        JsonArray confirmed = new JsonArray();
        for (Upload u : files) {
            if (u.documentType == DOC_AVATAR) {
                user.addProperty("avatar_url", u.url);
            } else {
                JsonObject task = requireMyTask(user, u.taskId);
                JsonObject slot = new JsonObject();
                slot.addProperty("id", u.id);
                slot.addProperty("url", u.url);
                task.getAsJsonArray("file_uploads").add(slot);
                if (u.documentType == DOC_PHOTO || u.documentType == DOC_SIGNATURE) {
                    task.getAsJsonObject("delivery_state").addProperty("has_uploaded_photo", true);
                }
            }
            confirmed.add(u.id);
        }
        JsonObject answer = new JsonObject();
        answer.add("ids", confirmed);
        return answer;
    }

    private JsonObject requireMyTask(JsonObject user, String taskId) {
        for (JsonObject job : myJobs(user)) {
            for (JsonElement t : job.getAsJsonArray("tasks")) {
                if (taskId.equals(str(t.getAsJsonObject(), "id"))) return t.getAsJsonObject();
            }
        }
        throw new ApiError(404, "JobNotFound", "No task " + taskId + " for this driver.");
    }

    // ---------------------------------------------------------------- earnings

    /** The driver's delivered tasks (status 30) by the local day they were delivered on, each with its job. */
    private TreeMap<LocalDate, List<JsonObject[]>> deliveredByDay(JsonObject user) {
        TreeMap<LocalDate, List<JsonObject[]>> days = new TreeMap<>();
        for (JsonObject job : myJobs(user)) {
            for (JsonElement t : job.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                Integer status = num(task, "task_delivery_status_type_id");
                if (status == null || status != TASK_DONE || str(task, "end_time") == null) continue;
                LocalDate day = Instant.parse(str(task, "end_time")).atZone(ZoneId.systemDefault()).toLocalDate();
                days.computeIfAbsent(day, d -> new ArrayList<>()).add(new JsonObject[]{job, task});
            }
        }
        return days;
    }

    /** One entry per week (Monday to Sunday) with earnings, newest first, each with its days. */
    private JsonObject earningSummary(JsonObject user) {
        TreeMap<LocalDate, List<LocalDate>> weeks = new TreeMap<>();
        TreeMap<LocalDate, List<JsonObject[]>> days = deliveredByDay(user);
        for (LocalDate day : days.keySet()) weeks.computeIfAbsent(day.with(DayOfWeek.MONDAY), w -> new ArrayList<>()).add(day);
        JsonArray list = new JsonArray();
        for (LocalDate monday : weeks.descendingKeySet()) {
            List<JsonObject[]> weekTasks = new ArrayList<>();
            JsonArray perDay = new JsonArray();
            for (LocalDate day : weeks.get(monday)) {
                weekTasks.addAll(days.get(day));
                JsonObject d = new JsonObject();
                d.addProperty("date", day.toString());
                d.addProperty("total_jobs", jobCount(days.get(day)));
                d.add("total_amount", money(sum(days.get(day))));
                perDay.add(d);
            }
            JsonObject week = new JsonObject();
            week.addProperty("start_date", monday.toString());
            week.addProperty("end_date", monday.plusDays(6).toString());
            week.addProperty("total_jobs", jobCount(weekTasks));
            week.add("total_amount", money(sum(weekTasks)));
            week.add("earning_per_day", perDay);
            list.add(week);
        }
        JsonObject answer = new JsonObject();
        answer.add("driver_earnings", list);
        return answer;
    }

    private JsonObject earningDay(JsonObject user, String date) {
        List<JsonObject[]> tasks = deliveredByDay(user).getOrDefault(LocalDate.parse(date), List.of());
        Map<JsonObject, List<JsonObject>> byJob = new LinkedHashMap<>();
        for (JsonObject[] jt : tasks) byJob.computeIfAbsent(jt[0], j -> new ArrayList<>()).add(jt[1]);
        JsonArray jobs = new JsonArray();
        for (Map.Entry<JsonObject, List<JsonObject>> e : byJob.entrySet()) {
            BigDecimal jobTotal = BigDecimal.ZERO;
            String completed = "";
            JsonArray taskList = new JsonArray();
            for (JsonObject task : e.getValue()) {
                BigDecimal amount = taskEarning(task);
                jobTotal = jobTotal.add(amount);
                if (str(task, "end_time").compareTo(completed) > 0) completed = str(task, "end_time");
                JsonArray lines = new JsonArray();
                for (JsonElement line : earningItems(task)) {
                    JsonObject l = new JsonObject();
                    l.addProperty("name", str(line.getAsJsonObject(), "name"));
                    l.add("amount", money(line.getAsJsonObject().get("amount").getAsBigDecimal()));
                    l.addProperty("comment", str(line.getAsJsonObject(), "comment"));
                    lines.add(l);
                }
                JsonObject t = new JsonObject();
                t.addProperty("address", str(task.getAsJsonObject("stop"), "address"));
                t.addProperty("stop_type_id", num(task.getAsJsonObject("stop"), "stop_type_id"));
                t.add("total_amount", money(amount));
                t.add("line_items", lines);
                taskList.add(t);
            }
            JsonObject job = new JsonObject();
            job.addProperty("code", str(e.getKey(), "code"));
            job.add("total_amount", money(jobTotal));
            job.add("tasks", taskList);
            job.addProperty("completed_time", completed);
            jobs.add(job);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("date", date);
        answer.addProperty("total_jobs", byJob.size());
        answer.add("total_amount", money(sum(tasks)));
        answer.add("jobs", jobs);
        return answer;
    }

    private static int jobCount(List<JsonObject[]> tasks) {
        Set<JsonObject> jobs = new LinkedHashSet<>();
        for (JsonObject[] jt : tasks) jobs.add(jt[0]);
        return jobs.size();
    }

    private static BigDecimal sum(List<JsonObject[]> tasks) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject[] jt : tasks) total = total.add(taskEarning(jt[1]));
        return total;
    }

    /** A task's earning sources: the seed's "earning_items" lines (name, amount, comment). */
    private static JsonArray earningItems(JsonObject task) {
        return task.has("earning_items") ? task.getAsJsonArray("earning_items") : new JsonArray();
    }

    private static BigDecimal taskEarning(JsonObject task) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement line : earningItems(task)) total = total.add(line.getAsJsonObject().get("amount").getAsBigDecimal());
        return total;
    }

    private JsonObject money(BigDecimal amount) {
        JsonObject currency = db.getAsJsonObject("currency").deepCopy();
        currency.addProperty("value", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return currency;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(String id) {
        JsonObject user = byId("users", id);
        if (user == null) throw new ApiError(401, "Unauthorized", "Unknown user.");
        return user;
    }

    /** The entry of the data file's list with this id, or null. */
    private JsonObject byId(String list, String id) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject data(JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload);
        return envelope;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String required(String value, String name) {
        if (value == null || value.isEmpty()) throw new ApiError(400, "BadRequest", name + " is required.");
        return value;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The wildcard segment when path matches pattern ("*" stands for one segment), "" with no wildcard, else null. */
    private static String wild(String path, String pattern) {
        String[] p = path.split("/"), q = pattern.split("/");
        if (p.length != q.length) return null;
        String captured = "";
        for (int i = 0; i < p.length; i++) {
            if (q[i].equals("*")) captured = p[i];
            else if (!q[i].equals(p[i])) return null;
        }
        return captured;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Replaces "today", "today+N" and "today-NTHH:mm" in the seed by dates and UTC times relative to now. */
    private static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolveDays(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDays(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                if (m.group(2) == null) return new JsonPrimitive(day.toString());
                LocalDateTime at = LocalDateTime.of(day, LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
                return new JsonPrimitive(ISO_UTC.format(at.atZone(ZoneId.systemDefault()).toInstant()));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- state for tests

    /** The push token the driver's device last posted, or null. */
    public synchronized String getDeviceToken(String userId) {
        return deviceTokens.get(userId);
    }

    /** The last location the driver posted (latitude, longitude, user_accepted_job_status_type_id, timestamp), or null. */
    public synchronized JsonObject getLastLocation(String userId) {
        JsonObject location = lastLocations.get(userId);
        return location == null ? null : location.deepCopy();
    }

    /** The user as user/me returns it (online status, avatar_url, user_addresses ...), or null. */
    public synchronized JsonObject getUser(String userId) {
        JsonObject user = byId("users", userId);
        return user == null ? null : publicUser(user);
    }

    /** The job as job/{id} returns it, or null. */
    public synchronized JsonObject getJob(String jobId) {
        JsonObject job = job(jobId);
        return job == null ? null : jobJson(job);
    }

    /** The task_delivery_status_type_id of each of the job's tasks, in the job's order. */
    public synchronized List<Integer> getTaskStatuses(String jobId) {
        List<Integer> statuses = new ArrayList<>();
        for (JsonElement t : job(jobId).getAsJsonArray("tasks")) statuses.add(num(t.getAsJsonObject(), "task_delivery_status_type_id"));
        return statuses;
    }

    /** The offer with its job_offer_status_type_id, or null once rejected (or unknown). */
    public synchronized JsonObject getJobOffer(String offerId) {
        JsonObject offer = byId("job_offers", offerId);
        return offer == null ? null : offerJson(offer);
    }

    /** How many sessions (live access tokens) the user has. */
    public synchronized int getSessionCount(String userId) {
        int count = 0;
        for (Session s : sessions.values()) if (s.userId.equals(userId) && s.accessExpiry >= System.currentTimeMillis()) count++;
        return count;
    }

    /** Makes every access token issued so far expire now (refresh tokens stay valid), as time would. */
    public synchronized void expireAccessTokens() {
        for (Session s : sessions.values()) s.accessExpiry = System.currentTimeMillis() - 1;
    }

    /** Sets a feature flag of the configs user/me returns (enable_earning, enable_offer, enable_work_address). */
    public synchronized void setFeature(String name, boolean on) {
        db.getAsJsonObject("configs").getAsJsonObject("feature").addProperty(name, on);
    }
}
