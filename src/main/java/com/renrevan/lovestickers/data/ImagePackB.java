/*
 * Builds the fixed list of 20 stickers named b_1.gif to b_20.gif, pairing each name with the id
 * ResourceLookup.getResId gives for it. getInstance creates one shared instance on its first call;
 * later calls return that instance and ignore their Context.
 */
package com.renrevan.lovestickers.data;

import android.content.Context;

import java.util.ArrayList;

public class ImagePackB {

    private static ImagePackB instance;

    private Context context;

    public ArrayList<StickerItem> stickers;

    // local resources
    public ImagePackB (Context context) {

        this.context = context;
        this.stickers = new ArrayList<StickerItem>();

        for (int i = 0; i < 20; i++) {
            // Adding 1 to i makes names start at b_1, so i from 0 to 19 yields b_1 through b_20.
            String name = "b_" + (i + 1) + ".gif";
            StickerItem sticker = new StickerItem(ResourceLookup.getResId(this.context, name), name);
            this.stickers.add(sticker);
        }
    }

    public static ImagePackB getInstance(Context context) {
        if (instance == null) {
            instance = new ImagePackB(context);
        }

        return instance;
    }

    public ArrayList<StickerItem> getStickers() {
        return stickers;
    }
}
