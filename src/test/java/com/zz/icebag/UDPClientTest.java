/*
 * Tests UDPClient against loopback sockets. In one test a responder thread records the request and
 * answers it. The other test checks that an unsendable destination and a silent one both give an
 * empty string.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zz.icebag.Socket.UDPClient;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** UDPClient.sendAndReceive sends one datagram and returns the one reply that arrives on local port 1027. */
public class UDPClientTest {

    @Test(timeout = 15000)
    public void sendsTheDataAndReturnsTheReply() throws Exception {
        final InetAddress local = InetAddress.getByName("127.0.0.1");
        final DatagramSocket responder = new DatagramSocket(0, local);
        responder.setSoTimeout(5000);
        final String[] received = new String[1];
        Thread thread = new Thread(() -> {
            try {
                DatagramPacket in = new DatagramPacket(new byte[1024], 1024);
                responder.receive(in);
                received[0] = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                byte[] reply = "ok:80".getBytes(StandardCharsets.UTF_8);
                // The reply goes to fixed port 1027, not back to the sender's port, so the client
                // is only reached if it listens there.
                responder.send(new DatagramPacket(reply, reply.length, local, 1027));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                responder.close();
            }
        });
        thread.start();
        String reply = new UDPClient().sendAndReceive("127.0.0.1", responder.getLocalPort(), "qry IB001");
        // Waits up to 6 seconds, longer than the responder's 5-second receive timeout, so
        // received[0] is final before it is checked.
        thread.join(6000);
        assertEquals("qry IB001", received[0]);
        assertEquals("ok:80", reply);
    }

    @Test(timeout = 15000)
    public void aFailedSendOrNoReplyGivesEmptyAndFreesThePort() throws Exception {
        // Port 0 is not a usable destination, so this covers a send that fails.
        assertEquals("", new UDPClient().sendAndReceive("127.0.0.1", 0, "qry IB001"));
        DatagramSocket silent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        long start = System.currentTimeMillis();
        // This call needs port 1027 again, so it only works if the first call released it.
        assertEquals("", new UDPClient().sendAndReceive("127.0.0.1", silent.getLocalPort(), "qry IB001"));
        // The call must have waited about 5 seconds, less 100 ms of slack, before giving up on the
        // silent socket.
        assertTrue(System.currentTimeMillis() - start >= 4900);
        silent.close();
    }
}
