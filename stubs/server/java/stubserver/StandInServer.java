package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for the SDK's server (the HTTP JSON API behind {@code HhyjDefines.RequestPath}), which cannot be had here:
 * a small working replacement on a free loopback port, for the start and the tests.
 *
 * <p>Requests: {@code POST /<RequestPath name>} with a JSON body (UTF-8). A body that carries {@code "sign"} must carry
 * the right one ({@code SignUtils}: MD5 of the other params sorted by name as {@code k1=v1&k2=v2}). Answers: the
 * envelope {@code {"status":"1"|"0", "msg":..., "data":...}}; a path nobody serves answers HTTP 404.
 *
 * <p>State: one JSON object in memory, read at start from {@code stubserver/seed.json} (stubs/server/resources); each
 * area keeps its data under its own top-level keys there and changes it in place ({@link #data()}, {@link #list}).
 * Requests are answered one at a time (one server thread), so endpoints need no locking.
 *
 * <p>Handler API — an area adds its endpoints in its own class, registered by one line in {@link #registerAll}:
 * <pre>
 * final class WalletEndpoints {
 *     static void register(final StandInServer server) {
 *         server.on("SubmitWithdrawUrl", request -> {
 *             JSONObject user = server.user(request.optString("user_id"));
 *             if (user == null) return StandInServer.fail("用户不存在");
 *             ...change user / server.list("withdraw_records") in place...
 *             return StandInServer.ok("提现申请已提交", null);
 *         });
 *     }
 * }
 * </pre>
 * Shared helpers: {@link #ok}, {@link #fail} (the envelope), {@link #list}, {@link #find}, {@link #page} (paging),
 * {@link #money}, the user store ({@link #user}, {@link #userByMobile}, {@link #newUser}, {@link #userData}: the
 * {@code {user_info, rebate_info}} that getUserInfoUrl answers), SMS codes ({@link #sendSms} prints the SMS on stdout,
 * {@link #checkSms}).
 *
 * <p>Use: {@code StandInServer server = StandInServer.start();} then point {@code NetConfig.serverUrl} at
 * {@link #getUrl()}; after a request, {@link #awaitIdle} waits until every request has been answered;
 * {@link #stop()} at the end.
 */
public class StandInServer {

    /** One endpoint: the request's JSON body in, the envelope out (see {@link #ok}, {@link #fail}). */
    public interface Endpoint {
        JSONObject answer(JSONObject request) throws JSONException;
    }

    /**
     * One page of the stand-in's Taobao site ({@code GET /taobao/...}, which the trade stand-in's pages are mapped to):
     * the query parameters in, the page's HTML out, or {@code "Location: <path>"} to send the browser on.
     */
    public interface Page {
        String answer(Map<String, String> query) throws JSONException;
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final JSONObject data;
    // fixed seed: the codes come in the same order each run, so a start can be run again with the code it printed
    private final Random random = new Random(2026);
    private HttpServer http;
    private int inFlight;
    private long answered;
    private long lastActivity;

    StandInServer(JSONObject data) {
        this.data = data;
    }

    /** Every area's endpoints, one line each. */
    private void registerAll() {
        CoreEndpoints.register(this);
        GoodsEndpoints.register(this);
        ProductEndpoints.register(this);
        AccountEndpoints.register(this);
        WalletEndpoints.register(this);
        OrderEndpoints.register(this);
        CategoryEndpoints.register(this);
    }

    /** Starts a server on a free loopback port, seeded from stubserver/seed.json. */
    public static StandInServer start() throws IOException {
        StandInServer server;
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubserver/seed.json")) {
            server = new StandInServer(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException("bad seed.json: " + e.getMessage(), e);
        }
        server.registerAll();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public void page(String path, Page page) {
        pages.put(path, page);
    }

    /** Requests answered so far. */
    public synchronized long answered() {
        return answered;
    }

    /**
     * Waits until no request is in flight and none has come or gone for {@code quietMillis}
     * (so a request just sent by a background thread has time to arrive); at most 30 s.
     */
    public synchronized void awaitIdle(long quietMillis) throws InterruptedException {
        long start = System.currentTimeMillis();
        long end = start + 30000;
        while (true) {
            long now = System.currentTimeMillis();
            long wait = inFlight > 0 ? 100 : Math.max(lastActivity, start) + quietMillis - now;
            if (wait <= 0 || now >= end) {
                return;
            }
            wait(Math.min(wait, end - now));
        }
    }

    private synchronized void begin() {
        inFlight++;
        lastActivity = System.currentTimeMillis();
    }

    private synchronized void end() {
        inFlight--;
        answered++;
        lastActivity = System.currentTimeMillis();
        notifyAll();
    }

    private void handle(HttpExchange exchange) throws IOException {
        begin();
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(path);
            byte[] body = readAll(exchange.getRequestBody());
            if (pages.containsKey(path) && "GET".equals(exchange.getRequestMethod())) {
                sendPage(exchange, pages.get(path));
                return;
            }
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = answer(endpoint, new String(body, StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
            end();
        }
    }

    private static void sendPage(HttpExchange exchange, Page page) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        String html;
        try {
            html = page.answer(query);
        } catch (JSONException | RuntimeException e) {
            html = "<html><body>页面出错了</body></html>";
        }
        if (html.startsWith("Location: ")) {
            exchange.getResponseHeaders().set("Location", html.substring("Location: ".length()));
            exchange.sendResponseHeaders(302, -1);
            return;
        }
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject answer(Endpoint endpoint, String body) {
        try {
            JSONObject request = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
            if (request.has("sign") && !request.optString("sign").equals(sign(request))) {
                return fail("签名错误");
            }
            return endpoint.answer(request);
        } catch (JSONException | RuntimeException e) {
            return fail("参数错误");
        }
    }

    static String sign(JSONObject request) throws JSONException {
        Map<String, String> params = new TreeMap<>();
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"sign".equals(key)) {
                params.put(key, String.valueOf(request.get(key)));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the envelope

    public static JSONObject ok(Object data) throws JSONException {
        return ok("成功", data);
    }

    public static JSONObject ok(String msg, Object data) throws JSONException {
        return new JSONObject().put("status", "1").put("msg", msg).put("data", data == null ? JSONObject.NULL : data);
    }

    public static JSONObject fail(String msg) {
        try {
            return new JSONObject().put("status", "0").put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the in-memory state

    /** The whole state: seed.json's top-level keys, changed in place. */
    public JSONObject data() {
        return data;
    }

    /** The list under a top-level key (made empty if the seed has none). */
    public JSONArray list(String key) throws JSONException {
        JSONArray list = data.optJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            data.put(key, list);
        }
        return list;
    }

    /** The first object in the list whose field equals the value, or null. */
    public static JSONObject find(JSONArray list, String field, String value) {
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optString(field).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** Page {@code page} (from 1) of {@code pageSize} items; past the end, empty. */
    public static JSONArray page(JSONArray items, String page, String pageSize) throws JSONException {
        int size = Integer.parseInt(pageSize.trim());
        int from = (Integer.parseInt(page.trim()) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < items.length() && i < from + size; i++) {
            out.put(items.get(i));
        }
        return out;
    }

    /** A money amount as the server writes it ("12.50"); amounts are kept as such strings. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static BigDecimal money(String amount) {
        return amount == null || amount.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount.trim());
    }

    // ---- users (top-level key "users")

    /**
     * A user: the user_info fields as the server answers them (user_id, user_name, mobile, gender, alipay_number,
     * alipay_name, huihuibi, is_sign, phone_msg, phone_resource), plus password (login), withdraw_pw, and the
     * amounts usable_amount (= user_balance), in_use_amount (withdrawals being paid), soon_usable_amount and
     * waiting_return_amount. The is_* flags and mobile_hidden are derived when answering.
     */
    public JSONObject user(String userId) throws JSONException {
        return userId == null || userId.isEmpty() ? null : find(list("users"), "user_id", userId);
    }

    public JSONObject userByMobile(String mobile) throws JSONException {
        return mobile == null || mobile.isEmpty() ? null : find(list("users"), "mobile", mobile);
    }

    /** Adds a user with no money, no Alipay account and no withdraw password. */
    public JSONObject newUser(String userId, String userName, String mobile) throws JSONException {
        JSONObject user = new JSONObject()
                .put("user_id", userId).put("user_name", userName).put("mobile", mobile)
                .put("gender", "").put("password", "").put("withdraw_pw", "")
                .put("alipay_number", "").put("alipay_name", "").put("huihuibi", "0").put("is_sign", "0")
                .put("phone_msg", "").put("phone_resource", "")
                .put("usable_amount", "0.00").put("in_use_amount", "0.00")
                .put("soon_usable_amount", "0.00").put("waiting_return_amount", "0.00");
        list("users").put(user);
        return user;
    }

    /** {@code {user_info, rebate_info}} of a user (HhyjUserInfoEntity's data). */
    public JSONObject userData(JSONObject user) throws JSONException {
        String mobile = user.optString("mobile");
        JSONObject info = new JSONObject();
        for (String key : new String[]{"user_id", "user_name", "mobile", "gender", "alipay_number", "alipay_name",
                "huihuibi", "is_sign", "phone_msg", "phone_resource"}) {
            info.put(key, user.optString(key));
        }
        info.put("mobile_hidden", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        info.put("is_binding_mobile", mobile.isEmpty() ? "0" : "1");
        info.put("is_binding_alipay", user.optString("alipay_number").isEmpty() ? "0" : "1");
        info.put("is_set_password", user.optString("withdraw_pw").isEmpty() ? "0" : "1");
        info.put("user_balance", user.optString("usable_amount"));
        JSONObject rebate = new JSONObject();
        for (String key : new String[]{"usable_amount", "in_use_amount", "soon_usable_amount", "waiting_return_amount"}) {
            rebate.put(key, money(money(user.optString(key))));
        }
        rebate.put("all_usable_amount",
                money(money(user.optString("usable_amount")).add(money(user.optString("soon_usable_amount")))));
        return new JSONObject().put("user_info", info).put("rebate_info", rebate);
    }

    // ---- SMS codes (top-level key "sms_codes": mobile → the code last sent)

    /** "Sends" a new four-digit code (InputValidator takes four digits) to the mobile: prints the SMS on stdout and keeps the code. */
    public String sendSms(String mobile) throws JSONException {
        String code = String.format("%04d", random.nextInt(10000));
        JSONObject codes = data.optJSONObject("sms_codes");
        if (codes == null) {
            codes = new JSONObject();
            data.put("sms_codes", codes);
        }
        codes.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 您的验证码是" + code + "，请勿泄露。");
        return code;
    }

    /** Whether the code is the one last sent to the mobile. */
    public boolean checkSms(String mobile, String code) {
        JSONObject codes = data.optJSONObject("sms_codes");
        return codes != null && code != null && !code.isEmpty() && code.equals(codes.optString(mobile, null));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
