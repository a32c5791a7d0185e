/*
 * Builds one MultiTypeHolder when the class loads. It maps seven classes to their encoder
 * singletons and is given a second map, a FallbackEncoder and a final argument of 1. Each class is
 * added to the first map and removed from the second, so no class is ever in both.
 */
package app.transport;

import app.movies.MultiTypeHolder;

import fallback.FallbackEncoder;

import java.util.HashMap;

import stats.ClientStats;
import stats.DropStats;
import stats.GlobalStats;
import stats.SourceStats;
import stats.StorageStats;
import stats.WindowStats;

public abstract class ComponentRegistry {
    public static final MultiTypeHolder registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Class<?> cls = ComponentRegistry.class;
        hashMap.put(cls, RegistryEncoder.INSTANCE);
        // The second map starts empty and is never filled, so every removal in this block finds
        // nothing.
        hashMap2.remove(cls);
        Class<?> cls2 = ClientStats.class;
        hashMap.put(cls2, ChannelCategoryEntry.INSTANCE);
        hashMap2.remove(cls2);
        Class<?> cls3 = WindowStats.class;
        hashMap.put(cls3, WindowStatsEncoder.INSTANCE);
        hashMap2.remove(cls3);
        Class<?> cls4 = SourceStats.class;
        hashMap.put(cls4, SourceStatsEncoder.INSTANCE);
        hashMap2.remove(cls4);
        Class<?> cls5 = DropStats.class;
        hashMap.put(cls5, StatementPool.INSTANCE);
        hashMap2.remove(cls5);
        Class<?> cls6 = StorageStats.class;
        hashMap.put(cls6, ChannelGroupDao.INSTANCE);
        hashMap2.remove(cls6);
        Class<?> cls7 = GlobalStats.class;
        hashMap.put(cls7, GlobalStatsEncoder.INSTANCE);
        hashMap2.remove(cls7);
        // Both maps are copied into new HashMaps before they are handed to the holder.
        registry = new MultiTypeHolder(new HashMap(hashMap), new HashMap(hashMap2), FallbackEncoder.INSTANCE, 1);
    }
}
