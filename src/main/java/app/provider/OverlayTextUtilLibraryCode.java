package app.provider;

import app.compat.WindowCompat;
import app.camera.CameraLogger;
import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.PresentationConfigEnum;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.widget.StrokedTextView;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.OooO0oo_2;
import com.google.firebase.components.OooO_2;
import com.tencent.tauth.Tencent;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.capture.permission.BaseApplication;
import app.adapter.DialogDismissListener;
import app.binding.AsyncRequest;
import app.task4.SettingsDefaults;
import app.task4.FlowDefaults;
import app.ui.settings.FontFamilyAdapter;
import app.ui.settings.FontFamilySelectedListener;
import app.ui.settings.PresentationOptionClickListener;
import app.ui.settings.PresentationCheckListener;
import app.ui.settings.PresentationSeekBarListener;
import app.translate.LocalesManager;
import app.translate.CommonManager;
import app.translate.AppState;
import app.glossary.PresentationConfig;
import textlayout.Bounds;
import textlayout.FontSizeInfo;
import textlayout.Size2;
import textlayout.TextShowConfig;
import app.ocr.calc.TextLayoutUtils;
import app.locale.LocaleConstants;
import app.database.dao.MmkvHolder;
import app.activity.Logger;
import app.ipc.AppUtils;
import app.ipc.VersionUtils;
import app.ocr.util.OcrUtils;
import app.auth.AuthListener;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import ocr.pipeline.MergeThresholds;
import ocr.pipeline.TextRectMerger;
import mlkit.core.MlKitContext;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.RequestQueue;
import app.http.PrivacyRetry;
import okhttp3.Dispatcher;
import app.http.ByteRequestBody;
import app.text.Charsets;
import kotlin.Pair;
import app.io.ByteArrayChecks;
import app.collection.RowBuffer;
import app.database.sqlite.CloseableResource;
import app.database.sqlite.SqliteConnection;
import app.database.schema.ForeignKeyEntry;
import app.database.schema.IndexEntry;
import app.model.ModelTypeConverter;
import app.grouping.ItemViewBinding;
import app.callback4.ErrorCallback;
import app.callback4.ResultCallback;
import app.io.source.ByteSource;
import app.io.sink.ByteSink;
import app.font.FontLoader;
import app.dialog.DialogDismissRunnable;

/**
 * Helpers that stood in OverlayTextUtil, as they stood there: decompiled library code (an async
 * socket library's data pump, Room's schema readers, OkHttp's request-body and media-type helpers,
 * Firebase's component cycle check, Guava's map sizing, ML Kit's version check) that the decompiler
 * merged into that class. Nothing in the build calls them and they need the libraries' internal
 * classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class OverlayTextUtilLibraryCode {
    public static void sendBytesThrough(RequestQueue rq, byte[] bytes, ErrorCallback errorCb) {
        final ByteBuffer byteBuffer = InstallRequest.allocate(bytes.length);
        byteBuffer.put(bytes);
        ((Buffer) byteBuffer).flip();
        // The flip above sets position 0 and limit bytes.length. Without it the buffer would
        // report no remaining bytes. The cast binds the call to Buffer.flip(), present on every
        // Java runtime, instead of the ByteBuffer override added in Java 9.
        final InstallRequest request = new InstallRequest();
        request.setData(byteBuffer);
        AsyncRequest asyncRequest = new AsyncRequest(rq, request, errorCb, 10);
        rq.submit(asyncRequest);
        // The request is queued and also run at once on the calling thread.
        asyncRequest.run();
    }

    /**
     * Passes the request to the state's current handler until the state is done, no handler is
     * left, or nothing remains. The handler is fetched anew each round, so a handler may hand over
     * to another one mid-request.
     */
    public static void drainDataHandlers(InstallState installState, InstallRequest request) {
        ResultCallback currentHandler = null;
        while (true) {
            if (installState.isDone()) {
                break;
            }
            currentHandler = installState.nextHandler();
            if (currentHandler == null) {
                break;
            }
            // Remaining is read before the handler runs so the check below can tell whether it
            // consumed anything.
            int oldRemaining = request.remaining;
            if (oldRemaining <= 0) {
                break;
            }
            currentHandler.onResult(installState, request);
            // A handler that consumed nothing and stayed current would loop forever, so the
            // request is aborted and an exception thrown.
            if (oldRemaining == request.remaining && currentHandler == installState.nextHandler()
                    && !installState.isDone()) {
                PrintStream out = System.out;
                currentHandler.toString();
                out.getClass();
                request.abort();
                throw new RuntimeException("mDataHandler failed to consume data, yet remains the mDataHandler.");
            }
        }
        // Data left over with no handler willing to take it aborts the request.
        if (request.remaining != 0 && !installState.isDone()) {
            PrintStream out = System.out;
            Objects.toString(currentHandler);
            out.getClass();
            PrintStream out1 = System.out;
            installState.toString();
            out1.getClass();
            request.abort();
        }
    }

    /**
     * Reads one ForeignKeyEntry per row from a cursor with id, seq, from and to columns. The
     * cursor stays open here, and the caller closes it.
     */
    public static List readRowsFromCursor(CloseableResource cursor) {
        int idIndex = MmkvHolder.columnIndex(cursor, "id");
        int seqIndex = MmkvHolder.columnIndex(cursor, "seq");
        int fromIndex = MmkvHolder.columnIndex(cursor, "from");
        int toIndex = MmkvHolder.columnIndex(cursor, "to");
        RowBuffer rowBuffer = newByteBuffer();
        while (cursor.moveToNext()) {
            // id and seq are read as long and narrowed to int.
            int id = (int) cursor.getLong(idIndex);
            int seq = (int) cursor.getLong(seqIndex);
            String from = cursor.getString(fromIndex);
            String to = cursor.getString(toIndex);
            rowBuffer.add(new ForeignKeyEntry(id, from, seq, to));
        }
        // Rows are sorted by ForeignKeyEntry's natural order. No rows returns RowBuffer.EMPTY.
        return CollectionsKt.sorted(sealIfNotEmpty(rowBuffer));
    }

    public static IndexEntry readIndexInfo(SqliteConnection connection, String indexName, boolean unique) {
        // The name is quoted with backticks. index_xinfo also lists non-key columns, and rows with
        // negative cid (rowid or expression) are skipped below.
        CloseableResource cursor = connection.rawQuery("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexEntry indexEntry = null;
        try {
            int seqnoIndex = MmkvHolder.columnIndex(cursor, "seqno");
            int cidIndex = MmkvHolder.columnIndex(cursor, "cid");
            int nameIndex = MmkvHolder.columnIndex(cursor, "name");
            int descIndex = MmkvHolder.columnIndex(cursor, "desc");
            // When any expected column is absent, the method returns null.
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                LinkedHashMap<Integer, String> columnsMap = new LinkedHashMap<>();
                LinkedHashMap<Integer, String> ordersMap = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    int cid = (int) cursor.getLong(cidIndex);
                    if (cid < 0) {
                        continue;
                    }
                    int seqno = (int) cursor.getLong(seqnoIndex);
                    String columnName = cursor.getString(nameIndex);
                    // Any positive desc value marks a descending column. Zero means ascending.
                    String order = cursor.getLong(descIndex) > 0 ? "DESC" : "ASC";
                    // Columns and orders are keyed by seqno and then sorted, so both lists follow
                    // index key order.
                    columnsMap.put(seqno, columnName);
                    ordersMap.put(seqno, order);
                }
                // 按 seqno 排序
                List<Map.Entry<Integer, String>> sortedColumns = CollectionsKt.sortedWith(columnsMap.entrySet(),
                        (a, b) -> a.getKey().compareTo(b.getKey()));
                // The sorted list is a Collection, so its size is used as the capacity. The
                // default of 10 applies only to non-collections.
                ArrayList<String> columnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry<Integer, String> entry : sortedColumns) {
                    columnNames.add(entry.getValue());
                }
                List columns = CollectionsKt.toList(columnNames);
                List<Map.Entry<Integer, String>> sortedOrders = CollectionsKt.sortedWith(ordersMap.entrySet(),
                        (a, b) -> a.getKey().compareTo(b.getKey()));
                ArrayList<String> orderNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry<Integer, String> entry : sortedOrders) {
                    orderNames.add(entry.getValue());
                }
                List orders = CollectionsKt.toList(orderNames);
                indexEntry = new IndexEntry(indexName, unique, columns, orders);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The cursor is closed with the failure attached before the throwable propagates.
                AppUtils.closeResource(cursor, th);
            }
        }
        // Reached only on the normal path. The catch block closes the cursor itself, so the cursor
        // is closed once either way.
        AppUtils.closeResource(cursor, null);

        return indexEntry;
    }

    /**
     * Copies exactly numBytes in chunks of at most 8192. For 20000 bytes the reads are 8192, 8192
     * and 3616. Zero or a negative count copies nothing. Each chunk is written only after a full
     * read, so on failure the earlier chunks are already in the sink.
     */
    public static void copyBytes(ByteSource from, ByteSink to, int numBytes) throws IOException {
        byte[] buffer = new byte[8192];
        while (numBytes > 0) {
            int maxReadSize = Math.min(numBytes, buffer.length);
            int read = from.read(buffer, 0, maxReadSize);
            // A short read is treated as an error rather than retried, so the source must deliver
            // every requested chunk in full.
            if (read != maxReadSize) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            numBytes -= read;
            to.write(buffer, 0, read);
        }
    }

    /**
     * The receiver must not be null. The body length is the encoded byte count, not the character
     * count: "é" is one character but two UTF-8 bytes. With a null content type the body uses
     * UTF-8 and the content type stays null.
     */
    public static ByteRequestBody toRequestBody(String receiver, PrivacyRetry contentType) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Pair bodyCharsetType = resolveCharsetBody(contentType);
        Charset bodyCharset = (Charset) bodyCharsetType.getFirst();
        contentType = (PrivacyRetry) bodyCharsetType.getSecond();
        // The charset resolved from the content type is used, UTF-8 by default, and a content type
        // lacking a charset is extended with it.
        byte[] bytes = receiver.getBytes(bodyCharset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        int length = bytes.length;
        ByteArrayChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteRequestBody(contentType, length, bytes);
    }

    public static RowBuffer newByteBuffer() {
        return new RowBuffer(10);
    }

    public static RowBuffer sealIfNotEmpty(RowBuffer builder) {
        builder.freeze();
        builder.frozen = true;
        // Seals the buffer. An empty buffer is replaced by the shared EMPTY instance.
        return builder.size > 0 ? builder : RowBuffer.EMPTY;
    }

    /**
     * Returns the charset to encode with and the content type to send. A null content type gives
     * UTF-8 and null. A declared charset is used, and the content type is left unchanged.
     */
    public static final Pair resolveCharsetBody(PrivacyRetry receiver) {
        Charset bodyCharset = Charsets.UTF_8;
        if (receiver != null) {
            Charset parsedCharset = PrivacyRetry.parseCharset(receiver);
            if (parsedCharset == null) {
                // 未声明字符集时补充 utf-8
                receiver = com.bumptech.glide.OooO0Oo_2.Oooo000(receiver + "; charset=utf-8");
            } else {
                bodyCharset = parsedCharset;
            }
        }
        return new Pair(bodyCharset, receiver);
    }

    /**
     * Kahn's topological check over components. It throws if any dependency cycle remains. A value
     * provider must be the only provider of its interface.
     */
    public static void sortComponentsByDependency(List list) {
        // Keys pair each provided interface with !isValue, and the lookups below pair it with
        // dependency.isSet(), so value providers and set contributors of one interface are kept
        // under separate keys.
        HashMap hashMap = new HashMap(list.size());
        for (Component component : (List<Component>) list) {
            OooO0oo_2 node = new OooO0oo_2(component);
            for (Class providedInterface : (Set<Class>) component.getProvidedInterfaces()) {
                boolean isValue = component.isValue();
                OooO_2 providedModel = new OooO_2(providedInterface, !isValue);
                if (!hashMap.containsKey(providedModel)) {
                    hashMap.put(providedModel, new HashSet());
                }
                Set nodes = (Set) hashMap.get(providedModel);
                // Only a value provider meets the duplicate check. Set contributors under one key
                // accumulate freely.
                if (!nodes.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + providedInterface + ".");
                }
                nodes.add(node);
            }
        }
        for (Set nodeSet : (Collection<Set>) hashMap.values()) {
            for (OooO0oo_2 node2 : (Set<OooO0oo_2>) nodeSet) {
                for (Dependency dependency : (Set<Dependency>) node2.OooO00o.getDependencies()) {
                    // Only direct-injection dependencies add edges. Other dependencies can't take
                    // part in a reported cycle.
                    if (!dependency.isDirectInjection()) {
                        continue;
                    }
                    Set set = (Set) hashMap.get(new OooO_2(dependency.getInterface(), dependency.isSet()));
                    // A dependency that no listed component provides adds no edge and raises no
                    // error here.
                    if (set == null) {
                        continue;
                    }
                    for (OooO0oo_2 node3 : (Set<OooO0oo_2>) set) {
                        node2.OooO0O0.add(node3);
                        node3.OooO0OO.add(node2);
                    }
                }
            }
        }
        // Each component gets one node even when it provides several interfaces, so collecting
        // into a set counts it once. The comparison with list.size() relies on this.
        HashSet nodeSet2 = new HashSet();
        for (Set dependencies : (Collection<Set>) hashMap.values()) {
            nodeSet2.addAll(dependencies);
        }
        HashSet hashSet2 = new HashSet();
        for (OooO0oo_2 node : (Set<OooO0oo_2>) nodeSet2) {
            if (node.OooO0OO.isEmpty()) {
                hashSet2.add(node);
            }
        }
        int processed = 0;
        while (!hashSet2.isEmpty()) {
            // Any ready node will do. Only the count of processed nodes is used afterwards, not
            // the order they were taken in.
            OooO0oo_2 node = (OooO0oo_2) hashSet2.iterator().next();
            hashSet2.remove(node);
            processed++;
            for (OooO0oo_2 dependent : (Set<OooO0oo_2>) node.OooO0O0) {
                dependent.OooO0OO.remove(node);
                if (dependent.OooO0OO.isEmpty()) {
                    hashSet2.add(dependent);
                }
            }
        }
        // Every component processed means no cycle. Otherwise the nodes that still have both
        // incoming and outgoing edges are reported as the cycle.
        if (processed == list.size()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (OooO0oo_2 node : (Set<OooO0oo_2>) nodeSet2) {
            if (!node.OooO0OO.isEmpty() && !node.OooO0O0.isEmpty()) {
                arrayList.add(node.OooO00o);
            }
        }
        throw new DependencyCycleException(arrayList);
    }

    public static boolean isOrderedBeforeCached(AtomicReference atomicReference, String str) {
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        // The version comparison is made once and cached in the reference. Later calls reuse it
        // whatever str is.
        boolean z = VersionUtils.compareVersion(MlKitContext.getInstance().getApplicationContext(), str) > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }

    public static LinkedHashMap newLinkedHashMapWithCapacity(int expectedSize) {
        int capacity;
        // Every negative size lands in this branch, so the nonnegative check covers all invalid
        // input. Sizes of 2^30 or more get Integer.MAX_VALUE.
        if (expectedSize < 3) {
            ModelTypeConverter.checkNonnegative(expectedSize, "expectedSize");
            capacity = expectedSize + 1;
        } else {
            // Sizes the map so expectedSize entries fit under the 0.75 load factor without a
            // resize. For example, 12 gives 16. Sizes under 3 get size + 1.
            capacity = expectedSize < 1073741824 ? (int) Math.ceil(expectedSize / 0.75d) : Integer.MAX_VALUE;
        }
        return new LinkedHashMap(capacity);
    }
}
