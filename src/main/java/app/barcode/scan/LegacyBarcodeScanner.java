/*
 * The class plays several roles over one set of four untyped fields, and each method casts them to
 * the types its role needs. As a barcode scanner, it loads a vision module into `detector` and
 * sends camera frames or bitmaps to it. As a raw sink, it writes queued buffers to a lazily opened
 * file. As a payload framer, it collects a single request message, reports its size to tracers and
 * sends it with the headers on close. As an HTTP exchange, it reads the response through a codec
 * and reports failures to the listener and the connection. The shared `closed` flag makes failures
 * report once and marks a pending module download.
 */
package app.barcode.scan;

import util.PointMatrixUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule$LoadingException;
import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzal;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.mlkit.common.MlKitException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import account.service.DialogHelper;

import app.net.nio.ResolverCallback;
import app.net.nio.InstallRequest;
import nio.RawSink;

import transport.PayloadFramer;
import transport.TraceContext;

import rpc.CallHeaders;
import rpc.MethodKind;
import rpc.RpcMethod;
import rpc.PayloadCompressor;
import rpc.MessageTracer;

import proto.PayloadStream;
import proto.MessageCodec;

import channel.HttpClientStream;

import streams.StreamUtils;

import connection.HttpCall;
import connection.HttpConnection;
import connection.BodySource;

import codec.HttpCodec;
import codec.CodecCarrier;
import codec.HttpResponseBody;

import io.ResultHandler;
import io.BufferedInput;

import http.ValueFactory;
import http.HttpResponse;
import http.ResponseBuilder;

import app.callback4.ErrorCallback;
import app.callback4.CompletionCallback;

import com.google.mlkit.vision.common.InputImage;

import app.barcode.transform.TransformedBarcode;

import dynamite.ModuleLoader;

import dynamic.DynamicWrapper;

import app.core.VersionInfo;

import modules.ModuleDownloads;

public final class LegacyBarcodeScanner implements BarcodeScanner, RawSink, PayloadFramer
{
	/**
	 * Holds the error callback, the request bytes, the method kind, a stream array or the event
	 * logger, depending on the role in use.
	 */
	public Object payload;
	
	/**
	 * Holds the file stream, the event listener, the trace context, the file array or the detector
	 * options, depending on role.
	 */
	public Object outputStream;
	/**
	 * Holds the native detector, the target file, the HTTP codec, the client stream or the method
	 * name, depending on role.
	 */
	public Object detector;
	
	/**
	 * Holds the Android context, the HTTP call, the request headers or a message codec, depending
	 * on role.
	 */
	public Object context;
	
	/**
	 * Set by onFailure, abort, close and initialize, and read by isClosed; onFailure uses it so
	 * only the first failure is reported.
	 */
	public boolean closed;
	
	// Bit 2 of flags skips the response side, bit 4 skips the request side.
	public static IOException bodyComplete(LegacyBarcodeScanner exchange, long bytesRead, IOException e, int flags)
	{
		boolean requestDone = true;
		boolean responseDone;
		if ((flags & 2) != 0) {
			responseDone = false;
		} else {
			responseDone = true;
		}
		if ((flags & 4) != 0) {
			requestDone = false;
		}
		ValueFactory listener = (ValueFactory) exchange.outputStream;
		HttpCall call = (HttpCall) exchange.context;
		if (e != null) {
			exchange.abort(e);
		}
		if (requestDone) {
			if (e != null) {
				listener.requestFailed(call, e);
			} else {
				listener.requestBodyEnd(call, bytesRead);
			}
		}
		if (responseDone) {
			if (e != null) {
				listener.responseFailed(call, e);
			} else {
				listener.responseBodyEnd(call, bytesRead);
			}
		}
		return call.onExchangeDone(exchange, requestDone, responseDone, e);
	}
	
	@Override
	public ResolverCallback getCall() {
		return (ResolverCallback) this.context;
	}
	
	@Override
	public ArrayList detect(InputImage image) throws MlKitException
	{
		// When no detector exists yet, one initialize attempt is made, and the field is read again
		// because initialize stores the detector there rather than in the local.
		zzaj detector1 = (zzaj) this.detector;
        if (detector1 == null) {
            initialize();
        }
        detector1 = (zzaj) this.detector;
        if (detector1 == null) {
            // Code 14 is raised when initialization left the detector unset without throwing.
            throw new MlKitException("Error initializing the legacy barcode scanner.", 14);
        }
        zzu[] barcodes;
        ArrayList arrayList;
        int length;
        int i;
        // The rotation in degrees is turned into the detector's rotation code, and the other
        // metadata fields start at zero.
        zzan frameMetadata = new zzan(image.width, image.height, 0, 0L, PointMatrixUtils.toRotationCode(image.rotationDegrees));
        try {
            switch (image.format) {
                case 842094169:
                    // This format is converted to an NV21 byte buffer before it is passed to the
                    // detector.
                    ByteBuffer byteBuffer = com.bumptech.glide.OooO0OO_2.toNv21Buffer(image);
                    barcodes = detector1.zze(new DynamicWrapper(byteBuffer), frameMetadata);
                    break;
                case 35:
                    Image.Plane[] planeArray = image.getPlanes();
                    DialogHelper.requireNonNull(planeArray);
                    // Only the first plane's buffer is passed, and its row stride is stored in the
                    // metadata field zza.
                    frameMetadata.zza = planeArray[0].getRowStride();
                    ByteBuffer planeBuffer = planeArray[0].getBuffer();
                    barcodes = detector1.zze(new DynamicWrapper(planeBuffer), frameMetadata);
                    break;
                case 17:
                    barcodes = detector1.zze(new DynamicWrapper(image.getByteBuffer()), frameMetadata);
                    break;
                case -1:
                    Bitmap bitmap = image.bitmap;
                    // Bitmaps go through zzf, while the three buffer formats go through zze.
                    barcodes = detector1.zzf(new DynamicWrapper(bitmap), frameMetadata);
                    break;
                default:
                    // Any other format fails with code 3, and nothing is sent to the detector.
                    throw new MlKitException("Unsupported image format: " + image.format, 3);
            }
            arrayList = new ArrayList();
            i = 0;
            length = barcodes.length;
        } catch (RemoteException remoteException) {
            // Remote call failures from the module are wrapped as an MlKitException, but the
            // unsupported-format exception passes through unchanged.
            throw new MlKitException("Failed to detect with legacy barcode detector", remoteException);
        }
        // Each raw result is wrapped in a ScanHelper and then a TransformedBarcode that carries
        // the image's transform. An empty result array gives an empty list.
        while (i < length) {
            zzu barcode = barcodes[i];
            ScanHelper scanHelper = new ScanHelper(barcode, 0);
            TransformedBarcode transformedbarcode = new TransformedBarcode(scanHelper, image.transform);
            arrayList.add(transformedbarcode);
            ++i;
        }
        return arrayList;
	}
	
	@Override
	public void writeBody(InstallRequest installrequest)
    {
        try {
            // Drains every queued buffer in order, creating the parent directories and the file
            // stream when the first chunk arrives.
            while (installrequest.buffers.size() > 0) {
                ByteBuffer byteBuffer = installrequest.remove();
                FileOutputStream stream = (FileOutputStream) this.outputStream;
                if (stream == null) {
                    ((File) this.detector).getParentFile().mkdirs();
                    this.outputStream = new FileOutputStream((File) this.detector);
                    stream = (FileOutputStream) this.outputStream;
                }
                // The write starts at the buffer's absolute offset into its backing array: with
                // arrayOffset 4, position 10 and remaining 6, it writes array bytes 14 to 19.
                stream.write(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());
                InstallRequest.reclaim(byteBuffer);
            }
        } catch (IOException e) {
            // A write failure stops the drain and is reported at most once through onFailure. The
            // request is recycled in either case.
            this.onFailure(e);
        } finally {
            installrequest.recycle();
        }
    }
	
	@Override
	public void setMaxOutboundSize(int i) {
		
	}
	
	@Override
	public void onRequestHeaders(CompletionCallback completioncallback) {
		
	}
	
	@Override
	public PayloadFramer asSink(PayloadCompressor compressor)
    {
        // The compressor is ignored, and payloads pass through uncompressed.
        return this;
    }
	
	@Override
	public void setErrorCallback(ErrorCallback callback) {
		// onFailure later reads this callback from the shared payload field.
		this.payload = callback;
	}
	
	@Override
	public void writePayload(PayloadStream message)
    {
        boolean firstWrite = true;
        TraceContext traceContext = (TraceContext) this.outputStream;
        // The check below passes only when no message bytes are stored yet, so a second call
        // fails.
        if ((((byte[]) this.payload)) != null) {
            firstWrite = false;
        }
        PointMatrixUtils.checkState(firstWrite, "writePayload should not be called multiple times");
        try {
            // The whole message is read into a byte array, and its length then goes to all tracers
            // in four passes: outbound message 0, sent, uncompressed size and wire size. No
            // compression is done, so a 128-byte message reports onOutboundMessageSent(0, 128,
            // 128) and both sizes as 128.
            this.payload = StreamUtils.readBytes(message);
            MessageTracer[] framereaders = traceContext.tracers;
            MessageTracer[] framereaders2 = traceContext.tracers;
            MessageTracer framereader = null;
            int count = framereaders.length;
            int index = 0;
            while (index < count) {
                framereader = framereaders[index];
                framereader.onOutboundMessage(0);
                ++index;
            }
            framereaders = traceContext.tracers;
            long l = (long) ((byte[]) this.payload).length;
            long l2 = (long) ((byte[]) this.payload).length;
            count = framereaders.length;
            index = 0;
            while (index < count) {
                framereaders[index].onOutboundMessageSent(0, l, l2);
                ++index;
            }
            l = (long) ((byte[]) this.payload).length;
            framereaders = framereaders2;
            count = framereaders.length;
            index = 0;
            while (index < count) {
                framereaders[index].onUncompressedSize(l);
                ++index;
            }
            l = (long) ((byte[]) this.payload).length;
            count = framereaders2.length;
            index = 0;
            int total = count;
            while (index < total) {
                framereaders2[index].onWireSize(l);
                ++index;
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
	
	public RpcMethod buildRequest() {
		return new RpcMethod((MethodKind) this.payload, (String) this.detector, (MessageCodec) this.context, (MessageCodec) this.outputStream, this.closed);
	}
	
	/**
	 * Throws if the codec's connection is null or not an HttpConnection, because instanceof is
	 * false for null.
	 */
	public HttpConnection getTunnelConnection() {
		CodecCarrier connection = ((HttpCodec) this.detector).getConnection();
        HttpConnection rc = null;
        if ((connection instanceof HttpConnection)) {
            rc = (HttpConnection) connection;
        }
        if (rc == null) {
            throw new IllegalStateException("no connection for CONNECT tunnels");
        }
        return rc;
	}
	
	public FileOutputStream getOutputStream(int i) throws FileNotFoundException {
		// Opens stream i on first use and returns the same stream on later calls; an index outside
		// the arrays throws.
		FileOutputStream[] ret = (FileOutputStream[]) this.payload;
		
		if (ret[i] == null) {
            ret[i] = new FileOutputStream(((File[]) this.outputStream)[i]);
        }
        return ret[i];
	}
	
	public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException
    {
        ResponseBuilder response;
        try {
            response = ((HttpCodec) this.detector).readResponseHeaders(expectContinue);
            // A null builder is returned unchanged. Otherwise it gets a back reference to this
            // exchange.
            if (response != null) {
            	response.exchange = this;
            }
        } catch (IOException e) {
            ((ValueFactory) this.outputStream).responseFailed((HttpCall) this.context, e);
            this.abort(e);
            throw e;
        }
        return response;
    }
	
	public HttpResponseBody openResponseBody(HttpResponse response) throws IOException
   {
	   HttpCodec identity = (HttpCodec) this.detector;
	   long l;
	   String contentType;
	   ResultHandler bodySource;
	   BufferedInput source;
	   try {
		  contentType = response.headers.get("Content-Type");
		  l = identity.contentLength(response);
		  bodySource = identity.openBodySource(response);
		  // The codec's body source is wrapped with the content length so the exchange can track
		  // the body, then buffered.
		  source = new BufferedInput(new BodySource(this, bodySource, l));
	   } catch (IOException e) {
		   ((ValueFactory) this.outputStream).responseFailed((HttpCall) this.context, e);
		   this.abort(e);
		   throw e;
	   }
	   return new HttpResponseBody(contentType, l, source);
   }
	
	public void onFailure(Exception throwable)
    {
        // Reports only the first call; end passes null to signal normal completion.
        if (this.closed) return;
        this.closed = true;
        if (this.payload != null) ((ErrorCallback) this.payload).onError(throwable);
    }
	
	public void abort(IOException e) {
		// Marks the exchange closed and reports the failure on the codec's connection for this
		// call.
		this.closed = true;
		((HttpCodec) this.detector).getConnection().reportFailure((HttpCall) this.context, e);
	}

	@Override
	public void close() {
		this.closed = true;
		// Needs the bytes stored by writePayload, which are sent with the headers in one write.
		PointMatrixUtils.checkState((((byte[]) this.payload)) != null, "Lack of request message. GET request is only supported for unary requests");
		((HttpClientStream) this.detector).sink.writeHeaders((CallHeaders) this.context, ((byte[]) this.payload));
		
		// Clearing the payload makes a second close fail the check above.
		this.payload = null;
		this.context = null;
	}
	
	@Override
	public void end()
    {
        try {
            // The stream is null when no chunk was ever written, so there is nothing to close.
            FileOutputStream fileoutputstream = ((FileOutputStream) this.outputStream);
            if (fileoutputstream != null) {
                fileoutputstream.close();
            }
            // A null reports completion to the error callback, unless a failure was already
            // reported.
            this.onFailure(null);
        } catch (IOException e) {
            this.onFailure(e);
        }
    }

	@Override
	public void flush() {
		
	}
	
	@Override
	public boolean isClosed() {
		return this.closed;
	}
	
	@Override
	public boolean initialize() throws MlKitException {
		zzwp logger = (zzwp) this.payload;
		Context context1 = (Context) this.context;
        // The detector is built only once; later calls do nothing while it exists.
        if (this.detector == null) {
            try {
                // The module is loaded, its detector creator is instantiated, and a detector is
                // made from the context and the options held in outputStream.
                this.detector = zzal.zza(ModuleLoader.load(context1, ModuleLoader.loadStrategy, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator"))
                        .zzd(new DynamicWrapper(context1), (zzah) this.outputStream);
                // A null detector on the first try requests a module download, sets closed and
                // throws code 14. If closed is already set, no download is requested, nothing is
                // thrown and NO_ERROR is logged.
                if (this.detector == null && !this.closed) {
                    VersionInfo[] features = ModuleDownloads.features;
                    zzaf modulemolder = zzaf.zzh("barcode");
                    ModuleDownloads.requestDownload(context1, modulemolder);
                    this.closed = true;
                    ScannerLogger.logEvent(logger, zzrb.OPTIONAL_MODULE_NOT_AVAILABLE);
                    throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14);
                }
                ScannerLogger.logEvent(logger, zzrb.NO_ERROR);
            } catch (RemoteException e) {
                throw new MlKitException("Failed to create legacy barcode detector.", e);
            } catch (DynamiteModule$LoadingException e) {
                throw new MlKitException("Failed to load deprecated vision dynamite module.", e);
            }
        }
        // Whenever it returns, the result is false.
        return false;
	}
	
	@Override
	public void release() {
        zzaj detector1 = (zzaj) this.detector;
        if (detector1 != null) {
            try {
                // A failed remote release is only logged, and the field is still cleared, so the
                // next detect initializes again.
                detector1.zzd();
            } catch (RemoteException e) {
                Log.e("LegacyBarcodeScanner", "Failed to release legacy barcode detector.", e);
            }
            this.detector = null;
        }
    }
	
}
