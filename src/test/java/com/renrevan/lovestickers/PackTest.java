/*
 * Checks that pack B yields twenty stickers, b_1.gif to b_20.gif, each with a resolved drawable
 * ID. It then checks that choosing pack B in MainActivity puts the same items in the grid and that
 * an image eventually lands in a cell. It also checks that a name with no drawable gives ID 0 and
 * a cell with no image.
 */
package com.renrevan.lovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.renrevan.lovestickers.adapter.PreviewAdapter;
import com.renrevan.lovestickers.data.ImagePackB;
import com.renrevan.lovestickers.data.ResourceLookup;
import com.renrevan.lovestickers.data.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PackTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packGivesItsStickersInOrderAndTheGridShowsThem() throws InterruptedException {
        ArrayList<StickerItem> stickers = ImagePackB.getInstance(context).getStickers();

        assertEquals(20, stickers.size());
        for (int i = 0; i < 20; i++) {
            assertEquals("b_" + (i + 1) + ".gif", stickers.get(i).name);
            assertNotEquals(0, stickers.get(i).resId);
        }
        // Index 6 is the seventh sticker, b_7.gif, so its ID must be R.drawable.b_7.
        assertEquals(R.drawable.b_7, stickers.get(6).resId);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.packs)).setSelection(1);
        GridView grid = activity.findViewById(R.id.grid);
        // Spinner position 1 is pack B, so the grid's item 6 must match the pack's item 6.
        assertEquals(stickers.get(6), grid.getAdapter().getItem(6));

        // Glide decodes on its own threads and hands the image to the main thread.
        ImageView preview = grid.getChildAt(6).findViewById(R.id.templatePreview);
        // The loop polls up to 500 times at 10 ms, about five seconds in all. Each round idles the
        // main looper so the image posted from Glide's threads reaches the view.
        for (int i = 0; i < 500 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(preview.getDrawable());
    }

    @Test
    public void nameWithoutDrawableGivesZeroAndLeavesTheCellWithoutImage() {
        // The app has no drawable named z_1, so getIdentifier returns 0.
        assertEquals(0, ResourceLookup.getResId(context, "z_1.jpg"));

        PreviewAdapter adapter = new PreviewAdapter(context,
                new ArrayList<StickerItem>(Arrays.asList(new StickerItem(0, "z_1.jpg"))));
        // A cell built for an item whose resId is 0 has no drawable in its preview.
        assertNull(preview(adapter, 0).getDrawable());
    }

    private ImageView preview(PreviewAdapter adapter, int position) {
        // getView gets no recycled view and a plain FrameLayout as parent, so it inflates a fresh
        // cell outside any grid.
        return adapter.getView(position, null, new FrameLayout(context)).findViewById(R.id.templatePreview);
    }
}
