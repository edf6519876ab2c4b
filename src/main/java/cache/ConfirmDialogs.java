package cache;

/**
 * A fresh empty holder that an ObjectFactory hands out each time it is asked.
 */
public final class ConfirmDialogs {
}
