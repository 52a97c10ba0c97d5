/*
 * Keeps one shared cache slot per key built from pid, year and month, holding a preloaded ad, its
 * write time, a busy flag and a queue of pending requests. enqueue and enqueueListener append a
 * request and call process. process takes the head request and either serves it from the cached ad
 * and starts a refill load, or starts a load for it unless one is already running. Each load
 * callback clears busy, stores the new ad with a fresh timestamp unless AdIdTracker.isSeen flags
 * it, and calls process again, so the queue drains one request at a time. fromCache and isCached
 * read the same map without changing it.
 */
package app.ads4;

import ads.model.EcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.AdEcpmHelper;

import app.util.Logger;

import codec.StringDecoder;

import callback.AdErrorInfo;

public class ResourceLoader<TAd, TListener> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by all loader instances, so loaders built with the same pid, year and month share one
     * entry, ad and queue; entries are added in the constructor and never removed here.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();

    private final String key;
    /**
     * Once set, process still hands out cached ads but no longer starts a refill load afterwards.
     */
    private boolean stopped;

    /**
     * 内存缓存条目
     */
    public static class CacheEntry<TAd> {
        /**
         * Ready ad, or null when process must load one before answering.
         */
        private TAd value;
        /**
         * Write time in milliseconds, set at creation and on each stored load result; getEntry
         * nulls value once this is over 3000000 ms old.
         */
        private long timestamp;
        /**
         * True while a load started by process awaits its callback; each callback clears it first.
         */
        private boolean busy;
        /**
         * First in, first out: new requests go to the tail, and requests that cannot be served yet
         * go back to the head so their order is kept.
         */
        private final LinkedList<PendingRequest> queue;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
        }

        public boolean isBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    /**
     * The listener is either an AdErrorInfo from enqueue or a TListener from enqueueListener, and
     * process picks its path by instanceof.
     */
    public static class PendingRequest {
        private final DataSource source;
        private final Object listener;

        public PendingRequest(DataSource source, Object listener) {
            this.source = source;
            this.listener = listener;
        }
    }

    public interface ResultCallback<TAd> {
        void onResult(String adId, TAd ad);
        void error(int code, String message);
    }

    public interface DataSource<TAd, TListener> {
        void load(ResultCallback<TAd> callback);
        void deliver(TAd currentAd, TListener listener);
        void fail(int code, String message, TListener listener);
    }

    /**
     * Uses zero margin, so an entry is stale once it is older than 3000000 ms.
     */
    private static boolean isStale(long timestamp) {
        return isExpired(timestamp, 0);
    }

    // 距写入超过 3000000 毫秒减去余量即视为过期
    private static boolean isExpired(long timestamp, int marginMillis) {
        // Example: with margin 3000 the limit is 2997000 ms, so an ad written 2998000 ms ago
        // counts as expired for fromCache and isCached but not yet as stale for getEntry.
        return System.currentTimeMillis() - timestamp > 3000000 - marginMillis;
    }

    public ResourceLoader(String pid, int year, String month) {
        // fromCache and isCached build the key with the same format, so all three reach the same
        // entry.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), pid, year, month);
        this.stopped = false;
        // Locking the map makes check and put one step, so two loaders created at once for the
        // same key keep a single entry.
        synchronized (CACHE) {
            if (!CACHE.containsKey(key)) {
                CACHE.put(key, new CacheEntry<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Starts one pass over the loader's queue from outside; process itself decides whether
     * anything happens.
     */
    public static void drive(ResourceLoader loader) {
        loader.process();
    }

    /**
     * Gives true with the best eCPM only when the entry holds a ValueHolder that is not expired
     * under a 3000 ms margin; any other case gives false with null.
     */
    public static EcpmResult fromCache(String pid, int year, String month) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), pid, year, month);
        EcpmResult result = null;
        if (CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                if (entry.value instanceof ValueHolder) {
                    result = new EcpmResult(true, AdEcpmHelper.getAdBestEcpm((ValueHolder) entry.value));
                }
            }
        }
        if (result == null) {
            result = new EcpmResult(false, null);
        }
        return result;
    }

    /**
     * Same freshness check as fromCache, but any non-null value type counts.
     */
    public static boolean isCached(String pid, int year, String month) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), pid, year, month);
        if (CACHE.containsKey(key)) {
            CacheEntry entry = CACHE.get(key);
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relies on the constructor having put an entry for this key; clearing a stale value under the
     * entry lock makes process load a fresh ad.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = CACHE.get(key);
        synchronized (entry) {
            if (isStale(entry.timestamp)) {
                entry.value = null;
            }
        }
        return entry;
    }

    private void process() {
        CacheEntry entry = getEntry(key);
        Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Empty queue: nothing to serve, and no load is started.
        if (entry.queue.size() == 0) {
            Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        PendingRequest request = (PendingRequest) entry.queue.removeFirst();

        if (entry.value != null) {
            // An AdErrorInfo listener is only told of success; the ad stays cached for the next
            // request, and the loop moves on.
            if (request.listener instanceof AdErrorInfo) {
                Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdErrorInfo) request.listener).onSuccess();
                process(); // 继续处理队列中的下一个请求
                return;
            }
            Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            Object currentAd;
            // Taking and clearing under the lock lets only one request receive this ad.
            synchronized (entry) {
                currentAd = entry.value;
                entry.value = null;
            }
            // Another thread took the ad first, so the request returns to the head for a later
            // pass.
            if (currentAd == null) {
                entry.queue.addFirst(request);
                return;
            }
            request.source.deliver(currentAd, request.listener);
            Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Without a refill, the next request finds no ad and starts its own load.
            if (stopped) {
                process();
                return;
            }
            // Marking busy keeps the no-ad branch from starting a second load while this refill
            // runs.
            entry.setBusy(true);
            request.source.load(new ResultCallback<TAd>() {
                @Override
                public void onResult(String adId, TAd ad) {
                    entry.setBusy(false);
                    // A refill result already seen is dropped, leaving the cache empty; no
                    // listener is waiting on this load.
                    if (AdIdTracker.isSeen(ad)) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        process(); // 继续处理队列中的下一个请求
                        return;
                    }
                    // The stored ad counts as fresh for the next 3000000 ms.
                    entry.value = ad;
                    entry.timestamp = System.currentTimeMillis();
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    process(); // 继续处理队列中的下一个请求
                }

                @Override
                public void error(int code, String message) {
                    entry.setBusy(false);
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    process(); // 继续处理队列中的下一个请求
                }
            });
            return;
        }

        // Testing and setting busy under the lock allows at most one load per entry; a waiting
        // request resumes when the running load's callback calls process.
        synchronized (entry) {
            if (entry.isBusy()) {
                entry.queue.addFirst(request);
                Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            entry.setBusy(true);
        }

        Logger.debug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        request.source.load(new ResultCallback<TAd>() {
            @Override
            public void onResult(String adId, TAd ad) {
                entry.setBusy(false);
                // A repeated ad fails this request with code -1, through onError or source.fail.
                if (AdIdTracker.isSeen(ad)) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (request.listener instanceof AdErrorInfo) {
                        ((AdErrorInfo) request.listener).onError(-1, msg);
                    } else {
                        request.source.fail(-1, msg, request.listener);
                    }
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    process(); // 继续处理队列中的下一个请求
                    return;

                }
                entry.value = ad;
                entry.timestamp = System.currentTimeMillis();
                // A TListener request goes back to the head, so the next pass takes the cached
                // branch and hands it this ad through deliver.
                if (request.listener instanceof AdErrorInfo) {
                    ((AdErrorInfo) request.listener).onSuccess();
                } else {
                    entry.queue.addFirst(request);
                }
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                process(); // 继续处理队列中的下一个请求
            }

            @Override
            public void error(int code, String message) {
                entry.setBusy(false);
                // The source's own code and message reach the listener unchanged.
                if (request.listener instanceof AdErrorInfo) {
                    ((AdErrorInfo) request.listener).onError(code, message);
                } else {
                    request.source.fail(code, message, request.listener);
                }
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                process(); // 继续处理队列中的下一个请求
            }
        });
    }

    /**
     * AdErrorInfo listeners get only success or error signals, never the ad itself.
     */
    public void enqueue(DataSource<TAd, TListener> source, AdErrorInfo errorInfo) {
        PendingRequest pending = new PendingRequest(source, errorInfo);
        CacheEntry entry = getEntry(key);
        entry.queue.addLast(pending);
        process();
    }

    public void stop() {
        this.stopped = true;
    }

    /**
     * The listener receives the ad itself through source.deliver once one is cached.
     */
    public void enqueueListener(DataSource<TAd, TListener> source, TListener listener) {
        PendingRequest pending = new PendingRequest(source, listener);
        CacheEntry entry = getEntry(key);
        entry.queue.addLast(pending);
        process();
    }
}
