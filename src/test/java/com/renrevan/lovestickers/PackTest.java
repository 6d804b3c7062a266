package com.renrevan.lovestickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrevan.lovestickers.adapter.PreviewAdapter;
import com.renrevan.lovestickers.data.ImagePackB;
import com.renrevan.lovestickers.data.ResourceLookup;
import com.renrevan.lovestickers.data.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PackTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void packGivesItsStickersInOrderAndTheAdapterShowsThem() {
        ArrayList<StickerItem> stickers = ImagePackB.getInstance(context).getStickers();

        assertEquals(20, stickers.size());
        for (int i = 0; i < 20; i++) {
            assertEquals("b_" + (i + 1) + ".gif", stickers.get(i).name);
            assertNotEquals(0, stickers.get(i).resId);
        }
        assertEquals(R.drawable.b_7, stickers.get(6).resId);

        PreviewAdapter adapter = new PreviewAdapter(context, stickers);
        assertNotNull(preview(adapter, 6).getDrawable());
    }

    @Test
    public void nameWithoutDrawableGivesZeroAndLeavesTheCellWithoutImage() {
        assertEquals(0, ResourceLookup.getResId(context, "z_1.jpg"));

        PreviewAdapter adapter = new PreviewAdapter(context,
                new ArrayList<StickerItem>(Arrays.asList(new StickerItem(0, "z_1.jpg"))));
        assertNull(preview(adapter, 0).getDrawable());
    }

    private ImageView preview(PreviewAdapter adapter, int position) {
        return adapter.getView(position, null, new FrameLayout(context)).findViewById(R.id.templatePreview);
    }
}
