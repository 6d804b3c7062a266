/*
 * Drives MainActivity through Robolectric. The tests store favorites, switch the spinner between
 * favorites and packs, and tap the favorite box and share button in grid cells. They then read
 * back the adapter's items, the database and the started intents. choose idles the main looper so
 * the selection callback has run before anything is asserted.
 */
package com.renrevan.lovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Spinner;

import com.renrevan.lovestickers.data.DatabaseHelper;
import com.renrevan.lovestickers.data.StickerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private GridView grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid);
    }

    @Test
    public void favoritesListStoredStickersShortestFirstThenPackShowsAgain() {
        DatabaseHelper helper = new DatabaseHelper(activity);
        helper.addSticker("k_12.jpg");
        helper.addSticker("c_1.jpg");

        // Position 12 lies past the twelve packs, so the grid lists favorites. c_1.jpg is expected
        // first even though it was stored second.
        choose(12);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("c_1.jpg", sticker(0).name);
        assertEquals("k_12.jpg", sticker(1).name);

        // Position 4 is pack E, which holds 21 stickers starting with e_1.gif.
        choose(4);
        assertEquals(21, grid.getAdapter().getCount());
        assertEquals("e_1.gif", sticker(0).name);
    }

    @Test
    public void tapOnFavoriteBoxStoresAndSecondTapRemoves() {
        // Child 1 is the second cell of pack A, a_2.jpg, which onCreate already shows.
        CheckBox box = grid.getChildAt(1).findViewById(R.id.favorites);
        assertFalse(box.isChecked());

        box.performClick();
        // After the tap, favorites list a_2.jpg. Going back to pack A rebuilds the cells, and the
        // new cell for a_2.jpg shows its box checked.
        choose(12);
        assertEquals("a_2.jpg", sticker(0).name);
        choose(0);
        assertTrue(((CheckBox) grid.getChildAt(1).findViewById(R.id.favorites)).isChecked());

        // This is a fresh view, so it is looked up again rather than reusing the earlier box.
        grid.getChildAt(1).findViewById(R.id.favorites).performClick();
        assertFalse(new DatabaseHelper(activity).hasSticker("a_2.jpg"));
    }

    @Test
    public void tapOnShareStartsChooserWithTheStickersUri() {
        // Child 2 is a_3 in pack A. Its share must wrap an ACTION_SEND in a chooser whose stream
        // is the android.resource URI built from that drawable's ID.
        grid.getChildAt(2).findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("android.resource://com.renrevan.lovestickers/" + R.drawable.a_3),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private void choose(int position) {
        ((Spinner) activity.findViewById(R.id.packs)).setSelection(position);
        // setSelection delivers its listener call through the main looper. Idling it runs
        // onItemSelected before the test reads the adapter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StickerItem sticker(int position) {
        return (StickerItem) grid.getAdapter().getItem(position);
    }
}
