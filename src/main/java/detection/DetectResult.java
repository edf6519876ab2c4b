package detection;

import app.glossary.SegmentRecord;

/**
 * One text segment of an online translation request with the language detected for it (null when
 * none was found); TaskRouter kind 3 groups the results of a request by language.
 */
public final class DetectResult {
    public final SegmentRecord segment;
    /**
     * Null when no language was detected, so any grouping by language needs a bucket for null.
     */
    public final String language;

    public DetectResult(SegmentRecord segment, String language) {
        this.segment = segment;
        this.language = language;
    }
}
