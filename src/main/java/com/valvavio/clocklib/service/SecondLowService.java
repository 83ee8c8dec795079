/*
 * Supplies the ten digit images for a home-screen collection view through a RemoteViewsService.
 * The service hands out a new ClockDigitsFactory for each request. The factory fills its list on
 * creation and again on each data-set change, picking an image set by the static styleKey and
 * rotating it by the static offset. Each row is a single-image layout, so callers change the shown
 * digits by setting those statics and then triggering a data-set change.
 */
package com.valvavio.clocklib.service;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.constant.ClockImageLists;

import java.util.ArrayList;
import java.util.List;

public class SecondLowService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ClockDigitsFactory(this);
    }

    public static class ClockDigitsFactory implements RemoteViewsService.RemoteViewsFactory {
        /**
         * Static, so one value is shared by every factory instance. In loadItems, "1" picks the
         * second image set and "0" or any other value picks the first.
         */
        public static String styleKey;
        /**
         * Shared by all instances as well; with offset 3 the list becomes image indices 3, 4, ...,
         * 9, 0, 1, 2.
         */
        public static int offset;
        private final Context context;
        private final List<Integer> items = new ArrayList<>();

        public ClockDigitsFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            loadItems();
        }

        @Override
        public void onDataSetChanged() {
            loadItems();
        }

        @Override
        public void onDestroy() {
            items.clear();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // An index outside 0..size-1 returns null instead of throwing.
            if (position < 0 || position > items.size() - 1) {
                return null;
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.clo_tick_item);
            remoteViews.setImageViewResource(R.id.iv_image, items.get(position));
            return remoteViews;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, which goes with hasStableIds returning false.
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        private void loadItems() {
            items.clear();
            List<Integer> faces;
            // style "1" uses the second image set, anything else the first
            switch (styleKey) {
                default:
                case "0":
                    faces = ClockImageLists.getStyle1Images();
                    break;
                case "1":
                    faces = ClockImageLists.getStyle2Images();
                    break;
            }
            // rotate the ten digit images so the list starts at the current offset
            int offsetIndex = 0;
            // Exactly ten entries are added on each load, so the chosen image set needs at least
            // ten images.
            while (offsetIndex < 10) {
                int realIndex = (offset + offsetIndex) % 10;
                items.add(faces.get(realIndex));
                offsetIndex++;
            }
        }
    }
}
