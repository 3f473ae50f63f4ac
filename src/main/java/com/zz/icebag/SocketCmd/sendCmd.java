package com.zz.icebag.SocketCmd;

import java.nio.ByteBuffer;

/**
 * Frames a message for the socket link: the 4-byte big-endian length of the whole frame, the
 * body, then 2 tail bytes.
 */
public class sendCmd {
    private static final byte[] TAIL = {0x0D, 0x0A};

    public static byte[] getOpenBytes(byte[] body) {
        return ByteBuffer.allocate(body.length + 6)
                .putInt(body.length + 6)
                .put(body)
                .put(TAIL)
                .array();
    }
}
