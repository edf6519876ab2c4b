/*
 * Carries two callbacks, chosen by the code given at construction, that share one integer field.
 * Code 0 reads one page of translation jobs over a SQLite connection, newest first, and maps each
 * row to a TransJob. Any other code takes a list of translation items, stamps the integer on each
 * as its OCR type, and passes each one to TransJobs.addTransItem. Callers must pair the code with
 * the right argument type, because invoke casts without checking.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixbebex.db.entity.TransJob;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import translate.TransJobs;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransJobQueryCallable implements Function1<Object, Object> {
  // Used as the row offset by the page query and as the OCR type by the item branch; its meaning
  // depends on signature.
  public final int offset;

  public TransJobQueryCallable(int offset, int signature) {
    this.signature = signature;
    this.offset = offset;
  }

  @Override
  public Object invoke(Object object) {
    switch( signature) {
      case 0:
      SQLiteConnection _connection = (SQLiteConnection) object;
      // SQLite reads "limit a, b" as offset a and count b. With offset 20, this returns rows 21 to
      // 30 ordered by descending beginTime.
      final String _sql = "SELECT * FROM trans_job order by beginTime desc limit ? , ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, offset);
        _argIndex = 2;
        // The page size is fixed at ten rows.
        _stmt.bindLong(_argIndex, (long) (10));
        // Columns are looked up by name, so the mapping survives reordered columns, but a missing
        // column throws instead of yielding null.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
        final int _columnIndexOfBeginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beginTime");
        final int _columnIndexOfJobType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobType");
        final int _columnIndexOfAreaRect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areaRect");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfOriginText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originText");
        final int _columnIndexOfTransText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transText");
        final int _columnIndexOfSrcLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "srcLang");
        final int _columnIndexOfTargetLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetLang");
        final int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
        final int _columnIndexOfAppName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appName");
        final int _columnIndexOfOcrArch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ocrArch");
        final List<TransJob> _result = new ArrayList<TransJob>();
        // Each step advances one row; an empty table gives an empty list rather than null.
        while (_stmt.step()) {
          final TransJob _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpRecordId;
          if (_stmt.isNull(_columnIndexOfRecordId)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _stmt.getText(_columnIndexOfRecordId);
          }
          final long _tmpBeginTime;
          // beginTime, jobType, result and ocrArch are read without a null check, so in SQLite a
          // NULL in any of them becomes 0.
          _tmpBeginTime = _stmt.getLong(_columnIndexOfBeginTime);
          final int _tmpJobType;
          _tmpJobType = (int) (_stmt.getLong(_columnIndexOfJobType));
          final String _tmpAreaRect;
          if (_stmt.isNull(_columnIndexOfAreaRect)) {
            _tmpAreaRect = null;
          } else {
            _tmpAreaRect = _stmt.getText(_columnIndexOfAreaRect);
          }
          final boolean _tmpResult;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfResult));
          // Booleans are stored as integers, and any nonzero value counts as true: 1 or 2 give
          // true, and 0 gives false.
          _tmpResult = _tmp != 0;
          final String _tmpOriginText;
          if (_stmt.isNull(_columnIndexOfOriginText)) {
            _tmpOriginText = null;
          } else {
            _tmpOriginText = _stmt.getText(_columnIndexOfOriginText);
          }
          final String _tmpTransText;
          if (_stmt.isNull(_columnIndexOfTransText)) {
            _tmpTransText = null;
          } else {
            _tmpTransText = _stmt.getText(_columnIndexOfTransText);
          }
          final String _tmpSrcLang;
          if (_stmt.isNull(_columnIndexOfSrcLang)) {
            _tmpSrcLang = null;
          } else {
            _tmpSrcLang = _stmt.getText(_columnIndexOfSrcLang);
          }
          final String _tmpTargetLang;
          if (_stmt.isNull(_columnIndexOfTargetLang)) {
            _tmpTargetLang = null;
          } else {
            _tmpTargetLang = _stmt.getText(_columnIndexOfTargetLang);
          }
          final String _tmpPackageName;
          if (_stmt.isNull(_columnIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
          }
          final String _tmpAppName;
          if (_stmt.isNull(_columnIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = _stmt.getText(_columnIndexOfAppName);
          }
          final int _tmpOcrArch;
          _tmpOcrArch = (int) (_stmt.getLong(_columnIndexOfOcrArch));
          _item = new TransJob(_tmpId,_tmpRecordId,_tmpBeginTime,_tmpJobType,_tmpAreaRect,_tmpResult,_tmpOriginText,_tmpTransText,_tmpSrcLang,_tmpTargetLang,_tmpPackageName,_tmpAppName,_tmpOcrArch);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
      default:
      // A null list throws here before any item is touched.
      Intrinsics.checkNotNull(object);
      List<TransItem> transList = (List<TransItem>) object;
      boolean findOriginText = true;
      for (TransItem transItem : transList) {
        transItem.setOcrType(offset);
        TransJobRecord record = TransJobs.currentRecord;
        // Only the first item is added with findOriginText true, and the flag is then cleared.
        // With three items, the calls pass true, false and false.
        TransJobs.addTransItem(transItem.getOrigin().getId(), transItem, 1, findOriginText);
        findOriginText = false;
      }
      return Unit.INSTANCE;
    }
  }

  public final int signature;
}
