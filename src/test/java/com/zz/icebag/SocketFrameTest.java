/*
 * Feeds byte frames into EchoClientHandler through a Netty EmbeddedChannel and checks the
 * broadcasts it sends on the Robolectric application. Frames are built with sendCmd.getOpenBytes
 * around a serialized CmdHeader, so the tests use the app's own framing. Each test reads back
 * every broadcast the handler sent through the application's shadow.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zz.icebag.Socket.EchoClientHandler;
import com.zz.icebag.SocketCmd.CmdHeaderOuterClass.CmdHeader;
import com.zz.icebag.SocketCmd.sendCmd;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EchoClientHandler's frame rules (4-byte length of the whole frame, body, 2 tail bytes). */
@RunWith(RobolectricTestRunner.class)
public class SocketFrameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each frame is written as its own inbound read, so frames split or joined across reads are
     * not exercised here. finish() closes the channel before the broadcasts are collected.
     */
    private List<Intent> receive(byte[]... frames) {
        EmbeddedChannel channel = new EmbeddedChannel(new EchoClientHandler(app));
        for (byte[] frame : frames) {
            channel.writeInbound(Unpooled.wrappedBuffer(frame));
        }
        // Checked before finish(), which closes the channel itself, so this fails only if the
        // handler closed the link on some frame.
        assertTrue("the link stays open", channel.isOpen());
        channel.finish();
        return shadowOf(app).getBroadcastIntents();
    }

    /**
     * A hold of 45.5 and status 3 are the values the hold test expects back as the "hold" and
     * "status" extras of the broadcast.
     */
    private static byte[] frame(int cmdCode, int resultCode) {
        return sendCmd.getOpenBytes(CmdHeader.newBuilder().setCmdCode(cmdCode).setResultCode(resultCode)
                .setHold(45.5).setStatus(3).build().toByteArray());
    }

    @Test
    public void holdFrameBroadcastsLevelAndMode() {
        List<Intent> sent = receive(frame(0x103, 0));
        assertEquals(1, sent.size());
        assertEquals("HOLDDATA", sent.get(0).getAction());
        assertEquals(45.5, sent.get(0).getDoubleExtra("hold", -1), 0);
        assertEquals(3, sent.get(0).getIntExtra("status", 0));
    }

    @Test
    public void frameIsTheReadableBytesOfDirectAndPartlyReadBuffers() {
        // The direct buffer has no backing array. The copied buffer starts with 2 junk bytes and
        // its reader index is moved past them. So both reads pass only if the frame is taken from
        // the readable bytes, not from the array at index 0.
        byte[] hold = frame(0x103, 0);
        EmbeddedChannel channel = new EmbeddedChannel(new EchoClientHandler(app));
        channel.writeInbound(Unpooled.directBuffer().writeBytes(hold));
        channel.writeInbound(Unpooled.copiedBuffer(new byte[] {7, 7}, hold).skipBytes(2));
        channel.finish();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals(45.5, sent.get(1).getDoubleExtra("hold", -1), 0);
    }

    @Test
    public void shortAndInconsistentFramesAreDropped() {
        byte[] tooLong = frame(0x103, 0);
        // Byte 3 is the low byte of the big-endian length, so this claims 3 bytes more than the
        // frame holds.
        tooLong[3] = (byte) (tooLong.length + 3); // the body would run past the bytes present
        byte[] underSix = frame(0x103, 0);
        // A length of 5 is below the 4 length bytes plus 2 tail bytes, so no body can fit.
        underSix[3] = 5;
        assertEquals(0, receive(new byte[] {0, 0, 0}, tooLong, underSix).size());
    }

    @Test
    public void resultCode3IsOfflineWhateverTheCommand() {
        // Result code 3 gives OUTLINE even on 0x103, which with result 0 gives HOLDDATA in the
        // first test.
        List<Intent> sent = receive(frame(0x103, 3));
        assertEquals(1, sent.size());
        assertEquals("OUTLINE", sent.get(0).getAction());
    }
}
