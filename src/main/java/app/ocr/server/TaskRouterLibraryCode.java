package app.ocr.server;

/**
 * The case of TaskRouter.invoke as it stood there: a Kotlin collections lookup step (kind 17) that
 * the decompiler merged into that class. Nothing in the app creates kind 17, and it needs the
 * library's internal class, so this file is kept out of the build (build-excludes.txt, README).
 */
abstract class TaskRouterLibraryCode {
    public int kind;
    public Object payload;

    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 17: {
                    return ((o0OOOO0.OooO0oO) payload).OooO0OO((Integer) obj);
                }
            default:
                return null;
        }
    }
}
