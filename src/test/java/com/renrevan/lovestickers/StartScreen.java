/*
 * Launches MainActivity through the package's launch intent and waits until Glide has filled the
 * last visible grid cell. It then draws the window's decor view into a bitmap and saves it as a
 * PNG. Native graphics mode makes that drawing produce real pixels.
 */
package com.renrevan.lovestickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does and writes its first screen to target/screen.png. Run it
 * with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This confirms the launcher entry resolves to MainActivity, so the saved image is the
        // screen the launcher opens.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Glide loads the previews off the main thread: wait for the last cell shown.
        GridView grid = activity.findViewById(R.id.grid);
        // The wait uses the last cell the grid laid out, since the comment above treats it as the
        // last one to load.
        ImageView preview = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.templatePreview);
        // The loop waits at most 500 rounds of 10 ms, about five seconds, idling the main looper
        // so Glide's result is delivered.
        for (int i = 0; i < 500 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full color with
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));

        // The path is relative to the working directory, so a target folder must exist there. PNG
        // is lossless, so the quality value of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
