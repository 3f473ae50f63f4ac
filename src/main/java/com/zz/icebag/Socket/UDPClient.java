package com.zz.icebag.Socket;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPClient {

    private DatagramSocket client;

    /**
     * Sends data and waits for one reply. Returns an empty string if setup fails. A failed send is
     * only printed, and the method still waits.
     */
    public String sendAndReceive(String hostName, int port, String data) {
        try {
            client = new DatagramSocket();

            byte[] bytes = data.getBytes();
            InetAddress ineAddress = InetAddress.getByName(hostName);
            DatagramPacket pSend = new DatagramPacket(bytes, bytes.length, ineAddress, port);
            try {
                client.send(pSend);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // The reply is expected on fixed local port 1027, not on the sending socket. With no
            // timeout set, receive blocks until a datagram arrives.
            DatagramSocket socket = new DatagramSocket(1027);
            // Reply datagrams longer than 1024 bytes are truncated.
            byte[] buf = new byte[1024];
            DatagramPacket pReceive = new DatagramPacket(buf, buf.length);

            try {
                socket.receive(pReceive);
            } catch(Exception e) {
                e.printStackTrace();
            }
            String result = new String(pReceive.getData(), 0, pReceive.getLength());
            socket.close();
            return result;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                client.close();
                client = null;
            }
        }
        return "";
    }
}
