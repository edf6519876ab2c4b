/*
 * Maps names to shared ReentrantLocks: every NamedLock built with the same name receives the same
 * lock from a static map guarded by mapGuard. When audit is true it also builds an OcrEngineList
 * sink from the name.
 */
package app.locks;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import net.jalvovia.OcrEngineList;

import app.support.LanguageCheck;

public final class NamedLock {
    public static final LanguageCheck mapGuard = new LanguageCheck(6);
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final OcrEngineList sink;

    public NamedLock(String name, boolean audit) {
        ReentrantLock lock;
        // One shared lock per name.
        synchronized (mapGuard) {
            // Lookup and insert happen under one monitor, so two threads creating the same name at
            // once still end up with a single lock.
            Object object = locks.get(name);
            Object obj2;
            if (object == null) {
                obj2 = new ReentrantLock();
                locks.put(name, obj2);
            } else {
                obj2 = object;
            }
            lock = (ReentrantLock) obj2;
        }
        this.lock = lock;
        // sink is null when audit is false.
        this.sink = audit ? new OcrEngineList(name, 21) : null;
    }
}
