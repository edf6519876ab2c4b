/*
 * Declares the write operations on UseLanguageHistory records; insert gives back the new ids as a
 * List<Long>.
 */
package app.database.dao;

import com.ixbebex.db.entity.UseLanguageHistory;

import java.util.List;

public interface UseLanguageHistoryDao {
    void delete(UseLanguageHistory... useLanguageHistoryArr);

    List<Long> insert(UseLanguageHistory... useLanguageHistoryArr);

    void update(UseLanguageHistory... useLanguageHistoryArr);
}
