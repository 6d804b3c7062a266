/*
 * Builds the fixed list of 18 stickers named c_1.jpg to c_18.jpg, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackC {

    private static ImagePackC instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackC (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 18; i++) {
            // Adding 1 to i makes names start at c_1, so i from 0 to 17 yields c_1 through c_18.
            String name = "c_" + (i + 1) + ".jpg";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackC getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackC(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
