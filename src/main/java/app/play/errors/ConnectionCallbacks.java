/*
 * Holds one of five roles, chosen by the constructor and recorded in kind, and reuses the two
 * Object fields differently for each role. Kind 0 keeps two synchronized weak maps of pending
 * results and task sources, which cancelAll fails with a status. Kind 1 collects name/value
 * strings through addField and prints them in toString. Kind 2 passes REST callbacks to a listener
 * on the call's callback executor. Kind 3 backs a bitmap memory cache with a StrongCache and sends
 * oversized bitmaps to a trimmer. Kind 4 builds and adjusts decode options using a hardware-bitmap
 * policy and request options. Most methods cast the fields without checking, so each one only
 * works on an instance built by the matching constructor.
 */
package app.play.errors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import app.login.ListConversions;
import app.task.DispatchTask;

import cachestore.StrongCache;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.w1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import rest.ApiRepository;

public final class ConnectionCallbacks implements rest.ResultListener, memorycache.CacheListener {

    /**
     * Role selector set once by each constructor; toString is the only method that reads it, and
     * any value other than 1 falls back to the default Object string.
     */
    public final int kind;

    /**
     * Per role: result-to-flag weak map (0), list of field strings (1), wrapped result listener
     * (2), cache trimmer (3), request options (4).
     */
    public final Object listener;

    /**
     * Per role: task-source-to-flag weak map (0), owner whose simple class name prefixes toString
     * (1), executor call (2), StrongCache (3), hardware bitmap policy (4).
     */
    public final Object cache;

    public ConnectionCallbacks() {
        this.kind = 0;
        // The synchronized wrappers give cancelAll a monitor to hold while copying each map, and
        // weak keys let entries disappear once nothing else references them.
        this.listener = Collections.synchronizedMap(new WeakHashMap());
        this.cache = Collections.synchronizedMap(new WeakHashMap());
    }

    public ConnectionCallbacks(Object owner) {
        this.kind = 1;
        this.cache = owner;
        this.listener = new ArrayList();
    }

    public ConnectionCallbacks(imageloader.LoaderConfig loaderConfig, imageutil.RequestOptions requestOptions) {
        this.kind = 4;
        this.listener = requestOptions;
        int sdkInt = Build.VERSION.SDK_INT;
        // A hardware block forces a policy that refuses hardware bitmaps, API 26 and 27 get the
        // limited policy, and every other case allows them; for example, sdkInt 27 with no block
        // gives LimitedHardwarePolicy.
        this.cache = imageutil.HardwareFlags.hardwareBlocked ? new imageutil.FixedHardwarePolicy(false) : (sdkInt == 26 || sdkInt == 27) ? new imageutil.LimitedHardwarePolicy() : new imageutil.FixedHardwarePolicy(true);
    }

    public ConnectionCallbacks(int maxSize, memorycache.CacheTrimmer cacheTrimmer) {
        this.kind = 3;
        this.listener = cacheTrimmer;
        // maxSize becomes the StrongCache limit that put compares each bitmap's allocation size
        // against.
        this.cache = new StrongCache(maxSize, this);
    }

    public ConnectionCallbacks(rest.ExecutorCall executorCall, rest.ResultListener resultListener) {
        this.kind = 2;
        this.cache = executorCall;
        this.listener = resultListener;
    }

    /**
     * Both branches resolve the same defaults, so the result is always an ErrorResult with a null
     * first argument, the request and the error; the getClass calls throw NullPointerException
     * when loadRequest.defaults is null.
     */
    public static coil.request.ErrorResult wrapFailure(imagerequest.LoadRequest loadRequest, Throwable error) {
        imagerequest.RequestDefaults defaults;
        if (error instanceof coil.request.NullRequestDataException) {
            loadRequest.defaults.getClass();
            defaults = imageutil.RequestUtils.DEFAULTS;
            loadRequest.defaults.getClass();
        } else {
            loadRequest.defaults.getClass();
            defaults = imageutil.RequestUtils.DEFAULTS;
        }
        return new coil.request.ErrorResult(null, loadRequest, error);
    }

    /**
     * Entries are printed in the order they were added, separated by ", ".
     */
    public void addField(Object value, String name) {
        ((ArrayList) this.listener).add(w1_2.k(name, "=", String.valueOf(value)));
    }

    @Override // memorycache.CacheListener
    public memorycache.CachedValue get(memorycache.CacheKey key) {
        StrongCache store = (StrongCache) this.cache;
        // A miss returns null; a hit wraps the stored bitmap and its extras in a fresh
        // CachedValue.
        memorycache.CacheEntry entry = (memorycache.CacheEntry) store.lookup(key);
        if (entry != null) {
            return new memorycache.CachedValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    @Override // rest.ResultListener
    public void onFailure(rest.ApiCall call, Throwable error) {
        ((rest.ExecutorCall) this.cache).callbackExecutor.execute(new DispatchTask(this, (rest.ResultListener) this.listener, error, 22));
    }

    @Override // memorycache.CacheListener
    public void onTrimMemory(int level) {
        // At level 40 and above, trimTo(-1) is called. Levels 10 to 19 trim to half the current
        // size, for example 8000 becomes trimTo(4000). Levels below 10 and from 20 to 39 change
        // nothing.
        if (level >= 40) {
            ((StrongCache) this.cache).trimTo(-1);
            return;
        }
        if (10 <= level && level < 20) {
            StrongCache store = (StrongCache) this.cache;
            synchronized (store.lock) {
                // The size is read under the store's lock, reusing the level variable, and the
                // lock is released before trimTo is called.
                level = store.currentSize;
            }
            store.trimTo(level / 2);
        }
    }

    /**
     * Builds decode options from the request and the resolved size, with a null color space and a
     * null cache key; the remaining request fields are copied unchanged.
     */
    public imagerequest.DecodeOptions newLoadRequest(imagerequest.LoadRequest loadRequest, app.display.Size size) {
        loadRequest.source.getClass();
        Bitmap.Config hardware = Bitmap.Config.HARDWARE;
        Bitmap.Config bitmapConfig = loadRequest.bitmapConfig;
        // HARDWARE drops to ARGB_8888 when the request disallows hardware bitmaps or the policy
        // rejects this size; other configs pass through untouched.
        if (bitmapConfig == hardware && (!loadRequest.allowHardware || !((imageutil.HardwareBitmapPolicy) this.cache).allowsForSize(size))) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        ListConversions width = size.getWidth();
        ListConversions undefined = app.display.DimensionsKt.getUNDEFINED();
        // If either dimension is UNDEFINED, the request's scale is ignored and FIT is used.
        imagesize.ScaleMode scale = (width.equals(undefined) || size.getHeight().equals(undefined)) ? imagesize.ScaleMode.FIT : loadRequest.scale;
        boolean allowRgb565 = loadRequest.allowRgb565;
        // RGB_565 stays allowed only when the request permits it and the config is not ALPHA_8.
        if (allowRgb565) {
            loadRequest.source.getClass();
            allowRgb565 = bitmapConfig != Bitmap.Config.ALPHA_8;
        }
        return new imagerequest.DecodeOptions(loadRequest.context, bitmapConfig, null, size, scale, imageutil.RequestUtils.allowsInexactSize(loadRequest), allowRgb565, loadRequest.premultiplied, (String) null, loadRequest.headers, loadRequest.tags, loadRequest.parameters, loadRequest.memoryCachePolicy, loadRequest.diskCachePolicy, loadRequest.networkCachePolicy);
    }

    /**
     * Rechecks two conditions at decode time. It returns the same instance if neither one changes
     * anything, and otherwise a copy that replaces only the config and the network cache policy.
     */
    public imagerequest.DecodeOptions applyHardwareFallback(imagerequest.DecodeOptions decodeOptions) {
        Bitmap.Config bitmapConfig = decodeOptions.config;
        imagerequest.CachePolicy networkPolicy = decodeOptions.networkCachePolicy;
        Bitmap.Config hardware = Bitmap.Config.HARDWARE;
        boolean changed = false;
        // Unlike newLoadRequest, this check ignores size and asks the policy whether hardware
        // bitmaps are allowed right now.
        if (bitmapConfig == hardware && !((imageutil.HardwareBitmapPolicy) this.cache).allowsNow()) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
            changed = true;
        }
        if (decodeOptions.networkCachePolicy.readEnabled) {
            imageutil.RequestOptions requestOptions = (imageutil.RequestOptions) this.listener;
            boolean available;
            // refresh and the read of available happen under the options' monitor, so the value
            // read is the one just refreshed.
            synchronized (requestOptions) {
                requestOptions.refresh();
                available = requestOptions.available;
            }
            // If network reads are enabled but the options report unavailable, network caching is
            // disabled for this decode.
            if (!available) {
                networkPolicy = imagerequest.CachePolicy.DISABLED;
                changed = true;
            }
        }
        if (changed) {
            Context context = decodeOptions.context;
            ColorSpace colorSpace = decodeOptions.colorSpace;
            app.display.Size size = decodeOptions.size;
            imagesize.ScaleMode scale = decodeOptions.scale;
            boolean allowInexactSize = decodeOptions.allowInexactSize;
            boolean allowRgb565 = decodeOptions.allowRgb565;
            boolean premultiplied = decodeOptions.premultiplied;
            String cacheKey = decodeOptions.cacheKey;
            okhttp3.Headers headers = decodeOptions.headers;
            imagerequest.RequestTags tags = decodeOptions.tags;
            imagerequest.RequestParameters parameters = decodeOptions.parameters;
            imagerequest.CachePolicy memoryCachePolicy = decodeOptions.memoryCachePolicy;
            imagerequest.CachePolicy diskCachePolicy = decodeOptions.diskCachePolicy;
            return new imagerequest.DecodeOptions(context, bitmapConfig, colorSpace, size, scale, allowInexactSize, allowRgb565, premultiplied, cacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkPolicy);
        }
        return decodeOptions;
    }

    /**
     * Stores the bitmap when its allocation size fits within maxSize. Otherwise any existing entry
     * for the key is evicted and the bitmap goes to the trimmer's storeEvicted. For example, with
     * maxSize 4000000 a 5000000-byte bitmap is never stored here.
     */
    @Override // memorycache.CacheListener
    public void put(memorycache.CacheKey key, Bitmap bitmap, Map map) {
        Object cacheObject = this.cache;
        int size = bitmaps.Encoder.allocationSize(bitmap);
        containers.BoundedCache lru = (StrongCache) this.cache;
        int maxSize;
        synchronized (lru.lock) {
            maxSize = lru.maxSize;
        }
        if (size <= maxSize) {
            ((StrongCache) cacheObject).store(key, new memorycache.CacheEntry(bitmap, map, size));
        } else {
            ((StrongCache) cacheObject).evict(key);
            ((memorycache.CacheTrimmer) this.listener).storeEvicted(key, bitmap, map, size);
        }
    }

    /**
     * Each map is copied under its own lock, and the copies are then walked with no lock held.
     * With force false, only entries whose flag is true get the status: results through G, and
     * task sources by failing with a StatusException.
     */
    public void cancelAll(boolean force, Status status) {
        HashMap resultMap;
        HashMap taskMap;
        synchronized (((Map) this.listener)) {
            resultMap = new HashMap((Map) this.listener);
        }
        synchronized (((Map) this.cache)) {
            taskMap = new HashMap((Map) this.cache);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).G(status);
            }
        }
        for (Map.Entry taskEntry : (Set<Map.Entry>) taskMap.entrySet()) {
            if (force || ((Boolean) taskEntry.getValue()).booleanValue()) {
                ((tasks.TaskSource) taskEntry.getKey()).fail(new apiclient.StatusException(status));
            }
        }
    }

    @Override // rest.ResultListener
    public void onSuccess(rest.ApiCall call, ApiRepository response) {
        ((rest.ExecutorCall) this.cache).callbackExecutor.execute(new DispatchTask(this, (rest.ResultListener) this.listener, response, 21));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Output looks like Owner{a=1, b=2}; with no fields added it is Owner{}.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.cache.getClass().getSimpleName() + '{');
                ArrayList arrayList = (ArrayList) this.listener;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
