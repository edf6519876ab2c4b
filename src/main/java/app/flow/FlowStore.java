package app.flow;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

import app.sqlite.SqliteConnection;

import app.sqlite.framework.SqliteDatabase;

public final class FlowStore implements SqliteConnection {
    public final SqliteDatabase db;

    public FlowStore(SqliteDatabase db2) {
        Intrinsics.checkNotNullParameter(db2, "db");
        this.db = db2;
    }

    @Override
    public final void close() throws IOException {
        this.db.close();
    }

    @Override
    public final ActionRunnable prepare(String sql) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        SqliteDatabase db2 = this.db;
        Intrinsics.checkNotNullParameter(db2, "db");
        // Locale.ROOT keeps the letter test independent of the device locale; the statement still
        // receives the caller's sql, not this upper-cased copy.
        String upper = StringUtils.trim(sql).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        // The scan stops two characters before the end so charAt(i + 1) is always in range; a
        // string shorter than three characters is never scanned and goes to GalriMexFragment.
        int max = upper.length() - 2;
        // Index of the first character outside whitespace and comments, or -1.
        int textStart = -1;
        if (max >= 0) {
            int i = 0;
            loop0:
            while (i < max) {
                char charAt = upper.charAt(i);
                // Characters at or below a space count as whitespace and are skipped by the i++ at
                // the loop's end.
                if (Intrinsics.compare(charAt, 32) > 0) {
                    if (charAt != '-') {
                        if (charAt == '/') {
                            int end = i + 1;
                            if (upper.charAt(end) == '*') {
                                // Skip a block comment.
                                int next;
                                do {
                                    end++;
                                    end = StringUtils.indexOf(upper, '*', end, 4);
                                    // An unclosed block comment leaves textStart at -1.
                                    if (end < 0) {
                                        break loop0;
                                    }
                                    next = end + 1;
                                } while (next < max && upper.charAt(next) != '/');
                                i = end + 2;
                                continue;
                            }
                        }
                        textStart = i;
                        break;
                    }
                    if (upper.charAt(i + 1) != '-') {
                        textStart = i;
                        break;
                    }
                    // Skip a line comment.
                    i += 2;
                    i = StringUtils.indexOf(upper, '\n', i, 4);
                    // With no newline after the line comment nothing follows it and textStart
                    // stays -1; otherwise i sits on the newline and the i++ below steps past it.
                    if (i < 0) {
                        break;
                    }
                }
                i++;
            }
        }
        String substring;
        // textStart is below length - 2 whenever it is set, so three letters are always present
        // and Math.min only guards the bound.
        if (textStart >= 0 && textStart <= upper.length()) {
            substring = upper.substring(textStart, Math.min(textStart + 3, upper.length()));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        } else {
            substring = null;
        }
        if (substring == null) {
            return new GalriMexFragment(db2, sql);
        }
        boolean isQuery;
        // Switch on the hash with an equals check in each case, so a prefix that merely shares a
        // hash is not taken as a query keyword.
        switch (substring.hashCode()) {
            case 79487:
                isQuery = substring.equals("PRA");
                break;
            case 81978:
                isQuery = substring.equals("SEL");
                break;
            case 85954:
                isQuery = substring.equals("WIT");
                break;
            default:
                isQuery = false;
                break;
        }
        if (isQuery) {
            CursorStatement statement = new CursorStatement(db2, sql);
            statement.types = new int[0];
            statement.longValues = new long[0];
            statement.doubleValues = new double[0];
            statement.stringValues = new String[0];
            statement.blobValues = new byte[0][];
            return statement;
        }
        return new GalriMexFragment(db2, sql);
    }
}
