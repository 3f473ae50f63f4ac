/*
 * Builds LoginActivity under Robolectric against servers named by system properties. It prints the
 * visible texts of the screen to stdout and renders the screen with native graphics into a PNG.
 * When a phone is given, it fills the login form and clicks through ServerTest's helpers. It then
 * builds whichever activity the login started, from that same intent, and shows it the same way
 * after letting it load for about two seconds.
 */
package com.zz.icebag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zz.icebag.activity.LoginActivity;
import com.zz.icebag.httpconfig.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app (README): points the settings at the servers given with
 * -Dicebag.http and -Dicebag.socket, builds the launcher activity, prints the texts on its screen
 * and saves a PNG of it in target/screenshots. With -Dicebag.phone and -Dicebag.password it logs
 * in and shows the next screen too. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Constants.IP = System.getProperty("icebag.http", "http://127.0.0.1:8080");
        // The value is split at every colon, so it must be a plain host:port pair.
        String[] socket = System.getProperty("icebag.socket", "127.0.0.1:9090").split(":");
        Constants.SOCKET_HOST = socket[0];
        Constants.SOCKET_PORT = Integer.parseInt(socket[1]);
        final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show("login", login);
        String phone = System.getProperty("icebag.phone");
        if (phone != null) {
            ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
            ((EditText) login.findViewById(R.id.et_password)).setText(System.getProperty("icebag.password", ""));
            ServerTest.click(login.findViewById(R.id.tv_login));
            // peek leaves the started intent queued, so the next line can still take it.
            ServerTest.waitFor("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            // The class is loaded by the name in the intent's component and built with that
            // intent, so the new screen gets whatever extras the login put in it.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // waitFor serves as a timed idle here. The condition turns true only after 2 seconds,
            // and until then the main looper keeps running, so the screen's replies from the
            // server can arrive and be shown.
            long end = System.currentTimeMillis() + 2000;
            ServerTest.waitFor("its data", () -> System.currentTimeMillis() > end);
            show("next", screen);
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(root);
        // setup() has laid out the decor view, so its size gives the bitmap size. A zero width or
        // height would make createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint in parentheses. With no hint, the concatenation
            // gives "(null)", which is then skipped.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!"(null)".equals(shown)) {
                System.out.println(shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
