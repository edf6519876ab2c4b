package app.payment;

import builders.MessageLiteBuilder;
import android.app.Dialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.account.ui.ClickableLinkSpan;
import app.activity.BackgroundExecutors;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import kotlin.jvm.internal.Ref;
import app.auth.PaymentLauncher;
import app.auth.OrderPayHandler;
import app.auth.PayChannelClickListener2;
import app.auth.PaymentLauncher;
import app.auth.PurchaseResultHandler;
import app.auth.WxPayHelper;
import app.barcode.scan.TypedHolder;
import app.bubble.ColorExtractor;
import app.charset.NameDecoder;
import app.compat.EnumCompat;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dialog.DialogResultHandler;
import app.extract.ZipFileReader;
import app.fetcher.HttpStreamFetcher;
import app.files.FileConstants;
import app.helper.CommonUtils;
import app.home.ActionDispatcher;
import app.http.HttpCall;
import app.http.PendingCall;
import app.httputil.HttpUtil;
import app.httputil.NamedThreadFactory;
import app.locale.AppUtils;
import app.ocr.util.OcrUtils;
import app.progress.PathTarget;
import kotlin.jvm.functions.Function2;
import app.rx.AsyncSource;
import app.schedulers.RxSchedulers;
import app.scope.ScopeHandle;
import user.UserManager;
import app.subscriber.SingleSubscriber;
import app.text.StringUtils;
import ui.galrimex.ActionClickListener;
import app.unzip.UnzipOptions;
import app.util3.BaseDataBinderMapper;
import app.zipdir.DirectoryListing;
import app.ziperror.ZipErrorType;
import app.zipheader.ZipHeaderIO;
import app.zipmodel.AesExtraRecord;
import app.zipmodel.ArchiveModel;
import app.zipmodel.BaseEntryHeader;
import app.zipmodel.EntryHeader;
import app.zipmodel.LocalEntryHeader;
import app.zipmodel.Zip64Info;
import app.zipstream.AesCipherStream;
import app.zipstream.BasicCipherStream;
import app.zipstream.BoundedEntryStream;
import app.zipstream.CipherStream;
import app.zipstream.DecompressorStream;
import app.zipstream.InflatingStream;
import app.zipstream.RawEntrySource;
import app.zipstream.SingleZipSource;
import app.zipstream.SourceStream;
import app.zipstream.SplitFileAccess;
import app.zipstream.SplitZipSource;
import app.zipstream.StoredStream;
import builders.EmptyRequestBuilder;
import builders.PaymentType;
import builders.SubPeriod;
import builders.UserServiceGrpc;
import corner.AppDelegate;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.CoinOrderInfo;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.NewPurchaseCoinOrderRequest;
import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.OrderInfo;
import com.ixbebex.proto.PackageDefinition;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import net.lingala.zip4j.exception.ZipException;

/**
 * Library code that the shrinker had merged into ActivityHolder: zip4j's extraction of one archive
 * entry (open the entry stream, check its path, write it out) and OkHttp's call dispatcher (ready
 * and running calls, the executor). The app uses the real zip4j and OkHttp libraries, so this
 * class stays out of the build; it keeps the merged code as it stood.
 */
public final class ActivityHolderLibraryCode {
    /**
     * The four fields mean different things in each form. In the unzip form they are the raw
     * source, the progress target, the archive model and the password. In the dispatcher form they
     * are a third deque, the executor, and the ready and running deques.
     */
    public Object currentHandle;
    public Object host;
    public final Object readyCalls;
    public final Object runningCalls;

    /**
     * Unzip form: readyCalls holds the ArchiveModel and runningCalls the password; currentHandle
     * stays null until openZipEntryStream assigns a source.
     */
    public ActivityHolderLibraryCode(ArchiveModel zipModel, char[] password, UnzipOptions options, TypedHolder taskParameters) {
        // taskParameters.value must hold a PathTarget, or the cast throws.
        this.host = (PathTarget) taskParameters.value;
        this.readyCalls = zipModel;
        this.runningCalls = password;
    }

    /**
     * Dispatcher form: readyCalls holds calls waiting for a slot and runningCalls holds calls
     * handed to the executor. host stays null until executorService() creates the pool.
     */
    public ActivityHolderLibraryCode() {
        this.readyCalls = new ArrayDeque<>();
        this.runningCalls = new ArrayDeque<>();
        this.currentHandle = new ArrayDeque<>();
    }

    /**
     * Every call must be finished exactly once. Removing a call that is not in the deque is
     * treated as a broken invariant, not ignored. The lock is released before promoteCalls so the
     * freed slot can be filled.
     */
    public void finish(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteCalls();
    }

    /**
     * The pool is created lazily under this object's lock, so concurrent callers share one
     * executor. It has 0 core threads, an unbounded maximum and a SynchronousQueue. Each task
     * therefore gets a thread straight away, and idle threads exit after 60 seconds.
     */
    public synchronized ExecutorService executorService() {
        if (((ThreadPoolExecutor) this.host) == null) {
            String concat = HttpUtil.clientName + " Dispatcher";
            this.host = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(0, concat, false));
        }
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.host;
        return threadPoolExecutor;
    }

    /**
     * Entries are written in central directory order from one sequential stream. The raw source is
     * closed in the finally block even when opening or writing fails.
     */
    public void extractZip(ZipFileReader zipFileReader, PathTarget pathTarget) throws IOException {
        // The SourceStream is closed by try-with-resources before the finally block closes the raw
        // source.
        try (SourceStream openZipEntryStream = openZipEntryStream((AppDelegate) zipFileReader.target)) {
            // The archive model must have a central directory with a header list here.
            ArrayList fileHeaders = ((ArchiveModel) this.readyCalls).centralDirectory.fileHeaders;
            int size = fileHeaders.size();
            for (int i = 0; i < size; i++) {
                EntryHeader fileHeader = (EntryHeader) fileHeaders.get(i);
                // Entries under "__MACOSX" are not written. Their uncompressed size is still
                // reported, so progress totals still add up.
                if (fileHeader.fileName.startsWith("__MACOSX")) {
                    pathTarget.onProgress(fileHeader.uncompressedSize);
                } else {
                    ((RawEntrySource) this.currentHandle).prepare(fileHeader);
                    // A new 4096-byte copy buffer is allocated for every entry.
                    writeEntry(openZipEntryStream, fileHeader, (String) zipFileReader.outputPath, pathTarget, new byte[4096]);
                }
            }
        } finally {
            InputStream sourceStream = (RawEntrySource) this.currentHandle;
            // currentHandle is still null if openZipEntryStream failed before assigning a source.
            if (sourceStream != null) {
                sourceStream.close();
            }
        }
    }

    /**
     * Running calls are searched before ready calls. The first call whose request host equals str
     * wins, and null means no queued or running call has that host.
     */
    public PendingCall findCall(String str) {
        Iterator it = ((ArrayDeque) this.runningCalls).iterator();
        while (it.hasNext()) {
            PendingCall call = (PendingCall) it.next();
            if (Objects.equals(call.callContext.request.url.host, str)) {
                return call;
            }
        }
        Iterator it2 = ((ArrayDeque) this.readyCalls).iterator();
        while (it2.hasNext()) {
            PendingCall call2 = (PendingCall) it2.next();
            if (Objects.equals(call2.callContext.request.url.host, str)) {
                return call2;
            }
        }
        return null;
    }

    /**
     * The host counter is decremented before finish, so the promoteCalls it triggers already sees
     * the freed per-host slot.
     */
    public void releaseCall(PendingCall call) {
        call.calls.decrementAndGet();
        finish((ArrayDeque) this.runningCalls, call);
    }

    /**
     * Opens one stream over the whole archive and stores its raw source in currentHandle, which
     * extractZip closes. It needs the unzip form, where readyCalls holds an ArchiveModel.
     */
    public SourceStream openZipEntryStream(AppDelegate appDelegate) throws IOException {
        ArchiveModel zipModel = (ArchiveModel) this.readyCalls;
        RawEntrySource rawEntrySource;
        // A name ending in ".zip.001" is read as a numbered series of split files. Any other name
        // is opened read-only as one file.
        if (zipModel.file.getName().endsWith(".zip.001")) {
            File file = zipModel.file;
            SplitZipSource splitZipSource = new SplitZipSource();
            rawEntrySource = splitZipSource;
            File[] files = OcrUtils.getSplitFiles(file);
            splitZipSource.randomAccessFile = new SplitFileAccess(file, files);
        } else {
            File file = zipModel.file;
            boolean splitArchive = zipModel.splitArchive;
            int diskNumber = zipModel.endRecord.diskNumber;
            SingleZipSource singleZipSource = new SingleZipSource();
            rawEntrySource = singleZipSource;
            singleZipSource.splitCounter = 0;
            singleZipSource.singleByte = new byte[1];
            singleZipSource.randomAccessFile = new RandomAccessFile(file, "r");
            singleZipSource.file = file;
            singleZipSource.splitArchive = splitArchive;
            singleZipSource.lastSplitNumber = diskNumber;
            // For a split archive the counter starts at the end record's disk number, not at 0.
            if (splitArchive) {
                singleZipSource.splitCounter = diskNumber;
            }
        }
        this.currentHandle = rawEntrySource;
        DirectoryListing centralDirectory = zipModel.centralDirectory;
        ArrayList fileHeaders;
        EntryHeader firstHeader;
        if (centralDirectory != null && (fileHeaders = centralDirectory.fileHeaders) != null && fileHeaders.size() != 0) {
            firstHeader = (EntryHeader) zipModel.centralDirectory.fileHeaders.get(0);
        } else {
            firstHeader = null;
        }
        // The source is prepared for the first entry here, so the stream is positioned even before
        // any entry is extracted. An archive with no headers skips this step.
        if (firstHeader != null) {
            ((RawEntrySource) this.currentHandle).prepare(firstHeader);
        }
        RawEntrySource source = (RawEntrySource) this.currentHandle;
        char[] cArr = (char[]) this.runningCalls;
        SourceStream sourceStream2 = new SourceStream();
        sourceStream2.headerReader = new ZipHeaderIO(23);
        sourceStream2.crc = new CRC32();
        // These flags start false for a new stream. writeEntry sets canSkipDescriptor once a local
        // header is read.
        sourceStream2.canSkipDescriptor = false;
        sourceStream2.streamClosed = false;
        sourceStream2.entryEnded = false;
        // The 4096-byte pushback buffer lets header parsing unread bytes it has looked ahead at.
        sourceStream2.pushback = new PushbackInputStream(source, 4096);
        // The password array is shared by reference, not copied.
        sourceStream2.password = cArr;
        sourceStream2.delegate = appDelegate;
        return sourceStream2;
    }

    /**
     * Calls are moved under the lock, but executed or failed after it is released, so executor
     * work and failure callbacks never run while this monitor is held.
     */
    public void promoteCalls() {
        TimeZone timeZone = HttpUtil.UTC;
        ArrayList<PendingCall> arrayList = new ArrayList<>();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.readyCalls).iterator();
            while (it.hasNext()) {
                PendingCall call = (PendingCall) it.next();
                // At 64 running calls the scan stops, and the remaining ready calls keep their
                // order.
                if (((ArrayDeque) this.runningCalls).size() < 64) {
                    // A call whose host already has 5 in flight is skipped but stays queued, so
                    // later calls for other hosts can still be promoted.
                    if (call.calls.get() < 5) {
                        // For example, with 63 running and three ready calls whose hosts have free
                        // slots, only the first is promoted. Running then reaches 64 and the next
                        // pass breaks. A host count of 4 becomes 5 here, so that host's later
                        // calls are skipped.
                        it.remove();
                        call.calls.incrementAndGet();
                        arrayList.add(call);
                        ((ArrayDeque) this.runningCalls).add(call);
                    }
                } else {
                    break;
                }
            }
            synchronized (this) {
                int size = ((ArrayDeque) this.runningCalls).size();
                int size2 = ((ArrayDeque) this.currentHandle).size();
            }
        }
        int i = 0;
        // If the pool is shut down, each promoted call is undone by hand (counter decremented,
        // removed from runningCalls) and failed with "executor rejected". releaseCall is not used
        // here, so the failure does not start another promotion.
        if (((ThreadPoolExecutor) executorService()).isShutdown()) {
            int size3 = arrayList.size();
            while (i < size3) {
                PendingCall call2 = arrayList.get(i);
                call2.calls.decrementAndGet();
                // runningCalls is changed under the lock again, because the lock was released
                // after promotion.
                synchronized (this) {
                    ((ArrayDeque) this.runningCalls).remove(call2);
                }
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(null);
                call2.callContext.onFailure(interruptedIOException);
                HttpStreamFetcher fetcher = (HttpStreamFetcher) call2.payload;
                Log.isLoggable("OkHttpFetcher", 3);
                fetcher.handler.onError(interruptedIOException);
                i++;
            }
            return;
        }
        int size4 = arrayList.size();
        while (i < size4) {
            PendingCall call3 = arrayList.get(i);
            ExecutorService executorService = executorService();
            HttpCall httpCall = call3.callContext;
            // i is advanced before execute, so a call that throws is not tried again by this loop.
            i++;
            try {
                try {
                    ((ThreadPoolExecutor) executorService).execute(call3);
                    // continue skips the release below, so the slot stays taken while the call
                    // runs.
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException2 = new InterruptedIOException("executor rejected");
                    interruptedIOException2.initCause(e);
                    call3.callContext.onFailure(interruptedIOException2);
                    HttpStreamFetcher fetcher2 = (HttpStreamFetcher) call3.payload;
                    Log.isLoggable("OkHttpFetcher", 3);
                    fetcher2.handler.onError(interruptedIOException2);
                }
            } catch (Throwable th) {
                // If a failure callback itself throws, the call is still released before the
                // throwable propagates.
                httpCall.client.dispatcher.releaseCall(call3);
                throw th;
            }
            // This point is reached only after a rejected execute, and it releases the call's
            // slot. releaseCall runs finish and then promoteCalls, so that can happen inside this
            // loop.
            httpCall.client.dispatcher.releaseCall(call3);
        }
    }

    /**
     * Checks the entry's path, reads its local header from the shared stream, then writes a
     * directory, a link or a file. The stream must be positioned at this entry's local header, or
     * the signature or name check throws.
     */
    public void writeEntry(SourceStream sourceStream, EntryHeader fileHeader, String str, PathTarget pathTarget, byte[] bArr) throws IOException {
        String outputDir = str;
        // Symbolic links are flagged in the external file attributes
        byte[] externalAttributes = fileHeader.externalAttributes;
        boolean z;
        // Attributes shorter than four bytes mean the entry is not treated as a link.
        if (externalAttributes != null && externalAttributes.length >= 4) {
            z = ColorExtractor.isBitSet(externalAttributes[3], 5);
        } else {
            z = false;
        }
        String separator = FileConstants.SEPARATOR;
        if (!str.endsWith(separator)) {
            outputDir = StringUtils.withSuffix(str, separator);
        }
        // A colon followed by a backslash becomes "_", and both slash kinds become the platform
        // separator. For example, "C:\a\b" becomes "C_a" then "a" then "b" under outputDir, never
        // an absolute path.
        String entryPath = fileHeader.fileName.replaceAll(":\\\\", "_").replaceAll("[/\\\\]", Matcher.quoteReplacement(separator));
        File file = new File(outputDir, entryPath);
        file.getAbsolutePath();
        // The canonical path resolves ".." segments and existing links, so an escaping name is
        // caught by the prefix test below.
        String canonicalPath = file.getCanonicalPath();
        // A directory's path gets a trailing separator, so an entry that resolves to the output
        // root itself still passes the prefix check.
        String entryCanonicalPath = file.isDirectory() && !canonicalPath.endsWith(separator) ? StringUtils.withSuffix(canonicalPath, separator)
                : canonicalPath;
        String canonicalPath2 = new File(outputDir).getCanonicalPath();
        // Both canonical paths end in a separator before the prefix test. Without it, a root
        // "/out" would also accept "/outside/x".
        String outputRoot = !canonicalPath2.endsWith(separator) ? StringUtils.withSuffix(canonicalPath2, separator) : canonicalPath2;
        // For example, the entry "../evil" under "/out/" resolves to "/evil", which does not start
        // with "/out/".
        if (!entryCanonicalPath.startsWith(outputRoot)) {
            throw new ZipException("illegal file name that breaks out of the target directory: " + fileHeader.fileName);
        }
        // Bit 6 of the first flag byte marks Strong Encryption, and such entries are rejected
        // before any data is read.
        if (ColorExtractor.isBitSet(fileHeader.flags[0], 6)) {
            throw new ZipException(StringUtils.concat(new StringBuilder("Entry with name "), fileHeader.fileName,
                    " is encrypted with Strong Encryption. Zip4j does not support Strong Encryption, as this is patented."));
        }
        PushbackInputStream pushback = sourceStream.pushback;
        ZipHeaderIO headerReader = sourceStream.headerReader;
        ZipHeaderIO rawIo = (ZipHeaderIO) headerReader.rawIo;
        LocalEntryHeader localHeader = new LocalEntryHeader();
        byte[] crcBuffer = new byte[4];
        byte[] intBuffer = (byte[]) rawIo.intBuffer;
        byte[] shortBuffer = (byte[]) rawIo.shortBuffer;
        // 808471376 marks a split archive, 67324752 is the local file header signature
        int signature = rawIo.readIntLittleEndian(pushback);
        // Only one split marker is skipped. Any other first value must itself be the local header
        // signature.
        int headerSignature = signature == 808471376L ? rawIo.readIntLittleEndian(pushback) : signature;
        long entryLength = -1L;
        if (headerSignature != 67324752L) {
            // A null header is not thrown here; it becomes the "Could not read corresponding local
            // file header" exception further down.
            localHeader = null;
        } else {
            // The first short after the signature is the version needed, which is read and
            // discarded.
            ZipHeaderIO.readFully(pushback, shortBuffer, shortBuffer.length);
            ZipHeaderIO.readShortLittleEndian(0, shortBuffer);
            byte[] flagBytes = new byte[2];
            if (BaseDataBinderMapper.readBytes(pushback, flagBytes) != 2) {
                throw new ZipException("Could not read enough bytes for generalPurposeFlags");
            }
            // General-purpose flags: bit 0 means encrypted, bit 3 means a data descriptor follows
            // the data, and bit 11 (bit 3 of the second byte) means a UTF-8 name.
            localHeader.encrypted = ColorExtractor.isBitSet(flagBytes[0], 0);
            localHeader.dataDescriptorExists = ColorExtractor.isBitSet(flagBytes[0], 3);
            localHeader.utf8Name = ColorExtractor.isBitSet(flagBytes[1], 3);
            localHeader.flags = (byte[]) flagBytes.clone();
            ZipHeaderIO.readFully(pushback, shortBuffer, shortBuffer.length);
            localHeader.compressionMethod = CommonUtils.compressionMethodFromCode(ZipHeaderIO.readShortLittleEndian(0, shortBuffer));
            // This is the packed DOS time and date, read as one 4-byte value.
            localHeader.lastModified = rawIo.readIntLittleEndian(pushback);
            BaseDataBinderMapper.readBytes(pushback, crcBuffer);
            localHeader.crc = rawIo.readLongLittleEndian(0, crcBuffer);
            // The buffer is zeroed before each 4-byte read, so stale bytes left in it cannot
            // become part of the size value.
            Arrays.fill(intBuffer, (byte) 0);
            ZipHeaderIO.readFully(pushback, intBuffer, 4);
            localHeader.compressedSize = rawIo.readLongLittleEndian(0, intBuffer);
            Arrays.fill(intBuffer, (byte) 0);
            ZipHeaderIO.readFully(pushback, intBuffer, 4);
            localHeader.uncompressedSize = rawIo.readLongLittleEndian(0, intBuffer);
            ZipHeaderIO.readFully(pushback, shortBuffer, shortBuffer.length);
            int nameLength = ZipHeaderIO.readShortLittleEndian(0, shortBuffer);
            ZipHeaderIO.readFully(pushback, shortBuffer, shortBuffer.length);
            localHeader.extraFieldLength = ZipHeaderIO.readShortLittleEndian(0, shortBuffer);
            // An empty name is rejected, because the name is later compared with the central
            // directory name.
            if (nameLength <= 0) {
                throw new ZipException("Invalid entry name in local file header");
            }
            byte[] nameBytes = new byte[nameLength];
            BaseDataBinderMapper.readBytes(pushback, nameBytes);
            String name = NameDecoder.decodeName(nameBytes, localHeader.utf8Name, null);
            localHeader.fileName = name;
            // Either slash kind marks a directory name, for example "docs/" or "docs\".
            localHeader.directory = name.endsWith("/") || name.endsWith("\\");
            int extraLength = localHeader.extraFieldLength;
            if (extraLength > 0) {
                List records;
                // Fewer than 4 extra bytes cannot hold a record's 2-byte id and 2-byte size, so
                // they are skipped unparsed.
                if (extraLength < 4) {
                    if (extraLength > 0) {
                        pushback.skip(extraLength);
                    }
                    records = null;
                } else {
                    byte[] extraBytes = new byte[extraLength];
                    BaseDataBinderMapper.readBytes(pushback, extraBytes);
                    try {
                        records = headerReader.parseExtraDataRecords(extraLength, extraBytes);
                    } catch (Exception e) {
                        // Extra data that fails to parse becomes an empty list instead of aborting
                        // the entry.
                        records = Collections.EMPTY_LIST;
                    }
                }
                localHeader.extraDataRecords = records;
            }
            List extraDataRecords = localHeader.extraDataRecords;
            if (extraDataRecords != null && extraDataRecords.size() > 0) {
                // Zip64 values replace the 32-bit sizes only when present; -1 means the field was
                // absent.
                Zip64Info zip64Info = ZipHeaderIO.readZip64ExtendedInfo(localHeader.extraDataRecords, rawIo, localHeader.uncompressedSize, localHeader.compressedSize, 0L, 0);
                if (zip64Info != null) {
                    localHeader.zip64Info = zip64Info;
                    long uncompressedSize = zip64Info.uncompressedSize;
                    if (uncompressedSize != -1L) {
                        localHeader.uncompressedSize = uncompressedSize;
                    }
                    long compressedSize = zip64Info.compressedSize;
                    if (compressedSize != -1L) {
                        localHeader.compressedSize = compressedSize;
                    }
                }
            }
            ZipHeaderIO.readAesExtraDataRecord(localHeader, rawIo);
            // Encryption method codes: 2 standard, 3 strong, 4 AES
            if (localHeader.encrypted && localHeader.encryptionMethod != 4) {
                if (ColorExtractor.isBitSet(localHeader.flags[0], 6)) {
                    localHeader.encryptionMethod = 3;
                } else {
                    localHeader.encryptionMethod = 2;
                }
            }
        }
        sourceStream.localHeader = localHeader;
        BaseEntryHeader openedHeader;
        if (localHeader == null) {
            openedHeader = null;
        } else {
            String name = localHeader.fileName;
            // A stored file needs a known size to be bounded, so a negative size is rejected.
            // Directories are exempt.
            if (!name.endsWith("/") && !name.endsWith("\\") && localHeader.compressionMethod == 1 && localHeader.uncompressedSize < 0L) {
                throw new IOException(StringUtils.concat(new StringBuilder("Invalid local file header for: "), localHeader.fileName,
                        ". Uncompressed size has to be set for entry of compression type store which is not a directory"));
            }
            // Size, CRC and directory flag are taken from the central directory header. The local
            // header may carry zeros when a data descriptor is used.
            sourceStream.crc.reset();
            LocalEntryHeader current = sourceStream.localHeader;
            current.crc = fileHeader.crc;
            current.compressedSize = fileHeader.compressedSize;
            current.uncompressedSize = fileHeader.uncompressedSize;
            current.directory = fileHeader.directory;
            // Because this is set true first, the length below is computed even when a data
            // descriptor follows the data.
            sourceStream.canSkipDescriptor = true;
            // Method 1 is handled as stored data, so exactly the uncompressed size is read.
            if (EnumCompat.isSame(BaseDataBinderMapper.getCompressionMethod(current), 1)) {
                entryLength = current.uncompressedSize;
            } else if (!current.dataDescriptorExists || sourceStream.canSkipDescriptor) {
                long compressedSize = current.compressedSize;
                int headerOverhead;
                if (current.encrypted) {
                    boolean aes = EnumCompat.isSame(current.encryptionMethod, 4);
                    // Standard encryption puts a 12-byte header in front of the data. For example,
                    // a compressed size of 1000 leaves 988 bytes of payload. AES adds the salt
                    // length for its key strength to 12.
                    headerOverhead = 12;
                    if (aes) {
                        AesExtraRecord aesRecord = current.aesExtraRecord;
                        int keyStrength;
                        if (aesRecord == null || (keyStrength = aesRecord.keyStrength) == 0) {
                            throw new ZipException("AesExtraDataRecord not found or invalid for Aes encrypted entry");
                        }
                        // For example, a 16-byte salt gives 28 bytes of overhead, so a compressed
                        // size of 1000 leaves 972.
                        headerOverhead = CommonUtils.saltLength(keyStrength) + 12;
                    } else if (!EnumCompat.isSame(current.encryptionMethod, 2)) {
                        // An entry encrypted with neither method 2 nor 4 has nothing subtracted,
                        // and the cipher choice below rejects it.
                        headerOverhead = 0;
                    }
                } else {
                    headerOverhead = 0;
                }
                entryLength = compressedSize - headerOverhead;
            }
            BoundedEntryStream rawStream = new BoundedEntryStream();
            rawStream.bytesRead = 0L;
            rawStream.singleByte = new byte[1];
            rawStream.source = pushback;
            // The bounded stream stops at entryLength, so decompression never reads into the next
            // entry's local header.
            rawStream.length = entryLength;
            CipherStream cipherStream;
            if (!current.encrypted) {
                char[] password = sourceStream.password;
                cipherStream = new BasicCipherStream(rawStream, current, password, true, 0);
            } else {
                int encryptionMethod = current.encryptionMethod;
                if (encryptionMethod == 4) {
                    char[] password = sourceStream.password;
                    AesCipherStream aesStream = new AesCipherStream(rawStream, current, password, true);
                    cipherStream = aesStream;
                    aesStream.singleByte = new byte[1];
                    // The AES stream works in 16-byte blocks, and all its counters start at zero,
                    // before any block is read.
                    aesStream.aesBlock = new byte[16];
                    aesStream.blockPointer = 0;
                    aesStream.remainingBlockLength = 0;
                    aesStream.lengthToRead = 0;
                    aesStream.blockOffset = 0;
                    aesStream.bytesCopied = 0;
                    aesStream.lengthToCopy = 0;
                } else {
                    if (encryptionMethod != 2) {
                        throw new ZipException(StringUtils.join("Entry [", current.fileName, "] Strong Encryption not supported"),
                                ZipErrorType.UNSUPPORTED_ENCRYPTION);
                    }
                    char[] password = sourceStream.password;
                    cipherStream = new BasicCipherStream(rawStream, current, password, true, 1);
                }
            }
            DecompressorStream decompressor;
            // Only method 2 is inflated. Every other method is read as stored bytes.
            if (BaseDataBinderMapper.getCompressionMethod(current) == 2) {
                InflatingStream inflatingStream = new InflatingStream(cipherStream);
                decompressor = inflatingStream;
                inflatingStream.singleByte = new byte[1];
                // nowrap=true makes the Inflater accept raw deflate data without a zlib header or
                // trailer, which is how entries store it.
                inflatingStream.inflater = new Inflater(true);
                inflatingStream.buffer = new byte[4096];
            } else {
                decompressor = new StoredStream(cipherStream);
            }
            sourceStream.entryStream = decompressor;
            // The same SourceStream serves every entry, so entryEnded is reset for each one.
            sourceStream.entryEnded = false;
            openedHeader = sourceStream.localHeader;
        }
        if (openedHeader == null) {
            throw new ZipException("Could not read corresponding local file header for file header: " + fileHeader.fileName);
        }
        // The local and central names must match exactly. A mismatch means the stream is not
        // positioned at this entry.
        if (!fileHeader.fileName.equals(openedHeader.fileName)) {
            throw new ZipException("File header and local file header mismatch");
        }
        if (fileHeader.directory) {
            // An existing directory is reused. The entry fails only if the directory is still
            // absent after mkdirs.
            if (!file.exists() && !file.mkdirs()) {
                throw new ZipException("Could not create directory: " + file);
            }
        } else if (z) {
            // A link entry's content is its target path, read in a single call that must return
            // the full size.
            int i = (int) fileHeader.uncompressedSize;
            byte[] bArr3 = new byte[i];
            if (sourceStream.read(bArr3, 0, i) != i) {
                throw new ZipException("Could not read complete entry");
            }
            pathTarget.onProgress(i);
            // The target bytes are decoded with the platform's default charset.
            String str2 = new String(bArr3);
            File linkTarget = new File(str2);
            if (!linkTarget.isAbsolute()) {
                // A relative target resolves against the link's own directory, which is where the
                // link will be created.
                linkTarget = new File(file.getParentFile(), str2);
            }
            String linkCanonicalPath = linkTarget.getCanonicalPath();
            // A separator is appended before the prefix test, so a target equal to the output root
            // itself is allowed.
            if (!(linkCanonicalPath + separator).startsWith(outputRoot)) {
                throw new ZipException("illegal symlink target that breaks out of the target directory: " + fileHeader.fileName);
            }
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new ZipException("Could not create parent directories");
            }
            try {
                // The link stores the target text as written, not the resolved path, so a relative
                // target stays relative.
                Path path2 = Paths.get(str2);
                // An existing file at the link path is deleted first, because createSymbolicLink
                // fails when the path exists.
                if (file.exists() && !file.delete()) {
                    throw new ZipException("Could not delete existing symlink " + file);
                }
                Files.createSymbolicLink(file.toPath(), path2);
            } catch (NoSuchMethodError unused3) {
                // Where createSymbolicLink is not available, a plain file holding the target path
                // is written instead.
                try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(str2.getBytes());
                }
            }
        } else {
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new ZipException("Unable to create parent directories: " + file.getParentFile());
            }
            try {
                try (OutputStream fileOutputStream2 = new FileOutputStream(file)) {
                    while (true) {
                        // bArr is the caller's buffer, and each chunk is written and reported
                        // before the next read.
                        int read = sourceStream.read(bArr, 0, bArr.length);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream2.write(bArr, 0, read);
                        // Progress is reported per chunk. For example, a 10000-byte file read in
                        // full 4096-byte chunks reports 4096, 4096 and 1808.
                        pathTarget.onProgress(read);
                    }
                }
            } catch (Exception e) {
                // A partially written file is deleted before the exception is rethrown, so no
                // truncated output is left behind.
                if (file.exists()) {
                    file.delete();
                }
                throw e;
            }
        }
        // Permissions and times are not applied to links, because those calls would act on the
        // link target.
        if (!z) {
            try {
                Path path = file.toPath();
                OcrUtils.applyFilePermissions(path, fileHeader.externalAttributes);
                long j = fileHeader.lastModified;
                // A DOS time of 0 is skipped, and so is a path that was not created.
                if (j > 0L && Files.exists(path)) {
                    try {
                        // A failure to set the time leaves the written file and its permissions in
                        // place.
                        Files.setLastModifiedTime(path, FileTime.fromMillis(BaseDataBinderMapper.dosToJavaTime(j)));
                    } catch (Exception unused) {
                        // the modification time is optional
                    }
                }
            } catch (NoSuchMethodError unused2) {
                // Without java.nio.file, only the modification time is set, and no permissions are
                // applied.
                file.setLastModified(BaseDataBinderMapper.dosToJavaTime(fileHeader.lastModified));
            }
        }
    }
}
