/*
 * Runs one write on use_language_history rows over a given SqliteConnection and picks delete,
 * insert or update by the operation code fixed at construction. It uses the adapters owned by
 * UseLanguageHistoryDao_Impl, which builds these tasks with codes 0, 1 and 2 and hands them to
 * RoomTransactionRunner.
 */
package app.database.dao;

import com.ixbebex.db.entity.UseLanguageHistory;

import kotlin.jvm.functions.Function1;
import app.sqlite.SqliteConnection;

public final class LanguageHistoryTask implements Function1 {
    // 0 = delete, 1 = insert, anything else = update
    public final int operation;
    public final UseLanguageHistoryDao_Impl dao;
    public final UseLanguageHistory[] histories;

    public LanguageHistoryTask(UseLanguageHistoryDao_Impl useLanguageHistoryDao_Impl, UseLanguageHistory[] useLanguageHistoryArr, int i) {
        this.operation = i;
        this.dao = useLanguageHistoryDao_Impl;
        this.histories = useLanguageHistoryArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.operation;
        SqliteConnection sqliteConnection = (SqliteConnection) obj;
        switch (i) {
            case 0:
                this.dao.__deleteAdapterOfUseLanguageHistory.executeEntities(sqliteConnection, this.histories);
                return null;
            case 1:
                // Only insert returns a value, the ids from insertAndReturnIds; delete and update
                // return null.
                return this.dao.__insertAdapterOfUseLanguageHistory.insertAndReturnIds(sqliteConnection, this.histories);
            // Code 2 and any other unlisted code reach the update path.
            default:
                this.dao.__updateAdapterOfUseLanguageHistory.executeEntities(sqliteConnection, this.histories);
                return null;
        }
    }
}
