/*
 * Callback handed a DataChunk paired with its DataSource in one call.
 */
package app.callback4;

import app.stream.DataChunk;
import app.stream.DataSource;

public interface DataCallback {
    void onData(DataSource source, DataChunk chunk);
}
