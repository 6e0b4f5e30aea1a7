/*
 * Stand-in for the app's own backend (its HTTP API server, which can't be had): system config switches,
 * accounts (register, SMS code, log in, one-tap login), the text and image audits, the users' free uses,
 * and plain stand-ins for the image model (draw) and the language model (generateText).
 * It runs the JDK HttpServer on 127.0.0.1 (the manifest's API_BASE_URL); state is kept in memory.
 * Every answer is JSON {"code":1|0|-100,"msg":"…","data":{…}}, except a drawing, which is the PNG itself.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    public static final int DEFAULT_PORT = 18765;
    // Another Robolectric sandbox loads its own copy of this class; the JDK server object is shared
    // through the system properties so the newest copy can take the port over.
    private static final String HOLDER = "server.StubServer.http";

    // Config switches, read on every request (tests flip them; resetSwitches() restores them).
    public static volatile boolean NEED_SMS_VERIFICATION_CODE;
    public static volatile boolean AITOOL_ENABLE_TEXTCENSOR;
    public static volatile boolean AITOOL_ENABLE_IMAGECENSOR;
    public static volatile boolean ONE_KEY_LOGIN;
    // Free uses each new account gets.
    public static volatile int FREE_USES;
    // When set, the image audit can't get its audit service token and answers -2.
    public static volatile boolean IMAGE_AUDIT_TOKEN_FAIL;

    static {
        resetSwitches();
    }

    /** Back to the start values: the defaults, or -Dstub.<NAME>=value given to the JVM. */
    public static void resetSwitches() {
        NEED_SMS_VERIFICATION_CODE = flag("NEED_SMS_VERIFICATION_CODE", false);
        AITOOL_ENABLE_TEXTCENSOR = flag("AITOOL_ENABLE_TEXTCENSOR", true);
        AITOOL_ENABLE_IMAGECENSOR = flag("AITOOL_ENABLE_IMAGECENSOR", true);
        ONE_KEY_LOGIN = flag("ONE_KEY_LOGIN", false);
        FREE_USES = Integer.getInteger("stub.FREE_USES", 3);
        IMAGE_AUDIT_TOKEN_FAIL = flag("IMAGE_AUDIT_TOKEN_FAIL", false);
    }

    private static boolean flag(String name, boolean def) {
        return Boolean.parseBoolean(System.getProperty("stub." + name, String.valueOf(def)));
    }

    public static class Account {
        public String password;
        public String userName;
        public int freeUses;
        public boolean member;
    }

    private static StubServer instance;

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> bannedWords = loadBannedWords();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    public final int port;

    private StubServer(int port) {
        this.port = port;
    }

    public static synchronized StubServer ensureStarted() {
        return ensureStarted(DEFAULT_PORT);
    }

    public static synchronized StubServer ensureStarted(int port) {
        if (instance != null) return instance;
        System.setProperty("java.awt.headless", "true");
        Object old = System.getProperties().get(HOLDER);
        if (old instanceof HttpServer) ((HttpServer) old).stop(0);
        StubServer s = new StubServer(port);
        HttpServer http = null;
        // Another process's server (a build running at the same time) holds the port until it
        // exits: wait for it, up to 10 minutes.
        long giveUp = System.currentTimeMillis() + 600_000;
        while (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > giveUp) throw new IllegalStateException("port " + port + " is taken", e);
                try { Thread.sleep(200); } catch (InterruptedException ie) { throw new IllegalStateException(ie); }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        http.createContext("/api/", s::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.getProperties().put(HOLDER, http);
        instance = s;
        return s;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ensureStarted(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** The last SMS code sent to the phone (null when none). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static List<String> loadBannedWords() {
        List<String> words = new ArrayList<>();
        InputStream in = StubServer.class.getResourceAsStream("/server/banned_words.txt");
        try {
            if (in == null) in = new FileInputStream(new File("stubs/server/banned_words.txt"));
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) words.add(line.toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            System.err.println("Stub server: no banned-word list (" + e.getMessage() + ")");
        }
        return words;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            if ("imageAudit".equals(name)) {
                send(ex, imageAudit(body));
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = type != null && type.startsWith("multipart/form-data");
            Map<String, String> f = multipart ? new HashMap<>() : parseForm(new String(body, StandardCharsets.UTF_8));
            byte[] picture = multipart
                    ? parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), f) : null;
            Object answer;
            switch (name) {
                case "config": answer = config(); break;
                case "register": answer = register(f.get("account"), f.get("password")); break;
                case "sendSms": answer = sendSms(f.get("phone")); break;
                case "registerSms": answer = registerSms(f.get("phone"), f.get("password"), f.get("code")); break;
                case "login": answer = login(f.get("account"), f.get("password")); break;
                case "oneKeyLogin": answer = oneKeyLogin(f.get("token")); break;
                case "textAudit": answer = textAudit(f.get("text")); break;
                case "useCount": answer = useCount(f.get("token")); break;
                case "draw": answer = draw(f, picture); break;
                case "generateText": answer = generateText(f.get("token"), f.get("request")); break;
                default: answer = fail("接口不存在");
            }
            send(ex, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, fail("服务器错误"));
        }
    }

    private void send(HttpExchange ex, Object answer) throws IOException {
        byte[] out;
        if (answer instanceof byte[]) {
            out = (byte[]) answer;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static final Pattern PART_NAME = Pattern.compile("; name=\"([^\"]*)\"");

    /** Puts the text fields of a multipart/form-data body in f; returns its file part's bytes (null when none). */
    private static byte[] parseMultipart(byte[] body, String boundary, Map<String, String> f) {
        byte[] file = null;
        // ISO-8859-1 keeps one char per byte, so a part's bytes come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, head);
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) continue;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                file = value;
            } else {
                f.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static Map<String, Object> ok(String msg, Map<String, Object> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", new LinkedHashMap<>());
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return fail(0, msg);
    }

    private static Map<String, Object> data(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- config and accounts ----

    private Object config() {
        return ok("成功", data(
                "NEED_SMS_VERIFICATION_CODE", NEED_SMS_VERIFICATION_CODE,
                "AITOOL_ENABLE_TEXTCENSOR", AITOOL_ENABLE_TEXTCENSOR,
                "AITOOL_ENABLE_IMAGECENSOR", AITOOL_ENABLE_IMAGECENSOR,
                "ONE_KEY_LOGIN", ONE_KEY_LOGIN));
    }

    private Account newAccount(String password, String userName) {
        Account a = new Account();
        a.password = password;
        a.userName = userName;
        a.freeUses = FREE_USES;
        return a;
    }

    private Object register(String account, String password) {
        if (empty(account) || empty(password)) return fail("账号或密码不能为空");
        if (accounts.putIfAbsent(account, newAccount(password, account)) != null) return fail("账号已存在");
        return ok("注册成功", data("token", newToken(account)));
    }

    private Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式错误");
        // The code is printed to standard output and kept for smsCode() instead of being sent to
        // the phone as a text message, which a real SMS endpoint would do, so tests and a
        // developer read it from here.
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送", data());
    }

    private Object registerSms(String phone, String password, String code) {
        if (empty(phone) || empty(password)) return fail("手机号或密码不能为空");
        String kept = smsCodes.get(phone);
        if (kept == null) return fail("请先获取验证码");
        if (!kept.equals(code)) return fail("验证码错误");
        if (accounts.putIfAbsent(phone, newAccount(password, phone)) != null) return fail("账号已存在");
        smsCodes.remove(phone);
        return ok("注册成功", data("token", newToken(phone)));
    }

    private Object login(String account, String password) {
        Account a = account == null ? null : accounts.get(account);
        if (a == null) return fail("账号不存在");
        if (!a.password.equals(password)) return fail("密码错误");
        return loggedIn(account, a);
    }

    private Object loggedIn(String account, Account a) {
        return ok("登录成功", data("token", newToken(account), "account", account, "userName", a.userName));
    }

    /** The one-tap token names the phone number: "onetap:<11 digits>:<random>". */
    private Object oneKeyLogin(String token) {
        if (!ONE_KEY_LOGIN) return fail("一键登录未开启");
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !"onetap".equals(parts[0]) || !parts[1].matches("1\\d{10}")) {
            return fail("一键登录失败，请重试");
        }
        String phone = parts[1];
        Account a = accounts.computeIfAbsent(phone, p -> newAccount(UUID.randomUUID().toString(), p));
        return loggedIn(phone, a);
    }

    private String newToken(String account) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, account);
        return t;
    }

    private Account user(String token) {
        String account = token == null ? null : tokens.get(token);
        return account == null ? null : accounts.get(account);
    }

    private static Object expired() {
        return fail(-100, "登录已过期，请重新登录");
    }

    /** Members draw freely; others spend one free use, false when none is left. */
    private static boolean useOne(Account a) {
        synchronized (a) {
            if (a.member) return true;
            if (a.freeUses <= 0) return false;
            a.freeUses--;
            return true;
        }
    }

    private Object useCount(String token) {
        Account a = user(token);
        if (a == null) return expired();
        synchronized (a) {
            return ok("成功", data("count", a.freeUses, "member", a.member));
        }
    }

    // ---- audits ----

    private Object textAudit(String text) {
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (String w : bannedWords) {
            if (lower.contains(w)) return ok("内容含有违规词：" + w, data("result", -1));
        }
        return ok("审核通过", data("result", 1));
    }

    private Object imageAudit(byte[] bytes) {
        if (IMAGE_AUDIT_TOKEN_FAIL) return ok("获取审核token失败", data("result", -2));
        // This audit only checks that the bytes start like a PNG or JPEG and decode to an image of
        // non-zero size; unlike a real content audit, nothing in what the picture shows is judged,
        // so any readable PNG or JPEG passes.
        boolean png = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 && (bytes[2] & 0xff) == 0xFF;
        if (png || jpeg) {
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
                if (img != null && img.getWidth() > 0 && img.getHeight() > 0) {
                    return ok("审核通过", data("result", 1));
                }
            } catch (IOException ignored) {
                // unreadable: refused below
            }
        }
        return ok("图片无法识别或不合规", data("result", -1));
    }

    // ---- model stand-ins ----

    /** A plain colour from the prompt; a sent picture is laid over it at half strength, stretched to the size. */
    private Object draw(Map<String, String> f, byte[] picture) {
        Account a = user(f.get("token"));
        if (a == null) return expired();
        int w, h;
        try {
            w = Integer.parseInt(f.get("width"));
            h = Integer.parseInt(f.get("height"));
        } catch (NumberFormatException e) {
            return fail("图片尺寸错误");
        }
        if (w < 1 || h < 1 || w > 4096 || h > 4096) return fail("图片尺寸错误");
        BufferedImage source = null;
        if (picture != null) {
            try {
                source = ImageIO.read(new ByteArrayInputStream(picture));
            } catch (IOException ignored) {
                // unreadable: refused below
            }
            if (source == null) return fail("图片无法识别");
        }
        if (!useOne(a)) return fail("免费次数已用完");
        String seed = f.getOrDefault("prompt", "") + "|" + f.getOrDefault("style", "") + "|" + f.getOrDefault("interfaceType", "");
        // The drawing is one flat colour taken from the low 24 bits of the hash of
        // "prompt|style|interfaceType", so the same three fields always give the same colour; an
        // image model would paint the prompt instead.
        int rgb = seed.hashCode() & 0xFFFFFF;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        java.util.Arrays.fill(row, rgb);
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        if (source != null) {
            Graphics2D g = img.createGraphics();
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            g.drawImage(source, 0, 0, w, h, null);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return fail("生成失败");
        }
        return out.toByteArray();
    }

    private static final String KEYWORDS = "文本内容是：";
    private static final String LANGUAGE = "，文本语言是：";

    /** Writes a drawing description from CreationActivity's "文本内容是：…，文本语言是：…". */
    private Object generateText(String token, String request) {
        Account a = user(token);
        if (a == null) return expired();
        int k = request == null ? -1 : request.indexOf(KEYWORDS);
        int l = request == null ? -1 : request.lastIndexOf(LANGUAGE);
        if (k < 0 || l < k) return fail("请求格式错误");
        String language = request.substring(l + LANGUAGE.length()).trim();
        List<String> words = new ArrayList<>();
        for (String w : request.substring(k + KEYWORDS.length(), l).split("[,，、;；\\s]+")) {
            if (!w.isEmpty()) words.add(w);
        }
        if (words.isEmpty()) return fail("请输入关键词");
        if (!useOne(a)) return fail("免费次数已用完");
        String text;
        // The text is a fixed template around the keywords, in English when the language part
        // contains 英 or "english" and in Chinese otherwise, where a language model would write
        // free text.
        if (language.contains("英") || language.toLowerCase(Locale.ROOT).contains("english")) {
            text = "A detailed painting of " + String.join(", ", words)
                    + ", soft natural light, harmonious colours, fine composition, rich details, high resolution.";
        } else {
            text = "一幅以" + String.join("、", words) + "为主题的画作，画面细节丰富，光影柔和自然，色彩和谐，构图精致，超高清画质。";
        }
        return ok("生成成功", data("text", text));
    }
}
