// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served here). A caching proxy would
// outgrow its one caller (ProxyCacheHolder / MusicService), so this is a plain stand-in: nothing
// is cached and getProxyUrl hands back the given URL unchanged, which the player opens directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    /** Returns {@code url} unchanged: no local proxy runs in this build. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
            // Nothing is written to disk, so the context is not kept.
        }

        /** Accepted for the caller's sake; there is no cache to limit. */
        public Builder maxCacheSize(long maxSize) {
            if (maxSize <= 0) {
                throw new IllegalArgumentException("maxCacheSize must be positive");
            }
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
