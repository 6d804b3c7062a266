/*
 * Checks DatabaseHelper's favorites store on a Robolectric application. Blank names are refused, a
 * repeated add is listed once, a dropped table is made again on the next add, and favorite checks
 * leave no cursor open.
 */
package com.renrevan.lovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renrevan.lovestickers.data.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each test method, so each test gets its own helper.
     */
    private final DatabaseHelper helper = new DatabaseHelper(context);

    @Test
    public void blankNameIsRefusedAndStickerStoredTwiceIsListedOnce() {
        assertFalse(helper.addSticker("  "));
        assertFalse(helper.addSticker(null));

        assertTrue(helper.addSticker("c_2.jpg"));
        // The second add of the same name still returns true, yet the count below stays 1. A
        // duplicate succeeds without being listed twice.
        assertTrue(helper.addSticker("c_2.jpg"));

        assertEquals(1, helper.loadStickers(context).size());
        assertEquals(R.drawable.c_2, helper.loadStickers(context).get(0).resId);
    }

    @Test
    public void tableIsMadeAgainWhenTheFileExistsWithoutIt() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Dropping the table while keeping the database file gives a file without the table. The
        // following addSticker must then create the table before it stores the name.
        db.execSQL("DROP TABLE T_BR_EMO_STAR");
        db.close();
        assertFalse(helper.tableExists("T_BR_EMO_STAR"));

        assertTrue(helper.addSticker("d_4.jpg"));
        assertTrue(helper.hasSticker("d_4.jpg"));
    }

    @Test
    public void favouriteCheckLeavesNoCursorOpen() {
        helper.addSticker("e_1.jpg");
        assertTrue(helper.hasSticker("e_1.jpg"));
        assertFalse(helper.hasSticker("e_2.jpg"));

        // Zero close-guard errors shows hasSticker released its cursor on both paths: the name
        // found and the name missing.
        assertEquals(0, ShadowCloseGuard.getErrors().size());
    }
}
