package app.storage;

import p7.m_2;

public final class WalCheckpointCallback extends m_2 {
    @Override // p7.m_2
    public final void a(w7.b_2 database) {
        // Checkpoint the WAL every 100 pages; the returned result is closed immediately.
        database.t("PRAGMA wal_autocheckpoint = 100").close();
    }
}
