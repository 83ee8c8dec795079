/*
 * Supplies the images for the seconds-tens flipper. ClockTickService writes the static offset and
 * styleId and then notifies the widgets. The factory rebuilds a 6-item image list rotated to start
 * at the current tens-of-seconds digit, and returns one view per position.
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

public class SecondHighService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new SecondHighFactory(this);
    }
    /**
     * Static offset and styleId are shared across instances, so the service's last write decides
     * each reload.
     */
    public static class SecondHighFactory implements RemoteViewsFactory {
        /**
         * Seconds-tens digit, 0 to 5, placed at position 0.
         */
        public static int offset;
        public static String styleId;
        private final List<Integer> items = new ArrayList<>();
        private final Context context;

        public SecondHighFactory(Context context) {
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
            if (position < 0 || position > items.size() - 1) {
                // Returns null for any position outside the loaded list.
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
            // Item ids aren't distinct, and hasStableIds returns false to match.
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        private void loadItems() {
            items.clear();

            final List<Integer> list;
            // A null styleId throws here, so it has to be written before a reload. Only "1" picks
            // style 2.
            switch (styleId) {
                case "0":
                    list = ClockImageLists.getStyle1Images();
                    break;
                case "1":
                    list = ClockImageLists.getStyle2Images();
                    break;
                default:
                    list = ClockImageLists.getStyle1Images();
                    break;
            }

            // Only the first six images are used, for seconds tens 0 to 5. For example, offset 5
            // gives 5, 0, 1, 2, 3, 4, so one showNext moves 5→0 at the minute change.
            for (int i = 0; i < 6; i++) {
                items.add(list.get((offset + i) % 6));
            }
        }
    }
}
