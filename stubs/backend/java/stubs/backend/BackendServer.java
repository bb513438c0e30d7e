// Stand-in for the app's backend: the in-memory server the start command and the tests run on
// localhost. It serves the paths of the app's Retrofit interfaces and seeds its state from the JSON
// files in stubs/backend/data (or the directory named by -Dstubs.backend.data).
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final Object lock = new Object();
    private final Path dataDir;
    private final Map<String, JsonObject> dataFiles = new HashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private volatile Clock clock = Clock.systemUTC();
    private volatile boolean printMessages;
    private HttpServer http;
    private ExecutorService executor;

    final Accounts accounts;
    final Content content;
    final GiftCards giftCards;
    final Loyalty loyalty;
    final Orders orders;

    private BackendServer(Path dataDir) {
        this.dataDir = dataDir;
        this.accounts = new Accounts(this);
        this.content = new Content(this);
        this.giftCards = new GiftCards(this);
        this.loyalty = new Loyalty(this);
        this.orders = new Orders(this);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static BackendServer start(int port) {
        return start(port, defaultDataDir());
    }

    public static BackendServer start(int port, Path dataDir) {
        BackendServer server = new BackendServer(dataDir);
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Http.Router router = new Http.Router(server.accounts, server.lock);
        server.accounts.routes(router);
        server.content.routes(router);
        server.orders.routes(router);
        server.loyalty.routes(router);
        server.giftCards.routes(router);
        new HostedPayments().routes(router);
        server.http.createContext("/", router::serve);
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    /** stubs/backend/data, found from -Dstubs.backend.data or by walking up from the working directory. */
    static Path defaultDataDir() {
        String configured = System.getProperty("stubs.backend.data");
        if (configured != null) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/backend/data");
            if (Files.isDirectory(candidate)) return candidate;
        }
        throw new IllegalStateException("stubs/backend/data not found; set -Dstubs.backend.data");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Lets a caller move the server's time (schedules, order status, token expiry). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Messages the server "sent" (SMS codes, eGift notices, emails), oldest first. */
    public List<JsonObject> sentMessages() {
        synchronized (lock) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject m : outbox) copy.add(m.deepCopy());
            return copy;
        }
    }

    /**
     * The push notification calls that the user's devices made, oldest first: each with its type
     * (registration, checkindevice: the opt-in or opt-out, deployevents), time and body.
     */
    public List<JsonObject> deviceEvents(String login) {
        synchronized (lock) {
            List<JsonObject> copy = new ArrayList<>();
            Accounts.Account a = accounts.findByLogin(login);
            if (a != null) a.deviceEvents.forEach(e -> copy.add(e.getAsJsonObject().deepCopy()));
            return copy;
        }
    }

    Instant now() {
        return clock.instant();
    }

    void send(String channel, String to, String subject, String text) {
        JsonObject message = Http.object("channel", channel, "to", to, "subject", subject, "text", text, "at", Http.iso(now()));
        outbox.add(message);
        if (printMessages) System.out.println("sent " + message);
    }

    JsonObject data(String file) {
        return dataFiles.computeIfAbsent(file, f -> {
            try {
                String text = Files.readString(dataDir.resolve(f), StandardCharsets.UTF_8);
                return Http.parseLenient(text).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read " + dataDir.resolve(f), e);
            }
        });
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        server.printMessages = true;
        System.out.println(server.baseUrl());
        System.out.flush();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }
}
