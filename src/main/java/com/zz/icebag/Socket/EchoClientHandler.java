/*
 * Netty inbound handler that turns each received frame into a protobuf command header and
 * republishes it as an Android broadcast. channelRead logs the raw message and hands it to the
 * superclass, which passes ByteBuf messages on to channelRead0. channelRead0 reads a 4-byte length
 * field, extracts the body, parses it, and maps the result code or command code to a broadcast
 * action with extras, sent through the stored Context. Pipeline errors are printed and the channel
 * is closed.
 */
package com.zz.icebag.Socket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zwkj.basetool.utils.LogUtils;
import com.zwkj.basetool.utils.Tools;
import com.zz.icebag.SocketCmd.CmdHeaderOuterClass;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class EchoClientHandler extends SimpleChannelInboundHandler<ByteBuf> {

    /**
     * Every broadcast is sent through this context.
     */
    public Context context;

    @SuppressLint("HandlerLeak")
    public EchoClientHandler(Context context) {
        this.context = context;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        System.out.println("rock!");
    }

    @Override
    public void channelRead0(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf) {


        // The frame is the buffer's readable bytes, whatever kind of buffer holds them.
        byte[] array = ByteBufUtil.getBytes(byteBuf);
        // A frame too short to hold the length field is dropped without any broadcast.
        if (array.length < 4) {
            return;
        }
        byte[] bodyLengthByte = new byte[4];
        System.arraycopy(array, 0, bodyLengthByte, 0, 4);
        // The first 4 bytes give a length that counts 6 bytes beyond the protobuf payload; for
        // example, 26 means a 20-byte payload copied from offset 4.
        int bodyLength = Tools.bytesToInt(bodyLengthByte, 0);
        // Rejects lengths below 6, which would give a negative payload size, and payloads longer
        // than the bytes after the length field, so the copy below stays in bounds.
        if (bodyLength < 6 || bodyLength - 6 > array.length - 4) {
            return;
        }

        byte[] data = new byte[bodyLength - 6];
        System.arraycopy(array, 4, data, 0, data.length);

        CmdHeaderOuterClass.CmdHeader cmdHeader = null;
        try {
            LogUtils.i(Tools.toHex(data));
            cmdHeader = CmdHeaderOuterClass.CmdHeader.parseFrom(data);
            LogUtils.i(cmdHeader.getResultCode() + "");
            // Result code 3 takes priority: OUTLINE is broadcast and the command code is never
            // examined.
            if (cmdHeader.getResultCode()== 3) {//断网
                sendBroadCast("OUTLINE");
                return;
            } else
                switch (cmdHeader.getCmdCode()) {
                    case 0x103://Hold数据
                        double hold = cmdHeader.getHold();
                        LogUtils.i(cmdHeader.getStatus() + "");
                        // The hold value and its status go out in one broadcast under the keys
                        // hold and status.
                        sendBroadCast("HOLDDATA", hold, "hold", cmdHeader.getStatus(), "status");
                        break;
                    case 0x104://异常数据返回
                        LogUtils.i("异常");
                        sendBroadCast("ERRORINFOR11", cmdHeader.getException(), "errorInfor");
                        break;
                    // Codes 0x202, 0x203 and 0xFF01, and any unlisted code, produce no broadcast.
                    case 0x202:
                        break;
                    case 0x203:
                        break;
                    case 0x304:
                        sendBroadCast("HANDLESUCCESS");
                        break;
                    case 0x305://出冰状态
                        sendBroadCast("CLEALSTAETSUCCESS", cmdHeader.getStatus(), "status");
                        break;
                    case 0x306://清仓状态
                        sendBroadCast("QINGCANGSTAETSUCCESS", cmdHeader.getStatus(), "qingStatus");
                        break;
                    case 0xFF01://其他
                        break;
                }

        }catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        if (cmdHeader != null) {
            System.out.println("Client received:-------- " + cmdHeader.getCmdCode());
        }
    }

    /**
     * The overloads differ only in the extras they put on the Intent.
     */
    private void sendBroadCast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    private void sendBroadCast(String action, double Data, String key, int status, String statusKey) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(key, Data);
        intent.putExtra(statusKey, status);
        context.sendBroadcast(intent);
    }

    private void sendBroadCast(String action, int status, String key) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(key, status);
        context.sendBroadcast(intent);
    }

    private void sendBroadCast(String action, String status, String key) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(key, status);
        context.sendBroadcast(intent);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        System.out.println("Client ##received: " + msg.toString());
        // The superclass call is what routes ByteBuf messages to channelRead0; without it no frame
        // is handled.
        super.channelRead(ctx, msg);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        ctx.close();
    }

}
