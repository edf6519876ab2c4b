package com.ixbebex.model;

/**
 * Which overlay presentation settings a translation uses: the common ones or those tuned for
 * comics.
 */
public enum PresentationConfigEnum {
    /**
     * There are no explicit ints, so reordering changes ordinal() wherever that is used.
     */
    Common,
    Comic
}
