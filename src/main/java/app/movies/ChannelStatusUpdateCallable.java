package app.movies;

import app.data.AppDatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes channelId at slot 1 and timestamp at slot 2 on the same AppDatabaseHolder. Variant 0 uses
 * statusPool; any other value uses statusUpdatePool.
 */
public final class ChannelStatusUpdateCallable implements Callable {
    // Selects which statement this call runs.
    public final int variant;
    public final String channelId;
    public final long timestamp;
    public final AppDatabaseHolder owner;

    public ChannelStatusUpdateCallable(AppDatabaseHolder owner, String channelId, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabaseHolder holder = this.owner;
        long timestamp = this.timestamp;
        String channelId = this.channelId;
        switch (this.variant) {
            case 0: {
                ag.v_2 pool = (StatementPool) holder.statusPool;
                p7.n_2 database = (AppDatabase_Impl) holder.database;
                w7.i statement = pool.a();
                // channelId goes straight to k with no null branch, unlike the nullable text slots
                // in the other callables.
                statement.k(1, channelId);
                statement.s(2, timestamp);
                // p is skipped if d throws. k and then pool.d run regardless.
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
                ag.v_2 pool = (StatementPool) holder.statusUpdatePool;
                p7.n_2 database = (AppDatabase_Impl) holder.database;
                w7.i statement = pool.a();
                statement.k(1, channelId);
                statement.s(2, timestamp);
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
