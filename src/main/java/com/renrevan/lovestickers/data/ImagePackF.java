/*
 * Builds the fixed list of 27 stickers named f_1.jpg to f_27.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackF {

    private static ImagePackF instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackF (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 27; i++) {
            // Adding 1 to i makes names start at f_1, so i from 0 to 26 yields f_1 through f_27.
            String name = "f_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackF getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackF(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
