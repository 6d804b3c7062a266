/*
 * Builds the fixed list of 21 stickers named e_1.gif to e_21.gif, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackE {

    private static ImagePackE instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackE (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 21; i++) {
            // Adding 1 to i makes names start at e_1, so i from 0 to 20 yields e_1 through e_21.
            String name = "e_" + (i + 1) + ".gif";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackE getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackE(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
