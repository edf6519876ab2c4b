package tasks;

/**
 * A piece of work run when a stream completes: RxJava's Action, so it can be passed wherever one
 * is taken.
 */
public interface TaskRunner extends io.reactivex.functions.Action {
    /**
     * Redeclared without throws Exception, so run can be called without a try block.
     */
    @Override
    void run();
}
