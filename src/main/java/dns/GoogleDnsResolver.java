/*
 * Resolves hostnames, steering lookups of translate.googleapis.com to hosts taken from
 * GipManager.gipList. For that host the list is sorted with ScoreComparator, and the first four
 * entries' host strings are shuffled and each resolved to its first address. Any other host, or an
 * empty pick, goes to InetAddress.getAllByName. Failures leave lookup unchecked through
 * sneakyThrow.
 */
package dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.translate.GipManager;

import collection.CollectionUtils;
import collection.CryptoUtils;
import collection.ListUtils;
import collection.NumberListUtils;

import functions.SelectorFunction;

import model.ColorResult;

import network.DnsResolver;

import runtime.Intrinsics;

public final class GoogleDnsResolver implements DnsResolver {
    /**
     * Single shared instance; the class holds no fields of its own.
     */
    public static final GoogleDnsResolver INSTANCE = new GoogleDnsResolver();

    @Override
    public final List lookup(String hostname) {
        try {
            List immutableList;
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            ArrayList arrayList = null;
            if (hostname.equals("translate.googleapis.com")) {
                // Only the first four entries, ordered by score, are used
                Iterable sortedEntries = NumberListUtils.sortedWith(GipManager.gipList, new ScoreComparator());
                ArrayList topEntries = new ArrayList();
                int index = 0;
                // The loop visits the whole sorted list but keeps only indexes 0 to 3, so fewer
                // entries are kept when gipList is shorter.
                for (Object item : sortedEntries) {
                    int current = index;
                    index++;
                    if (current < 0) {
                        ListUtils.throwIndexOverflow();
                    }
                    if (current <= 3) {
                        topEntries.add(item);
                    }
                }
                arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(topEntries, 10));
                Iterator it = topEntries.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    // Each kept entry is a ColorResult whose host field holds the name or address
                    // string to resolve.
                    arrayList.add((String) ((ColorResult) item).host);
                }
            }
            List list = arrayList;
            // Other hostnames leave arrayList null and an empty gipList leaves it empty; both fall
            // through to the system resolver.
            if (list == null || list.isEmpty()) {
                try {
                    InetAddress[] answer = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(answer, "getAllByName(...)");
                    immutableList = CryptoUtils.asList(answer);
                } catch (NullPointerException e) {
                    // A NullPointerException from the system resolver is reported as an
                    // UnknownHostException with the original exception as its cause, so callers
                    // see an ordinary lookup failure.
                    UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    unknownHost.initCause(e);
                    throw unknownHost;
                }
            } else {
                List hosts = NumberListUtils.toMutableList(arrayList);
                // Shuffling changes the order of the chosen hosts on each call.
                Collections.shuffle(hosts);
                ArrayList addresses = new ArrayList(CollectionUtils.collectionSizeOrDefault(hosts, 10));
                for (Object item : hosts) {
                    String host = (String) item;
                    InetAddress[] anser = InetAddress.getAllByName(host);
                    Intrinsics.checkNotNullExpressionValue(anser, "getAllByName(...)");
                    // A host that resolves to nothing ends the whole lookup with
                    // NoSuchElementException instead of being skipped.
                    if (anser.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    // Only the first address of each host is used, so the result holds one address
                    // per chosen host.
                    addresses.add(anser[0]);
                }
                immutableList = NumberListUtils.toList(addresses);
            }
            NumberListUtils.joinToString((Iterable) immutableList, ",", null, null, new SelectorFunction(8), 30);
            return immutableList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that lookup does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
