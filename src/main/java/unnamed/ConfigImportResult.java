package unnamed;

/**
 * What an import did: the settings written and the entries of the file that were left alone.
 */
public final class ConfigImportResult {
    /**
     * Keys written to MMKV.
     */
    public final int appliedCount;
    /**
     * Keys in neither table; a value of the wrong type ends decode with a JSONException instead.
     */
    public final int skippedCount;

    public ConfigImportResult(int appliedCount, int skippedCount) {
        this.appliedCount = appliedCount;
        this.skippedCount = skippedCount;
    }
}
