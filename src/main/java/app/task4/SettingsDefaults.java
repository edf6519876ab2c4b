package app.task4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
public final class SettingsDefaults extends ViewModel {
    /**
     * Created before every field below it, because static initialisers run top to bottom. Code
     * reached from this constructor would see the later fields still null.
     */
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    // 上次翻译输入文本
    public static final MutableLiveData lastInputText = new MutableLiveData("");

    // 默认源语言
    public static final MutableLiveData sourceLanguage = new MutableLiveData("en");

    // 默认目标语言
    public static final MutableLiveData targetLanguage = new MutableLiveData("en");

    // 自动翻译间隔秒数
    public static final MutableLiveData intervalSeconds = new MutableLiveData(1);

    // 遮罩透明度百分比
    public static final MutableLiveData opacityPercent = new MutableLiveData(100);

    // 文本大小百分比
    public static final MutableLiveData textSizePercent = new MutableLiveData(80);

    // 旋转角度
    public static final MutableLiveData angleDegrees = new MutableLiveData(45);

    // 访问应用实例的委托，返回值未使用
    static {
        // Runs at class load, between angleDegrees and searchUrlPrefix. currentApp must already be
        // set by then, or class initialisation fails and every later access to this class throws.
        BaseApplication.currentApp.getDelegate();
    }

    // 搜索URL前缀
    public static final MutableLiveData searchUrlPrefix = new MutableLiveData("https://cn.bing.com/search?q=");

    // 自动复制启用
    public static final MutableLiveData autoCopyEnabled = new MutableLiveData(false);

    // 自动播放启用
    public static final MutableLiveData autoPlayEnabled = new MutableLiveData(false);

    // 上次同步时间
    public static final MutableLiveData lastSyncTime = new MutableLiveData(0L);

    // 延迟毫秒数
    public static final MutableLiveData delayMillis = new MutableLiveData(2000);

    // 自定义服务器URL
    public static final MutableLiveData customServerUrl = new MutableLiveData("");

    // 选中索引
    public static final MutableLiveData selectedIndex = new MutableLiveData(0);

    // 默认OCR引擎配置
    public static final MutableLiveData defaultEngineConfig = new MutableLiveData(new CalsaToResult(false, true));

    // 显示模式
    public static final MutableLiveData displayMode = new MutableLiveData(0);

    // 浮动窗口启用
    public static final MutableLiveData floatingWindowEnabled = new MutableLiveData(false);

    // 字典启用
    public static final MutableLiveData dictionaryEnabled = new MutableLiveData(false);

    // 界面语言
    public static final MutableLiveData uiLanguage = new MutableLiveData("en");

    // 语音语言
    public static final MutableLiveData speechLanguage = new MutableLiveData("en");

    // 振动启用
    public static final MutableLiveData vibrateEnabled = new MutableLiveData(false);

    // 字典启用（第二个）
    public static final MutableLiveData dictionaryEnabled2 = new MutableLiveData(false);

    // 重试次数
    public static final MutableLiveData retryCount = new MutableLiveData(3);

    // 主题模式（自动）
    public static final MutableLiveData themeMode = new MutableLiveData(Orientation.AUTO);

    // 排序顺序
    public static final MutableLiveData sortOrder = new MutableLiveData(0);

    // 遮罩样式
    public static final MutableLiveData maskStyle = new MutableLiveData(MaskStyle.MASK);

    // 最大历史记录数
    public static final MutableLiveData maxHistoryItems = new MutableLiveData(20);

    // 通知启用
    public static final MutableLiveData notificationEnabled = new MutableLiveData(false);

    // Wi-Fi仅模式
    public static final MutableLiveData wifiOnly = new MutableLiveData(false);

    // 字体索引
    public static final MutableLiveData fontIndex = new MutableLiveData(0);

    // 未保存引用的默认值项
    static {
        // Instances with no field still go through the constructor here, in declaration order.
        // Removing or moving them changes which calls happen before the fields that follow.
        new MutableLiveData(Boolean.TRUE);
        // A null default is allowed here, as it is for lastPackageName and lastError, so readers
        // of such items must handle null.
        new MutableLiveData(null);
    }

    // 最后包名
    public static final MutableLiveData lastPackageName = new MutableLiveData(null);

    // 未保存引用的默认值项
    static {
        // Same ordering rule as above. These constructions run before defaultTranslatorId is
        // assigned.
        new MutableLiveData(LocaleConstants.whiteColor);
        new MutableLiveData(0.0f);
        new MutableLiveData(1.0d);
    }

    // 默认翻译器ID
    public static final MutableLiveData defaultTranslatorId = new MutableLiveData(LocaleConstants.primaryColor);

    // 锁屏显示启用
    public static final MutableLiveData showOnLockScreen = new MutableLiveData(false);

    // 工具栏位置（底部）
    public static final MutableLiveData toolbarPosition = new MutableLiveData("bottom");

    // 输入框位置（底部）
    public static final MutableLiveData inputPosition = new MutableLiveData("bottom");

    // 触摸动作
    public static final MutableLiveData touchAction = new MutableLiveData(OverlayMaskTextTouchAction.NO);

    // 翻译入口侧边
    public static final MutableLiveData transEntranceSide = new MutableLiveData(EditInputTransEntranceShowMode.LEFT);

    // 语音呈现模式
    public static final MutableLiveData speechPresentMode = new MutableLiveData(TranslationSpeechPresentMode.NO);

    // 语音播放模式
    public static final MutableLiveData speechPlaybackMode = new MutableLiveData(TranslationSpeechPresentMode.NO);

    // 呈现模式
    public static final MutableLiveData presentMode = new MutableLiveData(TranslationSpeechPresentMode.NO);

    // 历史模式
    public static final MutableLiveData historyPresentMode = new MutableLiveData(TranslationSpeechPresentMode.NO);

    // 未保存引用的默认值项
    static {
        new MutableLiveData(0L);
    }

    // 上次查询
    public static final MutableLiveData lastQuery = new MutableLiveData("");

    // 最后错误
    public static final MutableLiveData lastError = new MutableLiveData(null);

    // 浮动瞄点
    public static final MutableLiveData floatingAnchor = new MutableLiveData("right_bottom");

    // 触觉启用
    public static final MutableLiveData hapticEnabled = new MutableLiveData(false);

    /**
     * Private, so INSTANCE is the only instance. It is built during class initialisation, before
     * most static fields exist.
     */
    private SettingsDefaults() {
        super();
    }
}
