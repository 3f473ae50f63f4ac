// Stand-in for the device server and its ice machines (a plain stand-in, not a rebuilt server),
// part of the stub server program (see StubServer). It answers the app's socket commands for the
// machines it simulates, on the connection that asked.
package stubserver;

import com.zz.icebag.SocketCmd.ClientLoginOuterClass;
import com.zz.icebag.SocketCmd.CmdHeaderOuterClass.CmdHeader;
import com.zz.icebag.SocketCmd.sendCmd;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class DeviceSocketServer {
    /** Pause between two frames on one connection: the app reads one frame per TCP read. */
    static final long FRAME_GAP_MILLIS = 150;
    /** The alarm text sent when dispensing is asked of an empty machine. */
    static final String EMPTY_ALARM = "E01 缺冰";

    /** One simulated ice machine. */
    static class Machine {
        final String identity;
        int level;   // ice level, percent 0-100
        int mode;    // 1, 2 or 3
        Work work;   // the dispense (517) or clear (518) under way, or null

        Machine(String identity, int level, int mode) {
            this.identity = identity;
            this.level = level;
            this.mode = mode;
        }
    }

    /** A dispense or clear that ends after StubServer.workMillis unless aborted. */
    static class Work {
        final int cmdCode;
        ScheduledFuture<?> future;

        Work(int cmdCode) {
            this.cmdCode = cmdCode;
        }
    }

    private final Map<String, Machine> machines = new LinkedHashMap<String, Machine>();
    private final ServerSocket serverSocket;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final List<Socket> clients = new ArrayList<Socket>();

    /** specs: "IDENTITY:LEVEL:MODE", e.g. "IB001:80:2". */
    DeviceSocketServer(int port, String... specs) throws IOException {
        for (String spec : specs) {
            String[] p = spec.split(":");
            if (p.length != 3) {
                throw new IllegalArgumentException("machine spec is IDENTITY:LEVEL:MODE, got " + spec);
            }
            machines.put(p[0], new Machine(p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])));
        }
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "stub-socket-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    synchronized boolean simulates(String identity) {
        return identity != null && machines.containsKey(identity);
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            clients.clear();
        }
        timer.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            synchronized (clients) {
                clients.add(socket);
            }
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    serve(socket);
                }
            }, "stub-socket-conn");
            t.setDaemon(true);
            t.start();
        }
    }

    /** Reads frames: 4-byte big-endian length of the whole frame, body (length - 6), 2 tail bytes. */
    private void serve(Socket socket) {
        Connection conn = null;
        try {
            conn = new Connection(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            boolean loggedIn = false;
            while (true) {
                int length = in.readInt();
                if (length < 6) {
                    break;
                }
                byte[] body = new byte[length - 6];
                in.readFully(body);
                in.readFully(new byte[2]);
                if (!loggedIn) {
                    // The first frame is the app's login; it is accepted as it is.
                    ClientLoginOuterClass.ClientLogin login = ClientLoginOuterClass.ClientLogin.parseFrom(body);
                    System.out.println("stub socket: login " + login.getIdentity());
                    loggedIn = true;
                    continue;
                }
                handle(conn, CmdHeader.parseFrom(body));
            }
        } catch (IOException e) {
            // connection closed or a frame that doesn't parse: the connection ends
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            synchronized (clients) {
                clients.remove(socket);
            }
        }
    }

    private void handle(final Connection conn, final CmdHeader cmd) {
        final String phone = cmd.getIdentity();
        final Machine m;
        synchronized (this) {
            m = machines.get(cmd.getOppositeId());
        }
        if (m == null) {
            conn.send(CmdHeader.newBuilder().setCmdCode(cmd.getCmdCode()).setIdentity(phone)
                    .setOppositeId(cmd.getOppositeId()).setTimeToken(System.currentTimeMillis())
                    .setResultCode(3).build());
            return;
        }
        List<CmdHeader> replies = new ArrayList<CmdHeader>();
        synchronized (this) {
            switch (cmd.getCmdCode()) {
                case 258: // 上线: level and mode
                    replies.add(reply(0x103, phone, m).setHold(m.level).setStatus(m.mode).build());
                    break;
                case 516: // 模式
                    m.mode = cmd.getStatus();
                    replies.add(reply(0x304, phone, m).setStatus(m.mode).build());
                    break;
                case 517: // 出冰
                case 518: // 清仓
                    int stateCode = cmd.getCmdCode() == 517 ? 0x305 : 0x306;
                    if (cmd.getStatus() == 1) {
                        if (cmd.getCmdCode() == 517 && m.level <= 0) {
                            replies.add(reply(0x104, phone, m).setException(EMPTY_ALARM).build());
                        } else if (m.work != null) {
                            replies.add(reply(0x104, phone, m).setException("E02 设备忙").build());
                        } else {
                            startWork(conn, phone, m, cmd.getCmdCode());
                            replies.add(reply(stateCode, phone, m).setStatus(1).build());
                        }
                    } else if (cmd.getStatus() == 2) {
                        if (m.work != null && m.work.cmdCode == cmd.getCmdCode()) {
                            m.work.future.cancel(false);
                            m.work = null;
                        }
                        replies.add(reply(stateCode, phone, m).setStatus(3).build());
                    }
                    break;
                default:
                    break;
            }
        }
        for (CmdHeader r : replies) {
            conn.send(r);
        }
    }

    /** Called with this locked. */
    private void startWork(final Connection conn, final String phone, final Machine m, final int cmdCode) {
        final Work work = new Work(cmdCode);
        m.work = work;
        work.future = timer.schedule(new Runnable() {
            @Override
            public void run() {
                CmdHeader done;
                CmdHeader hold;
                synchronized (DeviceSocketServer.this) {
                    if (m.work != work) {
                        return; // aborted
                    }
                    m.work = null;
                    m.level = cmdCode == 517 ? Math.max(0, m.level - 20) : 0;
                    done = reply(cmdCode == 517 ? 0x305 : 0x306, phone, m).setStatus(2).build();
                    hold = reply(0x103, phone, m).setHold(m.level).setStatus(m.mode).build();
                }
                conn.send(done);
                conn.send(hold);
            }
        }, StubServer.workMillis, TimeUnit.MILLISECONDS);
    }

    private static CmdHeader.Builder reply(int cmdCode, String phone, Machine m) {
        return CmdHeader.newBuilder().setCmdCode(cmdCode).setIdentity(phone).setOppositeId(m.identity)
                .setTimeToken(System.currentTimeMillis());
    }

    /** Writes one frame per write, at least FRAME_GAP_MILLIS apart. */
    static class Connection {
        private final OutputStream out;
        private long lastWrite;

        Connection(OutputStream out) {
            this.out = out;
        }

        synchronized void send(CmdHeader header) {
            try {
                long wait = lastWrite + FRAME_GAP_MILLIS - System.currentTimeMillis();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
                out.write(sendCmd.getOpenBytes(header.toByteArray()));
                out.flush();
                lastWrite = System.currentTimeMillis();
            } catch (IOException e) {
                // the app has gone; nothing to answer
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
