/*
 * Joins SubCall with Action so one object serves as both.
 */
package app.callable;

import functions.Action;

public interface CombinedCall extends SubCall, Action {
    @Override
    Object call(Object... objArr);
}
