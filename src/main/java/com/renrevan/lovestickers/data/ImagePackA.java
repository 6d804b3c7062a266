/*
 * Builds the fixed list of 37 stickers named a_1.jpg to a_37.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackA {

    private static ImagePackA instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackA (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 37; i++) {
            // Adding 1 to i makes names start at a_1, so i from 0 to 36 yields a_1 through a_37.
            String name = "a_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackA getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackA(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
