/*
 * Holds the LLM translation engine configs in a static list and looks one up by translate mode.
 * The list is filled from a serialized GetLLMTransEngineConfigResponse stored in MMKV under
 * "trans_engines_llms". init only calls loadFromLocal, and findEngineConfig sees whatever the last
 * successful load left in the list.
 */
package app.translate;

import com.ixbebex.proto.GetLLMTransEngineConfigResponse;
import com.ixbebex.proto.LLMTransEngineConfig;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import builders.TranslateMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class LlmEngineManager {

    public static boolean loaded;
    /**
     * Replaced as a whole by loadFromLocal; a missing, empty or unreadable stored response keeps
     * the previous contents.
     */
    public static final ArrayList<LLMTransEngineConfig> engineConfigs = new ArrayList<>();

    /**
     * Returns the first config whose mode is the same object as mode, or null when none matches,
     * including before any load.
     */
    public static LLMTransEngineConfig findEngineConfig(TranslateMode mode) {
        LLMTransEngineConfig config = null;

        for (LLMTransEngineConfig engineConfig : engineConfigs) {
            if (engineConfig.getTranslateMode() == mode) {
                return engineConfig;
            }
        }

        return config;
    }

    // 从本地读取引擎
    /** Loads the engine configs the last fetch saved, so they are there from start-up on. */
    public static void init() {
        loadFromLocal();
    }

    /**
     * Missing or zero-length bytes only log size 0. Parse errors are caught and logged, and in
     * both cases engineConfigs keeps its old contents.
     */
    public static void loadFromLocal() {
        try {
            MMKV globalMMKV = MmkvHolder.mMMKV;

            byte[] decodeBytes = globalMMKV.decodeBytes("trans_engines_llms");

            if (decodeBytes == null || decodeBytes.length == 0) {

               Logger.debug(
                        "LLMTransEnginesManager",
                        "loadFromLocal, size: 0");
            } else {
                GetLLMTransEngineConfigResponse parseFrom =
                        GetLLMTransEngineConfigResponse.parseFrom(decodeBytes);

                if (parseFrom != null && parseFrom.getLLMTransEngineConfigListList() != null &&
                        !parseFrom.getLLMTransEngineConfigListList().isEmpty()) {
                    // Cleared only once a non-empty list has been parsed, so a good load never
                    // mixes old and new entries.
                    engineConfigs.clear();
                    List<LLMTransEngineConfig> lLMTransEngineConfigListList =
                            parseFrom.getLLMTransEngineConfigListList();
                    Intrinsics.checkNotNullExpressionValue(lLMTransEngineConfigListList,
                            "getLLMTransEngineConfigListList(...)");
                    engineConfigs.addAll(lLMTransEngineConfigListList);
                }
                // Logs the parsed list size, which can be 0 when the stored response holds no
                // configs.
                Object[] objArr = new Object[1];
                StringBuilder append = new StringBuilder().append(
                        "loadFromLocal, size: ").append(
                        parseFrom.getLLMTransEngineConfigListList().size());
                objArr[0] = append.toString();

               Logger.debug("LLMTransEnginesManager", objArr);
            }
        } catch (Exception e) {
            CommonUtils.logWithPrefix("loadFromLocal error:", e.getLocalizedMessage(),
                    "LLMTransEnginesManager", e);
        }
    }
}
