package com.ixbebex.model;

/**
 * What an area chosen in the selection window is for: auto-translate or a fixed-area translation.
 */
public enum CyreRelSelectWindowTargetEnum {
    /**
     * Declaration order fixes ordinal(), so add new targets at the end wherever ordinals are kept.
     */
    CyreRel,
    FixedIxvaVex
}
