package app.callback;

/**
 * A piece of work run later with no argument (a Runnable under the name its callers use).
 */
public interface FailureHandler extends Runnable {
}
