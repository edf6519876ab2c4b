/*
 * Runs one of two deferred actions, chosen by which constructor built the object. Kind 0 reloads
 * the translate-stage words of one glossary that is in use into UserGlossaryManager's shared entry
 * list, then stamps the glossary id in FlowDefaults.timestampState. It then starts the sync of the
 * next glossary in glossaryList, so successive calls walk that list by index one after another.
 * Kind 1 removes the entry for the stored index from a RequestTracker's pendingRequests while
 * holding the tracker's lock.
 */
package app.translate;

import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.proto.UserGlossary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import collections.NumberListUtils;
import kotlin.Unit;
import app.task4.FlowDefaults;
import functions.Action;
import app.glossary.GlossaryWordsAndLine;
import app.activity.Logger;
import requests.RequestCallback;
import requests.RequestTracker;
import app.helper.CommonUtils;

public final class GlossaryReloadTask implements Action {

    public final int kind;
    public final int index;
    public final Object target;

    public GlossaryReloadTask(int index, UserGlossary userGlossary) {
        this.kind = 0;
        this.target = userGlossary;
        this.index = index;
    }

    public GlossaryReloadTask(RequestTracker requestTracker, int index, RequestCallback requestCallback) {
        this.kind = 1;
        this.target = requestTracker;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int i = this.index;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                UserGlossary userGlossary = (UserGlossary) owner;
                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                // A glossary that is not in use is skipped, but it still hands control to the next
                // index, so the chain does not stop at it.
                if (userGlossary.getUsed()) {
                    ArrayList arrayList = UserGlossaryManager.glossaryEntries;
                    try {
                        List<GlossaryWordsAndLine> loadGlossaryWords = UserGlossaryManager.loadGlossaryWords(userGlossary.getId(), GlossaryWordsUsageStage.Translate);
                        // The words are loaded and sorted before the shared list is cleared, so an
                        // exception during loading or sorting leaves the previous entries in
                        // place.
                        NumberListUtils.sortWith(loadGlossaryWords, new SortComparator(2));
                        arrayList.clear();
                        Iterator it = loadGlossaryWords.iterator();
                        while (it.hasNext()) {
                            arrayList.add((GlossaryWordsAndLine) it.next());
                        }
                        Logger.info("UserGlossaryManager", "reLoadGlossaryWords size:" + loadGlossaryWords.size());
                    } catch (Exception e) {
                        CommonUtils.logConcatenated("reLoadGlossaryWords error:", e, "UserGlossaryManager", e);
                    }
                    userGlossary.getId();
                    // This runs even when loading failed, because the catch block above swallows
                    // the exception.
                    FlowDefaults.timestampState.update(userGlossary.getId());
                }
                // Continue with the next glossary in the list, if any
                int next = i + 1;
                // Example: with three glossaries and index 2, next is 3, which is not below 3, so
                // the chain ends.
                if (next < UserGlossaryManager.glossaryList.size()) {
                    UserGlossaryManager.rsyncFileFromNet(next);
                }
                return unit;
            default:
                RequestTracker requestTracker = (RequestTracker) owner;
                synchronized (requestTracker) {
                    requestTracker.pendingRequests.remove(i);
                }
                return unit;
        }
    }
}
