/*
 * Runs one of several one-argument operations, picked by the kind given at construction, with key
 * as the parameter that every branch shares. Kinds 0 to 2 take a SqliteConnection and prepare one
 * query bound to key. They map the rows into an OcrServerItem, a TransJob or a list of
 * TransResultText, and close the statement before returning. Kind 3 takes a string and combines it
 * with key. Every other kind takes a payment response map, parses its JSON result and calls the
 * OrderPayHandler that PaymentLauncher.pendingCallbacks holds under key. invoke casts its argument
 * according to kind, so the caller must pass the argument type that matches the kind it built the
 * task with.
 */
package app.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import android.text.TextUtils;

import app.activity.Logger;
import app.auth.OrderPayHandler;
import app.auth.PaymentLauncher;
import app.auth.PaymentRecordMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.json.GsonHolder;
import kotlin.Unit;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import strings.StringUtils;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.TransJob;
import com.ixbebex.db.entity.TransResultText;
import lorrirex.MessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Single-argument task selected by {@code kind}: database lookups by key (0-2),
 * merging text with the key (3) and handling an Alipay payment result (other values).
 */
public final class DbQueryTask implements Function1 {
   /**
    * Selects the branch of invoke: 0, 1, 2 and 3 each have their own case, and any other value
    * reaches the payment-result branch.
    */
   public final int kind;
   /**
    * Shared parameter: it is the bound query argument in kinds 0 to 2, the string merged with the
    * text in kind 3, and the lookup key into pendingCallbacks in the default branch.
    */
   public final String key;

   /**
    * Takes key first and kind second, the reverse of the order in which the fields are declared.
    */
   public DbQueryTask(String key, int kind) {
      this.kind = kind;
      this.key = key;
   }

   /**
    * Each case casts arg to its own expected type, so an argument of the wrong type raises
    * ClassCastException only when that branch runs.
    */
   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         // First OCR server entry with the given url, or null.
         CloseableResource statement = ((SqliteConnection)arg).prepare("SELECT * FROM ocr_server_item where url = ? limit 0,1");
         String url = this.key;
         Object item;
         try {
            // A null key is bound as SQL NULL, and "url = NULL" never matches in SQL, so a null
            // key finds no row and the method returns null.
            if (url == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, url);
            }

            // Column positions are looked up by name once, before stepping, so the mapping does
            // not depend on the column order that SELECT * produces.
            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int urlIndex = SQLiteStatementUtil.getColumnIndex(statement, "url");
            int securityKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "securityKey");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "createTime");
            int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
            // Stays null when the query finds no row, so callers get null for a url that is not
            // stored.
            item = null;
            // "limit 0,1" returns at most one row, so a single step is enough and any other rows
            // with the same url are never read.
            if (statement.step()) {
               Long id;
               if (statement.isNull(idIndex)) {
                  id = null;
               } else {
                  id = statement.getLong(idIndex);
               }

               String serverUrl;
               if (statement.isNull(urlIndex)) {
                  serverUrl = null;
               } else {
                  serverUrl = statement.getString(urlIndex);
               }

               String securityKey;
               if (statement.isNull(securityKeyIndex)) {
                  securityKey = null;
               } else {
                  securityKey = statement.getString(securityKeyIndex);
               }

               // createTime and type are read without a null check, unlike the nullable columns,
               // and type is narrowed from long to int.
               long createTime = statement.getLong(createTimeIndex);
               int type = (int)statement.getLong(typeIndex);
               item = new OcrServerItem(id, serverUrl, securityKey, createTime, type);
            }
         } finally {
            // Closing in finally releases the prepared statement even when binding or reading
            // throws; the item is returned only after the close.
            statement.close();
         }

         return item;
      }
      case 1: {
         // Translation job for the given record id, or null.
         CloseableResource statement = ((SqliteConnection)arg).prepare("SELECT * FROM trans_job where recordId = ? limit 1");
         String recordKey = this.key;
         Object job;
         try {
            if (recordKey == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, recordKey);
            }

            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int recordIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "recordId");
            int beginTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "beginTime");
            int jobTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "jobType");
            int areaRectIndex = SQLiteStatementUtil.getColumnIndex(statement, "areaRect");
            int resultIndex = SQLiteStatementUtil.getColumnIndex(statement, "result");
            int originTextIndex = SQLiteStatementUtil.getColumnIndex(statement, "originText");
            int transTextIndex = SQLiteStatementUtil.getColumnIndex(statement, "transText");
            int srcLangIndex = SQLiteStatementUtil.getColumnIndex(statement, "srcLang");
            int targetLangIndex = SQLiteStatementUtil.getColumnIndex(statement, "targetLang");
            int packageNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "packageName");
            int appNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "appName");
            int ocrArchIndex = SQLiteStatementUtil.getColumnIndex(statement, "ocrArch");
            // Returned as null when no job exists for the record id.
            job = null;
            if (statement.step()) {
               Long id;
               if (statement.isNull(idIndex)) {
                  id = null;
               } else {
                  id = statement.getLong(idIndex);
               }

               String recordId;
               if (statement.isNull(recordIdIndex)) {
                  recordId = null;
               } else {
                  recordId = statement.getString(recordIdIndex);
               }

               long beginTime = statement.getLong(beginTimeIndex);
               int jobType = (int)statement.getLong(jobTypeIndex);
               String areaRect;
               if (statement.isNull(areaRectIndex)) {
                  areaRect = null;
               } else {
                  areaRect = statement.getString(areaRectIndex);
               }

               boolean result;
               // The result column is stored as an integer and any nonzero value maps to true, so
               // 1 or 2 become true and only 0 becomes false.
               if ((int)statement.getLong(resultIndex) != 0) {
                  result = true;
               } else {
                  result = false;
               }

               String originText;
               if (statement.isNull(originTextIndex)) {
                  originText = null;
               } else {
                  originText = statement.getString(originTextIndex);
               }

               String transText;
               if (statement.isNull(transTextIndex)) {
                  transText = null;
               } else {
                  transText = statement.getString(transTextIndex);
               }

               String srcLang;
               if (statement.isNull(srcLangIndex)) {
                  srcLang = null;
               } else {
                  srcLang = statement.getString(srcLangIndex);
               }

               String targetLang;
               if (statement.isNull(targetLangIndex)) {
                  targetLang = null;
               } else {
                  targetLang = statement.getString(targetLangIndex);
               }

               String packageName;
               if (statement.isNull(packageNameIndex)) {
                  packageName = null;
               } else {
                  packageName = statement.getString(packageNameIndex);
               }

               String appName;
               if (statement.isNull(appNameIndex)) {
                  appName = null;
               } else {
                  appName = statement.getString(appNameIndex);
               }

               // ocrArch, like jobType, is read as a long and narrowed to int without a null
               // check.
               int ocrArch = (int)statement.getLong(ocrArchIndex);
               job = new TransJob(id, recordId, beginTime, jobType, areaRect, result, originText, transText, srcLang, targetLang, packageName, appName, ocrArch);
            }
         } finally {
            statement.close();
         }

         return job;
      }
      case 2: {
         // All result texts of the given record, ordered by text id.
         CloseableResource statement = ((SqliteConnection)arg).prepare("SELECT * FROM trans_result_text where recordId =? order by textId asc");
         String recordKey = this.key;
         ArrayList<TransResultText> texts;
         try {
            if (recordKey == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, recordKey);
            }

            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int recordIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "recordId");
            int textIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "textId");
            int coordinateIndex = SQLiteStatementUtil.getColumnIndex(statement, "coordinate");
            int lineHeightIndex = SQLiteStatementUtil.getColumnIndex(statement, "lineHeight");
            int confidenceIndex = SQLiteStatementUtil.getColumnIndex(statement, "confidence");
            int originTextIndex = SQLiteStatementUtil.getColumnIndex(statement, "originText");
            int transTextIndex = SQLiteStatementUtil.getColumnIndex(statement, "transText");
            int srcLangIndex = SQLiteStatementUtil.getColumnIndex(statement, "srcLang");
            int targetLangIndex = SQLiteStatementUtil.getColumnIndex(statement, "targetLang");
            // Created before the loop, so a record with no texts yields an empty list, not null.
            texts = new ArrayList<>();

            // Unlike the two single-row lookups, this loops until step returns false and adds one
            // TransResultText per row, keeping the ascending textId order from the query.
            while(statement.step()) {
               Long id;
               if (statement.isNull(idIndex)) {
                  id = null;
               } else {
                  id = statement.getLong(idIndex);
               }

               String recordId;
               if (statement.isNull(recordIdIndex)) {
                  recordId = null;
               } else {
                  recordId = statement.getString(recordIdIndex);
               }

               int textId = (int)statement.getLong(textIdIndex);
               String coordinate;
               if (statement.isNull(coordinateIndex)) {
                  coordinate = null;
               } else {
                  coordinate = statement.getString(coordinateIndex);
               }

               int lineHeight = (int)statement.getLong(lineHeightIndex);
               // Confidence is read as a double and narrowed to float, so a stored 0.1 becomes the
               // nearest float value.
               float confidence = (float)statement.getDouble(confidenceIndex);
               String originText;
               if (statement.isNull(originTextIndex)) {
                  originText = null;
               } else {
                  originText = statement.getString(originTextIndex);
               }

               String transText;
               if (statement.isNull(transTextIndex)) {
                  transText = null;
               } else {
                  transText = statement.getString(transTextIndex);
               }

               String srcLang;
               if (statement.isNull(srcLangIndex)) {
                  srcLang = null;
               } else {
                  srcLang = statement.getString(srcLangIndex);
               }

               String targetLang;
               if (statement.isNull(targetLangIndex)) {
                  targetLang = null;
               } else {
                  targetLang = statement.getString(targetLangIndex);
               }

               texts.add(new TransResultText(id, recordId, textId, coordinate, lineHeight, confidence, originText, transText, srcLang, targetLang));
            }
         } finally {
            statement.close();
         }

         return texts;
      }
      case 3: {
         // Keeps the longer of key and an empty text, otherwise merges key with the text.
         String text = (String)arg;
         // Kotlin parameter check: a null text throws here, before key is touched.
         Intrinsics.checkNotNullParameter(text, "it");
         boolean empty = StringUtils.isEmpty(text);
         String current = this.key;
         // For an empty text the longer string wins. For example, text "" with key "abc" gives
         // "abc" because 0 < 3, while an empty key leaves the empty text as the result.
         if(empty){
            if(text.length() < current.length()){
               text = current;
            }
         }else{
            // A non-empty text goes to MessageBuilder.appendMissing with key as the first
            // argument, and whatever that returns becomes the result.
            text = MessageBuilder.appendMissing(current, text);
         }
         return text;
      }
      default: {
         // Alipay pay result: notifies the handler registered under key.
         Map response = (Map)arg;
         // This branch only reads the map of pending handlers; it never adds or removes entries.
         HashMap pendingCallbacks = PaymentLauncher.pendingCallbacks;
         Objects.toString(response);
         String resultJson = (String)response.get("result");
         Map result;
         if (resultJson != null) {
            // The result field is a JSON string that Gson parses into a map using the type from
            // PaymentRecordMap. A missing result leaves result null, which routes control to the
            // error log below.
            result = (Map)GsonHolder.getGson().fromJson(resultJson, (new PaymentRecordMap()).getType());
         } else {
            result = null;
         }

         String resultStatus = (String)response.get("resultStatus");
         // Both a status and a parsed result are required; without either, the whole response is
         // logged as an error and no handler is called.
         if (resultStatus != null && result != null) {
            Map payResponse = (Map)result.get("alipay_trade_app_pay_response");
            // A missing pay response map, or one without out_trade_no, is logged as an error
            // whatever the status is.
            if ((payResponse != null ? payResponse.get("out_trade_no") : null) == null) {
               Logger.error("AliPayApi", "alipay.payV2,error,result:" + response);
            } else if (TextUtils.equals(resultStatus, "9000")) {
               OrderPayHandler handler = (OrderPayHandler) pendingCallbacks.get(this.key);
               if (handler != null) {
                  handler.submitOrderRequest();
               }
            } else if (TextUtils.equals(resultStatus, "6001")) {
               OrderPayHandler handler = (OrderPayHandler) pendingCallbacks.get(this.key);
               if (handler != null) {
                  handler.showCancelOrderNotice();
               }
            } else {
               OrderPayHandler handler = (OrderPayHandler) pendingCallbacks.get(this.key);
               if (handler != null) {
                  // The status string is parsed as a decimal int, so "4000" becomes 4000.
                  int statusCode = Integer.parseInt(resultStatus);
                  String memo;
                  // A missing memo becomes an empty string, so showPayFailure always receives a
                  // non-null message.
                  if (response.get("memo") == null) {
                     memo = "";
                  } else {
                     Object memoValue = response.get("memo");
                     Intrinsics.checkNotNull(memoValue);
                     memo = (String)memoValue;
                  }

                  handler.showPayFailure(statusCode, memo);
               }
            }
         } else {
            Logger.error("AliPayApi", "alipay.payV2,error,result:" + response);
         }

         // The branch has no value to return, so it returns Kotlin's Unit.INSTANCE to satisfy
         // Function1.
         return Unit.INSTANCE;
      }
      }
   }
}
