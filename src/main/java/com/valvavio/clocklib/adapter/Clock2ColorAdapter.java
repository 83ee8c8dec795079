/*
 * Shows a fixed palette of single text colors as round swatches in a RecyclerView and reports taps
 * to a ColorSelectListener. The constructor builds the 31-entry list once. onBindViewHolder draws
 * each swatch and stores its position as the ImageView tag. A single shared click listener turns
 * that tag back into a list lookup. Because the list is never altered after construction, the tag
 * and the entry it indexes stay in step.
 */
package com.valvavio.clocklib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.clocklib.R;

import java.util.ArrayList;
import java.util.List;

public class Clock2ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ColorSelectListener {
        /**
         * The color arrives boxed as the Integer stored in the list, together with the position it
         * came from.
         */
        void onSelect(int pos, Integer color);
    }

    private final Context context;
    private final ColorSelectListener selectListener;
    /**
     * Holds ARGB ints parsed from hex strings; index 0 is white, index 1 is black, and
     * Color.parseColor throws IllegalArgumentException on a malformed string, which would fail
     * construction.
     */
    private final List<Integer> colors;

    public Clock2ColorAdapter(@NonNull Context context, @NonNull ColorSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        this.colors = new ArrayList<>();
        this.colors.add(Color.WHITE);
        this.colors.add(Color.BLACK);
        this.colors.add(Color.parseColor("#f53131"));
        this.colors.add(Color.parseColor("#f531bb"));
        this.colors.add(Color.parseColor("#c031f5"));
        this.colors.add(Color.parseColor("#7b31f5"));
        this.colors.add(Color.parseColor("#313af5"));
        this.colors.add(Color.parseColor("#3196f5"));
        this.colors.add(Color.parseColor("#31e0f5"));
        this.colors.add(Color.parseColor("#31f5bb"));
        this.colors.add(Color.parseColor("#31f57f"));
        this.colors.add(Color.parseColor("#36f531"));
        this.colors.add(Color.parseColor("#a4f531"));
        this.colors.add(Color.parseColor("#eef531"));
        this.colors.add(Color.parseColor("#f5c531"));
        this.colors.add(Color.parseColor("#f58931"));
        this.colors.add(Color.parseColor("#f53f31"));
        this.colors.add(Color.parseColor("#952f2f"));
        this.colors.add(Color.parseColor("#952f61"));
        this.colors.add(Color.parseColor("#912f95"));
        this.colors.add(Color.parseColor("#6d2f95"));
        this.colors.add(Color.parseColor("#3726a1"));
        this.colors.add(Color.parseColor("#2643a1"));
        this.colors.add(Color.parseColor("#267aa1"));
        this.colors.add(Color.parseColor("#26a180"));
        this.colors.add(Color.parseColor("#26a15a"));
        this.colors.add(Color.parseColor("#2fa126"));
        this.colors.add(Color.parseColor("#6ba126"));
        this.colors.add(Color.parseColor("#a19d26"));
        this.colors.add(Color.parseColor("#a16626"));
        this.colors.add(Color.parseColor("#a13726"));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at the number of entries added in the constructor.
        return colors.size();
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ColorViewHolder(View rootView) {
            super(rootView);
            // iv_color must exist in clo_clock2_item_color, or imageView is null and the first
            // bind throws.
            imageView = rootView.findViewById(R.id.iv_color);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.clo_clock2_item_color, parent, false);
        return new ColorViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Position 0 uses a prepared drawable instead of a generated oval.
        if (pos == 0) {
            colorViewHolder.imageView.setImageResource(R.drawable.clo_clock2_item_color_white);
        } else {
            // Unboxed when passed to setColor; the list holds no nulls, so this cannot throw.
            Integer color = colors.get(pos);
            GradientDrawable shapeDrawable = new GradientDrawable();
            // A fresh oval per bind, filled with one solid color rather than a gradient.
            shapeDrawable.setShape(GradientDrawable.OVAL);
            shapeDrawable.setColor(color);
            colorViewHolder.imageView.setImageDrawable(shapeDrawable);
        }
        // The tag is rewritten on every bind, so a recycled view always carries its current
        // position.
        colorViewHolder.imageView.setTag(pos);
        colorViewHolder.imageView.setOnClickListener(clickListener);
    }

    /**
     * Shared by every swatch; a tap is reported only when the tag is an Integer and the view is
     * iv_color.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int pos = (int) tag;
                if (v.getId() == R.id.iv_color) {
                    selectListener.onSelect(pos, colors.get(pos));
                }
            }
        }
    };
}
