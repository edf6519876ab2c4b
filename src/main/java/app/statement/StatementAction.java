package app.statement;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * What to do with a prepared statement; kind 12 runs it once, for SQL that returns no rows.
 */
public final class StatementAction implements Function1<Object, Object> {
    public final int kind;

    public StatementAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        // Every kind steps the statement once and returns what step() returns; a non-statement
        // argument fails the cast.
        return ((SQLiteStatement) statement).step();
    }
}
