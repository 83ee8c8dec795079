/*
 * Holds an audio address and a title together with a cover image picked at random when the item is
 * built.
 */
package com.symerel.musiclib;

import androidx.annotation.NonNull;

import java.util.Random;

public class MusicItem {
    public String url;
    public String title;
    public int image;

    public MusicItem(@NonNull String url, @NonNull String title) {
        this.url = url;
        this.title = title;
        // nextInt(7) yields 0 to 6; 1 through 6 map to music_2 through music_7 and 0 falls to the
        // default music_1, so each of the seven covers is equally likely.
        switch (new Random().nextInt(7)) {
            case 1:
                image = R.mipmap.music_2;
                break;
            case 2:
                image = R.mipmap.music_3;
                break;
            case 3:
                image = R.mipmap.music_4;
                break;
            case 4:
                image = R.mipmap.music_5;
                break;
            case 5:
                image = R.mipmap.music_6;
                break;
            case 6:
                image = R.mipmap.music_7;
                break;
            default:
                image = R.mipmap.music_1;
                break;
        }
    }
}
