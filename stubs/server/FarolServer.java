/*
 * Stand-in for the Farol API server, because the real one can't be had here. A small HTTP server on the JDK's
 * com.sun.net.httpserver with the endpoints the app calls (see the routes in the constructor) and the forms pages its
 * web view opens, its state in memory: event content comes from seed.json beside this file, and answers are computed
 * from that state and the request. Payments are refused until a test calls setPaymentsApproved(true).
 * It binds 127.0.0.1 on the port of the system property farol.server.port or the environment variable
 * FAROL_SERVER_PORT (default 8080; 0 picks a free port, which getPort() reports).
 *
 * Wire conventions: every call needs a non-empty Authorization header (file/ and download/ images and the forms/ pages
 * also take it as the authorization query value), else 401. Content-Encoding request headers are ignored (the app
 * sends them on GETs with no body). Bodies are JSON or form-encoded; dates go out as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in
 * UTC, which both Gson's default Date adapter and the app's Joda pattern read. Calls the app reads as Void answer 204.
 *
 * JSON names: those of the project's DTOs (snake_case and _id, with the exceptions they carry: user.UserData's extId,
 * RatingData's userId, the camelCase matchmaking models). Where the first commit lacked a DTO, its name is the snake_case
 * of the getter, as the added DTOs have it, e.g. Event start_on / end_on / user_status / price_with_discount,
 * MessageData read_by, OrderData order_status / entity_item, TransactionData app_user_id / items, FileData file_name,
 * UserLogin project_authorization_list; auth.UserData.toJsonBody() wraps its fields as {"user": {...}}.
 * Request keys are also read in camelCase (userId, entityId, ...), so either spelling works.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class FarolServer {
    public static final String PORT_PROPERTY = "farol.server.port";
    public static final String PORT_ENV = "FAROL_SERVER_PORT";
    public static final int DEFAULT_PORT = 8080;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private final long idPrefix = System.currentTimeMillis() / 1000;
    private long idCounter;

    // Seed state (changed in place by requests where the app changes it)
    private final String appId;
    private final JsonArray users, appUsers, owners, categories, events, flyers, apps, devices, triggers,
            notifications, matchmaking, matchAgenda, poll;
    private final JsonObject entities, eventData;
    // State built by requests
    private final List<JsonObject> registrations = new ArrayList<>(), agenda = new ArrayList<>(),
            chats = new ArrayList<>(), messages = new ArrayList<>(), rates = new ArrayList<>(),
            notes = new ArrayList<>(), referrals = new ArrayList<>(), orders = new ArrayList<>(),
            analytics = new ArrayList<>(), logs = new ArrayList<>(), passwordResets = new ArrayList<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, Set<String>> pushEndpoints = new HashMap<>();
    private final Map<String, JsonObject> pollAnswers = new HashMap<>();
    private boolean paymentsApproved;

    public FarolServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = FarolServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("server/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        appId = seed.get("app_id").getAsString();
        users = seed.getAsJsonArray("users");
        appUsers = seed.getAsJsonArray("app_users");
        owners = seed.getAsJsonArray("owners");
        categories = seed.getAsJsonArray("categories");
        events = seed.getAsJsonArray("events");
        flyers = seed.getAsJsonArray("flyers");
        apps = seed.getAsJsonArray("apps");
        devices = seed.getAsJsonArray("devices");
        triggers = seed.getAsJsonArray("triggers");
        notifications = seed.getAsJsonArray("notifications");
        matchmaking = seed.getAsJsonArray("matchmaking");
        matchAgenda = seed.getAsJsonArray("match_agenda");
        poll = seed.getAsJsonArray("poll");
        entities = seed.getAsJsonObject("entities");
        eventData = seed.getAsJsonObject("event_data");
        for (JsonElement f : seed.getAsJsonArray("files")) {
            JsonObject o = f.getAsJsonObject();
            files.put(fileKey(str(o, "entity_id"), str(o, "entity_item_id"), str(o, "file_name")),
                    new StoredFile(str(o, "content_type"), Base64.getDecoder().decode(str(o, "file"))));
        }
        addRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    public FarolServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Base URL with the trailing slash the app's URL formats need. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The endpoints attached to a user's push notifications; no API call reads them back. */
    public synchronized Set<String> getPushEndpoints(String userId) {
        return new LinkedHashSet<>(pushEndpoints.getOrDefault(userId, new LinkedHashSet<>()));
    }

    /** The analytics entries received, oldest first; no API call reads them back. */
    public synchronized List<JsonObject> getAnalytics() {
        return new ArrayList<>(analytics);
    }

    /** Payments are refused (402) until a test's own call switches approval on; nothing else does. */
    public synchronized void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    /** The port setting: system property farol.server.port, else env FAROL_SERVER_PORT, else 8080. */
    public static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value == null || value.isEmpty()) value = System.getenv(PORT_ENV);
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    public static void main(String[] args) throws IOException {
        FarolServer server = new FarolServer(configuredPort()).start();
        System.out.println("Farol API stand-in listening on " + server.getBaseUrl());
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        // Auth and app users
        on("POST", "auth/app/login", r -> {
            Map<String, String> form = r.form();
            JsonObject user = byEmail(appUsers, trim(form.get("email")));
            if (user == null || !str(user, "password").equals(trim(form.get("password"))))
                throw new HttpError(404, "User not found");
            JsonObject out = new JsonObject();
            out.addProperty("_id", str(user, "_id"));
            out.addProperty("user_id", str(user, "_id"));
            out.addProperty("email", str(user, "email"));
            out.addProperty("first_name", str(user, "first_name"));
            out.addProperty("last_name", str(user, "last_name"));
            return out;
        });
        on("POST", "auth/user/login", r -> {
            Map<String, String> form = r.form();
            JsonObject user = byEmail(users, trim(form.get("username")));
            if (user == null) throw new HttpError(404, "User not found");
            if (!str(user, "password").equals(form.get("password"))) throw new HttpError(401, "Wrong password");
            JsonObject out = copyWithout(user, "password");
            return out;
        });
        on("GET", "app_user", r -> {
            JsonObject user = appUser(r.header("app_user_id"));
            JsonObject out = userInfo(user);
            if ("true".equals(r.q("all_attributes"))) {
                out.addProperty("_id", str(user, "_id"));
                out.addProperty("extId", str(user, "extId"));
                out.addProperty("chat", bool(user, "chat"));
            }
            return out;
        });
        on("POST", "app_user/reset_password", r -> {
            String email = str(r.json(), "email");
            if (byEmail(appUsers, trim(email)) == null) throw new HttpError(404, "User not found");
            JsonObject reset = new JsonObject();
            reset.addProperty("email", email);
            reset.addProperty("time", now());
            passwordResets.add(reset);
            return null;
        });
        on("POST", "app_user", r -> {
            // Social sign-in sends {"user": {...}}; the unused UserInfo variant sends the fields unwrapped.
            JsonObject body = r.json();
            JsonObject fields = body.has("user") ? body.getAsJsonObject("user") : body;
            String email = trim(str(fields, "email"));
            if (email == null || email.isEmpty()) throw new HttpError(400, "Email required");
            JsonObject user = byEmail(appUsers, email);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("_id", newId());
                user.addProperty("email", email);
                user.addProperty("active", true);
                user.addProperty("chat", false);
                appUsers.add(user);
            }
            updateUser(user, fields);
            JsonObject out = userInfo(user);
            out.addProperty("_id", str(user, "_id"));
            return out;
        });
        on("PUT", "app_user/{user_id}", r -> {
            JsonObject user = appUser(r.p("user_id"));
            JsonObject body = r.json();
            updateUser(user, body.has("user") ? body.getAsJsonObject("user") : body);
            JsonObject out = userInfo(user);
            out.addProperty("_id", str(user, "_id"));
            return out;
        });
        on("GET", "app_user/chat", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement u : appUsers) if (bool(u.getAsJsonObject(), "chat")) out.add(userData(u.getAsJsonObject()));
            return out;
        });
        on("POST", "app_user/{user_id}/preferences", r -> {
            JsonObject user = appUser(r.p("user_id"));
            JsonObject body = r.json();
            if (body.has("chat")) user.addProperty("chat", body.get("chat").getAsBoolean());
            return null;
        });

        // Events, flyers, apps, categories, entities
        on("GET", "event/event", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : events) out.add(eventOut(e.getAsJsonObject(), r.q("user_id")));
            return out;
        });
        on("GET", "event/event/{event_id}", r -> eventOut(event(r.p("event_id")), null));
        on("GET", "event/event/user/{user_id}", r -> {
            String userId = r.p("user_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : events) {
                if (registration(userId, str(e.getAsJsonObject(), "_id")) != null)
                    out.add(eventOut(e.getAsJsonObject(), userId));
            }
            return out;
        });
        on("GET", "event/event/user/{user_id}/next", r -> {
            // The location query value is a reflection dump of the app's Location; it is not used for filtering.
            Instant now = Instant.now();
            List<JsonObject> next = new ArrayList<>();
            for (JsonElement e : events) {
                String end = str(e.getAsJsonObject(), "end_on");
                if (end == null || !Instant.parse(end).isBefore(now)) next.add(e.getAsJsonObject());
            }
            next.sort(Comparator.comparing(e -> str(e, "start_on")));
            JsonArray out = new JsonArray();
            for (JsonObject e : next) out.add(eventOut(e, r.p("user_id")));
            return out;
        });
        on("GET", "event/event/{event_id}/flyer", r -> {
            event(r.p("event_id"));
            JsonObject flyer = byKey(flyers, "event_id", r.p("event_id"));
            if (flyer == null) throw new HttpError(404, "Flyer not found");
            return flyer;
        });
        on("GET", "event/event/{event_id}/app", r -> {
            event(r.p("event_id"));
            JsonObject app = byKey(apps, "event_id", r.p("event_id"));
            if (app == null) throw new HttpError(404, "App not found");
            return app;
        });
        on("GET", "event/category", r -> categories);
        on("GET", "event/category/app_user/{app_user}", r -> {
            Set<String> ids = new HashSet<>();
            for (JsonObject reg : registrations) {
                if (r.p("app_user").equals(str(reg, "app_user_id"))) ids.add(str(event(str(reg, "event_id")), "category"));
            }
            JsonArray out = new JsonArray();
            for (JsonElement c : categories) if (ids.contains(str(c.getAsJsonObject(), "_id"))) out.add(c);
            return out;
        });
        on("GET", "entity/{entity_id}", r -> {
            JsonArray list = entities.getAsJsonArray(r.p("entity_id"));
            if (list == null) throw new HttpError(404, "Entity not found");
            return list;
        });

        // Registration and check-in
        on("POST", "event/registration", r -> {
            JsonObject body = r.json();
            String userId = str(body, "app_user_id", "appUserId"), eventId = str(body, "event_id", "eventId");
            appUser(userId);
            JsonObject event = event(eventId);
            if (registration(userId, eventId) != null) throw new HttpError(409, "Already registered");
            // Private events wait for approval (1); open ones are approved at once (2).
            JsonObject reg = new JsonObject();
            reg.addProperty("_id", newId());
            reg.addProperty("app_user_id", userId);
            reg.addProperty("event_id", eventId);
            reg.add("status", new JsonArray());
            addStatus(reg.getAsJsonArray("status"), bool(event, "private") ? 1 : 2, now(), null);
            registrations.add(reg);
            return null;
        });
        on("DELETE", "event/registration/unregister/{app_user_id}/{event_id}", r -> {
            JsonObject reg = registration(r.p("app_user_id"), r.p("event_id"));
            if (reg == null) throw new HttpError(404, "Registration not found");
            registrations.remove(reg);
            return null;
        });
        on("GET", "event/registration", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject reg : registrations) {
                JsonObject event = event(str(reg, "event_id"));
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(reg, "_id"));
                o.addProperty("app", appId);
                o.addProperty("entity", "evt_event");
                JsonObject item = new JsonObject();
                item.addProperty("_id", str(event, "_id"));
                item.addProperty("name", str(event, "name"));
                item.addProperty("details", str(event, "comments"));
                o.add("entity_item", item);
                o.add("status", reg.get("status"));
                o.add("user", userData(appUser(str(reg, "app_user_id"))));
                out.add(o);
            }
            return out;
        });
        on("POST", "event/registration/checkin", r -> {
            JsonObject body = r.json();
            JsonObject reg = byKey(registrations, "_id", str(body, "registration_id"));
            if (reg == null) throw new HttpError(404, "Registration not found");
            JsonArray statuses = reg.getAsJsonArray("status");
            int current = statuses.get(statuses.size() - 1).getAsJsonObject().get("status").getAsInt();
            String time = str(body, "time");
            String when = time == null ? now() : TIME.format(parseTime(time));
            String location = str(body, "location_id");
            addStatus(statuses, current, when, "check-in" + (location == null ? "" : " at " + location));
            return null;
        });

        // Agenda
        on("GET", "event/user/agenda/{user_id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : agenda) {
                if (r.p("user_id").equals(str(a, "user_id")) && (r.q("event_id") == null || r.q("event_id").equals(str(a, "event"))))
                    out.add(a);
            }
            return out;
        });
        on("POST", "event/user/agenda", r -> {
            Map<String, String> form = r.form();
            String userId = form.get("user_id"), scheduleId = form.get("schedule_id"), eventId = form.get("event_id");
            if (userId == null || scheduleId == null) throw new HttpError(400, "user_id and schedule_id required");
            if (schedule(eventId, scheduleId) == null) throw new HttpError(404, "Schedule not found");
            for (JsonObject a : agenda) {
                if (userId.equals(str(a, "user_id")) && scheduleId.equals(str(a, "schedule_id"))) return a;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("_id", newId());
            entry.addProperty("user_id", userId);
            entry.addProperty("event", eventId);
            entry.addProperty("schedule_id", scheduleId);
            agenda.add(entry);
            return entry;
        });
        on("DELETE", "event/user/agenda/{user_id}/{schedule_id}", r -> {
            boolean removed = agenda.removeIf(a -> r.p("user_id").equals(str(a, "user_id"))
                    && r.p("schedule_id").equals(str(a, "schedule_id")));
            if (!removed) throw new HttpError(404, "Agenda entry not found");
            return null;
        });

        // Single-event reference data (CloudDataSync loaders)
        on("GET", "event/session", r -> eventList(r.q("event_id"), "sessions"));
        on("GET", "event/speaker", r -> {
            JsonArray sessions = eventList(r.q("event_id"), "sessions");
            JsonArray out = new JsonArray();
            for (JsonElement s : eventList(r.q("event_id"), "speakers")) {
                JsonObject o = s.getAsJsonObject().deepCopy();
                o.add("sessions", idsWhere(sessions, "speakers", str(o, "_id")));
                out.add(o);
            }
            return out;
        });
        on("GET", "event/exhibitor", r -> eventList(r.q("event_id"), "exhibitors"));
        on("GET", "event/sponsor_category", r -> {
            JsonArray sponsors = eventList(r.q("event_id"), "sponsors");
            JsonArray out = new JsonArray();
            for (JsonElement c : eventList(r.q("event_id"), "sponsor_categories")) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                JsonArray mine = new JsonArray();
                for (JsonElement s : sponsors) if (str(o, "_id").equals(str(s.getAsJsonObject(), "category"))) mine.add(s);
                o.add("sponsors", mine);
                out.add(o);
            }
            return out;
        });
        on("GET", "event/sponsor", r -> eventList(r.q("event_id"), "sponsors"));
        // user_id is sent by the track and session loaders but holds the locale there; it filters nothing.
        on("GET", "event/track", r -> eventList(r.q("event_id"), "tracks"));
        on("GET", "event/tag_group", r -> {
            JsonArray tags = eventList(r.q("event_id"), "tags");
            JsonArray out = new JsonArray();
            for (JsonElement g : eventList(r.q("event_id"), "tag_groups")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                JsonArray mine = new JsonArray();
                for (JsonElement t : tags) {
                    if (str(o, "_id").equals(str(t.getAsJsonObject(), "group_id"))) mine.add(str(t.getAsJsonObject(), "_id"));
                }
                o.add("tags", mine);
                out.add(o);
            }
            return out;
        });
        on("GET", "event/tag", r -> {
            JsonArray sessions = eventList(r.q("event_id"), "sessions");
            JsonArray out = new JsonArray();
            for (JsonElement t : eventList(r.q("event_id"), "tags")) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.add("sessions", idsWhere(sessions, "tags", str(o, "_id")));
                out.add(o);
            }
            return out;
        });
        on("GET", "location", r -> eventList(r.q("event_id"), "locations"));
        on("GET", "device", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : devices) {
                JsonObject o = d.getAsJsonObject().deepCopy();
                JsonArray mine = new JsonArray();
                for (JsonElement t : triggers) {
                    if (str(o, "_id").equals(str(t.getAsJsonObject(), "device"))) mine.add(str(t.getAsJsonObject(), "_id"));
                }
                o.add("triggers", mine);
                out.add(o);
            }
            return out;
        });
        on("GET", "trigger", r -> triggers);

        // Chat, messages, notifications, push endpoints
        on("POST", "chat/user", r -> {
            JsonObject body = r.json();
            Set<String> members = new LinkedHashSet<>();
            if (body.has("members")) for (JsonElement m : body.getAsJsonArray("members")) members.add(m.getAsString());
            if (members.size() < 2) throw new HttpError(400, "A chat needs two members");
            for (String m : members) appUser(m);
            for (JsonObject chat : chats) if (memberSet(chat).equals(members)) return chat;
            JsonObject chat = new JsonObject();
            chat.addProperty("_id", newId());
            chat.addProperty("name", str(body, "name"));
            chat.addProperty("date", now());
            chat.add("members", gson.toJsonTree(members));
            chats.add(chat);
            return chat;
        });
        on("GET", "chat/user/{user_id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject chat : chats) if (memberSet(chat).contains(r.p("user_id"))) out.add(chat);
            return out;
        });
        on("POST", "notification/chat/{chat_id}", r -> {
            JsonObject chat = chat(r.p("chat_id"));
            JsonObject body = r.json();
            String userId = str(body, "user_id", "userId"), text = str(body, "message");
            if (!memberSet(chat).contains(userId)) throw new HttpError(403, "Not a member of this chat");
            if (text == null || text.isEmpty()) throw new HttpError(400, "Empty message");
            JsonObject message = new JsonObject();
            message.addProperty("_id", newId());
            message.addProperty("chat_id", str(chat, "_id"));
            message.addProperty("message", text);
            message.addProperty("user_id", userId);
            message.addProperty("date", now());
            message.add("read_by", new JsonArray());
            messages.add(message);
            chat.addProperty("date", str(message, "date"));
            return message;
        });
        on("GET", "notification/chat/{chat_id}", r -> {
            String chatId = str(chat(r.p("chat_id")), "_id");
            JsonArray out = new JsonArray();
            for (JsonObject m : messages) if (chatId.equals(str(m, "chat_id"))) out.add(m);
            return out;
        });
        on("POST", "notification/read/{notification_id}", r -> {
            JsonObject message = byKey(messages, "_id", r.p("notification_id"));
            if (message == null) throw new HttpError(404, "Message not found");
            String userId = str(r.json(), "user_id", "userId");
            if (userId == null) throw new HttpError(400, "user_id required");
            JsonArray readBy = message.getAsJsonArray("read_by");
            for (JsonElement read : readBy) if (userId.equals(str(read.getAsJsonObject(), "user_id"))) return null;
            JsonObject read = new JsonObject();
            read.addProperty("user_id", userId);
            read.addProperty("date", now());
            readBy.add(read);
            return null;
        });
        on("GET", "notification", r -> notifications);
        on("POST", "notification/endpoint/{user_id}", r -> {
            pushEndpoints.computeIfAbsent(r.p("user_id"), k -> new LinkedHashSet<>()).add(r.required("endpoint"));
            return null;
        });
        on("DELETE", "notification/endpoint/{user_id}", r -> {
            Set<String> attached = pushEndpoints.get(r.p("user_id"));
            if (attached != null) attached.remove(r.required("endpoint"));
            return null;
        });

        // Matchmaking
        on("GET", "matchmaking", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : matchmaking) if (matches(m.getAsJsonObject(), r)) out.add(matchResult(m.getAsJsonObject()));
            return out;
        });
        on("GET", "matchmaking_agenda", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : matchAgenda) if (matches(m.getAsJsonObject(), r)) out.add(m);
            return out;
        });
        on("GET", "matchmaking/check", r -> {
            // Only the user's own document number, with a row in the event, passes.
            JsonObject user = byKey(appUsers, "_id", r.q("user_id"));
            for (JsonElement m : matchmaking) {
                if (matches(m.getAsJsonObject(), r) && user != null && r.q("document_number").equals(str(user, "extId"))) return null;
            }
            throw new HttpError(404, "No match");
        });
        on("POST", "matchmaking/like", r -> {
            JsonObject body = r.json();
            String eventId = str(body, "eventId", "event_id"), document = str(body, "documentNumber", "document_number");
            if (eventId == null || document == null) throw new HttpError(400, "eventId and documentNumber required");
            for (JsonElement m : matchmaking) {
                JsonObject o = m.getAsJsonObject();
                if (eventId.equals(str(o, "event_id")) && document.equals(str(o, "document_number"))) {
                    // A match needs the other side's like back (liked_back).
                    o.addProperty("matched", bool(o, "liked_back"));
                    return matchResult(o);
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("_id", newId());
            like.addProperty("event_id", eventId);
            like.addProperty("document_number", document);
            JsonObject user = byKey(appUsers, "extId", document);
            like.addProperty("user_id", user == null ? null : str(user, "_id"));
            like.addProperty("matched", false);
            matchmaking.add(like);
            return matchResult(like);
        });

        // Notes, rates, referrals
        on("POST", "note/{entityId}/{entityItemId}", r -> {
            JsonObject body = r.json();
            String text = str(body, "text");
            if (text == null) throw new HttpError(400, "text required");
            JsonObject note = new JsonObject();
            note.addProperty("_id", newId());
            note.addProperty("user_id", str(body, "user_id", "userId"));
            note.addProperty("entity_id", r.p("entityId"));
            note.addProperty("entity_item_id", r.p("entityItemId"));
            note.addProperty("text", text);
            note.addProperty("time", now());
            notes.add(note);
            return null;
        });
        on("POST", "rate/{entityId}/{entityItemId}", r -> {
            JsonObject body = r.json();
            if (!body.has("rate") || body.get("rate").isJsonNull()) throw new HttpError(400, "rate required");
            int value = body.get("rate").getAsInt();
            if (value < 0 || value > 5) throw new HttpError(400, "rate must be 0 to 5");
            String userId = str(body, "userId", "user_id");
            // One rate per user and item: a new one replaces the old.
            rates.removeIf(x -> userId != null && userId.equals(str(x, "userId"))
                    && r.p("entityId").equals(str(x, "entity_id")) && r.p("entityItemId").equals(str(x, "entity_item_id")));
            JsonObject rate = new JsonObject();
            rate.addProperty("entity_id", r.p("entityId"));
            rate.addProperty("entity_item_id", r.p("entityItemId"));
            rate.addProperty("userId", userId);
            rate.addProperty("rate", value);
            rate.addProperty("comment", str(body, "comment"));
            rates.add(rate);
            return null;
        });
        on("GET", "rate", r -> {
            // One entry per rated item: the rounded average of its rates, with their count.
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject x : rates) {
                double[] sum = sums.computeIfAbsent(str(x, "entity_id") + "/" + str(x, "entity_item_id"), k -> new double[2]);
                sum[0] += x.get("rate").getAsInt();
                sum[1]++;
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                String[] key = e.getKey().split("/", 2);
                JsonObject o = new JsonObject();
                o.addProperty("entity_id", key[0]);
                o.addProperty("entity_item_id", key[1]);
                o.addProperty("rate", Math.round(e.getValue()[0] / e.getValue()[1]));
                o.addProperty("count", (int) e.getValue()[1]);
                out.add(o);
            }
            return out;
        });
        on("GET", "event/referral", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject ref : referrals) {
                if (r.q("user_id") == null || r.q("user_id").equals(str(ref, "app_user_id"))) out.add(referralOut(ref));
            }
            return out;
        });
        on("POST", "event/referral", r -> {
            JsonObject ref = r.json();
            appUser(str(ref, "app_user_id"));
            event(str(ref, "event_id"));
            ref.addProperty("_id", newId());
            ref.addProperty("user_status", 1);
            ref.addProperty("created", now());
            referrals.add(ref);
            return null;
        });

        // Forms pages (the app's FarolFormsUrl is <base>forms/), opened in its web view: plain HTML forms that post back
        // to their own page, the token in the authorization query value, as a browser's form post has no header.
        on("GET", "forms/profile", r -> profileForm(r, r.q("user_id") == null ? new JsonObject()
                : appUser(r.q("user_id"))));
        on("POST", "forms/profile", r -> {
            // Without user_id the form signs up a new app user, who can then log in with that email and password.
            Map<String, String> form = r.form();
            String password = form.getOrDefault("password", "");
            JsonObject user = r.q("user_id") == null ? null : appUser(r.q("user_id"));
            if (user == null) {
                String email = form.getOrDefault("email", "").trim();
                if (email.isEmpty() || password.isEmpty()) throw new HttpError(400, "Email and password required");
                if (byEmail(appUsers, email) != null) throw new HttpError(409, "Email already registered");
                user = new JsonObject();
                user.addProperty("_id", newId());
                user.addProperty("active", true);
                user.addProperty("chat", false);
                appUsers.add(user);
            }
            updateUser(user, gson.toJsonTree(form).getAsJsonObject());
            if (!password.isEmpty()) user.addProperty("password", password);
            return profileForm(r, user);
        });
        on("GET", "forms/poll", r -> pollForm(r, str(appUser(r.required("user_id")), "_id")));
        on("POST", "forms/poll", r -> {
            String userId = str(appUser(r.required("user_id")), "_id");
            JsonObject answers = new JsonObject();
            for (JsonElement q : poll) {
                String id = str(q.getAsJsonObject(), "_id");
                answers.addProperty(id, r.form().get(id));
            }
            pollAnswers.put(userId, answers);
            return pollForm(r, userId);
        });

        // Orders and transactions
        on("POST", "finance/order", r -> {
            JsonObject body = r.json();
            String userId = str(body, "app_user_id", "user_id", "userId");
            appUser(userId);
            JsonArray items = body.has("items") ? body.getAsJsonArray("items") : null;
            if (items == null || items.size() == 0) throw new HttpError(400, "No items");
            Map<String, Integer> units = new LinkedHashMap<>();
            double sum = 0;
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                event(str(item, "entity_item_id"));
                units.merge(str(item, "entity_item_id"), 1, Integer::sum);
                sum += item.get("value").getAsDouble();
            }
            if (body.has("total") && Math.abs(body.get("total").getAsDouble() - sum) > 0.005)
                throw new HttpError(400, "Total does not match the items");
            for (Map.Entry<String, Integer> u : units.entrySet()) {
                JsonObject event = event(u.getKey());
                if (event.has("quantity") && event.get("quantity").getAsInt() < u.getValue())
                    throw new HttpError(409, "Sold out");
            }
            if (!paymentsApproved) throw new HttpError(402, "Payment refused");
            JsonObject billing = body.getAsJsonObject("billing");
            JsonObject card = billing == null ? null : billing.getAsJsonObject("credit_card");
            String number = str(card, "number");
            for (Map.Entry<String, Integer> u : units.entrySet()) {
                JsonObject event = event(u.getKey());
                if (event.has("quantity")) event.addProperty("quantity", event.get("quantity").getAsInt() - u.getValue());
            }
            String transaction = newId();
            Instant time = Instant.now();
            String firstOrder = null;
            // One order per unit bought (each item is one coupon), created (1) and then available (2).
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                JsonObject order = new JsonObject();
                order.addProperty("_id", newId());
                order.addProperty("user_id", userId);
                order.addProperty("entity_id", str(item, "entity_id"));
                order.addProperty("entity_item_id", str(item, "entity_item_id"));
                order.addProperty("transaction", transaction);
                order.addProperty("value", item.get("value").getAsDouble());
                // What was sent for the payment, the card number but its last digits.
                order.add("payment_type", body.get("payment_type"));
                order.addProperty("holder_name", str(card, "holder_name"));
                order.addProperty("expire_date", str(card, "expire_date"));
                order.addProperty("card_last_digits",
                        number == null ? null : number.substring(Math.max(0, number.length() - 4)));
                JsonArray statuses = new JsonArray();
                addStatus(statuses, 1, TIME.format(time), "Order created");
                addStatus(statuses, 2, TIME.format(time.plusMillis(1)), "Payment approved");
                order.add("order_status", statuses);
                orders.add(order);
                if (firstOrder == null) firstOrder = str(order, "_id");
            }
            JsonObject result = new JsonObject();
            result.addProperty("orderID", firstOrder);
            result.addProperty("referenceNum", transaction);
            result.addProperty("transactionID", transaction);
            result.addProperty("transactionTimestamp", TIME.format(time));
            result.addProperty("responseCode", "0");
            result.addProperty("responseMessage", "APPROVED");
            result.addProperty("processorCode", "A");
            return result;
        });
        on("GET", "finance/order/{user_id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject order : orders) {
                if (!r.p("user_id").equals(str(order, "user_id"))) continue;
                if (r.q("entity_id") != null && !r.q("entity_id").equals(str(order, "entity_id"))) continue;
                JsonObject event = event(str(order, "entity_item_id"));
                JsonObject o = copyWithout(order, "user_id", "entity_item_id");
                JsonObject item = new JsonObject();
                item.addProperty("_id", str(event, "_id"));
                item.addProperty("name", str(event, "name"));
                item.add("category", byKey(categories, "_id", str(event, "category")));
                item.add("owner", userData(byKey(owners, "_id", str(event, "owner"))));
                o.add("entity_item", item);
                out.add(o);
            }
            return out;
        });

        // Files, analytics, logs
        on("POST", "file", r -> {
            JsonObject body = r.json();
            String entityId = str(body, "entity_id", "entityId"), itemId = str(body, "entity_item_id", "entityItemId");
            String name = str(body, "file_name", "fileName"), data = str(body, "file");
            if (entityId == null || itemId == null || name == null || data == null)
                throw new HttpError(400, "entity_id, entity_item_id, file_name and file required");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "file is not base64");
            }
            String type = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "image/png" : "image/jpeg";
            files.put(fileKey(entityId, itemId, name), new StoredFile(type, bytes));
            return null;
        });
        on("GET", "file/{section}/{item}/{name}", r -> {
            StoredFile file = files.get(fileKey(r.p("section"), r.p("item"), r.p("name")));
            if (file == null) throw new HttpError(404, "File not found");
            return file.as(r.q("format"));
        });
        on("GET", "download/{section}/{item}", r -> {
            String prefix = fileKey(r.p("section"), r.p("item"), "");
            for (Map.Entry<String, StoredFile> f : files.entrySet()) {
                if (r.q("path") == null ? f.getKey().startsWith(prefix) : f.getKey().equals(prefix + r.q("path")))
                    return f.getValue().as(r.q("ext"));
            }
            throw new HttpError(404, "File not found");
        });
        on("POST", "analytics", r -> {
            JsonObject entry = r.json();
            if (str(entry, "action") == null) throw new HttpError(400, "action required");
            String job = newId();
            entry.addProperty("_id", job);
            entry.addProperty("time", now());
            analytics.add(entry);
            return new JsonPrimitive(job);
        });
        on("POST", "log", r -> {
            JsonObject entry = r.json();
            JsonObject trigger = byKey(triggers, "_id", str(entry, "trigger_id"));
            if (trigger == null) throw new HttpError(404, "Trigger not found");
            entry.addProperty("_id", newId());
            entry.addProperty("time", now());
            logs.add(entry);
            return null;
        });
        on("GET", "log", r -> {
            // A log belongs to the event whose locations hold its trigger's location.
            Set<String> locations = new HashSet<>();
            for (JsonElement l : eventList(r.q("event_id"), "locations")) locations.add(str(l.getAsJsonObject(), "_id"));
            JsonArray out = new JsonArray();
            for (JsonObject log : logs) {
                JsonObject trigger = byKey(triggers, "_id", str(log, "trigger_id"));
                if (locations.contains(str(trigger, "location"))) out.add(log);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- state helpers

    private static StoredFile profileForm(Req r, JsonObject user) {
        JsonObject details = user.has("details") ? user.getAsJsonObject("details") : new JsonObject();
        return formPage(r, "Profile", str(user, "_id"), new String[][]{
                {"first_name", "First name", str(user, "first_name")}, {"last_name", "Last name", str(user, "last_name")},
                {"email", "Email", str(user, "email")}, {"telephone", "Phone", str(details, "telephone")},
                {"password", "Password", null}});
    }

    private StoredFile pollForm(Req r, String userId) {
        JsonObject answers = pollAnswers.getOrDefault(userId, new JsonObject());
        List<String[]> fields = new ArrayList<>();
        for (JsonElement q : poll) {
            String id = str(q.getAsJsonObject(), "_id");
            fields.add(new String[]{id, str(q.getAsJsonObject(), "question"), str(answers, id)});
        }
        return formPage(r, "Feedback", userId, fields.toArray(new String[0][]));
    }

    /** An HTML form of the fields ({name, label, value}) that posts back to this page for the user. */
    private static StoredFile formPage(Req r, String title, String userId, String[][] fields) {
        String token = r.header("Authorization") != null ? r.header("Authorization") : r.q("authorization");
        String action = r.exchange.getRequestURI().getRawPath() + "?authorization="
                + URLEncoder.encode(token, StandardCharsets.UTF_8)
                + (userId == null ? "" : "&user_id=" + URLEncoder.encode(userId, StandardCharsets.UTF_8));
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body>\n<form method=\"post\" action=\"").append(html(action))
                .append("\">\n");
        for (String[] f : fields) {
            html.append("<p><label>").append(html(f[1])).append(" <input name=\"").append(f[0])
                    .append(f[0].equals("password") ? "\" type=\"password\">" : "\" value=\"" + html(f[2]) + "\">")
                    .append("</label></p>\n");
        }
        html.append("<p><button type=\"submit\">Send</button></p>\n</form></body></html>\n");
        return new StoredFile("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private JsonObject eventOut(JsonObject event, String userId) {
        JsonObject o = event.deepCopy();
        String id = str(event, "_id");
        if (str(event, "action") == null && event.has("type") && event.get("type").getAsInt() == 1)
            o.addProperty("action", "netstorm://flyer/" + id);
        if (event.has("price_no_discount")) {
            double price = event.get("price_no_discount").getAsDouble();
            double percent = event.has("percent_discount") ? event.get("percent_discount").getAsDouble() : 0;
            o.addProperty("price_with_discount", Math.round(price * (100 - percent)) / 100.0);
        }
        o.add("owner", userData(byKey(owners, "_id", str(event, "owner"))));
        JsonObject reg = registration(userId, id);
        JsonArray statuses = reg == null ? null : reg.getAsJsonArray("status");
        o.addProperty("user_status", statuses == null ? 0
                : statuses.get(statuses.size() - 1).getAsJsonObject().get("status").getAsInt());
        return o;
    }

    private JsonElement userData(JsonObject user) {
        if (user == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        for (String key : new String[]{"_id", "extId", "first_name", "last_name", "email", "details", "location"}) {
            if (user.has(key)) o.add(key, user.get(key));
        }
        return o;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("first_name", str(user, "first_name"));
        o.addProperty("last_name", str(user, "last_name"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("active", bool(user, "active"));
        JsonObject details = user.has("details") ? user.getAsJsonObject("details") : new JsonObject();
        o.addProperty("telephone", str(details, "telephone"));
        o.add("details", details);
        return o;
    }

    private void updateUser(JsonObject user, JsonObject fields) {
        for (String key : new String[]{"first_name", "last_name", "email", "active"}) {
            if (fields.has(key) && !fields.get(key).isJsonNull()) user.add(key, fields.get(key));
        }
        JsonObject details = user.has("details") ? user.getAsJsonObject("details") : new JsonObject();
        if (fields.has("details") && fields.get("details").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : fields.getAsJsonObject("details").entrySet()) details.add(e.getKey(), e.getValue());
        }
        if (str(fields, "telephone") != null) details.addProperty("telephone", str(fields, "telephone"));
        user.add("details", details);
    }

    private JsonObject referralOut(JsonObject ref) {
        JsonObject o = ref.deepCopy();
        o.add("event", eventOut(event(str(ref, "event_id")), null));
        JsonObject user = appUser(str(ref, "app_user_id"));
        JsonObject appUser = new JsonObject();
        appUser.addProperty("_id", str(user, "_id"));
        appUser.addProperty("first_name", str(user, "first_name"));
        appUser.addProperty("last_name", str(user, "last_name"));
        appUser.addProperty("company", user.has("details") ? str(user.getAsJsonObject("details"), "company") : null);
        o.add("app_user", appUser);
        return o;
    }

    private JsonObject matchResult(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(m, "_id"));
        o.addProperty("userId", str(m, "user_id"));
        o.addProperty("eventId", str(m, "event_id"));
        o.addProperty("matched", bool(m, "matched"));
        return o;
    }

    private static boolean matches(JsonObject m, Req r) {
        return String.valueOf(r.q("event_id")).equals(str(m, "event_id"))
                && String.valueOf(r.q("document_number")).equals(str(m, "document_number"));
    }

    private JsonObject appUser(String id) {
        JsonObject user = byKey(appUsers, "_id", id);
        if (user == null) throw new HttpError(404, "App user not found");
        return user;
    }

    private JsonObject event(String id) {
        JsonObject event = byKey(events, "_id", id);
        if (event == null) throw new HttpError(404, "Event not found");
        return event;
    }

    private JsonObject chat(String id) {
        JsonObject chat = byKey(chats, "_id", id);
        if (chat == null) throw new HttpError(404, "Chat not found");
        return chat;
    }

    private JsonObject registration(String userId, String eventId) {
        for (JsonObject reg : registrations) {
            if (str(reg, "app_user_id").equals(userId) && str(reg, "event_id").equals(eventId)) return reg;
        }
        return null;
    }

    private JsonObject schedule(String eventId, String scheduleId) {
        for (JsonElement s : eventList(eventId, "sessions")) {
            JsonObject found = byKey(s.getAsJsonObject().getAsJsonArray("schedules"), "_id", scheduleId);
            if (found != null) return found;
        }
        return null;
    }

    private JsonArray eventList(String eventId, String kind) {
        JsonObject data = eventId == null ? null : eventData.getAsJsonObject(eventId);
        return data == null || !data.has(kind) ? new JsonArray() : data.getAsJsonArray(kind);
    }

    private static JsonArray idsWhere(JsonArray items, String listKey, String id) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items) {
            JsonArray list = i.getAsJsonObject().getAsJsonArray(listKey);
            if (list != null && list.contains(new JsonPrimitive(id))) out.add(str(i.getAsJsonObject(), "_id"));
        }
        return out;
    }

    private static Set<String> memberSet(JsonObject chat) {
        Set<String> members = new HashSet<>();
        for (JsonElement m : chat.getAsJsonArray("members")) members.add(m.getAsString());
        return members;
    }

    private static void addStatus(JsonArray statuses, int status, String time, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("time", time);
        o.addProperty("message", message);
        statuses.add(o);
    }

    private synchronized String newId() {
        return String.format("%08x%016x", idPrefix, ++idCounter);
    }

    /** ISO-8601 in UTC; the check-in sends yyyy-MM-dd'T'HH:mm'Z', without seconds. */
    private static Instant parseTime(String time) {
        try {
            return Instant.parse(time.length() == 17 ? time.replace("Z", ":00Z") : time);
        } catch (java.time.format.DateTimeParseException e) {
            throw new HttpError(400, "Bad time " + time);
        }
    }

    private static String now() {
        return TIME.format(Instant.now());
    }

    private static String fileKey(String section, String item, String name) {
        return section + "/" + item + "/" + name;
    }

    private static JsonObject byKey(Iterable<? extends JsonElement> items, String key, String value) {
        if (items == null || value == null) return null;
        for (JsonElement i : items) if (value.equals(str(i.getAsJsonObject(), key))) return i.getAsJsonObject();
        return null;
    }

    /** Emails are matched without regard to case. */
    private static JsonObject byEmail(JsonArray users, String email) {
        if (email == null) return null;
        for (JsonElement u : users) if (email.equalsIgnoreCase(str(u.getAsJsonObject(), "email"))) return u.getAsJsonObject();
        return null;
    }

    private static JsonObject copyWithout(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String key : keys) copy.remove(key);
        return copy;
    }

    /** The first of the keys that holds a non-null value, as a string. */
    private static String str(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                else if (!parts[i].equals(segments[i])) return null;
            }
            return params;
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** The file in the asked image format when the JDK can write it, else as stored. */
        StoredFile as(String format) throws IOException {
            if (format == null || contentType.equals("image/" + format)) return this;
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (image == null || !ImageIO.write(image, format, out)) return this;
            return new StoredFile("image/" + format, out.toByteArray());
        }
    }

    private static final class Req {
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query;
        final byte[] body;

        Req(HttpExchange exchange, Map<String, String> path, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String required(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw new HttpError(400, name + " required");
            return value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "Body is not a JSON object");
            }
        }

        Map<String, String> form() {
            return decode(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Content-Encoding request headers are ignored: the app sends them on GETs and DELETEs with no body.
            String rawPath = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
            String[] segments = rawPath.split("/");
            for (int i = 0; i < segments.length; i++) {
                segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
            int status;
            String contentType = "application/json; charset=utf-8";
            byte[] bytes;
            try {
                String token = exchange.getRequestHeaders().getFirst("Authorization");
                boolean queryToken = rawPath.startsWith("file/") || rawPath.startsWith("download/") || rawPath.startsWith("forms/");
                if ((token == null || token.isEmpty()) && !(queryToken && query.get("authorization") != null && !query.get("authorization").isEmpty()))
                    throw new HttpError(401, "Authorization required");
                Route found = null;
                Map<String, String> params = null;
                boolean pathKnown = false;
                for (Route route : routes) {
                    Map<String, String> match = route.match(segments);
                    if (match == null) continue;
                    pathKnown = true;
                    if (route.method.equals(exchange.getRequestMethod())) {
                        found = route;
                        params = match;
                        break;
                    }
                }
                if (found == null) throw new HttpError(pathKnown ? 405 : 404, "No such endpoint");
                // One request at a time on the state; the answer is written out before the next one changes it.
                synchronized (this) {
                    Object result = found.handler.handle(new Req(exchange, params, query, body));
                    status = result == null ? 204 : 200;
                    if (result instanceof StoredFile) {
                        contentType = ((StoredFile) result).contentType;
                        bytes = ((StoredFile) result).bytes;
                    } else {
                        bytes = result == null ? new byte[0] : gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                    }
                }
            } catch (HttpError e) {
                status = e.status;
                bytes = error(e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                bytes = error(String.valueOf(e));
            }
            send(exchange, status, contentType, bytes);
        }
    }

    private byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
