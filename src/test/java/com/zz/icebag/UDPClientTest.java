package com.zz.icebag;

import static org.junit.Assert.assertEquals;

import com.zz.icebag.Socket.UDPClient;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Job 15: sendAndReceive sends one datagram and returns the one reply that arrives on local port 1027. */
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
                Thread.sleep(300); // the client binds 1027 only after sending
                byte[] reply = "ok:80".getBytes(StandardCharsets.UTF_8);
                responder.send(new DatagramPacket(reply, reply.length, local, 1027));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                responder.close();
            }
        });
        thread.start();
        String reply = new UDPClient().sendAndReceive("127.0.0.1", responder.getLocalPort(), "qry IB001");
        thread.join(6000);
        assertEquals("qry IB001", received[0]);
        assertEquals("ok:80", reply);
    }
}
