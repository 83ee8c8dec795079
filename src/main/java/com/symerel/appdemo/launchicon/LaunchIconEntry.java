/*
 * Holds one entry's link and title, plus a random view count and an icon picked at random from
 * four.
 */
package com.symerel.appdemo.launchicon;

import com.shehui.clock.R;

import java.util.Random;

public class LaunchIconEntry {
    public int iconRes;
    public String url,title;
    public int viewCount;

    public LaunchIconEntry(String url, String title) {
        this.url = url;
        this.title = title;
        // viewCount is drawn from 100000 to 149999, e.g. a draw of 0 gives 100000.
        viewCount = new Random().nextInt(50000) + 100000;
        // nextInt(4) gives 0 to 3. Values 1, 2 and 3 pick web_2 to web_4, and 0 falls to web_1, so
        // each icon has one chance in four.
        int r = new Random().nextInt(4);
        switch (r){
            case 1:
                iconRes = R.mipmap.web_2;
                break;
            case 2:
                iconRes = R.mipmap.web_3;
                break;
            case 3:
                iconRes = R.mipmap.web_4;
                break;
            default:
                iconRes = R.mipmap.web_1;
                break;
        }
    }
}
