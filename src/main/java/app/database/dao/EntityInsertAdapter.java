/*
 * Binds one entity's fields into a prepared SQLite insert statement, choosing among seven entity
 * classes and tables by a fixed selector. createQuery returns the INSERT OR ABORT text for the
 * chosen table, and bind fills its ? placeholders in the same column order. Placeholders are
 * 1-based, so the n-th field bound must be the n-th column named in the query, and the two
 * switches must be changed together. Nullable object fields are bound as SQL NULL when absent,
 * while primitive fields are bound directly. The entity given to bind must be the class the
 * selector picks, or the cast throws ClassCastException.
 */
package app.database.dao;

import adapter.EntityInsertionAdapter;
import app.sqlite.CloseableResource;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.db.entity.TransJob;
import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.db.entity.UseLanguageHistory;

/**
 * Because selector is final, an instance keeps the same table for both bind and createQuery for
 * its whole life.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // Selects the entity table: 0 ocr_server_item, 1 photo_trans_item, 2 recognition_area,
    // 3 trans_agent_item, 4 trans_job, 5 trans_result_text, otherwise use_language_history
    public final int selector;

    /**
     * The selector is not checked: any value outside 0 to 5, negative values included, selects
     * use_language_history in both switches.
     */
    public EntityInsertAdapter(int selector) {
        super();
        this.selector = selector;
    }

    /**
     * Writes the entity's fields into statement by position and returns right after the last field
     * of its case. For example, with selector 0, an OcrServerItem with id null, url "u",
     * securityKey null, createTime 5 and type 2 binds NULL, "u", NULL, 5 and 2 to indexes 1
     * through 5.
     */
    @Override
    public final void bind(CloseableResource statement, Object entity) {
        // Each case casts entity to its own class before binding anything, so a mismatched entity
        // fails before the statement is touched.
        switch (this.selector) {
            case 0:
                OcrServerItem entity2 = (OcrServerItem) entity;
                // A null id is still bound, as NULL, rather than skipped, so every later field
                // keeps its index.
                if (entity2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id = entity2.getId();
                    statement.bindLong(1, id);
                }
                if (entity2.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    String url = entity2.getUrl();
                    statement.bindString(2, url);
                }
                if (entity2.getSecurityKey() == null) {
                    statement.bindNull(3);
                } else {
                    String securityKey = entity2.getSecurityKey();
                    statement.bindString(3, securityKey);
                }
                // createTime and type are held in primitives, so they have no null branch. The int
                // type is widened to long for bindLong.
                long createTime = entity2.getCreateTime();
                statement.bindLong(4, createTime);
                int type = entity2.getType();
                statement.bindLong(5, type);
                return;
            // photo_trans_item takes seventeen values, and their order here must match the
            // seventeen columns listed in createQuery case 1.
            case 1:
                CalsaToItem entity3 = (CalsaToItem) entity;
                if (entity3.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id2 = entity3.getId();
                    statement.bindLong(1, id2);
                }
                int type2 = entity3.getType();
                statement.bindLong(2, type2);
                if (entity3.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    String code = entity3.getCode();
                    statement.bindString(3, code);
                }
                long createTime2 = entity3.getCreateTime();
                statement.bindLong(4, createTime2);
                long lastUsedTime = entity3.getLastUsedTime();
                statement.bindLong(5, lastUsedTime);
                if (entity3.getFileUrl() == null) {
                    statement.bindNull(6);
                } else {
                    String fileUrl = entity3.getFileUrl();
                    statement.bindString(6, fileUrl);
                }
                // fileSize is a nullable Integer. It is unboxed with intValue only on the non-null
                // branch and then widened to long, so a null never reaches the unboxing.
                if (entity3.getFileSize() == null) {
                    statement.bindNull(7);
                } else {
                    Integer fileSize = entity3.getFileSize();
                    statement.bindLong(7, fileSize.intValue());
                }
                if (entity3.getPreviewFileUrl() == null) {
                    statement.bindNull(8);
                } else {
                    String previewFileUrl = entity3.getPreviewFileUrl();
                    statement.bindString(8, previewFileUrl);
                }
                if (entity3.getMaskFileUrl() == null) {
                    statement.bindNull(9);
                } else {
                    String maskFileUrl = entity3.getMaskFileUrl();
                    statement.bindString(9, maskFileUrl);
                }
                // width and height follow the same rule as fileSize: NULL when absent, otherwise
                // unboxed and bound as a long.
                if (entity3.getWidth() == null) {
                    statement.bindNull(10);
                }else {
                    Integer width = entity3.getWidth();
                    statement.bindLong(10, width.intValue());
                }
                if (entity3.getHeight() == null) {
                    statement.bindNull(11);
                }else {
                    Integer height = entity3.getHeight();
                    statement.bindLong(11, height.intValue());
                }
                if (entity3.getSrcLang() == null) {
                    statement.bindNull(12);
                }else {
                    String srcLang = entity3.getSrcLang();
                    statement.bindString(12, srcLang);
                }
                if (entity3.getTargetLang() == null) {
                    statement.bindNull(13);
                } else {
                    String targetLang = entity3.getTargetLang();
                    statement.bindString(13, targetLang);
                }
                if (entity3.getOriginTextsFileUrl() == null) {
                    statement.bindNull(14);
                } else {
                    String originTextsFileUrl = entity3.getOriginTextsFileUrl();
                    statement.bindString(14, originTextsFileUrl);
                }
                if (entity3.getTargetTextsFileUrl() == null) {
                    statement.bindNull(15);
                } else {
                    String targetTextsFileUrl = entity3.getTargetTextsFileUrl();
                    statement.bindString(15, targetTextsFileUrl);
                }
                if (entity3.getOriginTextsLength() == null) {
                    statement.bindNull(16);
                } else {
                    Integer originTextsLength = entity3.getOriginTextsLength();
                    statement.bindLong(16, originTextsLength.intValue());
                }
                if (entity3.getTargetTextsLength() == null) {
                    statement.bindNull(17);
                } else {
                    Integer targetTextsLength = entity3.getTargetTextsLength();
                    statement.bindLong(17, targetTextsLength.intValue());
                }
                return;
            // In recognition_area, createTime is bound at 6, after coordinate at 5, which differs
            // from the position it has in other cases. It must stay aligned with the column list
            // in createQuery case 2.
            case 2:
                RecognitionArea entity4 = (RecognitionArea) entity;
                if (entity4.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id3 = entity4.getId();
                    statement.bindLong(1, id3);
                }
                if (entity4.getName() == null) {
                    statement.bindNull(2);
                } else {
                    String name = entity4.getName();
                    statement.bindString(2, name);
                }
                int index = entity4.getIndex();
                statement.bindLong(3, index);
                long lastUsedTime2 = entity4.getLastUsedTime();
                statement.bindLong(4, lastUsedTime2);
                if (entity4.getCoordinate() == null) {
                    statement.bindNull(5);
                } else {
                    String coordinate = entity4.getCoordinate();
                    statement.bindString(5, coordinate);
                }
                long createTime3 = entity4.getCreateTime();
                statement.bindLong(6, createTime3);
                int screenOrientation = entity4.getScreenOrientation();
                statement.bindLong(7, screenOrientation);
                return;
            // The first three indexes match case 0. From index 4 the layout differs: engineCode
            // and engineName come before the two time columns.
            case 3:
                GalriMexItem entity5 = (GalriMexItem) entity;
                if (entity5.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id4 = entity5.getId();
                    statement.bindLong(1, id4);
                }
                if (entity5.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    String url2 = entity5.getUrl();
                    statement.bindString(2, url2);
                }
                if (entity5.getSecurityKey() == null) {
                    statement.bindNull(3);
                }else {
                    String securityKey = entity5.getSecurityKey();
                    statement.bindString(3, securityKey);
                }
                if (entity5.getEngineCode() == null) {
                    statement.bindNull(4);
                } else {
                    String engineCode = entity5.getEngineCode();
                    statement.bindString(4, engineCode);
                }
                if (entity5.getEngineName() == null) {
                    statement.bindNull(5);
                } else {
                    String engineName = entity5.getEngineName();
                    statement.bindString(5, engineName);
                }
                long createTime4 = entity5.getCreateTime();
                statement.bindLong(6, createTime4);
                long lastEditTime = entity5.getLastEditTime();
                statement.bindLong(7, lastEditTime);
                return;
            // trans_job takes thirteen values, from id at 1 to ocrArch at 13, in the order of
            // createQuery case 4.
            case 4:
                TransJob entity6 = (TransJob) entity;
                if (entity6.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id5 = entity6.getId();
                    statement.bindLong(1, id5);
                }
                if (entity6.getRecordId() == null) {
                    statement.bindNull(2);
                }else {
                    String recordId = entity6.getRecordId();
                    statement.bindString(2, recordId);
                }
                long beginTime = entity6.getBeginTime();
                statement.bindLong(3, beginTime);
                int jobType = entity6.getJobType();
                statement.bindLong(4, jobType);
                if (entity6.getAreaRect() == null) {
                    statement.bindNull(5);
                } else {
                    String areaRect = entity6.getAreaRect();
                    statement.bindString(5, areaRect);
                }
                // SQLite has no boolean column type, so result is stored as an integer: true binds
                // 1 and false binds 0.
                boolean result = entity6.getResult();
                statement.bindLong(6, ((long) (result ? 1 : 0)));
                if (entity6.getOriginText() == null) {
                    statement.bindNull(7);
                } else {
                    String originText = entity6.getOriginText();
                    statement.bindString(7, originText);
                }
                if (entity6.getTransText() == null) {
                    statement.bindNull(8);
                } else {
                    String transText = entity6.getTransText();
                    statement.bindString(8, transText);
                }
                if (entity6.getSrcLang() == null) {
                    statement.bindNull(9);
                }else {
                    String srcLang2 = entity6.getSrcLang();
                    statement.bindString(9, srcLang2);
                }
                if (entity6.getTargetLang() == null) {
                    statement.bindNull(10);
                } else {
                    String targetLang2 = entity6.getTargetLang();
                    statement.bindString(10, targetLang2);
                }
                if (entity6.getPackageName() == null) {
                    statement.bindNull(11);
                } else {
                    String packageName = entity6.getPackageName();
                    statement.bindString(11, packageName);
                }
                if (entity6.getAppName() == null) {
                    statement.bindNull(12);
                } else {
                    String appName = entity6.getAppName();
                    statement.bindString(12, appName);
                }
                // ocrArch is the last placeholder of trans_job, and after it the case returns.
                int ocrArch = entity6.getOcrArch();
                statement.bindLong(13, ocrArch);
                return;
            // trans_result_text takes ten values. textId, lineHeight and confidence are
            // primitives, and the other fields may be NULL.
            case 5:
                TransResultText entity7 = (TransResultText) entity;
                if (entity7.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id6 = entity7.getId();
                    statement.bindLong(1, id6);
                }
                if (entity7.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    String recordId2 = entity7.getRecordId();
                    statement.bindString(2, recordId2);
                }
                int textId = entity7.getTextId();
                statement.bindLong(3, textId);
                if (entity7.getCoordinate() == null) {
                    statement.bindNull(4);
                } else {
                    String coordinate2 = entity7.getCoordinate();
                    statement.bindString(4, coordinate2);
                }
                // lineHeight is bound as a long. confidence is the only field in this class bound
                // with bindDouble, so its fractional part is kept.
                long lineHeight = entity7.getLineHeight();
                statement.bindLong(5, lineHeight);
                double confidence = entity7.getConfidence();
                statement.bindDouble(6, confidence);
                if (entity7.getOriginText() == null) {
                    statement.bindNull(7);
                } else {
                    String originText2 = entity7.getOriginText();
                    statement.bindString(7, originText2);
                }
                if (entity7.getTransText() == null) {
                    statement.bindNull(8);
                } else {
                    String transText2 = entity7.getTransText();
                    statement.bindString(8, transText2);
                }
                if (entity7.getSrcLang() == null) {
                    statement.bindNull(9);
                } else {
                    String srcLang3 = entity7.getSrcLang();
                    statement.bindString(9, srcLang3);
                }
                if (entity7.getTargetLang() == null) {
                    statement.bindNull(10);
                } else {
                    String targetLang3 = entity7.getTargetLang();
                    statement.bindString(10, targetLang3);
                }
                return;
            // Reached for every selector other than 0 to 5.
            default:
                UseLanguageHistory entity8 = (UseLanguageHistory) entity;
                if (entity8.getId() == null) {
                    statement.bindNull(1);
                } else {
                    Long id7 = entity8.getId();
                    statement.bindLong(1, id7);
                }
                if (entity8.getLanguageCode() == null) {
                    statement.bindNull(2);
                } else {
                    String languageCode = entity8.getLanguageCode();
                    statement.bindString(2, languageCode);
                }
                // Every field after languageCode is primitive, so indexes 3 to 6 always receive
                // values and are never NULL.
                int langUses = entity8.getLangUses();
                statement.bindLong(3, langUses);
                int srcOrTarget = entity8.getSrcOrTarget();
                statement.bindLong(4, srcOrTarget);
                long lastUsedTime3 = entity8.getLastUsedTime();
                statement.bindLong(5, lastUsedTime3);
                long firstUsedTime = entity8.getFirstUsedTime();
                statement.bindLong(6, firstUsedTime);
                return;
        }
    }

    /**
     * Returns a fixed SQL string per selector. Each string's ? count equals its column count: 5,
     * 17, 7, 7, 13, 10 and 6. With INSERT OR ABORT, a constraint violation such as a duplicate id
     * makes SQLite undo only the current statement and raise an error. Earlier changes in the same
     * transaction are kept.
     */
    @Override
    public final String createQuery() {
        switch (this.selector) {
            case 0:
                return "INSERT OR ABORT INTO `ocr_server_item` (`id`,`url`,`securityKey`,`createTime`,`type`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `photo_trans_item` (`id`,`type`,`code`,`createTime`,`lastUsedTime`,`fileUrl`,`fileSize`,`previewFileUrl`,`maskFileUrl`,`width`,`height`,`srcLang`,`targetLang`,`originTextsFileUrl`,`targetTextsFileUrl`,`originTextsLength`,`targetTextsLength`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // index is quoted with backticks because INDEX is an SQL keyword. The other names
                // are quoted the same way for uniformity.
                return "INSERT OR ABORT INTO `recognition_area` (`id`,`name`,`index`,`lastUsedTime`,`coordinate`,`createTime`,`screenOrientation`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `trans_agent_item` (`id`,`url`,`securityKey`,`engineCode`,`engineName`,`createTime`,`lastEditTime`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `trans_job` (`id`,`recordId`,`beginTime`,`jobType`,`areaRect`,`result`,`originText`,`transText`,`srcLang`,`targetLang`,`packageName`,`appName`,`ocrArch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `trans_result_text` (`id`,`recordId`,`textId`,`coordinate`,`lineHeight`,`confidence`,`originText`,`transText`,`srcLang`,`targetLang`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `use_language_history` (`id`,`languageCode`,`langUses`,`srcOrTarget`,`lastUsedTime`,`firstUsedTime`) VALUES (?,?,?,?,?,?)";
        }
    }
}
