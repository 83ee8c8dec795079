/*
 * Supplies drawable resource ids for a list or grid of tick images taken from a style's image
 * list. loadTicks replaces the contents and then notifies observers. getView inflates a row once
 * and caches a holder in its tag so recycled rows skip findViewById.
 */
package com.valvavio.clocklib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.constant.ClockImageLists;
import com.valvavio.clocklib.constant.ClockStyle;

import java.util.ArrayList;
import java.util.List;

public class TickAdapter extends BaseAdapter {
    private final Context context;
    private final List<Integer> images;

    public TickAdapter(@NonNull Context context) {
        this.context = context;
        this.images = new ArrayList<>();
    }

    /**
     * Copies the first count images of the style's list, rotated so item 0 is image pos. For
     * example, count 4 and pos 1 give images 1, 2, 3, 0. If count exceeds the list size, it
     * returns with images already cleared. A count of 0 also leaves it empty.
     */
    public void loadTicks(@NonNull ClockStyle style, int pos, int count) {
        images.clear();
        List<Integer> clockImages;
        switch (style) {
            case STYLE_2:
                clockImages = ClockImageLists.getStyle2Images();
                break;
            // Any style other than STYLE_2 falls back to the style 1 images.
            default:
                clockImages = ClockImageLists.getStyle1Images();
        }
        if (count > clockImages.size()) {
            return;
        }
        for (int i = 0; i < count; i++) {
            images.add(clockImages.get((i + pos) % count));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        TickViewHolder tickViewHolder;
        // A null convertView means no row to recycle, so a new one is inflated and its holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.clo_tick_item, null);
            tickViewHolder = new TickViewHolder(convertView);
            convertView.setTag(tickViewHolder);
        } else {
            tickViewHolder = (TickViewHolder) convertView.getTag();
        }
        tickViewHolder.imageView.setImageResource(images.get(pos));
        return convertView;
    }

    /**
     * getItem and getItemId return fixed values for every position; only getCount and getView
     * carry data.
     */
    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    private static class TickViewHolder {
        public ImageView imageView;

        public TickViewHolder(View rootView) {
            imageView = rootView.findViewById(R.id.iv_image);
        }
    }
}
