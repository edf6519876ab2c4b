/*
 * A checked exception that carries only a message string to its caller.
 */
package com.ixbebex.manager;

public final class ConfigBackupManager$PlatformMismatchException extends Exception {
    public ConfigBackupManager$PlatformMismatchException(String message) {
        super(message);
    }
}
