package csv;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a whole CSV text (comma separated, double-quoted fields) into rows. DEFAULT reads the
 * first line as a row like any other.
 */
public final class CsvReader {
    public static final CsvReader DEFAULT = new CsvReader(CSVFormat.DEFAULT);

    private final CSVFormat format;

    public CsvReader(CSVFormat format) {
        this.format = format;
    }

    public List<CsvRow> read(Reader reader) {
        List<CsvRow> rows = new ArrayList<>();
        try {
            // Every record is read into memory before returning. An empty input gives an empty
            // list.
            for (CSVRecord record : format.parse(reader)) {
                rows.add(new CsvRow(record.values()));
            }
        } catch (IOException e) {
            // IOException is rethrown unchecked, so read needs no throws clause.
            throw new UncheckedIOException(e);
        }
        return rows;
    }
}
