package app.movies;

import app.data.AppDatabaseHolder;
import app.playback.DatabaseHolder;
import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes two nullable text values and a timestamp through one of three pooled statements. Variant
 * 0 needs an AppDatabaseHolder, variant 1 a DatabaseHolder, and any other value a SeriesDaoImpl.
 */
public final class ChannelTimestampUpdateCallable implements Callable {
    // Selects which DAO and statement this call runs.
    public final int variant;
    public final long timestamp;
    public final Object owner;
    public final String userAgentOrNull;
    public final String userAgentOverride;

    public ChannelTimestampUpdateCallable(Object owner, String userAgentOrNull, String userAgentOverride, long timestamp, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.userAgentOrNull = userAgentOrNull;
        this.userAgentOverride = userAgentOverride;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All branches bind the same three slots: userAgentOrNull at 1, userAgentOverride at 2,
        // timestamp at 3. Only the owner and pool differ, so a slot change must be made in all
        // three branches.
        switch (this.variant) {
            case 0: {
                AppDatabaseHolder holder = (AppDatabaseHolder) this.owner;
                ag.v_2 pool = (StatementPool) holder.channelStatementPool;
                p7.n_2 database = (AppDatabase_Impl) holder.database;
                w7.i statement = pool.a();
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.G(1);
                } else {
                    statement.k(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.G(2);
                } else {
                    statement.k(2, userAgentOverride);
                }
                statement.s(3, this.timestamp);
                // p is skipped when d throws, while k still runs. pool.d sits in the outer finally
                // and runs even if d, p or k throws.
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
            case 1: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                ag.v_2 pool = (StatementPool) holder.timestampPool;
                p7.n_2 database = (AppDatabase_Impl) holder.database;
                w7.i statement = pool.a();
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.G(1);
                } else {
                    statement.k(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.G(2);
                } else {
                    statement.k(2, userAgentOverride);
                }
                statement.s(3, this.timestamp);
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
            // Any variant other than 0 or 1 lands here.
            default: {
                SeriesDaoImpl dao = (SeriesDaoImpl) this.owner;
                ag.v_2 pool = dao.timestampPool;
                p7.n_2 database = dao.database;
                w7.i statement = pool.a();
                String userAgentOrNull = this.userAgentOrNull;
                if (userAgentOrNull == null) {
                    statement.G(1);
                } else {
                    statement.k(1, userAgentOrNull);
                }
                String userAgentOverride = this.userAgentOverride;
                if (userAgentOverride == null) {
                    statement.G(2);
                } else {
                    statement.k(2, userAgentOverride);
                }
                statement.s(3, this.timestamp);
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
