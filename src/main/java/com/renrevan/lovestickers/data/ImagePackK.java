/*
 * Builds the fixed list of 44 stickers named k_1.jpg to k_44.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackK {

    private static ImagePackK instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackK (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 44; i++) {
            // Adding 1 to i makes names start at k_1, so i from 0 to 43 yields k_1 through k_44.
            String name = "k_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackK getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackK(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
