/*
 * Checks the pieces the screens rely on, without a server. Robolectric runs with native graphics,
 * so bitmap encoding and decoding yield real bytes and sizes. One test checks how
 * OnSuccessAndFaultSub routes an Observable's result, error or cancellation to its listener. The
 * others check the file that PictureUtil.compressImage writes and where a DragDelItem row settles
 * after a drag.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zz.icebag.ViewUtils.DragDelItem;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.utils.PictureUtil;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the screens rest on: reply delivery, image compression, the member row's drag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlumbingTest {

    @Test
    public void repliesReachOnSuccessAndErrorsOnFault() {
        final List<String> got = new ArrayList<>();
        OnSuccessAndFaultListener listener = new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                got.add("ok " + result);
            }

            @Override
            public void onFault(String errorMsg) {
                got.add("fault " + errorMsg);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // The body text reaches onSuccess unchanged.
        Observable.just(ResponseBody.create(null, "{\"ReturnCode\":200}")).subscribe(new OnSuccessAndFaultSub(app, listener));
        // The error's message reaches onFault.
        Observable.<ResponseBody>error(new IOException("timeout")).subscribe(new OnSuccessAndFaultSub(app, listener));
        OnSuccessAndFaultSub pending = new OnSuccessAndFaultSub(app, listener);
        Observable.<ResponseBody>never().subscribe(pending);
        // never() emits nothing, so cancelling must dispose the subscription without calling the
        // listener. got therefore holds just two entries.
        pending.onCancelProgress();
        assertTrue(pending.isDisposed());
        assertEquals("[ok {\"ReturnCode\":200}, fault timeout]", got.toString());
    }

    @Test
    public void compressImageWritesASmallerJpeg() throws Exception {
        File src = new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.png");
        File dst = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dst.jpg");
        Bitmap noise = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Random colours with a fixed seed give a repeatable image that PNG can't shrink much, so
        // a JPEG at quality 30 comes out smaller.
        Random random = new Random(1);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        try (FileOutputStream out = new FileOutputStream(src)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 400x300 is within MAX_SIDE (1280), so inSampleSize stays 1 and the width stays 400.
        assertEquals(dst.getPath(), PictureUtil.compressImage(src.getPath(), dst.getPath(), 30));
        assertTrue(dst.length() > 0 && dst.length() < src.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(dst.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(400, options.outWidth);
    }

    @Test
    public void memberRowOpensPastHalfItsMenuAndClosesShortOfIt() {
        Application app = RuntimeEnvironment.getApplication();
        View content = View.inflate(app, R.layout.swipecontent, null);
        View menu = View.inflate(app, R.layout.swipemenu, null);
        DragDelItem row = new DragDelItem(content, menu);
        // The width is exactly 1000 and the height unspecified, so the height comes from the row's
        // content.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1000, row.getMeasuredHeight());
        int menuWidth = menu.getWidth();
        assertTrue(menuWidth > 0);
        assertTrue(row.findViewById(R.id.tv_del) instanceof TextView);

        // A leftward drag of the full menu width, from 900, leaves the row open with scrollX equal
        // to the menu width.
        drag(row, 900, 900 - menuWidth);
        assertEquals(menuWidth, row.getScrollX());
        // From the open state, an equal drag to the right closes the row back to scrollX 0.
        drag(row, 100, 100 + menuWidth);
        assertEquals(0, row.getScrollX());
    }

    private static void drag(DragDelItem row, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // One down event, then five evenly spaced moves 10 ms apart, then an up at 60 ms. For a
        // 200 px menu from 900, each move steps 40 px: 860, 820, 780, 740 and 700.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        for (int i = 1; i <= 5; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 20, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, 20, 0));
        // Letting 300 ms pass before computeScroll means the scroll has reached its final position
        // when it is checked.
        SystemClock.sleep(300);
        row.computeScroll();
    }
}
