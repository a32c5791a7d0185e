package app.movies;

import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes order into slot 1 and channelId into slot 2. Variant 0 needs a DatabaseHolder owner;
 * every other value needs a SeriesDaoImpl.
 */
public final class ChannelOrderUpdateCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    public final long channelId;
    public final int order;
    public final Object owner;

    public ChannelOrderUpdateCallable(Object owner, int order, long channelId, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.order = order;
        this.channelId = channelId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                ag.v_2 pool = (StatementPool) holder.orderPool;
                p7.n_2 database = (AppDatabase_Impl) holder.database;
                w7.i statement = pool.a();
                // Both branches use the same slot order. order is an int and channelId a long.
                statement.s(1, this.order);
                statement.s(2, this.channelId);
                // p runs only after d returns. k always runs, and pool.d runs last either way.
                try {
                    database.c();
                    try {
                        statement.d();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    pool.d(statement);
                }
                return kd.r_2.a;
            }
            default: {
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                ag.v_2 pool = dao.orderPool;
                p7.n_2 database = dao.database;
                w7.i statement = pool.a();
                statement.s(1, this.order);
                statement.s(2, this.channelId);
                try {
                    database.c();
                    try {
                        statement.d();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    pool.d(statement);
                }
                return kd.r_2.a;
            }
        }
    }
}
