// Stand-in for androidx.camera.core.impl.Config.Option (CameraX, not served by the registry): a named use-case option.
package cameraimpl;

/**
 * Options are compared by identity here; CameraX's Option compares by its fields.
 */
public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
