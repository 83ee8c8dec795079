/*
 * Builds the fixed playlist of nine tracks, each an encoded remote address with a display title;
 * every call returns a new list whose covers are drawn afresh by MusicItem.
 */
package com.symerel.musiclib;

import java.util.ArrayList;
import java.util.List;

public class MusicRepository {
    public static List<MusicItem> getMusicList() {
        // A new ArrayList each time, so a caller may change its list without touching another
        // caller's.
        List<MusicItem> musicItems = new ArrayList<>();
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A01.mp3", "助眠1"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A02.mp3", "助眠2"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A03", "助眠3"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A04", "助眠4"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A05", "助眠5"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A06", "助眠6"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A08", "助眠7"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A09", "助眠8"));
        musicItems.add(new MusicItem("https://media.example/music/%E5%8A%A9%E7%9C%A010", "助眠9"));
        return musicItems;
    }
}
