/*
 * Keeps one-second countdowns by key, which AdManager uses to stop a timed ad from repeating for a
 * key until its time runs out. A key counts as active from start until cancel removes its entry,
 * which happens on the final tick or on an explicit call. Ticks are delivered on the main thread.
 */
package com.valvavio.adlib;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时管理器
 */
public class CountdownManager {
    private static volatile CountdownManager instance;
    private final Map<String, Countdown> countdowns = new HashMap<>();

    private CountdownManager() {}

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }

        return instance;
    }

    public boolean isCounting(@NonNull String key) {
        return countdowns.containsKey(key) && countdowns.get(key).subscription != null;
    }

    public void start(@NonNull String key, int second) {
        // Cancelling first disposes any earlier timer for the key, so a restart resets the count
        // instead of running two timers.
        cancel(key);

        Countdown countdown = new Countdown();
        countdown.remaining = second;
        countdown.subscription = Observable.interval(1L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Ticks arrive after 1 s, 2 s and so on; with second = 3, remaining goes 2, 1,
                    // 0 and the third tick cancels, while second = 0 cancels on the first tick at
                    // -1.
                    if (countdowns.containsKey(key) && --countdowns.get(key).remaining <= 0) {
                        cancel(key);
                    }
                }
            });
        countdowns.put(key, countdown);
    }

    public void cancel(@NonNull String key) {
        if (countdowns.containsKey(key)) {
            Countdown countdown = countdowns.get(key);
            if (countdown.subscription != null && !countdown.subscription.isDisposed()) {
                countdown.subscription.dispose();
            }
            countdown.subscription = null;
            countdowns.remove(key);
        }
    }

    private static class Countdown {
        public int remaining;
        public Disposable subscription;
    }
}
