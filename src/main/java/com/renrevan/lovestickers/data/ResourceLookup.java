/*
 * Maps a sticker's file name to a drawable resource ID. It drops the extension and asks the app's
 * resources for a drawable entry with the remaining name.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

/**
 * Finds a sticker's drawable by its file name, e.g. "a_1.jpg" gives R.drawable.a_1.
 */
public class ResourceLookup {

    /**
     * Returns 0 when this app has no drawable of that name.
     */
    public static int getResId(Context context, String name) {
        // lastIndexOf cuts only the final extension, so "a.b.jpg" gives "a.b". A name with no dot
        // is used whole.
        int dot = name.lastIndexOf('.');
        String entry = dot < 0 ? name : name.substring(0, dot);

        return context.getResources().getIdentifier(entry, "drawable", context.getPackageName());
    }
}
