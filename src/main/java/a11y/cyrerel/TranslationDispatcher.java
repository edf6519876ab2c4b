/*
 * Takes the visible text nodes of a window and gets their text shown in the floating window,
 * picking one of three paths by comparing the base source language with the saved target language.
 * When both bases are "zh", a ConvertTextTask runs on the io scheduler and its records are
 * delivered on the main thread to a CompositeObserver. When the bases match but are not "zh", the
 * sorted text is sent unchanged. Otherwise each node is split into lines, numbered and
 * batch-translated, and LineRecordUpdater reassembles the results. The unchanged path and
 * LineRecordUpdater both finish through handleRootWindowNull.
 */
package a11y.cyrerel;

import android.app.Dialog;
import android.content.ContextWrapper;

import androidx.lifecycle.OooOoOO;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.a11ymode.RootWindowNullException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import app.scheduler.SchedulerProvider;
import app.activity.BackgroundExecutors;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import app.database.dao.TransActionCallable;
import app.dispatch.SwitchDispatcher;
import app.floating.model.IxvaVexResult;
import app.floating.observer.TranslateResultCallback;
import app.glossary.SegmentRecord;
import app.locale.AppUtils;
import app.ocr.job.ResultDispatcher;
import app.ocr.job.TransLogRunnable;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.textmodel.TextNode;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.translate2.TextTranslator;
import collections.CollectionUtils;
import collections.NumberListUtils;
import kotlin.Pair;
import app.ocr.util.OcrUtils;
import app.core.NtpObservable;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import observers.CompositeObserver;
import app.rx.Schedulers;
import strings.StringUtils;
import strings.StringUtils2;

public final class TranslationDispatcher {


    /**
     * The clipboard step runs first, whatever the language comparison decides. Each read of
     * SettingsDefaults.targetLanguage is followed by checkNotNull, which throws if no target is
     * saved.
     */
    public static void translateAndShow(
            FloatingWindowService service,
            String sourceLang,
            List visibleTextNodes
    ) {
        // 1. 如果用户启用了“复制文本”功能，把所有可见文本合并后复制到剪贴板
        if ((Boolean) AppState.copyTextEnabled.get()) {
            // Any exception from joining, lowercasing or copying is swallowed, so the clipboard
            // step never blocks the display paths below.
            try {
                // 把所有节点的文本用 "\r\n" 连接成一个字符串
                String combinedText = NumberListUtils.joinToString(
                        (Iterable) visibleTextNodes,
                        "\r\n",
                        null,
                        null,
                        new TransActionCallable(16), // 取出每个节点的 visibleText
                        30
                );
                // 如果字母小写开关打开，则转小写
                if ((Boolean) AppState.lowercaseEnabled.get()) {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so "I"
                    // becomes "i" even under a Turkish locale.
                    combinedText = combinedText.toLowerCase(Locale.ROOT);
                }
                // 复制到剪贴板
                AppUtils.copyText(service, combinedText);
            } catch (Exception ignored) {
                // 忽略复制失败
            }
        }

        // 2. 获取源语言和目标语言的“基础”代码（只保留语言部分，不含国家/地区）
        String baseSource = LocalesManager.getBaseLanguage(sourceLang);

        SettingsDefaults.INSTANCE.getClass();
        OooOoOO settingsManager = SettingsDefaults.targetLanguage;
        // The saved target is read here for the comparison and read again inside each branch
        // below.
        Object targetLang = settingsManager.OooO0Oo();
        Intrinsics.checkNotNull(targetLang);
        String baseTarget = LocalesManager.getBaseLanguage((String) targetLang);

        // 3. 如果源语言和目标语言是一样的（比如想把中文转成其他中文变体）
        if (StringUtils2.equalsIgnoreCase(baseSource, baseTarget, true)) {
            // 如果源语言是中文（任意变体），走“简繁体互转”流程
            if (StringUtils2.equalsIgnoreCase(
                    LocalesManager.getBaseLanguage(sourceLang),
                    "zh",
                    true
            )) {
                // 从配置里取目标语言代码
                Object targetCode = settingsManager.OooO0Oo();
                // Both languages reduce to "zh" here. ConvertTextTask converts only when
                // sourceLang is "zh_Hans" or "zh_Hant" and differs from this target; in every
                // other case its records keep the original text.
                Intrinsics.checkNotNull(targetCode);
                String target = (String) targetCode;

                ExecutorService executor = BackgroundExecutors.executor;
                // 异步把每个 TextNode 的文本做中 <-> 繁 转换
                new NtpObservable(
                        // 遍历所有 visibleTextNodes 做简繁转换
                        new ConvertTextTask(sourceLang, target, visibleTextNodes, service, 0),
                        0
                )
                        .subscribeOn(Schedulers.io)
                        .observeOn(SchedulerProvider.mainThread())
                        // 转换完成后由回调处理结果
                        .subscribe(
                                new CompositeObserver(
                                        new ResultDispatcher(
                                                new SwitchDispatcher(sourceLang, target, service, 6),
                                                7
                                        ),
                                        new ResultDispatcher(
                                                new TransActionCallable(17),
                                                8
                                        ),
                                        new TransLogRunnable(sourceLang, target, visibleTextNodes, 1)
                                )
                        );
            } else {
                // 4. 如果不是中文 <-> 繁中的情况，就直接把文本原样显示到悬浮窗
                // 将 visibleTextNodes 按 id 排序后拼成每行以 "\n" 结尾
                Iterable sortedNodes = (Iterable) NumberListUtils.sortedWith(
                        (Iterable) visibleTextNodes,
                        new LineIdComparator(2)
                );
                // Nodes sorted with LineIdComparator(2) each get a trailing "\n". For example,
                // nodes with ids 2 ("B") and 1 ("A") give ["A\n", "B\n"].
                ArrayList linesWithLF = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedNodes, 10));
                for (Object node : sortedNodes) {
                    linesWithLF.add(((TextNode) node).visibleText + "\n");
                }

                // 从配置里取目标语言
                SettingsDefaults.INSTANCE.getClass();
                Object targetCode = settingsManager.OooO0Oo();
                Intrinsics.checkNotNull(targetCode);
                String target = (String) targetCode;

                Object pageIndex = FlowDefaults.pageIndexState.get();
                Intrinsics.checkNotNull(pageIndex);
                // The page index state, read at send time, becomes the last IxvaVexResult
                // argument.
                int darkMode = ((Number) pageIndex).intValue();


                // The same list is passed as both inputs and outputs, so the window shows the text
                // untouched. sourceLang and the saved target take the second and third slots, the
                // same order LineRecordUpdater produces.
                IxvaVexResult result = new IxvaVexResult(
                        "0",
                        sourceLang,
                        target,
                        linesWithLF,
                        linesWithLF,

                        darkMode
                );


                FloatingWindowController controller = service.controller;
                Intrinsics.checkNotNull(controller);
                controller.sendResult(result);

                // 5. 收尾：重置状态、关闭对话框并取消计时器
                handleRootWindowNull(null);
            }
            // Returning here keeps both same-language cases out of the batch translation below.
            return;
        }

        // 6. 如果源语言和目标语言不同，就走“跨语言批量翻译”流程

        // 6.1 LinkedHashMap<TextNode, List<ColorResult>> linesToNode 用来保存：
        //     key 是原始的 TextNode
        //     value 是 “这个节点里按 \n 拆分后得到的所有子行（ColorResult），初始 text=null，将来填入译文”
        LinkedHashMap linesToNode = new LinkedHashMap();

        // 6.2 LinkedHashMap<Integer, TextNode> nodeToLines 用来保存：
        //     key 是“某一个子行的 id（行号）”
        //     value 是这个子行所属的原始 TextNode
        LinkedHashMap nodeToLines = new LinkedHashMap();

        // 6.3 计数器，用来给每个拆出来的子行编号（id）
        int lineCounter = 0;

        // 6.4 准备一个 List，用来存所有需要翻译的 SegmentRecord（只带 id 和输入文本）
        ArrayList segments = new ArrayList();

        // 6.5 遍历前传进来的 visibleTextNodes（也就是每行文本节点的集合）
        for (Object node : (Iterable) visibleTextNodes) {
            // 每个 node 是个 TextNode 对象，node.visibleText 包含了真实的显示文本
            TextNode textNode = (TextNode) node;

            // 用 "\n" 把这个 node 的 visibleText 再拆分成多个子行
            List splitLines = StringUtils.split(
                    textNode.visibleText,
                    new String[]{"\n"}
            );

            // 临时 List，用来存这个 TextNode 对应的所有子行占位符 ColorResult
            ArrayList linePlaceholders = new ArrayList();

            // 6.6 遍历当前 TextNode 拆分出来的所有子行
            Iterator splitIterator = splitLines.iterator();
            // Placeholders are added in split order, which fixes the order in which
            // LineRecordUpdater later joins the translated lines.
            while (splitIterator.hasNext()) {
                String lineText = (String) splitIterator.next();

                // 给每个子行编号，id 从 1 开始递增
                lineCounter++;

                // 创建一个占位的 ColorResult（id=当前编号，text=null）
                Pair placeholder = new Pair(lineCounter, null);
                linePlaceholders.add(placeholder);

                // 建反向映射：子行 id -> 原始的 TextNode
                nodeToLines.put(lineCounter, textNode);

                // 把当前子行的文本放入待翻译的 segments 列表
                segments.add(
                        new SegmentRecord(lineCounter, lineText, 28, null, null)
                );
            }

            // 建映射：原始的 TextNode -> 该节点对应的所有“子行占位符”列表
            linesToNode.put(textNode, linePlaceholders);
        }

        // 6.7 将来用来收集翻译结果的列表
        Ref.ObjectRef mergedResults = new Ref.ObjectRef();
        // Ref.ObjectRef gives every LineRecordUpdater invocation the same list, which outlives
        // this method call.
        mergedResults.element = new ArrayList();

        // 6.8 生成本次请求的 id
        String requestId = com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("a", System.currentTimeMillis());

        SettingsDefaults.INSTANCE.getClass();
        Object targetCode = settingsManager.OooO0Oo();
        Intrinsics.checkNotNull(targetCode);
        // LineRecordUpdater receives the id-to-node map first and the node-to-placeholders map
        // second, matching its own fields. It also receives visibleTextNodes to count finished
        // nodes. sourceLang fills its targetLang parameter and becomes the second IxvaVexResult
        // argument.
        String target = (String) targetCode; // 目标语言代码（如 "en","fr" 等）

        // 6.10 调用 TextTranslator.translateBatch 批量翻译，结果通过回调返回
        TextTranslator.translateBatch(
                service,         // Context
                null,
                requestId,       // 本次请求的 id
                segments,        // 只携带 id 和 input 的 List<SegmentRecord>
                sourceLang,      // 源语言
                target,          // 目标语言
                true,
                true,
                false,
                new LineRecordUpdater(         // 回调
                        nodeToLines,    // key = 子行 id(Integer), value = 原始 TextNode
                        linesToNode,    // key = 原始 TextNode, value = List<ColorResult>
                        mergedResults,  // 用来累计所有翻译好的 result
                        visibleTextNodes, // 原始的 TextNode 集合
                        sourceLang,     // 源语言
                        service          // Service（给 sendResult(...) 等用）
                ),
                new TranslateResultCallback(service, 2)
        );
    }

    /**
     * Shared by every caller of handleRootWindowNull. After cancel, any scheduling on this same
     * Timer throws IllegalStateException.
     */
    public static Timer timer = new Timer();

    /**
     * Called with null after a result is sent. Called with an exception, it also shows a short
     * toast built from a string resource. Either way it clears darkModeState, dismisses and
     * forgets a showing dialog, and cancels the shared timer.
     */
    public static void handleRootWindowNull(RootWindowNullException ex) {
        // 如果传进来的异常不为空，说明是因为 rootWindow 未初始化而抛出的，弹出提示
        if (ex != null) {
            ContextWrapper ctx = BaseApplication.currentApp;
            // checkNotNull throws if BaseApplication.currentApp is unset, so the toast path needs
            // a current application.
            Intrinsics.checkNotNull(ctx);

            String errorMsg = ctx.getBaseContext()
                    .getString(R.string.tips_translate_root_null_error);
            Intrinsics.checkNotNullExpressionValue(
                    errorMsg,
                    "getString(...)"
            );
            // 显示 Toast 提示
            BubbleUtils.showShortToast(errorMsg, true);
        }
        // 将该状态重置为 false
        FlowDefaults.darkModeState.set(Boolean.FALSE);


        // 如果当前有对话框正在显示，就关掉它
        Dialog currentDialog = OcrUtils.currentDialog;
        // A dialog that exists but is not showing stays in OcrUtils.currentDialog; only a showing
        // one is dismissed and cleared.
        if (currentDialog != null && currentDialog.isShowing()) {
           OcrUtils.currentDialog.dismiss();
           OcrUtils.currentDialog = null;
        }
        // 取消计时器

        timer.cancel();
    }
}
