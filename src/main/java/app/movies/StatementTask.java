package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one of the owner's shared statements with value bound. Kind 0 uses velocityVector with one
 * placeholder. Every other kind uses endVelocityVector with value bound to both placeholders.
 */
public final class StatementTask implements Callable {
    public final int kind;

    public StatementTask(EpisodeDataSource owner, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public final EpisodeDataSource owner;
    public final long value;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                EpisodeDataSource holder = owner;
                // With the AppDatabase_Impl constructor, this is kind 17, which deletes episodes
                // by playlist.
                ag.v_2 pool = (StatementSql) holder.velocityVector;
                p7.n_2 db = (AppDatabase_Impl) holder.database;
                w7.i stmt = pool.a();
                stmt.s(1, value);
                try {
                    db.c();
                    try {
                        stmt.d();
                        // db.p() is reached only when stmt.d() returns normally. The inner finally
                        // runs db.k() on both paths.
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    // Runs even when db.c() or stmt.d() throws, so the statement always goes back
                    // to the pool.
                    pool.d(stmt);
                }
                return kd.r_2.a;
            }
            default: {
                EpisodeDataSource holder = owner;
                ag.v_2 pool = (StatementSql) holder.endVelocityVector;
                p7.n_2 db = (AppDatabase_Impl) holder.database;
                w7.i stmt = pool.a();
                // The same value fills both placeholders. This matches kind 19, which takes the
                // playlist id twice.
                stmt.s(1, value);
                stmt.s(2, value);
                try {
                    db.c();
                    try {
                        stmt.d();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.d(stmt);
                }
                return kd.r_2.a;
            }
        }
    }
}
