/*
 * Builds the fixed list of 26 stickers named d_1.jpg to d_26.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackD {

    private static ImagePackD instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackD (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 26; i++) {
            // Adding 1 to i makes names start at d_1, so i from 0 to 25 yields d_1 through d_26.
            String name = "d_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackD getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackD(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
