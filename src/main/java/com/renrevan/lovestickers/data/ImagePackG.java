/*
 * Builds the fixed list of 16 stickers named g_1.jpg to g_16.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackG {

    private static ImagePackG instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackG (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 16; i++) {
            // Adding 1 to i makes names start at g_1, so i from 0 to 15 yields g_1 through g_16.
            String name = "g_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackG getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackG(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
