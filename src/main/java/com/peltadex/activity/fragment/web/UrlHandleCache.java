/*
 * Remembers when each URL was last handled, so a repeat within HANDLE_URL_SETTLE_PERIOD can be
 * detected. handled stamps a URL with the current time, alreadyHandled checks whether that stamp
 * is still fresh, and evictExpired or evictAll prune the map. The mEvicting flag marks a pruning
 * pass; a lookup during it reports false, and a stamp during it is dropped.
 */
package com.peltadex.activity.fragment.web;

import com.peltadex.utils.L;

import java.util.HashMap;

class UrlHandleCache {

    private HashMap<String, Long> mHandled;

    /**
     * How much time do we have to wait so we consider a request handled
     */
    private static final long HANDLE_URL_SETTLE_PERIOD = 1000L;

    private boolean mEvicting;

    public UrlHandleCache() {
        mHandled = new HashMap<String, Long>();
    }

    public void evictExpired() {
        if (!mEvicting) {
            try {
                mEvicting = true;
                long now = System.currentTimeMillis();
                // Keys are copied first so entries can be removed from the map inside the loop.
                String[] keys = mHandled.keySet().toArray(new String[mHandled.size()]);
                for (String key : keys) {
                    if (!isFresh(mHandled.get(key), now)) {
                        mHandled.remove(key);
                    }
                }
            } finally {
                mEvicting = false;
            }
        }
    }

    public boolean alreadyHandled(String url) {
        final boolean alreadyHandled;
        if (mEvicting) {
            L.e("telly:fun", "Asked for " + url + " while evicting");
            alreadyHandled = false;
        } else {
            alreadyHandled = isFresh(mHandled.get(url), System.currentTimeMillis());
        }
        return alreadyHandled;
    }

    private static boolean isFresh(Long value, long now) {
        // Example: a URL stamped at 5000 ms is fresh at 5999 and stale at 6000; a missing stamp is
        // never fresh.
        return value != null && now - value < HANDLE_URL_SETTLE_PERIOD;
    }

    public void handled(String url) {
        if (mEvicting) {
            L.e("telly:fun", "Request handled for " + url + " while evicting");
        } else {
            mHandled.put(url, System.currentTimeMillis());
        }
    }

    public void evictAll() {
        if (!mEvicting) {
            try {
                mEvicting = true;
                mHandled.clear();
            } finally {
                mEvicting = false;
            }
        }
    }
}
