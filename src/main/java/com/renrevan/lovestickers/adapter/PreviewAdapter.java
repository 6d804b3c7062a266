/*
 * Feeds an AdapterView with sticker previews: getView binds each StickerItem to a recycled row
 * that holds a Glide-loaded image, a favorite checkbox and a share button. The adapter keeps its
 * own copy of the sticker list. getSticker is the one bounds-checked lookup, used both when
 * binding and inside the click listeners. Favorite state is kept in the DatabaseHelper table keyed
 * by sticker name; it is read on every bind and written on every checkbox click. Sharing sends the
 * sticker's resource URI through the system chooser.
 */
package com.renrevan.lovestickers.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrevan.lovestickers.R;
import com.renrevan.lovestickers.data.DatabaseHelper;
import com.renrevan.lovestickers.data.StickerItem;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class PreviewAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter's own list; the constructor and setItems copy into it, so the caller's list
     * object is never held.
     */
    private ArrayList<StickerItem> items;
    private DatabaseHelper databaseHelper;

    private int cellWidth;
    private int cellHeight;

    public PreviewAdapter (Context context, ArrayList<StickerItem> stickers) {
        this.context = context;
        // Elements are added to a fresh list, so later changes to the caller's ArrayList do not
        // change what the adapter shows.
        this.items = new ArrayList<StickerItem>();
        this.items.addAll(stickers);
        this.inflater = LayoutInflater.from(context);
        this.databaseHelper = new DatabaseHelper(context);
        this.cellWidth = this.context.getResources().getDimensionPixelSize(R.dimen.cell_width);
        this.cellHeight = this.context.getResources().getDimensionPixelSize(R.dimen.cell_height);
    }

    /**
     * Returns null when the list is empty or id is past the last index: with 3 items, id 2 gives
     * the third sticker and id 3 gives null. The click listeners rely on this null to ignore a row
     * whose position no longer exists.
     */
    public StickerItem getSticker (int id) {
        if (items == null || items.size() == 0 || id > items.size() - 1) {
            return null;
        }

        return items.get(id);
    }

    /**
     * Keeps the same list object and replaces only its contents, so getCount and getSticker see
     * the new stickers at once.
     */
    public void setItems (ArrayList<StickerItem> stickers) {
        this.items.clear();
        this.items.addAll(stickers);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getSticker(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to whatever sticker sits at that index
        // after setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // inflate item layout and cache references
            convertView = this.inflater.inflate(R.layout.item_preview, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // recycle existing view
            holder = (ViewHolder)convertView.getTag();
        }

        // The listeners built in ViewHolder read this field at click time, so it must be set on
        // every bind or a recycled row would act on the sticker it showed before.
        holder.position = position;

        // local resources
        StickerItem sticker = getSticker(position);

        // A resId of 0 is skipped, since Android never assigns 0 as a resource id.
        if (sticker != null && sticker.resId != 0) {
            Glide.with(context).load(sticker.resId).into(holder.preview);
        }
        // The database is queried on every bind; a null sticker leaves the box unchecked.
        holder.favorites.setChecked(sticker != null && this.databaseHelper.hasSticker(sticker.name));

        return convertView;
    }

    /**
     * Created once per inflated row and stored as the view tag, so the view lookups and listener
     * setup happen only when a row is first created.
     */
    class ViewHolder {
        View root;
        int position;
        GifImageView preview;
        CheckBox favorites;
        ImageView share;

        public ViewHolder(View root) {
            this.root = root;
            this.preview = this.root.findViewById(R.id.templatePreview);
            this.favorites = this.root.findViewById(R.id.favorites);
            this.share = this.root.findViewById(R.id.share);

            this.favorites.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerItem sticker = getSticker(position);
                    if (sticker == null) {
                        return;
                    }

                    // A CheckBox toggles itself before onClick runs, so isChecked already holds
                    // the state the user just chose.
                    if (favorites.isChecked()) {
                        databaseHelper.addSticker(sticker.name);
                    } else {
                        databaseHelper.removeSticker(sticker.name);
                    }
                }
            });

            this.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerItem sticker = getSticker(position);
                    if (sticker == null) {
                        return;
                    }

                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("image/*");
                    send.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://" + context.getPackageName() + "/" + sticker.resId));
                    context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
                }
            });
        }
    }
}
