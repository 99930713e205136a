/*
 * Stand-in for the QR-ticket gate-status WebSocket: a minimal RFC 6455 server on
 * 127.0.0.1 (port 0 = a free port). A client subscribes with {"action":"sub","sptx_id":"..."}
 * and at once gets the ticket's current status; passGate(...) records a gate pass and pushes the
 * new status ({"status": "1" passed / "0" not, "pass": the ticket's sptx id, "bundle"}) to every
 * subscriber of that ticket. Real state, no
 * canned replies; nothing is charged or checked at a real gate.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QrGateSocketServer {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Gson gson = new Gson();
    private final ServerSocket serverSocket;
    /** Gate state per ticket: "0" not passed, "1" passed. */
    private final Map<String, JsonObject> states = new ConcurrentHashMap<>();
    private final Map<String, List<OutputStream>> subscribers = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    public QrGateSocketServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "qr-gate-socket");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The socket_url the sale API hands out with a QR ticket. */
    public String url() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/gate";
    }

    /** Current status message of a ticket (not passed until passGate). */
    public JsonObject status(String sptxId) {
        return states.computeIfAbsent(sptxId, id -> message("0", sptxId, null, null));
    }

    /**
     * Marks the ticket as passed at the gate, with the bundle handed over (may be null), and
     * tells every subscriber of the ticket.
     */
    public void passGate(String sptxId, String bundleMessage, String gatepassAt) {
        JsonObject state = message("1", sptxId, bundleMessage, gatepassAt);
        states.put(sptxId, state);
        for (OutputStream out : subscribers.getOrDefault(sptxId, new ArrayList<>())) {
            try {
                sendText(out, gson.toJson(state));
            } catch (IOException e) {
                subscribers.get(sptxId).remove(out);
            }
        }
    }

    public void stop() throws IOException {
        running = false;
        serverSocket.close();
    }

    private JsonObject message(String status, String pass, String bundleMessage, String gatepassAt) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("pass", pass);
        if (bundleMessage != null) {
            JsonObject bundle = new JsonObject();
            bundle.addProperty("suffix", "01");
            bundle.addProperty("message", bundleMessage);
            bundle.addProperty("gatepass_at", gatepassAt == null ? "" : gatepassAt);
            json.add("bundle", bundle);
        }
        return json;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "qr-gate-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String key = null;
            String line;
            // Only the Sec-WebSocket-Key header is read from the handshake. RFC 6455 also has a
            // server check the GET request line and the Upgrade, Connection and
            // Sec-WebSocket-Version headers, and this stub ignores them, along with the request
            // path.
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) return;
            String accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (running) {
                int b0 = in.read();
                if (b0 < 0) break;
                int b1 = in.read();
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                byte[] mask = new byte[4];
                // This stub accepts unmasked client frames, whereas RFC 6455 has a server close
                // the connection when a client frame is not masked.
                if ((b1 & 0x80) != 0) readFully(in, mask);
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                // A Close frame ends the connection without sending back the Close frame that RFC
                // 6455 asks for. The FIN bit is never read, so fragmented messages are not put
                // back together.
                if (opcode == 0x8) break;
                if (opcode == 0x9) { sendFrame(out, 0xA, payload); continue; }
                if (opcode != 0x1) continue;
                JsonObject request = gson.fromJson(new String(payload, StandardCharsets.UTF_8), JsonObject.class);
                if (request != null && "sub".equals(request.get("action").getAsString())) {
                    String sptxId = request.get("sptx_id").getAsString();
                    subscribers.computeIfAbsent(sptxId, id -> new CopyOnWriteArrayList<>()).add(out);
                    sendText(out, gson.toJson(status(sptxId)));
                }
            }
        } catch (Exception ignored) {
            // A dropped client ends its thread; its stream is pruned on the next push.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') sb.append((char) c);
        return sb.toString();
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) throw new IOException("closed");
            off += n;
        }
    }

    private static synchronized void sendText(OutputStream out, String text) throws IOException {
        sendFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            // Only the 7-bit and 16-bit length forms are written here. RFC 6455 needs the 8-byte
            // form for payloads of 65536 bytes or more.
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write((payload.length >> 8) & 0xFF);
                out.write(payload.length & 0xFF);
            }
            out.write(payload);
            out.flush();
        }
    }
}
