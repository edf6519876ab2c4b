/*
 * Runs one of three single-row operations keyed by itemId on a SQLite connection, as a Kotlin
 * Function1 that the caller invokes with the connection. Selector 0 deletes from ocr_server_item,
 * selector 1 reads one photo_trans_item row into a CalsaToItem, and any other value deletes from
 * trans_agent_item. Each path prepares its own statement and closes it in a finally block. The
 * statement is therefore released whether the step finishes, returns early or throws.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import com.ixbebex.db.entity.CalsaToItem;

public final class ItemDbFunction implements Function1 {
    /**
     * The id bound to the single ? of whichever statement runs. It is fixed at construction, so
     * one instance always targets the same row.
     */
    public final long itemId;
    // 0: delete an OCR server item, 1: load a photo translation item, otherwise: delete a translation agent item
    public final int selector;

    /**
     * Any long is accepted. An id with no matching row makes a delete change nothing and makes the
     * load return null.
     */
    public ItemDbFunction(long itemId, int selector) {
        this.selector = selector;
        this.itemId = itemId;
    }

    /**
     * Expects a SqliteConnection; any other object fails the cast with ClassCastException. Deletes
     * always return null. The load returns the row as a CalsaToItem, or null when no row has
     * that id.
     */
    @Override
    public final Object invoke(Object _connection) {
        SqliteConnection connection = (SqliteConnection) _connection;
        // Copied to a local before the switch, and all three branches bind this same value at
        // index 1.
        long itemId = this.itemId;
        switch (this.selector) {
            case 0:
                String sql = "delete from ocr_server_item where id = ?"; //SQL
                CloseableResource _stmt = connection.prepare(sql);
                try {
                    _stmt.bindLong(1, itemId);
                    // step executes the DELETE, and its boolean result is ignored because a DELETE
                    // produces no rows to read.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                // break leads to the shared return null at the end.
                break;
            case 1:
                // limit 1 stops after the first match, so at most one CalsaToItem is built even if
                // several rows share the id.
                String sql2 = "SELECT * FROM photo_trans_item where id = ? limit 1";
                CloseableResource _stmt2 = connection.prepare(sql2);
                try {
                    _stmt2.bindLong(1, itemId);
                    // Column positions are looked up by name once, before stepping, so the reads
                    // below do not depend on the order in which SELECT * returns columns.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt2, "id");
                    int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt2, "type");
                    int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndex(_stmt2, "code");
                    int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(_stmt2, "createTime");
                    int _columnIndexOfLastUsedTime = SQLiteStatementUtil.getColumnIndex(_stmt2, "lastUsedTime");
                    int _columnIndexOfFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt2, "fileUrl");
                    int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndex(_stmt2, "fileSize");
                    int _columnIndexOfPreviewFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt2,
                            "previewFileUrl");
                    int _columnIndexOfMaskFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt2, "maskFileUrl");
                    int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndex(_stmt2, "width");
                    int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndex(_stmt2, "height");
                    int _columnIndexOfSrcLang = SQLiteStatementUtil.getColumnIndex(_stmt2, "srcLang");
                    int _columnIndexOfTargetLang = SQLiteStatementUtil.getColumnIndex(_stmt2, "targetLang");
                    int _columnIndexOfOriginTextsFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt2,
                            "originTextsFileUrl");
                    int _columnIndexOfTargetTextsFileUrl = SQLiteStatementUtil.getColumnIndex(_stmt2,
                            "targetTextsFileUrl");
                    int _columnIndexOfOriginTextsLength = SQLiteStatementUtil.getColumnIndex(_stmt2,
                            "originTextsLength");
                    int _columnIndexOfTargetTextsLength = SQLiteStatementUtil.getColumnIndex(_stmt2,
                            "targetTextsLength");
                    // step returns true only when a row is available. One step is enough because
                    // the query is limited to one row.
                    if (_stmt2.step()) {
                        Long _tmpId;
                        if (_stmt2.isNull(_columnIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _stmt2.getLong(_columnIndexOfId);
                        }
                        int _tmpType;
                        // type, createTime and lastUsedTime are read without an isNull check
                        // because they go into primitives. type is narrowed from long to int,
                        // which keeps the low 32 bits: a stored 4294967297 would read as 1.
                        _tmpType = (int) (_stmt2.getLong(_columnIndexOfType));
                        String _tmpCode;
                        if (_stmt2.isNull(_columnIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _stmt2.getString(_columnIndexOfCode);
                        }
                        long _tmpCreateTime;
                        _tmpCreateTime = _stmt2.getLong(_columnIndexOfCreateTime);
                        long _tmpLastUsedTime;
                        _tmpLastUsedTime = _stmt2.getLong(_columnIndexOfLastUsedTime);
                        String _tmpFileUrl;
                        if (_stmt2.isNull(_columnIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        } else {
                            _tmpFileUrl = _stmt2.getString(_columnIndexOfFileUrl);
                        }
                        Integer _tmpFileSize;
                        // Nullable integer columns are checked with isNull first, so SQL NULL maps
                        // to a null Integer instead of being read as a number.
                        if (_stmt2.isNull(_columnIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = (int) (_stmt2.getLong(_columnIndexOfFileSize));
                        }
                        String _tmpPreviewFileUrl;
                        if (_stmt2.isNull(_columnIndexOfPreviewFileUrl)) {
                            _tmpPreviewFileUrl = null;
                        } else {
                            _tmpPreviewFileUrl = _stmt2.getString(_columnIndexOfPreviewFileUrl);
                        }
                        String _tmpMaskFileUrl;
                        if (_stmt2.isNull(_columnIndexOfMaskFileUrl)) {
                            _tmpMaskFileUrl = null;
                        } else {
                            _tmpMaskFileUrl = _stmt2.getString(_columnIndexOfMaskFileUrl);
                        }
                        Integer _tmpWidth;
                        if (_stmt2.isNull(_columnIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = (int) (_stmt2.getLong(_columnIndexOfWidth));
                        }
                        Integer _tmpHeight;
                        if (_stmt2.isNull(_columnIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = (int) (_stmt2.getLong(_columnIndexOfHeight));
                        }
                        String _tmpSrcLang;
                        if (_stmt2.isNull(_columnIndexOfSrcLang)) {
                            _tmpSrcLang = null;
                        } else {
                            _tmpSrcLang = _stmt2.getString(_columnIndexOfSrcLang);
                        }
                        String _tmpTargetLang;
                        if (_stmt2.isNull(_columnIndexOfTargetLang)) {
                            _tmpTargetLang = null;
                        } else {
                            _tmpTargetLang = _stmt2.getString(_columnIndexOfTargetLang);
                        }
                        String _tmpOriginTextsFileUrl;
                        if (_stmt2.isNull(_columnIndexOfOriginTextsFileUrl)) {
                            _tmpOriginTextsFileUrl = null;
                        } else {
                            _tmpOriginTextsFileUrl = _stmt2.getString(_columnIndexOfOriginTextsFileUrl);
                        }
                        String _tmpTargetTextsFileUrl;
                        if (_stmt2.isNull(_columnIndexOfTargetTextsFileUrl)) {
                            _tmpTargetTextsFileUrl = null;
                        } else {
                            _tmpTargetTextsFileUrl = _stmt2.getString(_columnIndexOfTargetTextsFileUrl);
                        }
                        Integer _tmpOriginTextsLength;
                        if (_stmt2.isNull(_columnIndexOfOriginTextsLength)) {
                            _tmpOriginTextsLength = null;
                        } else {
                            _tmpOriginTextsLength = (int) (_stmt2.getLong(_columnIndexOfOriginTextsLength));
                        }
                        Integer _tmpTargetTextsLength;
                        if (_stmt2.isNull(_columnIndexOfTargetTextsLength)) {
                            _tmpTargetTextsLength = null;
                        } else {
                            _tmpTargetTextsLength = (int) (_stmt2.getLong(_columnIndexOfTargetTextsLength));
                        }
                        // Constructor arguments follow the column order of the photo_trans_item
                        // insert. Reordering the fields here must match the CalsaToItem
                        // constructor.
                        return new CalsaToItem(_tmpId, _tmpType, _tmpCode, _tmpCreateTime, _tmpLastUsedTime, _tmpFileUrl, _tmpFileSize, _tmpPreviewFileUrl, _tmpMaskFileUrl, _tmpWidth, _tmpHeight, _tmpSrcLang, _tmpTargetLang, _tmpOriginTextsFileUrl, _tmpTargetTextsFileUrl, _tmpOriginTextsLength, _tmpTargetTextsLength);
                    } else {
                        return null;
                    }
                } finally {
                    // finally closes the statement even though both branches above return from
                    // inside the try.
                    _stmt2.close();
                }
            // Case 1 always returns from within its try, so control never falls through into this
            // default without a break.
            default:
                String sql3 = "delete from trans_agent_item where id = ?"; //SQL
                CloseableResource _stmt3 = connection.prepare(sql3);
                try {
                    _stmt3.bindLong(1, itemId);
                    _stmt3.step();
                } finally {
                    _stmt3.close();
                }
                break;
        }
        // Reached only by the two delete paths.
        return null;
    }
}
