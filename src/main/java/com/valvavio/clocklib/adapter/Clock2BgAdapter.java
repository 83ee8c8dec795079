/*
 * Shows a fixed palette of two-color backgrounds as tiles in a RecyclerView and reports taps to a
 * BgSelectListener. The constructor fills the palette once. onBindViewHolder draws each tile and
 * tags its ImageView with the adapter position. One shared click listener reads that tag back to
 * look up the pair it passes to the listener. Nothing here changes the list after construction, so
 * a position means the same entry at bind time and at click time.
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
import com.symerel.utillib.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class Clock2BgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tapped position and the palette entry at it; the array passed is the one held
     * in colors, so writing to it changes what later binds draw.
     */
    public interface BgSelectListener {
        void onSelect(int pos, int[] color);
    }

    private final Context context;
    private final BgSelectListener selectListener;
    /**
     * Each entry is a start/end color pair for a GradientDrawable; entry 0 is drawn from a
     * resource instead, but its pair is still what a tap on it reports.
     */
    private final List<int[]> colors;
    private final int cornerRadius;

    public Clock2BgAdapter(@NonNull Context context, @NonNull BgSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        this.colors = new ArrayList<>();
        this.colors.add(new int[]{Color.WHITE, Color.WHITE});
        this.colors.add(new int[]{Color.BLACK, Color.BLACK});
        this.colors.add(new int[]{Color.parseColor("#358bf2"), Color.parseColor("#2b27eb")});
        this.colors.add(new int[]{Color.parseColor("#9f27eb"), Color.parseColor("#df27eb")});
        this.colors.add(new int[]{Color.parseColor("#eb2796"), Color.parseColor("#eb2763")});
        this.colors.add(new int[]{Color.parseColor("#eb2739"), Color.parseColor("#ec1419")});
        this.colors.add(new int[]{Color.parseColor("#ec4714"), Color.parseColor("#ec7f14")});
        this.colors.add(new int[]{Color.parseColor("#ecb714"), Color.parseColor("#ecd014")});
        this.colors.add(new int[]{Color.parseColor("#d0ec14"), Color.parseColor("#a8ec14")});
        this.colors.add(new int[]{Color.parseColor("#7fec14"), Color.parseColor("#4cec14")});
        this.colors.add(new int[]{Color.parseColor("#14ec19"), Color.parseColor("#14ec60")});
        this.colors.add(new int[]{Color.parseColor("#14ec8e"), Color.parseColor("#14ecb7")});
        this.colors.add(new int[]{Color.parseColor("#14ece9"), Color.parseColor("#14c1ec")});
        this.colors.add(new int[]{Color.parseColor("#148eec"), Color.parseColor("#1451ec")});
        // Converted once from 5 dp to pixels so each bind reuses the same radius.
        this.cornerRadius = CommonUtils.dpToPx(context, 5f);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class BgViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BgViewHolder(View rootView) {
            super(rootView);
            imageView = rootView.findViewById(R.id.iv_bg);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.clo_clock2_item_bg, parent, false);
        return new BgViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        BgViewHolder bgViewHolder = (BgViewHolder) holder;
        // Position 0 shows a prepared drawable rather than a gradient built from its pair.
        if (pos == 0) {
            bgViewHolder.imageView.setImageResource(R.drawable.clo_clock2_item_bg_white);
        } else {
            // Builds a new rounded gradient from the pair at pos for this tile.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(colors.get(pos));
            gradientDrawable.setCornerRadius(cornerRadius);
            bgViewHolder.imageView.setImageDrawable(gradientDrawable);
        }
        // Rebinding a recycled holder overwrites this tag, so a click reports the position most
        // recently bound to that view.
        bgViewHolder.imageView.setTag(pos);
        bgViewHolder.imageView.setOnClickListener(clickListener);
    }

    /**
     * One listener instance serves every tile; it acts only when the view carries an Integer tag
     * and is the iv_bg view, so other views sharing it are ignored.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int pos = (int) tag;
                if (v.getId() == R.id.iv_bg) {
                    selectListener.onSelect(pos, colors.get(pos));
                }
            }
        }
    };
}
