/*
 * Stand-in for the shop app's back-end gateway on api.shop.example (and its image host images.shop.example, the
 * same address): over HTTPS on port 443, POST /gate/api.do in the app's form protocol (_param URL-encoded twice, hmac by
 * the project's Digest, access tokens); over HTTP on the given port, GET /images/<name>.png (the goods logos), GET /apk/shop.apk (the update,
 * with Range), and GET /admin/... for tests and tries. Gateway does the business side.
 * By hand, from the repository root: java -Djdk.net.hosts.file=stubs/hosts -cp <classes and deps> stubs.gateway.GatewayServer
 */
package stubs.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelvilio.common.util.Digest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GatewayServer {

    /** The fields each parameter flavour signs, in order (shop HttpUtil). */
    enum Flavour {
        UNLOGIN("cityCode"), LOGIN("accessToken", "systemCode"), GATE;

        final String[] signed;

        Flavour(String... extra) {
            String[] common = {"apiname", "version", "type", "_param", "appid", "methodName"};
            signed = Arrays.copyOf(common, common.length + extra.length);
            System.arraycopy(extra, 0, signed, common.length, extra.length);
        }
    }

    /** The 28 apiname.methodName pairs the app calls, each with the flavour it signs in. */
    static final Map<String, Flavour> ENDPOINTS = new HashMap<>();
    /** The app's app ids and the keys it signs with (shop AppInfo.secretKey and gateSecretKey). */
    static final Map<String, String> KEYS = Map.of("YOUR_APP_ID", "shop-app-secret", "YOUR_GATE_APP_ID", "shop-gate-secret");

    static {
        endpoints(Flavour.UNLOGIN, "yplpAppCommonService", "checkVersion", "getCityCode", "sendSms", "getRegionInfo", "getOrderTimeList");
        endpoints(Flavour.LOGIN, "yplpAppCommonService", "getHotLine");
        endpoints(Flavour.UNLOGIN, "yplpAppGoodsService", "queryCatlogGoods", "searchGoodsInfo");
        endpoints(Flavour.LOGIN, "yplpAppGoodsService", "showCustomerCollect", "addCustomerCollect", "removeCustomerCollect");
        endpoints(Flavour.GATE, "yplpGateHessianService", "customerLogin", "getCustomerIdByToken", "refreshCustomerToken");
        endpoints(Flavour.UNLOGIN, "yplpAppUserService", "registerUser", "modifyPassword");
        endpoints(Flavour.LOGIN, "yplpAppUserService", "getUserInfo", "modifyUserInfo");
        endpoints(Flavour.LOGIN, "yplpAppTrxorderService", "createTrxorder", "getUserTodayTrxorderList", "getUserTrxorderList",
                "getUserTrxorderDetail", "cancelUserTrxorder", "createTrxorderAgain");
        endpoints(Flavour.LOGIN, "yplpAppDistributionService", "getTodayUserDisOrder", "getUserDisOrderDetail", "getUserDisOrderList",
                "complateDisOrder");
    }

    private static void endpoints(Flavour flavour, String apiname, String... methodNames) {
        for (String methodName : methodNames) {
            ENDPOINTS.put(apiname + "." + methodName, flavour);
        }
    }

    private final Gateway gateway;
    private final HttpServer http;
    private final HttpsServer https;
    private final byte[] apk = apk();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private GatewayServer(String host, int port) throws IOException {
        gateway = new Gateway(Files.readString(Path.of(System.getProperty("gateway.data", "stubs/gateway-data.json"))));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/gate/api.do", this::api);
        http.createContext("/images/", this::image);
        http.createContext("/apk/", this::apk);
        http.createContext("/admin/", this::admin);
        http.start();
        https.start();
        Gateway.LOG.info("网关替身已启动 https://" + host + "/gate/api.do, http://" + host + ":" + port);
    }

    /** Starts a fresh stand-in (data from -Dgateway.data, else stubs/gateway-data.json) on host:port. */
    public static GatewayServer start(String host, int port) throws IOException {
        return new GatewayServer(host, port);
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /**
     * The TLS key of api.shop.example and images.shop.example: the self-signed one the build makes with keytool in
     * target/gateway-tls.p12 (-Dgateway.tls names another), the store the app's JVM trusts (-Djavax.net.ssl.trustStore).
     */
    private static SSLContext tls() throws IOException {
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("gateway.tls", "target/gateway-tls.p12")))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, TLS_PASSWORD.toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, TLS_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static final String TLS_PASSWORD = "changeit";

    /** Its state, with the admin methods (smsCode, authorise, dispatch, setVersion, setOrderTimes, addCatlog, note). */
    public Gateway gateway() {
        return gateway;
    }

    /** Arguments: [host [port]], by default api.shop.example 80. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : "api.shop.example", args.length > 1 ? Integer.parseInt(args[1]) : 80);
    }

    private void api(HttpExchange exchange) throws IOException {
        JSONObject envelope;
        try {
            envelope = Gateway.of("success", "true", "result", answer(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        } catch (Gateway.Refused e) {
            envelope = Gateway.of("success", "false", "result", Gateway.of("errMsg", e.getMessage()));
        } catch (RuntimeException e) {
            Gateway.LOG.log(Level.WARNING, "gateway call failed", e);
            envelope = Gateway.of("success", "false", "result", Gateway.of("errMsg", "系统繁忙，请稍后再试"));
        }
        send(exchange, 200, "application/json;charset=UTF-8",
                JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    /** Checks a call's form (signature, token) and answers its result object. */
    private JSONObject answer(Map<String, String> form) {
        String endpoint = form.get("apiname") + "." + form.get("methodName");
        Flavour flavour = ENDPOINTS.get(endpoint);
        if (flavour == null) {
            throw new Gateway.Refused("接口不存在");
        }
        String json = form.get("_param") == null ? "" : URLDecoder.decode(form.get("_param"), StandardCharsets.UTF_8);
        StringBuilder source = new StringBuilder();
        for (String name : flavour.signed) {
            source.append(source.length() == 0 ? "" : "&").append(name).append('=').append(name.equals("_param") ? json : form.get(name));
        }
        String key = KEYS.get(form.get("appid"));
        if (key == null || !Digest.hmacSign(source.toString(), key).equals(form.get("hmac"))) {
            throw new Gateway.Refused("签名错误，请求被拒绝");
        }
        Integer customerId = null;
        if (flavour == Flavour.LOGIN && (customerId = gateway.customerOf(form.get("accessToken"))) == null) {
            throw new Gateway.Refused("登录已失效，请重新登录");
        }
        JSONObject param;
        try {
            param = JSON.parseObject(json);
            Object paramMap = param == null || flavour == Flavour.GATE ? param : param.get("paramMap");
            param = paramMap instanceof String ? JSON.parseObject((String) paramMap) : (JSONObject) paramMap;
        } catch (RuntimeException e) {
            throw new Gateway.Refused("参数错误");
        }
        Gateway.LOG.fine(endpoint + " appid=" + form.get("appid") + " _param=" + json);
        return gateway.call(endpoint, param == null ? new JSONObject() : param, customerId);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (!gateway.hasImage(name)) {
            send(exchange, 404, "text/plain;charset=UTF-8", "没有该图片".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", images.computeIfAbsent(name, n -> png(0x808080 | n.hashCode() & 0x7f7f7f)));
    }

    /** The update APK; a Range request gets its part (206), so a download can resume. No Content-Disposition. */
    private void apk(HttpExchange exchange) throws IOException {
        String type = "application/vnd.android.package-archive";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range.trim());
        if (!exchange.getRequestURI().getPath().endsWith(".apk")) {
            send(exchange, 404, "text/plain;charset=UTF-8", new byte[0]);
        } else if (!m.matches()) {
            send(exchange, 200, type, apk);
        } else {
            long from = Long.parseLong(m.group(1));
            long to = m.group(2).isEmpty() ? apk.length - 1 : Math.min(Long.parseLong(m.group(2)), apk.length - 1);
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + apk.length);
                send(exchange, 416, type, new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
                send(exchange, 206, type, Arrays.copyOfRange(apk, (int) from, (int) to + 1));
            }
        }
    }

    /**
     * /admin/sms?mobile=&smsType= (the waiting code), /admin/authorise?mobile=, /admin/dispatch?trxNo= (the note id),
     * /admin/version?versionCode=&necessary=true|false, /admin/note?distributionId= (JSON). Plain text answers.
     */
    private void admin(HttpExchange exchange) throws IOException {
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        String answer;
        try {
            switch (exchange.getRequestURI().getPath()) {
            case "/admin/sms":
                answer = gateway.smsCode(q.get("mobile"), q.get("smsType"));
                if (answer == null) {
                    throw new IllegalArgumentException("没有该手机号的验证码");
                }
                break;
            case "/admin/authorise":
                gateway.authorise(q.get("mobile"));
                answer = "AUTH";
                break;
            case "/admin/dispatch":
                answer = String.valueOf(gateway.dispatch(q.get("trxNo")));
                break;
            case "/admin/version":
                gateway.setVersion(Integer.parseInt(q.get("versionCode")), Boolean.parseBoolean(q.get("necessary")));
                answer = "OK";
                break;
            case "/admin/note":
                answer = JSON.toJSONString(gateway.note(Long.parseLong(q.get("distributionId"))), SerializerFeature.DisableCircularReferenceDetect);
                break;
            default:
                throw new IllegalArgumentException("没有该管理接口");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain;charset=UTF-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "text/plain;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes a form body or query; a name without '=' has the value null. */
    static Map<String, String> form(String encoded) {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64×64 PNG of one colour. */
    static byte[] png(int rgb) {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int column = i % (1 + size * 3);
            raw[i] = column == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((column - 1) % 3)));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(data)) {
            deflater.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", data.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A stand-in update package: a zip of 64 KB, the same bytes on every start. */
    private static byte[] apk() {
        byte[] filler = new byte[64 * 1024];
        new Random(1).nextBytes(filler);
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.pelvilio.shop\"/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(filler);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return apk.toByteArray();
    }
}
