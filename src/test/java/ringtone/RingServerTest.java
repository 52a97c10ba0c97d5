package ringtone;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

import java.net.InetSocketAddress;

/** A loopback server answering /ring/* with a fixed audio file (the mockwebserver on the class path needs a newer okio than the build has). */
public abstract class RingServerTest {
    protected final byte[] audio = new byte[4096];
    private HttpServer server;

    @Before
    public void startRingServer() throws Exception {
        for (int i = 0; i < audio.length; i++) audio[i] = (byte) i;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ring/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/aac");
            exchange.sendResponseHeaders(200, audio.length);
            exchange.getResponseBody().write(audio);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopRingServer() {
        server.stop(0);
    }

    /** The URL of a file on the server. */
    protected String ringUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ring/" + name;
    }
}
