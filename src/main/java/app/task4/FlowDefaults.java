/*
 * Holds the shared state holders for the automatic flow as public static fields, each created once
 * during class initialisation with a fixed starting value. Most fields are AutoTransStateBinding
 * instances built by newBinding, and the rest are ObservableRef instances built by newRef. The two
 * factories differ only in the holder type. Other code reads and writes these single shared
 * instances, so every reader of a field sees the same holder. Static initialisers run in
 * declaration order, and the factories touch no static field, so calling them from the field
 * initialisers above them is valid.
 */
package app.task4;

import app.layout.CyreRelMode;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.proto.UserGlossary;

import state.AutoTransStateBinding;
import state.ObservableRef;

/**
 * 自动流程状态默认值组件
 */
public final class FlowDefaults {

    // 摄像头启用状态
    public static final AutoTransStateBinding cameraEnabledState = newBinding(false);

    // 闪光灯启用状态
    public static final AutoTransStateBinding flashEnabledState = newBinding(false);

    // 麦克风启用状态
    public static final AutoTransStateBinding micEnabledState = newBinding(false);

    // 会话活动状态
    public static final ObservableRef sessionActiveState = newRef(false);

    // 离线模式状态
    public static final AutoTransStateBinding offlineModeState = newBinding(false);

    // 网络可用状态
    public static final AutoTransStateBinding networkAvailableState = newBinding(false);

    // 深色模式状态
    public static final AutoTransStateBinding darkModeState = newBinding(false);

    // 通知启用状态
    public static final AutoTransStateBinding notifyEnabledState = newBinding(false);

    // OCR引擎状态
    public static final AutoTransStateBinding ocrEngineState = newBinding(CyreRelMode.OCR);

    // 页面索引状态
    public static final AutoTransStateBinding pageIndexState = newBinding(1);

    // 翻译代理状态
    public static final AutoTransStateBinding galriMexState = newBinding(GalriMexItem.EMPTY);

    // 加载状态
    public static final AutoTransStateBinding loadingState = newBinding(false);

    // 错误状态
    public static final AutoTransStateBinding errorState = newBinding(false);

    // The float window's base state, read before the popups are closed
    public static final AutoTransStateBinding baseState = newBinding(false);

    // Whether a popup (options window or floating panel) is showing
    public static final AutoTransStateBinding popupShowing = newBinding(false);

    // 进度状态
    public static final ObservableRef progressState = newRef(0);

    // 时间戳状态
    public static final ObservableRef timestampState = newRef(0L);

    // 用户词汇表状态
    public static final ObservableRef glossaryState = newRef(UserGlossary.newBuilder().build());

    // 重试状态
    public static final ObservableRef retryState = newRef(false);

    // 持续时间状态
    public static final ObservableRef durationState = newRef(false);

    // OCR服务器状态
    public static final AutoTransStateBinding ocrServerState = newBinding(OcrServerItem.EMPTY);

    // 计数状态
    public static final ObservableRef countState = newRef(0);

    // Agent list changes: the agent list dialogs refresh when a count is published here.
    public static final ObservableRef galriMexListChanged = newRef(0);

    // 显示提示状态
    public static final AutoTransStateBinding showHintState = newBinding(false);

    // 显示提示状态（第二个）
    public static final AutoTransStateBinding showTipState = newBinding(false);

    // 固定状态
    public static final AutoTransStateBinding pinnedState = newBinding(false);

    // 翻译任务运行状态：一次只运行一个翻译任务
    public static final AutoTransStateBinding transJobRunning = newBinding(false);

    // 自动翻译运行状态
    public static final AutoTransStateBinding cyreRelRunning = newBinding(false);

    // 创建状态绑定并写入初始值
    private static AutoTransStateBinding newBinding(Object initialValue) {
        // A new binding is made per field, so no two fields share a holder even when their
        // defaults are equal, such as the many false values.
        AutoTransStateBinding binding = new AutoTransStateBinding();
        // Writing the value here, during class initialisation, puts it in place before any other
        // class can read the field. It is passed as Object, so primitive literals arrive boxed,
        // for example 1 becomes an Integer for pageIndexState.
        binding.setValue(initialValue);
        return binding;
    }

    // 创建可观察引用并写入初始值
    private static ObservableRef newRef(Object initialValue) {
        ObservableRef ref = new ObservableRef();
        // Boxing follows the literal's type: newRef(0) stores an Integer while newRef(0L) for
        // timestampState stores a Long. Readers must cast to the matching wrapper type.
        ref.setValue(initialValue);
        return ref;
    }
}
