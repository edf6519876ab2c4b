/*
 * A grab-bag of small callbacks behind one class, where the final kind field picks behaviour for
 * accept and toString and the other interface methods act the same for every kind. Static helpers
 * stand alone: encodeProtocols builds an okhttp Protocol list into a length-prefixed byte array
 * via protocolNames, fromAttributes reads a MaterialCalendarItem style and returns an instance of
 * kind 4, and deleteSpansAtSelection widens a deletion at the cursor to whole EmojiSpans. Most
 * typed callbacks only check their arguments for null and cast them, so a wrong type fails with
 * ClassCastException. Bitmap, Dynamite version and GIF methods hand work straight to the platform
 * or library calls.
 */
package app.calendar;

import app.callback.NtpState;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import com.ixbebex.proto.UserExt;
import com.google.android.material.R;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.emoji2.text.EmojiSpan;

import android.view.inputmethod.InputConnection;

import signal.SignalSink;

import pool.BitmapAllocator;

import factory.ObjectFactory;

import com.bumptech.glide.load.Options;
import encoder.WebpEncoder;

import cache.ConfirmDialogs;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import executor.ExecutorHolder;

import functions.PairFunction;
import app.calendar.TripleCallback;
import functions.UserManager;
import functions.PaddingListener;

import com.google.android.gms.dynamite.DynamiteModule;
import app.ipc.VersionProvider;

import tasks.FailureListener;

import format.ErrorMessageFormatter;

import mlkit.core.NoOpCallback;

import collections.CollectionUtils;

import checks.NullChecks;

import okhttp3.Protocol;

import okio.Buffer;

import checks.ArgumentChecks;

import builders.UserTier;


import ntp.NtpTimeManager;

import app.activity.Logger;

public class CalendarItemStyle implements SignalSink, BitmapAllocator, ObjectFactory, WebpEncoder, UserManager, PairFunction, PaddingListener, VersionProvider, FailureListener, ExecutorHolder, TripleCallback {
  /**
   * Set once per instance: 18 from the View constructor, 4 from fromAttributes, otherwise whatever
   * the caller passes; 21 makes accept log an NTP error and 22 makes toString return
   * "EmptyConsumer".
   */
  public final int kind;

  public CalendarItemStyle(View view) {
    this.kind = 18;
    // On API 30 and above the view goes to an ErrorMessageFormatter, below that to a NoOpCallback;
    // neither object is stored in a field.
    if (Build.VERSION.SDK_INT >= 30) {
      new ErrorMessageFormatter(view);
    } else {
      new NoOpCallback(view);
    }
  }

  public CalendarItemStyle(int kind) {
    this.kind = kind;
  }

  /**
   * Each name is written as a single length byte followed by its UTF-8 text, so HTTP_2 ("h2")
   * becomes the bytes 2, 'h', '2'.
   */
  public static byte[] encodeProtocols(List protocols) throws EOFException {
    NullChecks.checkParameterNotNull(protocols, "protocols");
    Buffer bufferWriter = new Buffer();
    ArrayList protocolNames = protocolNames(protocols);
    Iterator it = protocolNames.iterator();
    while (it.hasNext()) {
      String str = (String) ((Iterator) it).next();
      bufferWriter.writeByte(str.length());
      bufferWriter.writeUtf8(str);
    }
    // Reading the buffer's full size drains it into the returned array.
    return bufferWriter.readByteArray(bufferWriter.size());
  }

  public static CalendarItemStyle fromAttributes(
      Context context, int styleResId) {
    // A zero resource id is rejected before any attributes are read.
    ArgumentChecks.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray attributes =
        context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
    // The styleable indexes are not in inset order: left is 0, right is 1, top is 2 and bottom is
    // 3; any attribute that is missing reads as 0.
    int insetLeft =
        attributes.getDimensionPixelOffset(0, 0);
    int insetTop =
        attributes.getDimensionPixelOffset(2, 0);
    int insetRight =
        attributes.getDimensionPixelOffset(1, 0);
    int insetBottom =
        attributes.getDimensionPixelOffset(3, 0);
    new Rect(
        insetLeft,
        insetTop,
        insetRight,
        insetBottom);
    com.bumptech.glide.OooO0Oo_2.getColorStateListFromAttr(context, attributes, 4);
    com.bumptech.glide.OooO0Oo_2.getColorStateListFromAttr(context, attributes, 9);
    com.bumptech.glide.OooO0Oo_2.getColorStateListFromAttr(context, attributes, 7);
    attributes.getDimensionPixelSize(8, 0);
    int shapeResId = attributes.getResourceId(5, 0);
    int overlayResId = attributes.getResourceId(6, 0);
    AbsoluteCornerSize zeroSize = new AbsoluteCornerSize(0);
    ShapeAppearanceModel.builder(context, shapeResId, overlayResId).build();
    // The TypedArray must be recycled once reading is done, and nothing reads it after this line.
    attributes.recycle();
    CalendarItemStyle calendarItemStyle = new CalendarItemStyle(4);
    // Each inset is checked for being non-negative only after recycling, which works because they
    // were already copied into locals.
    ArgumentChecks.checkNonNegative(insetLeft);
    ArgumentChecks.checkNonNegative(insetTop);
    ArgumentChecks.checkNonNegative(insetRight);
    ArgumentChecks.checkNonNegative(insetBottom);
    return calendarItemStyle;
  }

  private void ignore(Object ignored) {}

  /**
   * Deletes around a collapsed cursor, widening the range to cover every EmojiSpan span it
   * touches; returns true only when such a span existed and text was deleted.
   */
  public static boolean deleteSpansAtSelection(
      InputConnection actionMode, Editable text, int beforeLength, int afterLength, boolean replaceByCodePoints) {
    // Returns false without touching the text when there is no text, a negative length or no
    // selection at all.
    if (text == null
        || beforeLength < 0
        || afterLength < 0
        || Selection.getSelectionStart(text) == -1
        || Selection.getSelectionEnd(text) == -1) {
      return false;
    }
    int selectionStart = Selection.getSelectionStart(text);
    int selectionEnd = Selection.getSelectionEnd(text);
    // Only a collapsed cursor is handled; a real selection range returns false.
    if (selectionStart != selectionEnd) {
      return false;
    }
    if (replaceByCodePoints) {
      // Step back over beforeLength code points; a broken surrogate pair gives -1.
      int rangeStart = -1;
      if (selectionStart >= 0 && text.length() >= selectionStart && beforeLength >= 0) {
        boolean waitingForHighSurrogate = false;
        int i = 0;
        while (true) {
          // Example: for "a" + high + low + "b" with the cursor at 3 and beforeLength 1, the low
          // surrogate at 2 sets waiting, the high surrogate at 1 completes the pair, i reaches 1
          // and rangeStart becomes 1, so one code point spans two chars.
          if (i != beforeLength) {
            int previous = selectionStart - 1;
            if (previous >= 0) {
              char ch = text.charAt(previous);
              if (waitingForHighSurrogate) {
                if (!Character.isHighSurrogate(ch)) {
                  break;
                }
                selectionStart = previous;
                waitingForHighSurrogate = false;
                i++;
              } else if (Character.isSurrogate(ch)) {
                if (Character.isHighSurrogate(ch)) {
                  // A high surrogate met while not waiting is half a pair, so the loop stops with
                  // rangeStart still -1.
                  break;
                }
                waitingForHighSurrogate = true;
                selectionStart = previous;
              } else {
                i++;
                selectionStart = previous;
              }
            } else {
              // Reaching index 0 before counting all code points still yields 0, unless it stopped
              // between the two halves of a pair.
              if (!waitingForHighSurrogate) {
                rangeStart = 0;
              }
              break;
            }
          } else {
            rangeStart = selectionStart;
            break;
          }
        }
      }
      selectionStart = rangeStart;
      // Step forward over afterLength code points; a broken surrogate pair gives -1.
      int rangeEnd = -1;
      if (selectionEnd >= 0 && text.length() >= selectionEnd && afterLength >= 0) {
        boolean waitingForLowSurrogate = false;
        int counted = 0;
        while (true) {
          if (counted == afterLength) {
            rangeEnd = selectionEnd;
            break;
          }
          if (selectionEnd < text.length()) {
            int next = selectionEnd + 1;
            char ch = text.charAt(selectionEnd);
            if (waitingForLowSurrogate) {
              if (!Character.isLowSurrogate(ch)) {
                break;
              }
              selectionEnd = next;
              waitingForLowSurrogate = false;
              counted++;
            } else if (Character.isSurrogate(ch)) {
              if (Character.isLowSurrogate(ch)) {
                break;
              }
              waitingForLowSurrogate = true;
              selectionEnd = next;
            } else {
              counted++;
              selectionEnd = next;
            }
          } else {
            // Running out of text gives text.length(), unless the last char was an unpaired high
            // surrogate; on success selectionEnd already equals rangeEnd.
            if (!waitingForLowSurrogate) {
              rangeEnd = text.length();
            }
            break;
          }
        }
      }
      if (selectionStart == -1 || rangeEnd == -1) {
        return false;
      }
    } else {
      // Char-based mode just clamps to the text, for example cursor 3 with beforeLength 5 gives
      // start 0.
      selectionStart = Math.max(selectionStart - beforeLength, 0);
      selectionEnd = Math.min(selectionEnd + afterLength, text.length());
    }
    EmojiSpan[] spans = (EmojiSpan[]) text.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
    if (spans != null && spans.length > 0) {
      for (EmojiSpan span : spans) {
        // The range grows to the outer edges of every overlapping span, so a range [2,3] touching
        // a span [1,3] becomes [1,3].
        selectionStart = Math.min(text.getSpanStart(span), selectionStart);
        selectionEnd = Math.max(text.getSpanEnd(span), selectionEnd);
      }
      // The delete is wrapped in a batch edit on the InputConnection so it applies as one edit.
      actionMode.beginBatchEdit();
      text.delete(Math.max(selectionStart, 0), Math.min(selectionEnd, text.length()));
      actionMode.endBatchEdit();
      return true;
    }
    // With no EmojiSpan in range the text is left unchanged.
    return false;
  }

  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 21:
        // With kind 21 obj must be a Throwable and only its localized message is logged; every
        // other kind ignores obj.
        Throwable error = (Throwable) obj;
        NtpState state = NtpTimeManager.state;
        Logger.log("NtpTimeManger", new Object[] {"get ntp time error:" + error.getLocalizedMessage()});
        break;
      default:
        break;
    }
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    NullChecks.checkNotNull(obj, "t1");
    NullChecks.checkNotNull(obj2, "t2");
    Boolean bool = (Boolean) obj2;
    UserTier userTier = (UserTier) obj;
    // Only the null checks and casts take effect; the result is always Unit.
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
    // Allocates a fresh bitmap each time; createBitmapCopy below does the same.
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void handleResult(
      Object t1, Object t2, Object t3, Object t4) {
    NullChecks.checkNotNull(t1, "t1");
    NullChecks.checkNotNull(t2, "t2");
    NullChecks.checkNotNull(t3, "t3");
    NullChecks.checkNotNull(t4, "t4");
    ((Number) t4).intValue();
    UserExt userExt = (UserExt) t3;
    Boolean bool = (Boolean) t2;
    UserTier userTier = (UserTier) t1;
  }

  @Override
  public Object getValue() {
    return new ConfirmDialogs();
  }

  @Override
  public void recycleBitmap(Bitmap bitmap) {
    // Frees the bitmap's pixels, so it must not be drawn afterwards.
    bitmap.recycle();
  }

  @Override
  public int checkVersion(Context context, String str, boolean flag) {
    return DynamiteModule.zza(context, str, flag);
  }

  @Override
  public Bitmap createBitmapCopy(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public boolean writeGifData(
      Object obj, File file, Options encodeOptions) {
    // obj must be a Resource holding a GifDrawable; the raw frame data is written to file as is,
    // so encodeOptions is not used.
    GifDrawable drawable = (GifDrawable) ((Resource) obj).get();
    try {
      ByteBufferUtil.toFile(drawable.getBuffer(), file);
      return true;
    } catch (IOException e) {
      // Level 5 is Log.WARN, so the failure is logged only when that level is enabled for the tag;
      // the result is false either way.
      if (!Log.isLoggable("GifEncoder", 5)) {
        return false;
      }
      Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
      return false;
    }
  }

  public static ArrayList protocolNames(List protocols) {
    NullChecks.checkParameterNotNull(protocols, "protocols");
    Iterable iterable = (Iterable) protocols;
    ArrayList filtered = new ArrayList();
    for (Object obj : iterable) {
      // HTTP_1_0 is dropped, and the rest keep their input order.
      if (((Protocol) obj) != Protocol.HTTP_1_0) {
        filtered.add(obj);
      }
    }
    ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
    Iterator it = filtered.iterator();
    while (it.hasNext()) {
      // Names come from Protocol.toString, such as "http/1.1" or "h2".
      names.add(((Protocol) it.next()).toString());
    }
    return names;
  }

  @Override
  public int getFrameCount(Options encodeOptions) {
    // Always reports one frame, whatever the options.
    return 1;
  }

  @Override
  public int getVersion(Context context, String str) {
    return DynamiteModule.getLocalVersion(context, str);
  }

  @Override
  public void onLevel(int level) {
  }

  @Override
  public void handleState(
      Object t1, Object t2, Object t3) {
    NullChecks.checkNotNull(t1, "t1");
    NullChecks.checkNotNull(t2, "t2");
    NullChecks.checkNotNull(t3, "t3");
    ((Number) t3).intValue();
    Boolean bool = (Boolean) t2;
    UserTier userTier = (UserTier) t1;
  }

  @Override
  public void onReset() {
  }

  @Override
  public void onFailure(Exception exc) {
    // Only logs the failure; the exception is not rethrown.
    Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
  }

  public String toString() {
    // Kind 22 returns "EmptyConsumer"; every other kind keeps Object's default text.
    return this.kind != 22 ? super.toString() : "EmptyConsumer";
  }
}
