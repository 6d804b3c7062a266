/*
 * Puts one grid of stickers on screen and lets a spinner choose what it shows. The grid starts
 * with the first pack. Each later spinner choice swaps the items of the same PreviewAdapter for
 * one of the twelve packs or, past those, for the favorites read from the database. The grid keeps
 * that one adapter throughout, and only its list changes.
 */
package com.renrevan.lovestickers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Spinner;

import com.renrevan.lovestickers.adapter.PreviewAdapter;
import com.renrevan.lovestickers.data.DatabaseHelper;
import com.renrevan.lovestickers.data.ImagePackA;
import com.renrevan.lovestickers.data.ImagePackB;
import com.renrevan.lovestickers.data.ImagePackC;
import com.renrevan.lovestickers.data.ImagePackD;
import com.renrevan.lovestickers.data.ImagePackE;
import com.renrevan.lovestickers.data.ImagePackF;
import com.renrevan.lovestickers.data.ImagePackG;
import com.renrevan.lovestickers.data.ImagePackH;
import com.renrevan.lovestickers.data.ImagePackI;
import com.renrevan.lovestickers.data.ImagePackJ;
import com.renrevan.lovestickers.data.ImagePackK;
import com.renrevan.lovestickers.data.ImagePackL;
import com.renrevan.lovestickers.data.StickerItem;

import java.util.ArrayList;

/**
 * Shows the pack chosen in the spinner, or the favorites, in one grid.
 */
public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * This is the grid's only adapter, and onItemSelected replaces its items, never the adapter
     * itself. It must therefore exist before the spinner reports its first selection.
     */
    private PreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The grid is filled with pack A so it has content before any selection arrives. The
        // listener is registered only after the adapter is set, because onItemSelected uses
        // this.adapter.
        this.adapter = new PreviewAdapter(this, ImagePackA.getInstance(this).getStickers());
        ((GridView) findViewById(R.id.grid)).setAdapter(this.adapter);
        ((Spinner) findViewById(R.id.packs)).setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<StickerItem> stickers;

        // Positions 0 to 11 map one to one onto packs A to L, so the spinner's entries must stay
        // in this order. Position 12 and any higher one fall to the default.
        switch (position) {
            case 0: stickers = ImagePackA.getInstance(this).getStickers(); break;
            case 1: stickers = ImagePackB.getInstance(this).getStickers(); break;
            case 2: stickers = ImagePackC.getInstance(this).getStickers(); break;
            case 3: stickers = ImagePackD.getInstance(this).getStickers(); break;
            case 4: stickers = ImagePackE.getInstance(this).getStickers(); break;
            case 5: stickers = ImagePackF.getInstance(this).getStickers(); break;
            case 6: stickers = ImagePackG.getInstance(this).getStickers(); break;
            case 7: stickers = ImagePackH.getInstance(this).getStickers(); break;
            case 8: stickers = ImagePackI.getInstance(this).getStickers(); break;
            case 9: stickers = ImagePackJ.getInstance(this).getStickers(); break;
            case 10: stickers = ImagePackK.getInstance(this).getStickers(); break;
            case 11: stickers = ImagePackL.getInstance(this).getStickers(); break;
            // The helper is made fresh on every selection, and the list is read again each time.
            // Stickers stored since the last visit therefore show up.
            default: stickers = new DatabaseHelper(this).loadStickers(this);
        }

        this.adapter.setItems(stickers);
        // This tells the grid the list has changed, so it re-reads the count and rebuilds its
        // cells for the new pack.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * There is nothing to do here: the grid keeps whatever list it last showed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
