/*
 * Static helpers with no shared state, so each method stands alone. They map small integer codes
 * to zip compression values, buffer sizes or names, and wrap Android view, toast, dialog and
 * logging calls. closeResource releases an object according to its runtime type.
 */
package app.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.activity.Logger;
import builders.BareLiteBuilderK;
import app.archive.Utf8Encoder;
import app.callback.CompressionMethod;
import app.dialog.ToastRunnable;
import app.internal.NullChecks;
import app.resource.CloseableResource;
import net.lingala.zip4j.exception.ZipException.Type;

import net.lingala.zip4j.exception.ZipException;

public abstract class CommonUtils {
    /**
     * Throws only when flag is 0. Any other value, including negatives, returns silently, so flag
     * works as the boolean outcome of an earlier null test.
     */
    public static void checkNotNull(int flag, String msg) {
        if(flag == 0) {
            NullPointerException exception = new NullPointerException(NullChecks.buildNullMessage(msg));
            NullChecks.sanitizeStackTrace(exception, NullChecks.class.getName());
            throw exception;
        }
    }

    /**
     * Walks indexes 1 to 3, maps each to a code (1→0, 2→8, 3→99) and returns the first index whose
     * code equals the argument. Code 8 returns 2, while code 12 matches none and falls through to
     * the ZipException.
     */
    public static int toCompressionMethod(int code) {
        int methodCode;
        for(int method : new int[]{1, 2, 3}) {
            switch(method) {
                case 1: {
                    methodCode = 0;
                    break;
                }
                case 2: {
                    methodCode = 8;
                    break;
                }
                case 3: {
                    methodCode = 99;
                    break;
                }
                default: {
                    throw null;
                }
            }

            if(methodCode == code) {
                return method;
            }
        }

        // ZipException is checked; it is thrown here without being declared
        throw CommonUtils.<RuntimeException>sneakyThrow(new ZipException("Unknown compression method", Type.UNKNOWN_COMPRESSION_METHOD));
    }

    /**
     * Indexes 1 to 3 give false and 4 and 5 give true. Any other value reaches throw null, which
     * Java turns into a NullPointerException.
     */
    public static boolean isUnsupportedMethod(int cm) {
        switch(cm) {
            case 1: {
                return false;
            }
            case 2: {
                return false;
            }
            case 3: {
                return false;
            }
            case 4: {
                return true;
            }
            case 5: {
                return true;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Strengths 1, 2 and 3 give 8, 12 and 16, four more per step. Any other strength throws a
     * NullPointerException.
     */
    public static int getBufferSize(int strength) {
        switch(strength) {
            case 1:
                return 8;
            case 2:
                return 12;
            case 3:
                return 16;
            default:
                throw null;
        }
    }

    /**
     * With a non-null container, inflate attaches the layout to it and returns the container
     * itself, so the toast's view becomes the container. The id lookup searches that view and
     * returns null if the id is absent.
     */
    public static View inflateToastView(Context context, int layoutId, ViewGroup container, Toast toast, int toastViewId) {
        toast.setView(LayoutInflater.from(context).inflate(layoutId, container));
        return toast.getView().findViewById(toastViewId);
    }


    /**
     * The builder starts from userContext, then mergeFrom applies protobuf merge rules. Singular
     * fields set in otherUserContext replace those of the first message, and repeated fields are
     * appended.
     */
    public static GeneratedMessageLite mergeUserContext(UserContext userContext, UserContext otherUserContext) {
        BareLiteBuilderK userContextBuilder1 = UserContext.newBuilder(userContext);
        userContextBuilder1.mergeFrom(otherUserContext);
        return userContextBuilder1.build();
    }

    public static View inflateLayout(ViewGroup viewGroup, int layoutResId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, parent, attachToRoot);
    }


    /**
     * Cuts start characters from the front and end characters from the back. For "abcdef" with
     * start 2 and end 1, this is substring(2, 5), which gives "cde". If start plus end exceeds the
     * length, it throws StringIndexOutOfBoundsException.
     */
    public static String trimString(int end, int start, String value) {
        return value.substring(start, value.length() - end);
    }

    public static String appendBoolean(String base, boolean value) {
        return new StringBuilder(base).append(value).toString();
    }

    public static void notifyError(int errorCode, String errorMessage, String errorDetail, IUiListener listener) {
        listener.onError(new UiError(errorCode, errorMessage, errorDetail));
    }

    /**
     * If viewID is not found, findViewById returns null and the call throws a
     * NullPointerException; setViewVisibility below behaves the same way.
     */
    public static void setDialogViewVisibility(Dialog dialog, int viewID, int visibility) {
        dialog.findViewById(viewID).setVisibility(visibility);
    }

   public static void setViewVisibility( ViewGroup viewGroup, int viewID, int visibility) {
        viewGroup.findViewById(viewID).setVisibility(visibility);
    }

    /**
     * Only null passes, and any other value raises a ClassCastException with no message.
     */
    public static void assertNull(Object value) {
        if(value != null) {
            throw new ClassCastException();
        }
    }

    public static void showToast(Toast toast, int gravity, int xOffset, int yOffset, int duration) {
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Utf8Encoder turns the text into bytes before the Base64 step. The builder's whole content is
     * then appended to buffer, including anything it held before the call.
     */
    public static void appendBase64(String text, int flags, StringBuilder builder, StringBuffer buffer) {
        builder.append(Base64.encodeToString(Utf8Encoder.encode(text), flags));
        buffer.append(builder.toString());
    }


    /**
     * The exception enters the message through its toString, while cause is passed to Logger
     * separately, so the two need not be the same object.
     */
    public static void logConcatenated(String prefix, Exception exception,String logTag, Exception cause) {
        String message = new StringBuilder(prefix).append(exception).toString();
        Logger.log(logTag, message, cause);
    }
    /**
     * Type checks run in order, and AutoCloseable comes first, so any resource that is
     * AutoCloseable is closed by that branch even if it also matches a later type.
     */
    public static void closeResource(CloseableResource resource) throws Exception {
        if((resource instanceof AutoCloseable)) {
            resource.close();
        }
        else {
            if((resource instanceof ExecutorService)) {
                // The shared common pool is never shut down, and an executor that has already
                // terminated needs no further action.
                if(resource == ForkJoinPool.commonPool() || ((ExecutorService)resource).isTerminated()) {
                }
                else {
                    ((ExecutorService)resource).shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until termination is confirmed. The first interrupt
                    // escalates to shutdownNow, and later interrupts are absorbed while the wait
                    // goes on.
                    while(true) {
                        try {
                            if(((ExecutorService)resource).awaitTermination(1, TimeUnit.DAYS)) {
                                break;
                            }
                        }
                        catch(InterruptedException e) {
                            if(!interrupted) {
                                ((ExecutorService)resource).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    // The loop swallowed the interrupt, so the flag is restored for callers that
                    // check it.
                    if(interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            else if((resource instanceof TypedArray)) {
                ((TypedArray)resource).recycle();
            }
            else if((resource instanceof MediaMetadataRetriever)) {
                ((MediaMetadataRetriever)(((Object)resource))).release();
            }
            else if(!(((Object)resource) instanceof MediaDrm)) {
                // Any type not handled above is rejected here.
                throw new IllegalArgumentException();
            }
            else {
                ((MediaDrm)(((Object)resource))).release();
            }
        }
    }

    public static void logWithPrefix(String prefix, String content,String tag, Exception exception) {
        String message = new StringBuilder(prefix).append(content).toString();
        Logger.log(tag, message, exception);
    }

    /** Logs prefix followed by content (an exception or its message) as an error under tag. */
    public static void logError(String prefix, Object content, String tag, Throwable cause) {
        String message = new StringBuilder(prefix).append(content).toString();
        Logger.error(tag, message, cause);
    }



    /**
     * The ToastRunnable is posted to the handler, so it runs on that handler's thread instead of
     * the caller's.
     */
    public static void postShowMessage(boolean flag, Context ctx, String msg, Handler handler) {
        handler.post(new ToastRunnable(ctx, msg, flag, 1));
    }


    /**
     * Codes start at 1. An unknown code returns the string "null", not a null reference, and the
     * lookups below follow the same rule.
     */
    public static String getNullPolicyName(int policyCode) {
        switch (policyCode) {
            case 1:
                return "ALL";
            case 2:
                return "ALL_NON_NULL";
            case 3:
                return "MINIMAL";
            case 4:
                return "NON_NUMERIC";
            case 5:
                return "NONE";
            default:
                return "null";
        }
    }

    public static String getJsonTokenName(int tokenCode) {
        switch (tokenCode) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String getLoadStageName(int stageCode) {
        switch (stageCode) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String getProtocolName(int protocolCode) {
        switch (protocolCode) {
            case 1:
                return "TLS";
            case 2:
                return "PLAINTEXT";
            default:
                return "null";
        }
    }

    public static String getDirectionName(int directionCode) {
        switch (directionCode) {
            case 1:
                return "INBOUND";
            case 2:
                return "OUTBOUND";
            default:
                return "null";
        }
    }

    /**
     * Because of erasure the cast to T is unchecked at runtime, so a checked Throwable escapes
     * without a throws clause. The RuntimeException return type lets callers write throw before
     * the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
