package dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixbebex.db.entity.OcrServerItem;

import kotlin.jvm.functions.Function1;

/**
 * Finds the OCR server item saved under a url (kind 0), or null; run through
 * RoomTransactionRunner, which hands it the connection.
 */
public final class UrlQuery implements Function1<Object, Object> {

    public final String url;

    public final int kind;

    public UrlQuery(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare("SELECT `id`, `url`, `securityKey`, `createTime`, `type` FROM `ocr_server_item` WHERE `url` = ? LIMIT 1");
        try {
            statement.bindText(1, url);
            if (!statement.step()) {
                return null;
            }
            Long id = statement.isNull(0) ? null : statement.getLong(0);
            return new OcrServerItem(id, statement.getText(1), statement.getText(2), statement.getLong(3), (int) statement.getLong(4));
        } finally {
            statement.close();
        }
    }
}
