package com.zz.icebag.SocketCmd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.Socket.EchoClientHandler;
import com.zz.icebag.httpconfig.Constants;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * The one socket link to the device server. It connects to Constants.SOCKET_HOST and SOCKET_PORT,
 * logs in as the user's phone, and lives until the link closes; EchoClientHandler turns the
 * replies into broadcasts.
 */
public class myThread extends Thread {
    private static myThread instence;

    private final String tel;
    private final Context context;
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final ChannelFuture future;

    /**
     * Returns the live link for this phone, or opens a new one when there is none, it has closed,
     * or another phone logged in.
     */
    public static synchronized myThread getInstence(String tel, Context context) {
        if (instence == null || !instence.isAlive() || !TextUtils.equals(tel, instence.tel)) {
            if (instence != null) {
                instence.group.shutdownGracefully();
            }
            instence = new myThread(tel, context.getApplicationContext());
            instence.start();
        }
        return instence;
    }

    private myThread(String tel, final Context context) {
        this.tel = tel;
        this.context = context;
        Bootstrap bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new EchoClientHandler(context));
                    }
                });
        future = bootstrap.connect(Constants.SOCKET_HOST, Constants.SOCKET_PORT);
        // The login is the first listener, so it goes out before any command written meanwhile.
        future.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture f) {
                if (f.isSuccess()) {
                    ClientLoginOuterClass.ClientLogin login = ClientLoginOuterClass.ClientLogin.newBuilder()
                            .setCmdCode("257")
                            .setIdentity(myThread.this.tel)
                            .setTimeToken("" + System.currentTimeMillis())
                            .setPhoneMac(PushManager.getInstance().getClientid(context))
                            .build();
                    f.channel().writeAndFlush(Unpooled.wrappedBuffer(sendCmd.getOpenBytes(login.toByteArray())));
                } else {
                    LogUtils.i("socket connect failed: " + f.cause());
                }
            }
        });
    }

    @Override
    public void run() {
        future.awaitUninterruptibly();
        if (future.isSuccess()) {
            future.channel().closeFuture().awaitUninterruptibly();
        }
        group.shutdownGracefully();
    }

    /**
     * Sends one frame once the link is up; FALID is broadcast when it can't go out.
     */
    public void write(final byte[] bytes) {
        if (future.isDone() && !future.channel().isActive()) {
            falid();
            return;
        }
        future.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture f) {
                if (!f.channel().isActive()) {
                    falid();
                    return;
                }
                f.channel().writeAndFlush(Unpooled.wrappedBuffer(bytes)).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture w) {
                        if (!w.isSuccess()) {
                            falid();
                        }
                    }
                });
            }
        });
    }

    private void falid() {
        Intent intent = new Intent();
        intent.setAction(Constants.FALID);
        context.sendBroadcast(intent);
    }
}
