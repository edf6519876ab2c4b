package modules;

/**
 * The choice made for a loadable module: the local and remote versions found and which one to
 * load (loadType -1 local, 1 remote, 0 none).
 */
public final class ModuleHandle {
    public final int kind;
    /**
     * Until set, both versions are 0 and loadType is 0, meaning none.
     */
    public int localVersion;
    public int remoteVersion;
    public int loadType;

    public ModuleHandle(int kind) {
        this.kind = kind;
    }
}
