/*
 * Binds and runs DELETE and UPDATE statements for seven entity tables, chosen by an integer kind
 * fixed at construction, and also offers two static helpers for running database work as an Rx
 * Maybe or as plain SQL. executeEntities picks the SQL for the kind and prepares it once. For each
 * non-null entity it then calls bindEntity, steps, resets and adds the changed-row count.
 * bindEntity switches on the same kind, so its parameter order always follows that SQL. The kinds
 * pair up as 0/1 ocr_server_item, 2/3 photo_trans_item, 4/5 recognition_area, 6/7
 * trans_agent_item, 8/9 trans_job and 10/11 trans_result_text; 12 and any other value go to
 * use_language_history.
 */
package app.database.dao;

import app.callback2.ConnectionHandle;
import app.callback2.ResultHandler;
import app.callback2.TransactionBlock;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.converter.ModelTypeConverter;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlinx.coroutines.Job;
import io.reactivex.Maybe;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx2.RxMaybeKt;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import app.statement.StatementAction;
import kotlin.Unit;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.db.entity.TransJob;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.db.entity.UseLanguageHistory;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind must match the entity type passed in, since bindEntity casts without checking and a
 * mismatch throws ClassCastException.
 */
public final class EntityDeletionOrUpdateAdapter {
    // Even kinds delete by id, odd kinds update every column of the same entity type.
    public final int entityKind;

    /**
     * Values outside 0 to 12 are accepted and take the default branches, which update
     * use_language_history.
     */
    public EntityDeletionOrUpdateAdapter(int i) {
        this.entityKind = i;
    }

    /**
     * Wraps a transaction block in a Maybe whose context is the database scope with its Job
     * removed.
     */
    public static final Maybe executeInScope(ResultHandler db, Function1 callback) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The database scope must already be set; without it the method throws below instead of
        // returning a Maybe.
        CoroutineScope coroutineScope = db.coroutineScope;
        if (coroutineScope != null) {
            // With the Job removed, cancelling the database scope does not cancel this Maybe;
            // disposing the subscription ends the work instead.
            CoroutineContext jobFromScope = coroutineScope.getCoroutineContext().minusKey(Job.Key);
            TransactionBlock transactionElement = new TransactionBlock(db, callback, null);
            if (jobFromScope.get(Job.Key) != null) {
                // Guards the context after the Job key was stripped; a Job still found here means
                // the context cannot be used for this Maybe.
                throw new IllegalArgumentException(("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + jobFromScope).toString());
            }
            // rxMaybe starts the block only when the Maybe is subscribed, once for each
            // subscription.
            return RxMaybeKt.rxMaybe(jobFromScope, transactionElement);
        }
        // Intrinsics always throws here, so the throw null that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        throw null;
    }

    /**
     * Runs sql through usePrepared as a suspending call. It returns the suspension marker when the
     * work has not finished, so the continuation is resumed later; otherwise it returns Unit.
     */
    public static final Object executeSql(ConnectionHandle connection, String sql, Continuation continuation) {
        Object result = connection.usePrepared(sql, new StatementAction(12), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses 1-based parameter indexes in the column order of the SQL that executeEntities picks for
     * the same kind. Delete kinds bind only the id. Update kinds bind every column and then the id
     * again as the last parameter, for the WHERE clause. Nullable fields bind SQL NULL when null,
     * so a null id in the WHERE position compares as NULL and matches no row.
     */
    public final void bindEntity(CloseableResource statement, Object entity) {
        switch (entityKind) {
            // Delete kinds fill only parameter 1, the id used in WHERE.
            case 0:
                OcrServerItem ocrServerItem = (OcrServerItem) entity;
                if (ocrServerItem.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, ocrServerItem.getId());
                    return;
                }
            // Six parameters: id, url, securityKey, createTime, type, then the id again for WHERE.
            case 1:
                OcrServerItem ocrServerItem2 = (OcrServerItem) entity;
                if (ocrServerItem2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, ocrServerItem2.getId());
                }
                if (ocrServerItem2.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, ocrServerItem2.getUrl());
                }
                if (ocrServerItem2.getSecurityKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, ocrServerItem2.getSecurityKey());
                }
                statement.bindLong(4, ocrServerItem2.getCreateTime());
                statement.bindLong(5, ocrServerItem2.getType());
                if (ocrServerItem2.getId() == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindLong(6, ocrServerItem2.getId());
                    return;
                }
            case 2:
                CalsaToItem calsaToItem = (CalsaToItem) entity;
                if (calsaToItem.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, calsaToItem.getId());
                    return;
                }
            // Eighteen parameters: the seventeen SET columns in SQL order, then the id for WHERE.
            // For example, parameter 7 is fileSize and parameter 18 is the key.
            case 3:
                CalsaToItem calsaToItem2 = (CalsaToItem) entity;
                if (calsaToItem2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, calsaToItem2.getId());
                }
                statement.bindLong(2, calsaToItem2.getType());
                if (calsaToItem2.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, calsaToItem2.getCode());
                }
                statement.bindLong(4, calsaToItem2.getCreateTime());
                statement.bindLong(5, calsaToItem2.getLastUsedTime());
                if (calsaToItem2.getFileUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, calsaToItem2.getFileUrl());
                }
                if (calsaToItem2.getFileSize() == null) {
                    statement.bindNull(7);
                } else {
                    // fileSize, width, height and the two text lengths are passed through
                    // intValue() before bindLong, so their values go through int on the way in.
                    statement.bindLong(7, calsaToItem2.getFileSize().intValue());
                }
                if (calsaToItem2.getPreviewFileUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, calsaToItem2.getPreviewFileUrl());
                }
                if (calsaToItem2.getMaskFileUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, calsaToItem2.getMaskFileUrl());
                }
                if (calsaToItem2.getWidth() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, calsaToItem2.getWidth().intValue());
                }
                if (calsaToItem2.getHeight() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, calsaToItem2.getHeight().intValue());
                }
                if (calsaToItem2.getSrcLang() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, calsaToItem2.getSrcLang());
                }
                if (calsaToItem2.getTargetLang() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, calsaToItem2.getTargetLang());
                }
                if (calsaToItem2.getOriginTextsFileUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, calsaToItem2.getOriginTextsFileUrl());
                }
                if (calsaToItem2.getTargetTextsFileUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, calsaToItem2.getTargetTextsFileUrl());
                }
                if (calsaToItem2.getOriginTextsLength() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, calsaToItem2.getOriginTextsLength().intValue());
                }
                if (calsaToItem2.getTargetTextsLength() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, calsaToItem2.getTargetTextsLength().intValue());
                }
                if (calsaToItem2.getId() == null) {
                    statement.bindNull(18);
                    return;
                } else {
                    statement.bindLong(18, calsaToItem2.getId());
                    return;
                }
            case 4:
                RecognitionArea recognitionArea = (RecognitionArea) entity;
                if (recognitionArea.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, recognitionArea.getId());
                    return;
                }
            // Eight parameters: seven SET columns, then the id for WHERE.
            case 5:
                RecognitionArea recognitionArea2 = (RecognitionArea) entity;
                if (recognitionArea2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, recognitionArea2.getId());
                }
                if (recognitionArea2.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, recognitionArea2.getName());
                }
                statement.bindLong(3, recognitionArea2.getIndex());
                statement.bindLong(4, recognitionArea2.getLastUsedTime());
                if (recognitionArea2.getCoordinate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, recognitionArea2.getCoordinate());
                }
                statement.bindLong(6, recognitionArea2.getCreateTime());
                statement.bindLong(7, recognitionArea2.getScreenOrientation());
                if (recognitionArea2.getId() == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, recognitionArea2.getId());
                    return;
                }
            case 6:
                GalriMexItem galriMexItem = (GalriMexItem) entity;
                if (galriMexItem.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, galriMexItem.getId());
                    return;
                }
            // Eight parameters: seven SET columns, then the id for WHERE.
            case 7:
                GalriMexItem galriMexItem2 = (GalriMexItem) entity;
                if (galriMexItem2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, galriMexItem2.getId());
                }
                if (galriMexItem2.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, galriMexItem2.getUrl());
                }
                if (galriMexItem2.getSecurityKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, galriMexItem2.getSecurityKey());
                }
                if (galriMexItem2.getEngineCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, galriMexItem2.getEngineCode());
                }
                if (galriMexItem2.getEngineName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, galriMexItem2.getEngineName());
                }
                statement.bindLong(6, galriMexItem2.getCreateTime());
                statement.bindLong(7, galriMexItem2.getLastEditTime());
                if (galriMexItem2.getId() == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, galriMexItem2.getId());
                    return;
                }
            case 8:
                TransJob transJob = (TransJob) entity;
                if (transJob.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, transJob.getId());
                    return;
                }
            // Fourteen parameters: thirteen SET columns, then the id for WHERE.
            case 9:
                TransJob transJob2 = (TransJob) entity;
                if (transJob2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, transJob2.getId());
                }
                if (transJob2.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, transJob2.getRecordId());
                }
                statement.bindLong(3, transJob2.getBeginTime());
                statement.bindLong(4, transJob2.getJobType());
                if (transJob2.getAreaRect() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, transJob2.getAreaRect());
                }
                // The boolean result is stored as 1 for true and 0 for false.
                statement.bindLong(6, transJob2.getResult() ? 1 : 0);
                if (transJob2.getOriginText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, transJob2.getOriginText());
                }
                if (transJob2.getTransText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, transJob2.getTransText());
                }
                if (transJob2.getSrcLang() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, transJob2.getSrcLang());
                }
                if (transJob2.getTargetLang() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, transJob2.getTargetLang());
                }
                if (transJob2.getPackageName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, transJob2.getPackageName());
                }
                if (transJob2.getAppName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, transJob2.getAppName());
                }
                statement.bindLong(13, transJob2.getOcrArch());
                if (transJob2.getId() == null) {
                    statement.bindNull(14);
                    return;
                } else {
                    statement.bindLong(14, transJob2.getId());
                    return;
                }
            case 10:
                TransResultText transResultText = (TransResultText) entity;
                if (transResultText.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, transResultText.getId());
                    return;
                }
            // Eleven parameters: ten SET columns, then the id for WHERE.
            case 11:
                TransResultText transResultText2 = (TransResultText) entity;
                if (transResultText2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, transResultText2.getId());
                }
                if (transResultText2.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, transResultText2.getRecordId());
                }
                statement.bindLong(3, transResultText2.getTextId());
                if (transResultText2.getCoordinate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, transResultText2.getCoordinate());
                }
                statement.bindLong(5, transResultText2.getLineHeight());
                // The confidence column is parameter 6.
                statement.bindDouble(6, transResultText2.getConfidence());
                if (transResultText2.getOriginText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, transResultText2.getOriginText());
                }
                if (transResultText2.getTransText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, transResultText2.getTransText());
                }
                if (transResultText2.getSrcLang() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, transResultText2.getSrcLang());
                }
                if (transResultText2.getTargetLang() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, transResultText2.getTargetLang());
                }
                if (transResultText2.getId() == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, transResultText2.getId());
                    return;
                }
            case 12:
                UseLanguageHistory useLanguageHistory = (UseLanguageHistory) entity;
                if (useLanguageHistory.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, useLanguageHistory.getId());
                    return;
                }
            // Reached by 13 and by any kind outside 0 to 12. Seven parameters: six SET columns,
            // then the id for WHERE.
            default:
                UseLanguageHistory useLanguageHistory2 = (UseLanguageHistory) entity;
                if (useLanguageHistory2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, useLanguageHistory2.getId());
                }
                if (useLanguageHistory2.getLanguageCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, useLanguageHistory2.getLanguageCode());
                }
                statement.bindLong(3, useLanguageHistory2.getLangUses());
                statement.bindLong(4, useLanguageHistory2.getSrcOrTarget());
                statement.bindLong(5, useLanguageHistory2.getLastUsedTime());
                statement.bindLong(6, useLanguageHistory2.getFirstUsedTime());
                if (useLanguageHistory2.getId() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, useLanguageHistory2.getId());
                    return;
                }
        }
    }

    /**
     * Returns the sum of what ModelTypeConverter.totalChangedRows reports after each step. A null
     * array returns 0 without preparing a statement, and null elements are skipped without being
     * counted. For example, with three entities of which one is null, the statement is stepped
     * twice and the two reported counts are added.
     */
    public int executeEntities(SqliteConnection connection, Object[] entities) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        int s = 0;
        if (entities == null) {
            return 0;
        }
        String sQL;
        switch (entityKind) {
            case 0:
                sQL = "DELETE FROM `ocr_server_item` WHERE `id` = ?";
                break;
            case 1:
                // With UPDATE OR ABORT, a constraint violation fails this statement with an error.
                // The error leaves the loop through the catch below and stops the rest of the
                // batch.
                sQL = "UPDATE OR ABORT `ocr_server_item` SET `id` = ?,`url` = ?,`securityKey` = ?,`createTime` = ?,`type` = ? WHERE `id` = ?";
                break;
            case 2:
                sQL = "DELETE FROM `photo_trans_item` WHERE `id` = ?";
                break;
            case 3:
                sQL = "UPDATE OR ABORT `photo_trans_item` SET `id` = ?,`type` = ?,`code` = ?,`createTime` = ?,`lastUsedTime` = ?,`fileUrl` = ?,`fileSize` = ?,`previewFileUrl` = ?,`maskFileUrl` = ?,`width` = ?,`height` = ?,`srcLang` = ?,`targetLang` = ?,`originTextsFileUrl` = ?,`targetTextsFileUrl` = ?,`originTextsLength` = ?,`targetTextsLength` = ? WHERE `id` = ?";
                break;
            case 4:
                sQL = "DELETE FROM `recognition_area` WHERE `id` = ?";
                break;
            case 5:
                sQL = "UPDATE OR ABORT `recognition_area` SET `id` = ?,`name` = ?,`index` = ?,`lastUsedTime` = ?,`coordinate` = ?,`createTime` = ?,`screenOrientation` = ? WHERE `id` = ?";
                break;
            case 6:
                sQL = "DELETE FROM `trans_agent_item` WHERE `id` = ?";
                break;
            case 7:
                sQL = "UPDATE OR ABORT `trans_agent_item` SET `id` = ?,`url` = ?,`securityKey` = ?,`engineCode` = ?,`engineName` = ?,`createTime` = ?,`lastEditTime` = ? WHERE `id` = ?";
                break;
            case 8:
                sQL = "DELETE FROM `trans_job` WHERE `id` = ?";
                break;
            case 9:
                sQL = "UPDATE OR ABORT `trans_job` SET `id` = ?,`recordId` = ?,`beginTime` = ?,`jobType` = ?,`areaRect` = ?,`result` = ?,`originText` = ?,`transText` = ?,`srcLang` = ?,`targetLang` = ?,`packageName` = ?,`appName` = ?,`ocrArch` = ? WHERE `id` = ?";
                break;
            case 10:
                sQL = "DELETE FROM `trans_result_text` WHERE `id` = ?";
                break;
            case 11:
                sQL = "UPDATE OR ABORT `trans_result_text` SET `id` = ?,`recordId` = ?,`textId` = ?,`coordinate` = ?,`lineHeight` = ?,`confidence` = ?,`originText` = ?,`transText` = ?,`srcLang` = ?,`targetLang` = ? WHERE `id` = ?";
                break;
            case 12:
                sQL = "DELETE FROM `use_language_history` WHERE `id` = ?";
                break;
            default:
                sQL = "UPDATE OR ABORT `use_language_history` SET `id` = ?,`languageCode` = ?,`langUses` = ?,`srcOrTarget` = ?,`lastUsedTime` = ?,`firstUsedTime` = ? WHERE `id` = ?";
                break;
        }
        // One statement is prepared per call and reused for every entity, so bindEntity has to
        // fill every parameter on each pass.
        CloseableResource prepare = connection.prepare(sQL);
        try {
            Iterator iterator = ArrayIteratorKt.iterator(entities);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next != null) {
                    bindEntity(prepare, next);
                    // step executes the bound statement, and reset returns it to its start so it
                    // can be rebound and stepped for the next entity.
                    prepare.step();
                    prepare.reset();
                    s += ModelTypeConverter.totalChangedRows(connection);
                }
            }
        } catch (Throwable e) {
            // On any failure the statement is closed with the error passed to closeFinally, and
            // then the original error propagates; the normal close below is skipped.
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(prepare, e);
            }
        }
        // The success path reaches this close only after every entity has been processed.
        AutoCloseableKt.closeFinally(prepare, null);
        return s;
    }
}
