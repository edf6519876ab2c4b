package com.huawei.hms.translate.model.postprocess;

/**
 * A sentence expression of an intervention: its type, label, the "|||"-separated match
 * expressions and the value they map to.
 */
public class SourceSegment {
    private int type;
    private String label;
    /**
     * Several expressions are joined with "|||". Splitting with String.split needs the bars
     * escaped, because "|||" as a regex matches the empty string and splits between every
     * character.
     */
    private String expression;
    private String value;

    public SourceSegment(int type, String label, String expression, String value) {
        this.type = type;
        this.label = label;
        this.expression = expression;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getValue() {
        return value;
    }
}
