package o00000O;

/**
 * What a database hands to its opener: the schema version it was generated for and the hashes of
 * that schema, the current one and the one older releases wrote.
 */
public abstract class OooO0oO {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    /**
     * Version and both hashes are stored as given; nothing here checks them.
     */
    public OooO0oO(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }
}
