package events;

/**
 * An update notice: its type and the data that came with it.
 */
public class UpdateEvent {
    public final int type;
    /**
     * What data holds depends on type, so readers cast it according to type.
     */
    public final Object data;

    public UpdateEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
