package com.zz.icebag;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zz.icebag.httpconfig.Constants;
import com.zz.icebag.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Random;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the stubs' server on free ports of this machine and points the app's settings at it;
 * helpers to make a user on it and to wait for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StubServer server;
    private static int phones = new Random().nextInt(90000000);

    @BeforeClass
    public static void startServer() {
        StubServer.workMillis = 1500;
        server = StubServer.start(0, 0, "2.0.1", "IB001:80:2", "IB002:0:1");
        serverBack();
        Constants.SOCKET_HOST = "127.0.0.1";
        Constants.SOCKET_PORT = server.socketPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the last click's re-enabling run, so the next test's clicks aren't dropped. */
    @After
    public void idleAfterTest() {
        shadowOf(Looper.getMainLooper()).idle();
        serverBack();
    }

    /** A port of this machine where nothing listens. */
    public static int freePort() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    /** Points the app at a free port, so its requests fail until serverBack. */
    public static void serverGone() throws IOException {
        Constants.IP = "http://127.0.0.1:" + freePort();
    }

    public static void serverBack() {
        Constants.IP = "http://127.0.0.1:" + server.httpPort();
    }

    /** Idles the main looper until the condition holds, for up to 10 seconds. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Clicks once the main looper is idle, as Butter Knife takes one click per idle. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    /** A new phone number for each call, so every test has users of its own. */
    public static String newPhone() {
        return "139" + String.format("%08d", ++phones);
    }

    /** Calls the server directly (not through the app) and returns the reply's JSON. */
    public static JsonObject call(String method, String pathAndQuery, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(Constants.IP + pathAndQuery);
        if ("POST".equals(method)) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json == null ? "" : json));
        }
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** Makes a user with a profile on the server and saves its login as the app does. */
    public static String loggedInUser(String phone) throws Exception {
        JsonObject user = call("GET", "/api/home/login?loginNo=" + phone + "&password=pw123&phoneMac=x", null)
                .getAsJsonObject("Data").getAsJsonObject("UserInfo");
        String userId = user.get("UserId").getAsString();
        call("POST", "/api/user/txUser", "{\"UserId\":\"" + userId + "\",\"Type\":\"2\",\"UserName\":\"用户" + phone.substring(7)
                + "\",\"BirthDay\":\"1990-03-05\",\"SexNo\":\"男\",\"Avatar\":\"/upload/none.jpg\"}");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.saveString(context, "token", "t");
        SharedPreferencesUtils.saveString(context, "userId", userId);
        SharedPreferencesUtils.saveString(context, "tel", phone);
        return userId;
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
