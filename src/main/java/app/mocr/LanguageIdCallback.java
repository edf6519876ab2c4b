/*
 * Serves as two unrelated callbacks, and the constructor used decides which. Built with a flag, a
 * bitmap and a dispatcher, it is a failure listener for language identification: onFailure logs
 * the elapsed time, recycles the bitmap when the flag is set, and schedules an OcrTaskRunnable
 * with the dispatcher. Built with a stub call, a channel stub, a number and a holder, it is a
 * CallRunner whose identify method issues a gRPC call under a deadline and reports errors to the
 * callback. Each method casts the shared Object fields, so it works only on an instance from its
 * matching constructor.
 */
package app.mocr;

import android.graphics.Bitmap;

import a11y.cyrerel.CallbackDispatcher;

import app.activity.Logger;

import app.database.dao.MmkvHolder;

import user.UserManager;

import callbacks.StubCall;

import app.grpc.CoinHelpLlmBinding;

import app.grpc.GrpcCallObserver;

import io.grpc.Status;

import io.grpc.StatusException;

import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

import app.callback.ResultCallbackWrapper;

import rpc.CallRunner;


import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import app.scheduler.SchedulerProvider;

import builders.ChannelStub;

import com.google.android.gms.tasks.OnFailureListener;

public final class LanguageIdCallback implements OnFailureListener, CallRunner {
   public final long startTimeMillis;
   public final Object request;
   public final Object bitmap;
   public final Object resultSink;

   public LanguageIdCallback(long startTimeMillis, Ref.BooleanRef request, Bitmap bitmap, CallbackDispatcher resultSink) {
      this.startTimeMillis = startTimeMillis;
      this.request = request;
      this.bitmap = bitmap;
      this.resultSink = resultSink;
   }

   public LanguageIdCallback(StubCall request, ChannelStub bitmap, long startTimeMillis, MmkvHolder resultSink) {
      this.request = request;
      this.bitmap = bitmap;
      this.startTimeMillis = startTimeMillis;
      this.resultSink = resultSink;
   }

   /**
    * Here the startTimeMillis value is used as a deadline in seconds, so a value of 30 gives the
    * stub a 30-second deadline. The stub call receives an observer built from the holder and the
    * callback.
    */
   @Override
   public void identify(ResultCallbackWrapper callback) {
      StubCall callback2 = (StubCall) request;
      ChannelStub future = (ChannelStub) bitmap;
      long id = startTimeMillis;
      Object callback1 = resultSink;
      try {
         TimeUnit timeUnit;
         GrpcCallObserver grpcObserver = new GrpcCallObserver(callback1, callback);
         ChannelStub response;
         if (UserManager.isLoggedIn()) {
            timeUnit = TimeUnit.SECONDS;
            // Both branches set a TimeUnit that is never read; the channel itself adds the signed-in
            // user's token.
            response = (ChannelStub) future.withDeadlineAfter(id, TimeUnit.SECONDS);
         } else {
            timeUnit = TimeUnit.SECONDS;
            response = (ChannelStub) future.withDeadlineAfter(id, TimeUnit.SECONDS);
         }

         callback2.invoke(response, grpcObserver);
         return;
      } catch (StatusRuntimeException runtimeException) {
         // An UNAVAILABLE status creates the CoinHelpLlmBinding singleton if it is absent, using
         // double-checked locking on its class, and then releases it before the error is reported.
         if (runtimeException.getStatus().getCode() == Status.UNAVAILABLE.getCode()) {
            if (CoinHelpLlmBinding.instance == null) {
               synchronized (CoinHelpLlmBinding.class) {
                  if (CoinHelpLlmBinding.instance == null) {
                     CoinHelpLlmBinding.instance = new CoinHelpLlmBinding(0);
                  }
               }
            }

            CoinHelpLlmBinding binding = CoinHelpLlmBinding.instance;
            Intrinsics.checkNotNull(binding);
            binding.release();
         }

         // Errors are reported only while the callback is not cancelled. The runtime exception
         // becomes a checked StatusException that carries the same status and trailers.
         if (!callback.isCancelled()) {
            MmkvHolder.logError(runtimeException);
            callback.onError(new StatusException(runtimeException.getStatus(), runtimeException.getTrailers()));
         }
      } catch (Exception exception) {
         exception.toString();
         if (!callback.isCancelled()) {
            callback.onError(exception);
         }
      }

   }

   @Override
   public void onFailure(Exception exception) {
      Ref.BooleanRef request = (Ref.BooleanRef) this.request;
      Bitmap bitmap = (Bitmap) this.bitmap;
      CallbackDispatcher resultSink = (CallbackDispatcher) this.resultSink;
      // In this role startTimeMillis is a wall-clock start time, so a start of 1000 and a current
      // time of 1450 log 450 ms.
      long timeTaken = System.currentTimeMillis() - startTimeMillis;
      Logger.error("MOcrSimpleService", "identifyLanguage error: " + exception + ", time:" + timeTaken + " ms", exception);
      // The bitmap is recycled only when the flag marks it as owned by this path, and after that
      // it must not be drawn or reused.
      if (request.element) {
            bitmap.recycle();
      }
      SchedulerProvider.getInstance().execute(new OcrTaskRunnable(resultSink, 1));
   }
}
