package app.movies;

import com.dalridor.data.local.AppDatabase_Impl;
import app.ui.util.a0_2;
import kd.r_2;
import p7.n_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class EpisodeDeleteCallable implements Callable {
    // Selects which operation this callable runs.
    public final int kind;
    public final EpisodeDataSource dataSource;
    public final List ids;

    public EpisodeDeleteCallable(EpisodeDataSource dataSource, List list, int i) {
        this.kind = i;
        this.dataSource = dataSource;
        this.ids = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 deletes through a built IN list, and every other kind hands the ids to the batch
        // adapter. Both paths run between c() and k() on the database.
        switch (this.kind) {
            case 0:
                StringBuilder _stringBuilder = new StringBuilder();
                _stringBuilder.append("DELETE FROM episodes WHERE id IN (");
                // The binding loop below fills indices 1 through ids.size(), one per id, so the
                // SQL built here has to match exactly that count.
                a0_2.n(this.ids.size(), _stringBuilder);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                n_2 _db = (AppDatabase_Impl) this.dataSource.database;
                w7.i _stmt = _db.d(_sql);
                int _argIndex = 1;
                // Every element must be a Long. Anything else throws ClassCastException when the
                // loop reaches it.
                for (Long _item : (List<Long>) this.ids) {
                    _stmt.s(_argIndex, _item);
                    _argIndex++;
                }
                _db.c();
                try {
                    // p() is reached only if d() returns normally, and k() runs either way.
                    _stmt.d();
                    _db.p();
                } finally {
                    _db.k();
                }
                return r_2.a;
            default:
                n_2 _db3 = (AppDatabase_Impl) this.dataSource.database;
                _db3.c();
                try {
                    ((EpisodeBatchAdapter) this.dataSource.valueVector).inlineArrayWithDefStorage(this.ids);
                    _db3.p();
                } finally {
                    _db3.k();
                }
                return r_2.a;
        }
    }
}
