package com.bumptech.glide;

import app.callback.FailureHandler;
import dispatch.CombinedTask;
import dispatch.RetryCall;
import dispatch.Tasks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import handlers.ErrorHandler;
import handlers.SuccessHandler;
import app.translate.LocalesManager;
import tasks.TaskItem;
import wrappers.PointMatrixUtils;

/**
 * A member of OooO0OO_2 as it stood there: combineWithRetry, the decompiled combination of tasks
 * with a retry step (library code merged into that class). Nothing in the tree calls it, and the
 * task classes it names exist nowhere, so this file is kept out of the build (build-excludes.txt,
 * README).
 */
final class OooO0OO_2LibraryCode {

    public static LocalesManager combineWithRetry(List defaultLocales,
                                   SuccessHandler successCallback,
                                   ErrorHandler errorCallback)
    {
        ArrayList list = new ArrayList<>();
        Iterator iterator = defaultLocales.iterator();
        while (iterator.hasNext())
        {
            // Each element must be a TaskItem; the list keeps defaultLocales' order.
            list.add(Tasks.wrap(((TaskItem) iterator.next()).getValue()));
        }
        // Combines only after the loop, so the combined task covers every element.
        CombinedTask combinedTask = Tasks.combine(list);
        // The retry step wraps the combined task, and the failure handler wraps the retry step.
        // The handler therefore sees only what is left after the retry. 5000L and 1 are passed to
        // RetryCall as they stand.
        LocalesManager retryTask = PointMatrixUtils.wrap(new RetryCall(combinedTask, errorCallback, 5000L, 1));
        // defaultLocales is handed on to the handler along with successCallback.
        return PointMatrixUtils.wrap(new FailureHandler(retryTask, successCallback, defaultLocales, 1));
    }

}
