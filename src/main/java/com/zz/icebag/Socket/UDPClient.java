package com.zz.icebag.Socket;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPClient {

    private DatagramSocket client;

    /**
     * Sends data and waits up to 5 s for one reply. Returns an empty string if setup or the send
     * fails, or no reply comes.
     */
    public String sendAndReceive(String hostName, int port, String data) {
        try {
            client = new DatagramSocket();

            byte[] bytes = data.getBytes();
            InetAddress ineAddress = InetAddress.getByName(hostName);
            DatagramPacket pSend = new DatagramPacket(bytes, bytes.length, ineAddress, port);
            // The reply is expected on fixed local port 1027, not on the sending socket. It is bound
            // before the send, so a quick reply is not lost.
            DatagramSocket socket = new DatagramSocket(1027);
            socket.setSoTimeout(5000);
            try {
                client.send(pSend);
            } catch(Exception e) {
                e.printStackTrace();
                socket.close();
                return "";
            }

            // Reply datagrams longer than 1024 bytes are truncated.
            byte[] buf = new byte[1024];
            DatagramPacket pReceive = new DatagramPacket(buf, buf.length);

            try {
                socket.receive(pReceive);
            } catch(Exception e) {
                e.printStackTrace();
                pReceive.setLength(0);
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
