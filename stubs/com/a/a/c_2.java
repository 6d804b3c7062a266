package com.a.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for an outside image-loading library that no registry serves under this name. It keeps
 * just the calls the app makes, c_2.b(context).a(resId).a(view), and loads the drawable into the
 * view at once.
 */
public class c_2 {

    private Context context;
    private int resId;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 b(Context context) {
        return new c_2(context);
    }

    public c_2 a(int resId) {
        this.resId = resId;
        return this;
    }

    public void a(ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
    }
}
