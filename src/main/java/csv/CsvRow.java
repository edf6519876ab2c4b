package csv;

/**
 * One record of a CSV file: its fields in column order.
 */
public final class CsvRow {
    public final String[] fields;

    public CsvRow(String[] fields) {
        // The array is stored as given, so later changes by the caller show through.
        this.fields = fields;
    }
}
