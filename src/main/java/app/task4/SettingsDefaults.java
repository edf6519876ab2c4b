package app.task4;

import androidx.lifecycle.OooOooO_2;
import androidx.lifecycle.OoooOOO_2;

import app.capture.permission.BaseApplication;
import app.glossary.CalsaToResult;
import app.layout.Orientation;
import app.cyrerel.job.MaskStyle;
import app.locale.LocaleConstants;

import com.ixbebex.model.EditInputTransEntranceShowMode;
import com.ixbebex.model.OverlayMaskTextTouchAction;
import com.ixbebex.model.TranslationSpeechPresentMode;

/**
 * 应用设置默认值组件
 */
public final class SettingsDefaults extends OoooOOO_2 {
    /**
     * Created before every field below it, because static initialisers run top to bottom. Code
     * reached from this constructor would see the later fields still null.
     */
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    // 上次翻译输入文本
    public static final OooOooO_2 lastInputText = new OooOooO_2("");

    // 默认源语言
    public static final OooOooO_2 sourceLanguage = new OooOooO_2("en");

    // 默认目标语言
    public static final OooOooO_2 targetLanguage = new OooOooO_2("en");

    // 自动翻译间隔秒数
    public static final OooOooO_2 intervalSeconds = new OooOooO_2(1);

    // 遮罩透明度百分比
    public static final OooOooO_2 opacityPercent = new OooOooO_2(100);

    // 文本大小百分比
    public static final OooOooO_2 textSizePercent = new OooOooO_2(80);

    // 旋转角度
    public static final OooOooO_2 angleDegrees = new OooOooO_2(45);

    // 访问应用实例的委托，返回值未使用
    static {
        // Runs at class load, between angleDegrees and searchUrlPrefix. currentApp must already be
        // set by then, or class initialisation fails and every later access to this class throws.
        BaseApplication.currentApp.getDelegate();
    }

    // 搜索URL前缀
    public static final OooOooO_2 searchUrlPrefix = new OooOooO_2("https://cn.bing.com/search?q=");

    // 自动复制启用
    public static final OooOooO_2 autoCopyEnabled = new OooOooO_2(false);

    // 自动播放启用
    public static final OooOooO_2 autoPlayEnabled = new OooOooO_2(false);

    // 上次同步时间
    public static final OooOooO_2 lastSyncTime = new OooOooO_2(0L);

    // 延迟毫秒数
    public static final OooOooO_2 delayMillis = new OooOooO_2(2000);

    // 自定义服务器URL
    public static final OooOooO_2 customServerUrl = new OooOooO_2("");

    // 选中索引
    public static final OooOooO_2 selectedIndex = new OooOooO_2(0);

    // 默认OCR引擎配置
    public static final OooOooO_2 defaultEngineConfig = new OooOooO_2(new CalsaToResult(false, true));

    // 显示模式
    public static final OooOooO_2 displayMode = new OooOooO_2(0);

    // 浮动窗口启用
    public static final OooOooO_2 floatingWindowEnabled = new OooOooO_2(false);

    // 字典启用
    public static final OooOooO_2 dictionaryEnabled = new OooOooO_2(false);

    // 界面语言
    public static final OooOooO_2 uiLanguage = new OooOooO_2("en");

    // 语音语言
    public static final OooOooO_2 speechLanguage = new OooOooO_2("en");

    // 振动启用
    public static final OooOooO_2 vibrateEnabled = new OooOooO_2(false);

    // 字典启用（第二个）
    public static final OooOooO_2 dictionaryEnabled2 = new OooOooO_2(false);

    // 重试次数
    public static final OooOooO_2 retryCount = new OooOooO_2(3);

    // 主题模式（自动）
    public static final OooOooO_2 themeMode = new OooOooO_2(Orientation.AUTO);

    // 排序顺序
    public static final OooOooO_2 sortOrder = new OooOooO_2(0);

    // 遮罩样式
    public static final OooOooO_2 maskStyle = new OooOooO_2(MaskStyle.MASK);

    // 最大历史记录数
    public static final OooOooO_2 maxHistoryItems = new OooOooO_2(20);

    // 通知启用
    public static final OooOooO_2 notificationEnabled = new OooOooO_2(false);

    // Wi-Fi仅模式
    public static final OooOooO_2 wifiOnly = new OooOooO_2(false);

    // 字体索引
    public static final OooOooO_2 fontIndex = new OooOooO_2(0);

    // 未保存引用的默认值项
    static {
        // Instances with no field still go through the constructor here, in declaration order.
        // Removing or moving them changes which calls happen before the fields that follow.
        new OooOooO_2(Boolean.TRUE);
        // A null default is allowed here, as it is for lastPackageName and lastError, so readers
        // of such items must handle null.
        new OooOooO_2(null);
    }

    // 最后包名
    public static final OooOooO_2 lastPackageName = new OooOooO_2(null);

    // 未保存引用的默认值项
    static {
        // Same ordering rule as above. These constructions run before defaultTranslatorId is
        // assigned.
        new OooOooO_2(LocaleConstants.whiteColor);
        new OooOooO_2(0.0f);
        new OooOooO_2(1.0d);
    }

    // 默认翻译器ID
    public static final OooOooO_2 defaultTranslatorId = new OooOooO_2(LocaleConstants.primaryColor);

    // 锁屏显示启用
    public static final OooOooO_2 showOnLockScreen = new OooOooO_2(false);

    // 工具栏位置（底部）
    public static final OooOooO_2 toolbarPosition = new OooOooO_2("bottom");

    // 输入框位置（底部）
    public static final OooOooO_2 inputPosition = new OooOooO_2("bottom");

    // 触摸动作
    public static final OooOooO_2 touchAction = new OooOooO_2(OverlayMaskTextTouchAction.NO);

    // 翻译入口侧边
    public static final OooOooO_2 transEntranceSide = new OooOooO_2(EditInputTransEntranceShowMode.LEFT);

    // 语音呈现模式
    public static final OooOooO_2 speechPresentMode = new OooOooO_2(TranslationSpeechPresentMode.NO);

    // 语音播放模式
    public static final OooOooO_2 speechPlaybackMode = new OooOooO_2(TranslationSpeechPresentMode.NO);

    // 呈现模式
    public static final OooOooO_2 presentMode = new OooOooO_2(TranslationSpeechPresentMode.NO);

    // 历史模式
    public static final OooOooO_2 historyPresentMode = new OooOooO_2(TranslationSpeechPresentMode.NO);

    // 未保存引用的默认值项
    static {
        new OooOooO_2(0L);
    }

    // 上次查询
    public static final OooOooO_2 lastQuery = new OooOooO_2("");

    // 最后错误
    public static final OooOooO_2 lastError = new OooOooO_2(null);

    // 浮动瞄点
    public static final OooOooO_2 floatingAnchor = new OooOooO_2("right_bottom");

    // 触觉启用
    public static final OooOooO_2 hapticEnabled = new OooOooO_2(false);

    // The mini button's last position (a Point), set on each move; null until it is moved
    public static final OooOooO_2 floatingIconPosition = new OooOooO_2(null);

    // When the last translation started (ms)
    public static final OooOooO_2 lastTransStartTime = new OooOooO_2(0L);

    // Last top-left of the auto-translate select box (a Point), or null
    public static final OooOooO_2 lastPosition = new OooOooO_2(null);

    // Last top-left of the area-draw box (a Point), or null
    public static final OooOooO_2 areaPosition = new OooOooO_2(null);

    // Poll period of auto-translate, in ms: the speed the auto-translate settings store
    public static final OooOooO_2 cyreRelSpeed = delayMillis;

    // How auto-translate presents its results
    public static final OooOooO_2 presentationType = new OooOooO_2(MaskStyle.MASK);

    // Time limit of auto-translate, in units of 20 minutes: the limit the auto-translate settings store
    public static final OooOooO_2 cyreRelTimeLimit = retryCount;

    // Whether the recognised text rects are shown (debug_show_text_rect)
    public static final OooOooO_2 historyEnabled = new OooOooO_2(false);

    // The OCR model arch derived from the source language, or null
    public static final OooOooO_2 ocrArch = new OooOooO_2(null);

    // The chosen translation agent's id, or null
    public static final OooOooO_2 galriMexItemId = new OooOooO_2(null);

    // The id of the floating button's custom icon; empty for the default icon
    public static final OooOooO_2 floatingCustomIcon = new OooOooO_2("");

    // Reuse of the previous background image when the new screenshot is similar (auto-translate)
    public static final OooOooO_2 imageSimilarityOptimization = new OooOooO_2(false);

    // The OCR debug-mask overlay of auto-translate
    public static final OooOooO_2 debugMaskViewEnabled = new OooOooO_2(false);

    // Google-translate use: 0 decided by usage (GipManager), 3 always on, any other value off.
    public static final OooOooO_2 fontPosition = new OooOooO_2(0);

    // Turns off the inpainted backgrounds of the photo-translation result (plain text boxes only)
    public static final OooOooO_2 disableInpaint = new OooOooO_2(false);

    /**
     * Private, so INSTANCE is the only instance. It is built during class initialisation, before
     * most static fields exist.
     */
    private SettingsDefaults() {
        super();
    }
}
