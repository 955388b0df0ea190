/*
 * A single registry that Fresco's trimmable caches and pools sign up with; trim passes one trim
 * type to each registered object. The loop runs over a snapshot of the copy-on-write list, so
 * registering or unregistering during a trim does not disturb it.
 */
package com.gr.hj.utils;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps Fresco's caches and pools that may be trimmed, and trims them all when memory runs low.
 */
public class FrescoMemoryManager implements MemoryTrimmableRegistry {
    private static final FrescoMemoryManager sInstance = new FrescoMemoryManager();

    private final CopyOnWriteArrayList<MemoryTrimmable> mTrimmables = new CopyOnWriteArrayList<>();

    public static FrescoMemoryManager getInstance() {
        return sInstance;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        // addIfAbsent stops an object that registers twice from being trimmed twice in one call.
        mTrimmables.addIfAbsent(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        mTrimmables.remove(trimmable);
    }

    public void trim(MemoryTrimType trimType) {
        for (MemoryTrimmable trimmable : mTrimmables) {
            trimmable.trim(trimType);
        }
    }
}
