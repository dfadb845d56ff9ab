/*
 * Stand-in for the cloud print REST server that the cloud SDK (com.sec.sf.scpsdk) talks to, which
 * cannot be reached from here. It listens on the loopback address only, on a free port, and keeps
 * its state in memory: accounts and tokens, uploaded content, cloud-drive jobs and their files,
 * bound agents, the business API's devices, device favorites and supply information, its device
 * groups and their favorites, its user favorites (the users are the accounts), and the enterprise
 * API's uploaded documents. A caller points the SDK at it by setting the request URL of the API
 * object (protocol "http", domain host(), port port(), path publicPath() or enterprisePath(); the
 * business API brings its own paths).
 *
 * Answers follow the JSON the SDK's response classes read: the public and enterprise APIs wrap
 * every answer in {"success":true,...} or {"success":false,"errorCode":N,"errorReason":"..."}; the
 * business API answers with the bare object, status 204 for a delete, 401 for a missing or unknown
 * token, 404 for an unknown resource and 500 {"code":"E...","message":"..."} for a refused call.
 */
package standin.cloud;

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
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudServerStandIn {

    /** Most agents one user may bind. */
    public static final int MAX_AGENTS = 5;

    private final String publicPath;
    private final String enterprisePath;
    private HttpServer server;
    private ExecutorService executor;

    // --- state, all guarded by "this" ---
    private int nextId = 1;
    /** login (business e-mail or enterprise user id) -> password */
    private final Map<String, String> accounts = new HashMap<String, String>();
    /** public API: identifier (phone number) -> PIN sent and not yet used */
    private final Map<String, String> pendingPins = new HashMap<String, String>();
    /** public API: identifier -> access token */
    private final Map<String, String> publicTokens = new HashMap<String, String>();
    private final Map<String, PublicUser> publicUsers = new HashMap<String, PublicUser>();
    /** business API: token -> login */
    private final Map<String, String> businessTokens = new HashMap<String, String>();
    /** enterprise API: token -> user UUID, and user UUID -> its uploaded documents by content key */
    private final Map<String, String> enterpriseTokens = new HashMap<String, String>();
    private final Map<String, Map<String, StoredFile>> enterpriseDocuments = new HashMap<String, Map<String, StoredFile>>();
    /** files served to plain GETs, as a job's fileUrl: download key -> file */
    private final Map<String, StoredFile> downloads = new HashMap<String, StoredFile>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<String, JsonObject>();
    /** business API: favorite resource id -> favorite (holds its user's login) */
    private final Map<String, JsonObject> deviceFavorites = new LinkedHashMap<String, JsonObject>();
    private final Map<String, List<JsonObject>> supplyInfos = new HashMap<String, List<JsonObject>>();
    private final Map<String, JsonObject> deviceGroups = new LinkedHashMap<String, JsonObject>();
    /** business API: group favorite resource id -> favorite (holds its user's login) */
    private final Map<String, JsonObject> deviceGroupFavorites = new LinkedHashMap<String, JsonObject>();
    /** business API: user favorite resource id -> favorite (holds its user's login) */
    private final Map<String, JsonObject> userFavorites = new LinkedHashMap<String, JsonObject>();

    static class StoredFile {
        final String name;
        final String mimeType;
        final byte[] data;

        StoredFile(String name, String mimeType, byte[] data) {
            this.name = name;
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    static class PublicUser {
        final String countryCode;
        final String identifier;
        boolean known = false;
        final Map<String, StoredFile> uploads = new HashMap<String, StoredFile>();
        final Map<String, JsonObject> jobs = new LinkedHashMap<String, JsonObject>();
        final Map<String, JsonObject> agents = new LinkedHashMap<String, JsonObject>();

        PublicUser(String countryCode, String identifier) {
            this.countryCode = countryCode;
            this.identifier = identifier;
        }
    }

    public CloudServerStandIn() {
        this("pubapi/v1", "entapi/v1");
    }

    public CloudServerStandIn(String publicPath, String enterprisePath) {
        this.publicPath = publicPath;
        this.enterprisePath = enterprisePath;
    }

    /** Starts listening on the loopback address, on a port the system picks. */
    public synchronized CloudServerStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String host() {
        return server.getAddress().getAddress().getHostAddress();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String publicPath() {
        return publicPath;
    }

    public String enterprisePath() {
        return enterprisePath;
    }

    /** Creates an account for the business login (e-mail) or the enterprise login (user id). */
    public synchronized void addAccount(String login, String password) {
        accounts.put(login, password);
    }

    /** Registers a printer with the business API's device service; returns its resource id. */
    public synchronized String addDevice(String model, String serialNumber, String alias) {
        String id = "dev-" + (nextId++);
        JsonObject device = new JsonObject();
        device.addProperty("resourceId", id);
        device.addProperty("model", model);
        device.addProperty("serialNumber", serialNumber);
        device.addProperty("alias", alias);
        device.addProperty("manufacturer", "Stand-in");
        device.addProperty("dateAdded", System.currentTimeMillis());
        device.addProperty("lastUpdateTime", System.currentTimeMillis());
        devices.put(id, device);
        return id;
    }

    /** Creates a device group in the business API's device service; returns its resource id. */
    public synchronized String addDeviceGroup(String name) {
        String id = "group-" + (nextId++);
        JsonObject group = new JsonObject();
        group.addProperty("resourceId", id);
        group.addProperty("name", name);
        group.addProperty("dateAdded", System.currentTimeMillis());
        deviceGroups.put(id, group);
        return id;
    }

    /**
     * The PIN last sent to a phone number by an authentication request, as the phone would receive
     * it by SMS; null when none is pending.
     */
    public synchronized String pinSentTo(String identifier) {
        return pendingPins.get(identifier);
    }

    // ------------------------------------------------------------------------------------------

    /** Thrown by a handler to answer with an error. */
    static class Refusal extends Exception {
        final int httpCode;
        final Object code;

        Refusal(int httpCode, Object code, String reason) {
            super(reason);
            this.httpCode = httpCode;
            this.code = code;
        }
    }

    static class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;

        Call(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body) {
            this.exchange = exchange;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() throws Refusal {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            }
            catch (RuntimeException err) {
                // answered below
            }
            throw new Refusal(400, 11001, "Request body is not a JSON object");
        }

        /** A POST carrying X-HTTP-Method-Override: GET reads, like a GET. */
        boolean isRead() {
            return method.equals("GET") || (method.equals("POST") && "GET".equalsIgnoreCase(header("X-HTTP-Method-Override")));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, "UTF-8");
            Call call = new Call(exchange, exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()),
                    readAll(exchange.getRequestBody()));
            if (path.startsWith("/" + publicPath + "/")) {
                answerWrapped(call, path.substring(publicPath.length() + 2), true);
            }
            else if (path.startsWith("/" + enterprisePath + "/")) {
                answerWrapped(call, path.substring(enterprisePath.length() + 2), false);
            }
            else if (path.startsWith("/scp/v1/") || path.startsWith("/scp/host/v1/")) {
                answerBusiness(call, path.substring(path.indexOf("/v1/") + 4), path.startsWith("/scp/host/"));
            }
            else if (path.startsWith("/files/") && call.method.equals("GET")) {
                StoredFile file;
                synchronized (this) {
                    file = downloads.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    send(exchange, 404, null, null);
                }
                else {
                    send(exchange, 200, file.mimeType, file.data);
                }
            }
            else {
                send(exchange, 404, null, null);
            }
        }
        catch (RuntimeException err) {
            send(exchange, 500, null, null);
        }
        finally {
            exchange.close();
        }
    }

    // --- public and enterprise APIs: {"success":...} answers ----------------------------------

    private void answerWrapped(Call call, String cmd, boolean publicApi) throws IOException {
        JsonObject answer;
        int httpCode = 200;
        try {
            synchronized (this) {
                answer = publicApi ? publicCall(call, cmd) : enterpriseCall(call, cmd);
            }
            answer.addProperty("success", true);
        }
        catch (Refusal refusal) {
            httpCode = refusal.httpCode;
            answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("errorCode", (Integer) refusal.code);
            answer.addProperty("errorReason", refusal.getMessage());
        }
        sendJson(call.exchange, httpCode, answer);
    }

    private PublicUser publicUser(Call call, boolean needsToken) throws Refusal {
        String countryCode = call.header("countryCode");
        String identifier = call.header("identifier");
        if (isEmpty(countryCode) || isEmpty(identifier) || isEmpty(call.header("appId"))) {
            throw new Refusal(400, 11000, "countryCode, identifier and appId are required");
        }
        PublicUser user = publicUsers.get(identifier);
        if (user == null) {
            user = new PublicUser(countryCode, identifier);
            publicUsers.put(identifier, user);
        }
        if (needsToken) {
            String token = call.header("accessToken");
            if (isEmpty(token) || !token.equals(publicTokens.get(identifier))) {
                throw new Refusal(401, 16000, "Invalid access token");
            }
        }
        return user;
    }

    private JsonObject publicCall(Call call, String cmd) throws Refusal {
        String route = call.method + " " + cmd;
        if (route.equals("POST idmmgtsvc/user/authentication")) {
            PublicUser user = publicUser(call, false);
            JsonObject body = call.json();
            // The PIN is only kept in memory for pinSentTo to hand over, and no message goes out,
            // whereas the real service delivers the PIN to the phone.
            String pin = String.format(Locale.US, "%06d", (Math.abs(UUID.randomUUID().getMostSignificantBits()) % 1000000));
            pendingPins.put(user.identifier, pin);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", "auth-" + (nextId++));
            answer.addProperty("type", body.has("messageType") ? body.get("messageType").getAsString() : "sms");
            return answer;
        }
        if (route.equals("PUT idmmgtsvc/user/authentication")) {
            PublicUser user = publicUser(call, false);
            JsonObject body = call.json();
            String pin = pendingPins.get(user.identifier);
            if (pin == null || !body.has("pinCode") || !pin.equals(body.get("pinCode").getAsString())) {
                throw new Refusal(400, 65000, "Wrong PIN code");
            }
            pendingPins.remove(user.identifier);
            String token = UUID.randomUUID().toString();
            publicTokens.put(user.identifier, token);
            JsonObject info = new JsonObject();
            info.addProperty("isNewUser", !user.known);
            info.addProperty("agentCount", user.agents.size());
            info.addProperty("maxAgentCount", MAX_AGENTS);
            user.known = true;
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", token);
            answer.add("user", info);
            return answer;
        }
        PublicUser user = publicUser(call, true);
        if (route.equals("GET printmgtsvc/job/content")) {
            List<String> filter = split(call.query.get("filter"));
            boolean received = filter.contains("RECEIVED") || filter.contains("ALL");
            boolean sent = filter.contains("SENT") || filter.contains("ALL");
            if (!received && !sent) {
                throw new Refusal(400, 11001, "Unknown filter " + call.query.get("filter"));
            }
            String now = dateString(new Date());
            JsonArray list = new JsonArray();
            for (JsonObject job : user.jobs.values()) {
                boolean toMe = isReceiver(job, user);
                if ((toMe && received) || (!toMe && sent)) {
                    JsonObject copy = job.deepCopy();
                    copy.addProperty("jobType", toMe ? "RECEIVED" : "SENT");
                    copy.addProperty("serverDate", now);
                    list.add(copy);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("jobList", list);
            return answer;
        }
        if (route.equals("POST printmgtsvc/job/content")) {
            StoredFile file = multipartFile(call, "content");
            String contentKey = "ck-" + UUID.randomUUID();
            user.uploads.put(contentKey, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("contentKey", contentKey);
            return answer;
        }
        if (route.equals("POST printmgtsvc/job/content/send/me")) {
            JsonObject body = call.json();
            String contentKey = body.has("contentKey") && !body.get("contentKey").isJsonNull() ? body.get("contentKey").getAsString() : null;
            StoredFile file = contentKey != null ? user.uploads.remove(contentKey) : null;
            if (file == null) {
                throw new Refusal(400, 11001, "Unknown contentKey " + contentKey);
            }
            String jobId = "job-" + (nextId++);
            String downloadKey = UUID.randomUUID().toString();
            downloads.put(downloadKey, file);
            JsonObject me = new JsonObject();
            me.addProperty("countryCode", user.countryCode);
            me.addProperty("phoneNumber", user.identifier);
            JsonArray receivers = new JsonArray();
            receivers.add(me);
            JsonObject job = new JsonObject();
            job.addProperty("jobId", jobId);
            job.addProperty("jobName", file.name);
            job.addProperty("jobMimeType", file.mimeType);
            job.addProperty("createDate", dateString(new Date()));
            job.addProperty("fileSize", Integer.toString(file.data.length));
            job.addProperty("fileUrl", "http://" + host() + ":" + port() + "/files/" + downloadKey);
            job.addProperty("isPrinted", false);
            job.addProperty("isNewJob", true);
            job.addProperty("senderCountryCode", user.countryCode);
            job.addProperty("senderPhoneNumber", user.identifier);
            job.add("receivers", receivers);
            user.jobs.put(jobId, job);
            JsonObject answer = new JsonObject();
            answer.addProperty("jobId", jobId);
            return answer;
        }
        if (route.equals("DELETE printmgtsvc/job/content")) {
            List<String> jobIds = split(call.query.get("jobId"));
            if (jobIds.isEmpty()) {
                throw new Refusal(400, 11000, "jobId is required");
            }
            for (String jobId : jobIds) {
                if (!user.jobs.containsKey(jobId)) {
                    throw new Refusal(404, 51000, "Job not found: " + jobId);
                }
            }
            for (String jobId : jobIds) {
                user.jobs.remove(jobId);
            }
            return new JsonObject();
        }
        if (route.equals("PUT printmgtsvc/job/content/check")) {
            for (String jobId : strings(call.json(), "jobId")) {
                JsonObject job = user.jobs.get(jobId);
                if (job == null) {
                    throw new Refusal(404, 51000, "Job not found: " + jobId);
                }
                job.addProperty("isNewJob", false);
            }
            return new JsonObject();
        }
        if (route.equals("POST printmgtsvc/agent/bind")) {
            JsonObject body = call.json();
            String mac = string(body, "agentMacAddress");
            String alias = string(body, "agentAlias");
            if (isEmpty(mac) || isEmpty(alias)) {
                throw new Refusal(400, 11000, "agentMacAddress and agentAlias are required");
            }
            for (JsonObject agent : user.agents.values()) {
                if (alias.equals(string(agent, "agentAlias"))) {
                    throw new Refusal(400, 31001, "Agent alias already exists");
                }
            }
            if (user.agents.size() >= MAX_AGENTS) {
                throw new Refusal(400, 31002, "User has the maximum number of agents");
            }
            String agentId = "agent-" + (nextId++);
            JsonObject agent = new JsonObject();
            agent.addProperty("agentId", agentId);
            agent.addProperty("agentMacAddress", mac);
            agent.addProperty("agentAlias", alias);
            user.agents.put(agentId, agent);
            JsonObject answer = new JsonObject();
            answer.addProperty("agentId", agentId);
            return answer;
        }
        if (route.equals("PUT printmgtsvc/agent/bind")) {
            JsonObject body = call.json();
            JsonObject agent = user.agents.get(string(body, "agentId"));
            if (agent == null) {
                throw new Refusal(404, 30000, "Agent not found");
            }
            agent.addProperty("agentAlias", string(body, "agentAlias"));
            return new JsonObject();
        }
        if (route.equals("POST printmgtsvc/agent/unbind")) {
            List<String> agentIds = strings(call.json(), "agentId");
            for (String agentId : agentIds) {
                if (!user.agents.containsKey(agentId)) {
                    throw new Refusal(404, 30000, "Agent not found: " + agentId);
                }
            }
            for (String agentId : agentIds) {
                user.agents.remove(agentId);
            }
            return new JsonObject();
        }
        if (route.equals("GET printmgtsvc/agent/count")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("agentCount", user.agents.size());
            answer.addProperty("friendAgentCount", 0);
            answer.addProperty("maxAgentCount", MAX_AGENTS);
            return answer;
        }
        throw new Refusal(404, 11001, "Unknown call " + route);
    }

    private static boolean isReceiver(JsonObject job, PublicUser user) {
        for (JsonElement receiver : job.getAsJsonArray("receivers")) {
            if (user.identifier.equals(string(receiver.getAsJsonObject(), "phoneNumber"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject enterpriseCall(Call call, String cmd) throws Refusal {
        String route = call.method + " " + cmd;
        if (isEmpty(call.header("deviceId")) || isEmpty(call.header("appId"))) {
            throw new Refusal(400, 11000, "deviceId and appId are required");
        }
        if (route.equals("POST idmmgtsvc/user/login")) {
            if (isEmpty(call.header("appSecret"))) {
                throw new Refusal(401, 15001, "App secret is required");
            }
            JsonObject body = call.json();
            String userId = string(body, "userId");
            String password = string(body, "userPasswd");
            if (userId == null || password == null || !password.equals(accounts.get(userId))) {
                throw new Refusal(401, 66000, "Bad credential");
            }
            String uuid = UUID.nameUUIDFromBytes(userId.getBytes(StandardCharsets.UTF_8)).toString();
            String token = UUID.randomUUID().toString();
            enterpriseTokens.put(token, uuid);
            JsonObject answer = new JsonObject();
            answer.addProperty("userUUID", uuid);
            answer.addProperty("accessToken", token);
            return answer;
        }
        String uuid = enterpriseTokens.get(call.header("accessToken"));
        if (uuid == null || !uuid.equals(call.header("userUUID"))) {
            throw new Refusal(401, 16000, "Invalid access token");
        }
        if (route.equals("POST documentmgtsvc/content")) {
            StoredFile file = multipartFile(call, "content");
            String contentKey = "doc-" + UUID.randomUUID();
            Map<String, StoredFile> documents = enterpriseDocuments.get(uuid);
            if (documents == null) {
                documents = new LinkedHashMap<String, StoredFile>();
                enterpriseDocuments.put(uuid, documents);
            }
            documents.put(contentKey, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("contentKey", contentKey);
            return answer;
        }
        if (route.equals("POST documentmgtsvc/list")) {
            // An uploaded document lies in its owner's box as RECEIVED; nothing here sends one to
            // another user, so SENT lists none. nextSearchId is the index the page starts at.
            JsonObject body = call.json();
            String filter = string(body, "filter");
            if (!"RECEIVED".equals(filter) && !"SENT".equals(filter) && !"ALL".equals(filter)) {
                throw new Refusal(400, 11001, "Unknown filter " + filter);
            }
            String searchText = string(body, "searchText");
            long start = body.has("nextSearchId") && !body.get("nextSearchId").isJsonNull() ? body.get("nextSearchId").getAsLong() : 0;
            long max = body.has("maxQueryCount") && !body.get("maxQueryCount").isJsonNull() ? body.get("maxQueryCount").getAsLong() : -1;
            List<JsonObject> matching = new ArrayList<JsonObject>();
            Map<String, StoredFile> documents = enterpriseDocuments.get(uuid);
            if (documents != null && !filter.equals("SENT")) {
                for (Map.Entry<String, StoredFile> entry : documents.entrySet()) {
                    StoredFile file = entry.getValue();
                    if (searchText == null || file.name.contains(searchText)) {
                        JsonObject document = new JsonObject();
                        document.addProperty("docId", entry.getKey());
                        document.addProperty("contentKey", entry.getKey());
                        document.addProperty("docName", file.name);
                        document.addProperty("docMimeType", file.mimeType);
                        document.addProperty("docSize", file.data.length);
                        document.addProperty("docType", "RECEIVED");
                        matching.add(document);
                    }
                }
            }
            int from = (int) Math.min(Math.max(start, 0), matching.size());
            JsonArray list = new JsonArray();
            for (int i = from; i < matching.size() && (max < 0 || list.size() < max); ++i) {
                list.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("docList", list);
            answer.add("maxQueryCount", body.get("maxQueryCount"));
            if (from + list.size() < matching.size()) {
                answer.addProperty("nextSearchId", from + list.size());
            }
            answer.addProperty("serverDate", dateString(new Date()));
            return answer;
        }
        throw new Refusal(404, 11001, "Unknown call " + route);
    }

    // --- business API: bare answers, errors by HTTP status -------------------------------------

    private void answerBusiness(Call call, String cmd, boolean extended) throws IOException {
        try {
            JsonObject answer;
            synchronized (this) {
                answer = businessCall(call, cmd, extended);
            }
            if (answer == null) {
                send(call.exchange, 204, null, null);
            }
            else {
                sendJson(call.exchange, 200, answer);
            }
        }
        catch (Refusal refusal) {
            JsonObject body = null;
            if (refusal.httpCode == 500) {
                body = new JsonObject();
                body.addProperty("code", (String) refusal.code);
                body.addProperty("message", refusal.getMessage());
            }
            if (body == null) {
                send(call.exchange, refusal.httpCode, null, null);
            }
            else {
                sendJson(call.exchange, refusal.httpCode, body);
            }
        }
    }

    private JsonObject businessCall(Call call, String cmd, boolean extended) throws Refusal {
        if (call.method.equals("POST") && cmd.equals("idmmgtsvc/token")) {
            if (!"password".equals(call.query.get("grant_type"))) {
                throw new Refusal(500, "E0003U0006", "Unsupported grant_type " + call.query.get("grant_type"));
            }
            String login = call.query.get("username");
            String password = call.query.get("password");
            if (login == null || password == null || !password.equals(accounts.get(login))) {
                throw new Refusal(500, "E0003U0002", "Authentication failed");
            }
            String token = UUID.randomUUID().toString();
            businessTokens.put(token, login);
            JsonObject answer = new JsonObject();
            answer.addProperty("resourceId", "user-" + login);
            answer.addProperty("token", token);
            answer.addProperty("tokenKey", "Authorization");
            answer.addProperty("scope", "user");
            answer.addProperty("token_type", "bearer");
            // Tokens here never expire. The stub announces a 3600 second lifetime, as an OAuth
            // expires-in value, but never checks it, so a token keeps working until the server
            // stops. The real service stops accepting a token once that time is up.
            answer.addProperty("expire_in", 3600L);
            answer.addProperty("refresh_token", UUID.randomUUID().toString());
            return answer;
        }
        String authorization = call.header("Authorization");
        String login = authorization != null && authorization.startsWith("Bearer ")
                ? businessTokens.get(authorization.substring("Bearer ".length())) : null;
        if (login == null) {
            throw new Refusal(401, null, "No token or unknown token");
        }
        String[] parts = cmd.split("/");
        if (parts.length == 2 && parts[0].equals("usermgtsvc")) {
            return userCall(call, parts[1], login, extended);
        }
        if (parts.length < 2 || !parts[0].equals("devicemgtsvc")) {
            throw new Refusal(404, null, "Unknown call");
        }
        if (parts[1].equals("devices") && parts.length == 2 && call.isRead()) {
            boolean favoritesOnly = "true".equals(call.query.get("favorites"));
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject device : devices.values()) {
                String favoriteId = favoriteIdOf(deviceFavorites, "favoriteDeviceResourceId", login, string(device, "resourceId"));
                if (favoritesOnly && favoriteId == null) {
                    continue;
                }
                JsonObject copy = device.deepCopy();
                if (extended) {
                    copy.addProperty("favorite", favoriteId != null);
                    if (favoriteId != null) {
                        copy.addProperty("favoriteResourceId", favoriteId);
                    }
                }
                list.add(copy);
            }
            return page(call, list);
        }
        if (parts[1].equals("devices") && parts.length >= 3) {
            JsonObject device = devices.get(parts[2]);
            if (device == null) {
                throw new Refusal(404, null, "Device not found");
            }
            if (parts.length == 3 && call.method.equals("GET")) {
                return device;
            }
            if (parts.length == 4 && parts[3].equals("supplyinfos")) {
                List<JsonObject> infos = supplyInfos.get(parts[2]);
                if (infos == null) {
                    infos = new ArrayList<JsonObject>();
                    supplyInfos.put(parts[2], infos);
                }
                if (call.isRead()) {
                    return page(call, infos);
                }
                if (call.method.equals("POST")) {
                    JsonObject info = call.json();
                    info.addProperty("resourceId", "supply-" + (nextId++));
                    info.addProperty("deviceResourceId", parts[2]);
                    info.addProperty("updateTime", System.currentTimeMillis());
                    infos.add(info);
                    return info;
                }
            }
        }
        if (parts[1].equals("devicegroups") && parts.length == 2 && call.isRead()) {
            boolean favoritesOnly = "true".equals(call.query.get("favorites"));
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject group : deviceGroups.values()) {
                if (!favoritesOnly || favoriteIdOf(deviceGroupFavorites, "favoriteDeviceGroupResourceId", login, string(group, "resourceId")) != null) {
                    list.add(group);
                }
            }
            return page(call, list);
        }
        if (parts[1].equals("devicegroupfavorites") && parts.length == 2 && call.method.equals("POST")) {
            String groupId = string(call.json(), "favoriteDeviceGroupResourceId");
            if (groupId == null || !deviceGroups.containsKey(groupId)) {
                throw new Refusal(404, null, "Device group not found");
            }
            return addFavorite(deviceGroupFavorites, "gfav-", "favoriteDeviceGroupResourceId", login, groupId, "Device group");
        }
        if (parts[1].equals("devicefavorites")) {
            if (parts.length == 2 && call.isRead()) {
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (JsonObject favorite : deviceFavorites.values()) {
                    if (login.equals(string(favorite, "userResourceId"))) {
                        list.add(favorite);
                    }
                }
                return page(call, list);
            }
            if (parts.length == 2 && call.method.equals("POST")) {
                String deviceId = string(call.json(), "favoriteDeviceResourceId");
                if (deviceId == null || !devices.containsKey(deviceId)) {
                    throw new Refusal(404, null, "Device not found");
                }
                return addFavorite(deviceFavorites, "fav-", "favoriteDeviceResourceId", login, deviceId, "Device");
            }
            if (call.method.equals("DELETE")) {
                Iterator<JsonObject> it = deviceFavorites.values().iterator();
                boolean found = false;
                while (it.hasNext()) {
                    JsonObject favorite = it.next();
                    if (login.equals(string(favorite, "userResourceId"))
                            && (parts.length == 2 || parts[2].equals(string(favorite, "resourceId")))) {
                        it.remove();
                        found = true;
                    }
                }
                if (parts.length == 3 && !found) {
                    throw new Refusal(404, null, "Favorite not found");
                }
                return null;
            }
        }
        throw new Refusal(404, null, "Unknown call");
    }

    /** The business API's user service: each account is a user, with resource id "user-" + login. */
    private JsonObject userCall(Call call, String resource, String login, boolean extended) throws Refusal {
        if (resource.equals("users") && call.isRead()) {
            boolean favoritesOnly = "true".equals(call.query.get("favorites"));
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (String account : accounts.keySet()) {
                String favoriteId = favoriteIdOf(userFavorites, "favoriteUserResourceId", login, "user-" + account);
                if (favoritesOnly && favoriteId == null) {
                    continue;
                }
                JsonObject user = new JsonObject();
                user.addProperty("resourceId", "user-" + account);
                user.addProperty("email", account);
                if (extended) {
                    user.addProperty("favorite", favoriteId != null);
                    if (favoriteId != null) {
                        user.addProperty("favoriteResourceId", favoriteId);
                    }
                }
                list.add(user);
            }
            return page(call, list);
        }
        if (resource.equals("userfavorites") && call.method.equals("POST")) {
            String userId = string(call.json(), "favoriteUserResourceId");
            if (userId == null || !userId.startsWith("user-") || !accounts.containsKey(userId.substring("user-".length()))) {
                throw new Refusal(404, null, "User not found");
            }
            return addFavorite(userFavorites, "ufav-", "favoriteUserResourceId", login, userId, "User");
        }
        throw new Refusal(404, null, "Unknown call");
    }

    /**
     * The resource id of login's favorite in favorites whose field key names id; null when there is
     * none.
     */
    private String favoriteIdOf(Map<String, JsonObject> favorites, String key, String login, String id) {
        for (JsonObject favorite : favorites.values()) {
            if (login.equals(string(favorite, "userResourceId")) && id.equals(string(favorite, key))) {
                return string(favorite, "resourceId");
            }
        }
        return null;
    }

    /** Adds login's favorite naming id in its field key; refused when it is one already. */
    private JsonObject addFavorite(Map<String, JsonObject> favorites, String idPrefix, String key, String login, String id,
            String what) throws Refusal {
        if (favoriteIdOf(favorites, key, login, id) != null) {
            throw new Refusal(500, "E0005U0002", what + " is already a favorite");
        }
        JsonObject favorite = new JsonObject();
        favorite.addProperty("resourceId", idPrefix + (nextId++));
        favorite.addProperty("userResourceId", login);
        favorite.addProperty(key, id);
        favorites.put(string(favorite, "resourceId"), favorite);
        return favorite;
    }

    /**
     * The list answer of the business API, cut to the filter's startIndex and maxResultSetSize
     * (negative: no limit); totalCount counts the whole list.
     */
    private static JsonObject page(Call call, List<JsonObject> list) throws Refusal {
        long start = 0;
        long max = -1;
        if (call.body.length > 0) {
            JsonObject filter = call.json();
            if (filter.has("startIndex") && !filter.get("startIndex").isJsonNull()) {
                start = filter.get("startIndex").getAsLong();
            }
            if (filter.has("maxResultSetSize") && !filter.get("maxResultSetSize").isJsonNull()) {
                max = filter.get("maxResultSetSize").getAsLong();
            }
        }
        if (start < 0) {
            throw new Refusal(500, "E0003U0006", "Negative startIndex");
        }
        JsonArray resources = new JsonArray();
        for (int i = (int) Math.min(start, list.size()); i < list.size() && (max < 0 || resources.size() < max); ++i) {
            resources.add(list.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("resourceList", resources);
        answer.addProperty("totalCount", list.size());
        return answer;
    }

    // --- multipart/form-data -------------------------------------------------------------------

    /**
     * The file part of the given name in a multipart/form-data body. Missing: 41000; empty: 18000;
     * not a multipart body: 41001.
     */
    private static StoredFile multipartFile(Call call, String partName) throws Refusal {
        String contentType = call.header("Content-Type");
        int at = contentType != null ? contentType.indexOf("boundary=") : -1;
        if (contentType == null || !contentType.startsWith("multipart/form-data") || at == -1) {
            throw new Refusal(400, 41001, "Not a multipart/form-data request");
        }
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        int pos = indexOf(body, delimiter, 0);
        while (pos != -1) {
            int partStart = pos + delimiter.length;
            if (partStart + 2 > body.length || (body[partStart] == '-' && body[partStart + 1] == '-')) {
                break; // closing delimiter
            }
            partStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            int next = indexOf(body, ("\r\n" + new String(delimiter, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd == -1 || next == -1 || headersEnd > next) {
                throw new Refusal(400, 41001, "Malformed multipart body");
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            if (partName.equals(headerParam(headers, "name"))) {
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next);
                if (data.length == 0) {
                    throw new Refusal(400, 18000, "Payload size is zero");
                }
                String fileName = headerParam(headers, "filename");
                String mimeType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ENGLISH).startsWith("content-type:")) {
                        mimeType = line.substring("content-type:".length()).trim();
                    }
                }
                return new StoredFile(fileName != null ? fileName : partName, mimeType, data);
            }
            pos = next + 2;
        }
        throw new Refusal(400, 41000, "Missing multipart part " + partName);
    }

    private static String headerParam(String headers, String param) {
        String key = "; " + param + "=\"";
        int at = headers.indexOf(key);
        if (at == -1) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return end == -1 ? null : headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; ++i) {
            for (int j = 0; j < pattern.length; ++j) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // --- helpers -------------------------------------------------------------------------------

    private static String dateString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static List<String> strings(JsonObject object, String key) throws Refusal {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonArray()) {
            throw new Refusal(400, 11000, key + " list is required");
        }
        List<String> list = new ArrayList<String>();
        for (JsonElement item : value.getAsJsonArray()) {
            list.add(item.getAsString());
        }
        return list;
    }

    private static List<String> split(String commaList) {
        List<String> list = new ArrayList<String>();
        if (commaList != null) {
            for (String item : commaList.split(",")) {
                if (!item.isEmpty()) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq == -1 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq == -1 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int httpCode, JsonObject json) throws IOException {
        send(exchange, httpCode, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int httpCode, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        // One request per connection: a 204 carries no Content-Length, so the client reads its
        // (empty) body up to the end of the stream.
        exchange.getResponseHeaders().set("Connection", "close");
        boolean empty = body == null || body.length == 0;
        exchange.sendResponseHeaders(httpCode, empty ? -1 : body.length);
        if (!empty) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
