/*
 * Abstract base class that declares no members or behavior of its own.
 */
package app.startup;

public abstract class BaseHelper {

}
