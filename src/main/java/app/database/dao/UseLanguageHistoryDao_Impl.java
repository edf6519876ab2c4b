/*
 * Implements UseLanguageHistoryDao by wrapping each call in a LanguageHistoryTask and handing the
 * task, with the database, to RoomTransactionRunner.execute. The constructor creates one insert
 * adapter and two delete-or-update adapters, and the tasks reach them through the public fields.
 * Each method accepts any number of records as varargs.
 */
package app.database.dao;

import com.ixbebex.db.AppDatabase_Impl;
import com.ixbebex.db.entity.UseLanguageHistory;

import java.util.List;

import app.transaction.RoomTransactionRunner;

public final class UseLanguageHistoryDao_Impl implements UseLanguageHistoryDao {
    public final AppDatabase_Impl __db;
    public final EntityDeletionOrUpdateAdapter __deleteAdapterOfUseLanguageHistory;
    public final EntityInsertAdapter __insertAdapterOfUseLanguageHistory;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfUseLanguageHistory;

    public UseLanguageHistoryDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        // The integer given to each adapter is passed as it stands; the delete and update adapters
        // share a class and differ only in this argument.
        this.__insertAdapterOfUseLanguageHistory = new EntityInsertAdapter(6);
        this.__deleteAdapterOfUseLanguageHistory = new EntityDeletionOrUpdateAdapter(12);
        this.__updateAdapterOfUseLanguageHistory = new EntityDeletionOrUpdateAdapter(13);
    }

    @Override
    public void delete(UseLanguageHistory... useLanguageHistoryArr) {
        AppDatabase_Impl appDatabase_Impl = this.__db;
        // Calling getClass on a null array throws NullPointerException here, before any task is
        // built or any database work starts.
        useLanguageHistoryArr.getClass();
        // Code 0 makes the task take its delete branch.
        LanguageHistoryTask languageHistoryTask = new LanguageHistoryTask(this, useLanguageHistoryArr, 0);
        RoomTransactionRunner.execute(appDatabase_Impl, languageHistoryTask);
    }

    @Override
    public List<Long> insert(UseLanguageHistory... useLanguageHistoryArr) {
        AppDatabase_Impl appDatabase_Impl = this.__db;
        useLanguageHistoryArr.getClass();
        LanguageHistoryTask languageHistoryTask = new LanguageHistoryTask(this, useLanguageHistoryArr, 1);
        // The runner's result is the id list returned by the insert branch, cast back to List.
        return (List) RoomTransactionRunner.execute(appDatabase_Impl, languageHistoryTask);
    }

    @Override
    public void update(UseLanguageHistory... useLanguageHistoryArr) {
        AppDatabase_Impl appDatabase_Impl = this.__db;
        useLanguageHistoryArr.getClass();
        // Code 2 matches no case, so the task falls through to its update branch.
        LanguageHistoryTask languageHistoryTask = new LanguageHistoryTask(this, useLanguageHistoryArr, 2);
        RoomTransactionRunner.execute(appDatabase_Impl, languageHistoryTask);
    }
}
