/*
 * Builds the fixed list of 13 stickers named l_1.jpg to l_13.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackL {

    private static ImagePackL instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackL (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 13; i++) {
            // Adding 1 to i makes names start at l_1, so i from 0 to 12 yields l_1 through l_13.
            String name = "l_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackL getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackL(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
