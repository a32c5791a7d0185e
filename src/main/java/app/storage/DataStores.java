package app.storage;

import ee.v_2;

import rg.a0_2;

import yd.q_2;
import yd.x_2;

import yg.d_2;

public abstract class DataStores {
    /**
     * Single delegate backing the dataStore property, read through getDataStore(Context).
     */
    public static final v_2[] dataStoreDelegates = {x_2.a.g(new q_2(DataStores.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))};
    public static final i4.c_2 dataStoreScope = new i4.c_2(a0_2.b(f8.a0_2.L(d_2.p, a0_2.d())), i4.a_2.o);
}
