package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * firstId goes to placeholder 1 and secondId to placeholder 2. This order must match the text of
 * owner.statement.
 */
public final class DoubleIdStatementTask implements Callable {
    public final DatabaseHolder owner;
    public final long firstId;
    public final long secondId;

    public DoubleIdStatementTask(DatabaseHolder owner, long firstId, long secondId) {
        this.owner = owner;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object call() {
        ag.v_2 pool = (StatementSql) owner.statement;
        p7.n_2 db = (AppDatabase_Impl) owner.database;
        w7.i stmt = pool.a();
        stmt.s(1, firstId);
        stmt.s(2, secondId);
        try {
            db.c();
            try {
                stmt.d();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            // Runs even if db.c() or stmt.d() throws, so the statement is always returned to the
            // pool.
            pool.d(stmt);
        }
        return kd.r_2.a;
    }
}
