/*
 * Keeps one HttpProxyCacheServer for the whole process, created on first request from the
 * application context so that no activity is held.
 */
package com.symerel.musiclib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyCacheHolder {

    private static volatile ProxyCacheHolder instance;
    private final HttpProxyCacheServer proxyServer;

    private ProxyCacheHolder(Context context) {
        final HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        // The long factor makes the product 2147483648 bytes (2 GiB) in long arithmetic; in int
        // arithmetic it would overflow.
        builder.maxCacheSize(2 * 1024 * 1024 * 1024L);
        proxyServer = builder.build();
    }

    public static ProxyCacheHolder getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ProxyCacheHolder.class) {
                // Double-Check，保证在异步环境下也只有一个实例
                if (instance == null) {
                    // Only the first caller's context is used; later ones are ignored.
                    instance = new ProxyCacheHolder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public HttpProxyCacheServer getProxy() {
        return proxyServer;
    }
}
