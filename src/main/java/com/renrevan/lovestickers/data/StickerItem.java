/*
 * Holds one sticker: its Android resource id, its file name, and a label that the two-argument
 * constructor leaves null; it is Serializable for Java serialization.
 */
package com.renrevan.lovestickers.data;

import java.io.Serializable;

public class StickerItem implements Serializable {
    public int resId;

    public String name;

    public String label;

    public StickerItem (int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public StickerItem (int resId, String name, String label) {
        this.resId = resId;
        this.name = name;
        this.label = label;
    }
}
