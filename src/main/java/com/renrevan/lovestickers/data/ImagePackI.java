/*
 * Builds the fixed list of 35 stickers named i_1.jpg to i_35.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackI {

    private static ImagePackI instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackI (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 35; i++) {
            // Adding 1 to i makes names start at i_1, so i from 0 to 34 yields i_1 through i_35.
            String name = "i_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackI getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackI(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
