package listener;

/**
 * Receives the four values of a finished user action (tier, flag, extension data, count).
 */
public interface ActionListener {

    /**
     * Arguments arrive in fixed order: t1 tier through t4 count.
     */
    void handleResult(Object t1, Object t2, Object t3, Object t4);
}
