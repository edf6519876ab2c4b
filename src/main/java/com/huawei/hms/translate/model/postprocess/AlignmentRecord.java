package com.huawei.hms.translate.model.postprocess;

import java.util.List;

/**
 * A do-not-translate entry: the terms to keep as they are and the entry's priority.
 */
public class AlignmentRecord {
    private List<String> terms;
    /**
     * Priority is boxed, so it may be null. Unboxing it for a comparison then throws
     * NullPointerException.
     */
    private Integer priority;

    public AlignmentRecord(List<String> terms, Integer priority) {
        // This holds the caller's list itself, so later changes to that list show here.
        this.terms = terms;
        this.priority = priority;
    }

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
