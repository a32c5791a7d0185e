package app.storage;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStores {
    /**
     * Single delegate backing the dataStore property, read through getDataStore(Context).
     */
    public static final KProperty[] dataStoreDelegates = {Reflection.property1(new PropertyReference1Impl(DataStores.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    // The preferences file "settings", no migrations, on the IO dispatcher.
    public static final PreferenceDataStoreSingletonDelegate dataStoreScope = new PreferenceDataStoreSingletonDelegate("settings", null,
            (Function1) context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
