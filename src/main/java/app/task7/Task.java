/*
 * A single-method contract for work that runs and returns a result object.
 */
package app.task7;

public interface Task {
    Object execute();
}
