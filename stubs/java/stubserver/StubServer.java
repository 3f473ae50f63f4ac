// Stand-in for the app's servers, which can't be had: a working replacement of the HTTP API
// (in memory: users, devices, members, feedback, uploads served back) and, in DeviceSocketServer,
// a plain stand-in for the device server with its ice machines. Both listen on 127.0.0.1 only.
//
// Run: java stubserver.StubServer HTTP_PORT SOCKET_PORT VERSION MACHINE...   (0 = a free port;
// MACHINE = IDENTITY:LEVEL:MODE, e.g. IB001:80:2)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every HTTP request passes through serve, which reads the body and query string and hands them to
 * the synchronized route, so the in-memory maps and counters are touched by one thread at a time.
 * A RuntimeException thrown while routing becomes an HTTP 500 reply. envelope wraps each JSON
 * reply in ReturnCode, Data, ErrorMessage and IsSuccess, and a refusal keeps HTTP 200 but carries
 * ReturnCode 400. Logging in with an unknown login number registers it as a new user with the
 * given password. An upload is kept as bytes under a generated /upload/ path that this same server
 * serves back later. The constructor creates DeviceSocketServer first and stops it again if the
 * HTTP server cannot bind; the online check and the socket port both come from that server.
 */
public class StubServer {
    /** How long a dispense (517) or a clear (518) takes on a simulated machine. */
    public static volatile long workMillis = 2000;

    /** A user; the field names are the JSON keys. */
    static class User {
        String UserId;
        String LoginNo;
        String TelPhone;
        String Password;
        String RoleId;
        String UserName;
        String BirthDay;
        String SexNo;
        String Avatar;
    }

    /** A bound device: its owner and the users it is shared with. */
    static class Device {
        String identity;
        String name;
        String ownerId;
        final Set<String> memberIds = new LinkedHashSet<String>();
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final String version;
    private final HttpServer http;
    private final ExecutorService httpThreads = Executors.newCachedThreadPool();
    private final DeviceSocketServer socket;
    private final Random random = new Random();

    // state, guarded by this
    private final Map<String, User> usersById = new LinkedHashMap<String, User>();
    private final Map<String, User> usersByLoginNo = new HashMap<String, User>();
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private final List<String[]> feedback = new ArrayList<String[]>();
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private int nextUserId = 1;
    private int nextUpload = 1;

    private StubServer(int httpPort, int socketPort, String version, String... machines) throws IOException {
        this.version = version;
        socket = new DeviceSocketServer(socketPort, machines);
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        } catch (IOException e) {
            socket.stop();
            throw e;
        }
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.setExecutor(httpThreads);
        http.start();
    }

    /** Starts both servers on 127.0.0.1 (port 0 = a free port). machines: "IDENTITY:LEVEL:MODE". */
    public static StubServer start(int httpPort, int socketPort, String version, String... machines) {
        try {
            return new StubServer(httpPort, socketPort, version, machines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.port();
    }

    public void stop() {
        http.stop(0);
        httpThreads.shutdownNow();
        socket.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length < 3) {
            System.err.println("usage: StubServer HTTP_PORT SOCKET_PORT VERSION [IDENTITY:LEVEL:MODE ...]");
            System.exit(2);
        }
        String[] machines = new String[args.length - 3];
        System.arraycopy(args, 3, machines, 0, machines.length);
        StubServer server = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2], machines);
        System.out.println("HTTP " + server.httpPort());
        System.out.println("SOCKET " + server.socketPort());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    /** An answer: HTTP status and body. */
    private static class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            answer = route(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = json(500, envelope(500, null, "服务器错误"));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer.body);
        out.close();
    }

    private synchronized Answer route(String path, Map<String, String> q, String contentType, byte[] body) {
        if (path.startsWith("/upload/")) {
            byte[] bytes = uploads.get(path);
            if (bytes == null) {
                return json(404, envelope(404, null, "文件不存在"));
            }
            String lower = path.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png"
                    : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            return new Answer(200, type, bytes);
        }
        if ("/api/home/login".equals(path)) return login(q);
        if ("/api/home/SendCode".equals(path)) return ok(String.format("%06d", random.nextInt(1000000)));
        if ("/api/user/txUser".equals(path)) return txUser(body);
        if ("/api/user/updatePwd".equals(path)) return updatePwd(q);
        if ("/api/common/uploadImg".equals(path)) return uploadImg(q, contentType, body);
        if ("/api/user/userDetail".equals(path)) return userDetail(q);
        if ("/api/user/feedBack".equals(path)) return feedBack(q);
        if ("/api/device/qryBinDingDevice".equals(path)) return qryBinDingDevice(q);
        if ("/api/device/addDevice".equals(path)) return addDevice(body);
        if ("/api/device/qryDeviceIsOnLine".equals(path)) return ok(socket.simulates(q.get("identity")));
        if ("/api/device/qryDeviceMember".equals(path)) return qryDeviceMember(q);
        if ("/api/device/addDeviceMember".equals(path)) return addDeviceMember(q);
        if ("/api/device/delDeviceMember".equals(path)) return delDeviceMember(q);
        if ("/api/device/unbinding".equals(path)) return unbinding(q);
        if ("/api/home/getVersions".equals(path)) return ok(version);
        return json(404, envelope(404, null, "接口不存在"));
    }

    private Answer login(Map<String, String> q) {
        String loginNo = q.get("loginNo");
        String password = q.get("password");
        if (isEmpty(loginNo) || isEmpty(password)) {
            return refuse("账号和密码不能为空");
        }
        User user = usersByLoginNo.get(loginNo);
        if (user == null) {
            user = new User();
            user.UserId = String.valueOf(nextUserId++);
            user.LoginNo = loginNo;
            user.TelPhone = loginNo;
            user.Password = password;
            user.RoleId = "1";
            usersById.put(user.UserId, user);
            usersByLoginNo.put(loginNo, user);
        } else if (!password.equals(user.Password)) {
            return refuse("密码错误");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("Token", UUID.randomUUID().toString().replace("-", ""));
        data.put("UserInfo", user);
        return ok(data);
    }

    private Answer txUser(byte[] body) {
        JsonObject o = jsonBody(body);
        if (o == null) {
            return refuse("参数错误");
        }
        User user = usersById.get(str(o, "UserId"));
        if (user == null) {
            return refuse("用户不存在");
        }
        String birthDay = str(o, "BirthDay");
        if (!isEmpty(birthDay)) {
            Date date = parseDate(birthDay);
            if (date == null) {
                return refuse("生日格式不正确");
            }
            birthDay = new SimpleDateFormat("yyyy-MM-dd").format(date) + " 00:00:00";
        } else {
            birthDay = null;
        }
        user.UserName = str(o, "UserName");
        user.BirthDay = birthDay;
        user.SexNo = str(o, "SexNo");
        user.Avatar = str(o, "Avatar");
        return ok(user);
    }

    private Answer updatePwd(Map<String, String> q) {
        User user = usersByLoginNo.get(q.get("loginNo"));
        if (user == null) {
            return refuse("用户不存在");
        }
        user.Password = q.get("password");
        return ok(null);
    }

    private Answer uploadImg(Map<String, String> q, String contentType, byte[] body) {
        String[] fileName = new String[1];
        byte[] bytes = multipartFile(contentType, body, "file", fileName);
        if (bytes == null) {
            return refuse("没有上传文件");
        }
        String name = !isEmpty(fileName[0]) ? fileName[0] : q.get("fileName");
        if (isEmpty(name)) {
            name = "file";
        }
        String path = "/upload/" + (nextUpload++) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, bytes);
        return ok(path);
    }

    private Answer userDetail(Map<String, String> q) {
        User user = usersById.get(q.get("userId"));
        return user == null ? refuse("用户不存在") : ok(user);
    }

    private Answer feedBack(Map<String, String> q) {
        String content = q.get("content");
        if (isEmpty(content) || content.trim().isEmpty()) {
            return refuse("反馈内容不能为空");
        }
        feedback.add(new String[]{q.get("userId"), content});
        return ok(null);
    }

    private Answer qryBinDingDevice(Map<String, String> q) {
        String userId = q.get("userId");
        int pageIndex = intParam(q.get("pageIndex"), 1);
        int pageSize = intParam(q.get("pageSize"), 10);
        List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
        for (Device d : devices.values()) {
            int type = d.ownerId.equals(userId) ? 1 : d.memberIds.contains(userId) ? 2 : 0;
            if (type != 0) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("Identity", d.identity);
                row.put("Name", d.name);
                row.put("Type", type);
                all.add(row);
            }
        }
        int from = Math.max(0, (pageIndex - 1) * Math.max(0, pageSize));
        int to = Math.min(all.size(), from + Math.max(0, pageSize));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("LsList", from < to ? all.subList(from, to) : new ArrayList<Map<String, Object>>());
        return ok(data);
    }

    private Answer addDevice(byte[] body) {
        JsonObject o = jsonBody(body);
        if (o == null) {
            return refuse("参数错误");
        }
        String identity = str(o, "Identity");
        String name = str(o, "Name");
        String userId = str(o, "BinDingUserId");
        if (isEmpty(identity) || isEmpty(name)) {
            return refuse("设备编号和名称不能为空");
        }
        if (!usersById.containsKey(userId)) {
            return refuse("用户不存在");
        }
        if (devices.containsKey(identity)) {
            return refuse("该设备已被绑定");
        }
        Device d = new Device();
        d.identity = identity;
        d.name = name;
        d.ownerId = userId;
        devices.put(identity, d);
        return ok(null);
    }

    private Answer qryDeviceMember(Map<String, String> q) {
        Device d = devices.get(q.get("identity"));
        if (d == null) {
            return refuse("设备不存在");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (String id : d.memberIds) {
            User u = usersById.get(id);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("UserId", u.UserId);
            row.put("UserName", u.UserName);
            row.put("TelPhone", u.TelPhone);
            list.add(row);
        }
        return ok(list);
    }

    private Answer addDeviceMember(Map<String, String> q) {
        Device d = devices.get(q.get("identity"));
        if (d == null) {
            return refuse("设备不存在");
        }
        User u = usersByLoginNo.get(q.get("telPhone"));
        if (u == null) {
            return refuse("该手机号未注册");
        }
        if (u.UserId.equals(d.ownerId)) {
            return refuse("该用户是设备的主人");
        }
        if (!d.memberIds.add(u.UserId)) {
            return refuse("该用户已是设备成员");
        }
        return ok(null);
    }

    private Answer delDeviceMember(Map<String, String> q) {
        Device d = devices.get(q.get("identity"));
        if (d == null) {
            return refuse("设备不存在");
        }
        User u = usersByLoginNo.get(q.get("telPhone"));
        String memberId = u != null && d.memberIds.contains(u.UserId) ? u.UserId : q.get("userId");
        if (memberId == null || !d.memberIds.remove(memberId)) {
            return refuse("该用户不是设备成员");
        }
        return ok(null);
    }

    private Answer unbinding(Map<String, String> q) {
        String userId = q.get("userId");
        Device d = devices.get(q.get("identity"));
        if (d == null) {
            return refuse("设备不存在");
        }
        if (d.ownerId.equals(userId)) {
            devices.remove(d.identity);
        } else if (!d.memberIds.remove(userId)) {
            return refuse("未绑定该设备");
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- helpers

    private static Answer ok(Object data) {
        return json(200, envelope(200, data, ""));
    }

    /** A refusal: ReturnCode 400, IsSuccess false (HTTP status 200, as the app reads the body). */
    private static Answer refuse(String message) {
        return json(200, envelope(400, null, message));
    }

    private static String envelope(int returnCode, Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ReturnCode", returnCode);
        o.add("Data", GSON.toJsonTree(data));
        o.addProperty("ErrorMessage", message);
        o.addProperty("IsSuccess", returnCode == 200);
        return GSON.toJson(o);
    }

    private static Answer json(int status, String text) {
        return new Answer(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"; null if it is neither. */
    private static Date parseDate(String s) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject jsonBody(byte[] body) {
        try {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int intParam(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** The bytes of the multipart/form-data part called partName (its filename into fileName[0]). */
    private static byte[] multipartFile(String contentType, byte[] body, String partName, String[] fileName) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            return null;
        }
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int partStart = at + delim.length + 2; // past "\r\n"
            int next = indexOf(body, delim, partStart);
            if (next < 0) {
                return null;
            }
            int hEnd = indexOf(body, headerEnd, partStart);
            if (hEnd >= 0 && hEnd < next) {
                String headers = new String(body, partStart, hEnd - partStart, StandardCharsets.UTF_8);
                Matcher m = NAME.matcher(headers);
                if (m.find() && partName.equals(m.group(1))) {
                    Matcher f = FILENAME.matcher(headers);
                    fileName[0] = f.find() ? f.group(1) : null;
                    int from = hEnd + headerEnd.length;
                    int to = next - 2; // before "\r\n--boundary"
                    byte[] out = new byte[Math.max(0, to - from)];
                    System.arraycopy(body, from, out, 0, out.length);
                    return out;
                }
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
