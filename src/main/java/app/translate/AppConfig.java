/*
 * Declares the app's named settings and leaves reading them to subclasses. Each setting is a
 * ConfigItem that pairs a lookup key with a default value. The static block builds every item with
 * kind 0, keeps some items only as locals, and last gathers most of them into allConfigs. getInt,
 * getBoolean and getString are abstract, and getLong and getValue are built on getString, so an
 * implementation has to supply only those three typed reads. Callers pass one of the public
 * fields, or an item taken from allConfigs, to the getters.
 */
package app.translate;

import java.util.List;



/**
 * Has no instance fields, so an implementation gets from this class only the ConfigItem passed to
 * each getter, with its key and value.
 */
public abstract class AppConfig {

    /**
     * Raw List that follows the order of the array at the end of the static block, not the order
     * in which items are assigned. It is the only way to reach items kept as locals, such as
     * premium_default_times or lifelong_discount. It holds 83 entries, each item once.
     */
    public static final List allConfigs;
    /**
     * Each public item is assigned once in the static block and, being final, never again. All of
     * them use kind 0, so ConfigItem.toString gives Object's default text, not the key.
     */
    public static final ConfigItem cyreRelMaxAreaRateV2;
    public static final ConfigItem bindReferralCodeEnable;
    public static final ConfigItem chinaAppUpdateCheckUrl;
    public static final ConfigItem chinaPrcApiEndpoint;
    public static final ConfigItem chinaPrcCdnEndpoint;
    public static final ConfigItem chinaPrcOcrApiEndpoint;
    public static final ConfigItem chinaShareUrl;
    public static final ConfigItem chinaWechatCode;
    public static final ConfigItem cnGoogleIpPoolUrl;
    public static final ConfigItem cnUseGoogleTransThreshold;
    public static final ConfigItem coinsGemini15FlashPromptCharsCount;
    public static final ConfigItem coinsGpt35DefaultPromptTokenCount;
    public static final ConfigItem coinsRatioCyreRel;
    public static final ConfigItem coinsRatioDeepl;
    public static final ConfigItem coinsValue;
    public static final ConfigItem deepseekPopNoticeEnable;
    public static final ConfigItem downloadUrlReferer;
    public static final ConfigItem downloadUrlRefererAddVersion;
    public static final ConfigItem forAndroidApkStoreReviewUserIds;
    public static final ConfigItem freeDefaultTimes;
    public static final ConfigItem globalApiEndpoint;
    public static final ConfigItem globalCdnEndpoint;
    public static final ConfigItem globalOcrApiEndpoint;
    public static final ConfigItem selvoviaDownloadLink;
    public static final ConfigItem hideBuyButtonUserIds;
    public static final ConfigItem hideEarnedAdButton;
    public static final ConfigItem langCnUseGoogleTransThreshold;
    public static final ConfigItem loginExtraTimes;
    public static final ConfigItem newUserExperienceProHoursV2;
    public static final ConfigItem offlinePointMinuteRate;
    public static final ConfigItem ocrVendorServerCoins;
    public static final ConfigItem ocrVendorServerEnable;
    public static final ConfigItem ocrVendorServerScaleDownThreshold;
    public static final ConfigItem ocrRemoteUseJpegFormat;
    public static final ConfigItem proAwardCoins;
    public static final ConfigItem pocrV2AssetsDownloadPath;
    public static final ConfigItem referralCodeRewardedHours;
    public static final ConfigItem reviewRedemptionDays;
    public static final ConfigItem reviewRedemptionEnable;
    public static final ConfigItem rewardedAdPoints;
    public static final ConfigItem rewardedAdPointsAnonymousRemainingLimit;
    public static final ConfigItem rewardedAdPointsIntervalMin;
    public static final ConfigItem rewardedAdPointsRemainingLimit;
    public static final ConfigItem rusApiEndpoint;
    public static final ConfigItem scanCodeEnable;
    public static final ConfigItem tempVipCyreRelDailyMaxCharacters;
    public static final ConfigItem tokenHelpLink;
    public static final ConfigItem translationEngineStatusUrl;
    public static final ConfigItem ttsApkInstallUrl;
    public static final ConfigItem useContentDescriptionPackages;
    public static final ConfigItem useGoogleTransForFreeUser;
    public static final ConfigItem useGoogleTransForNewUserExperiencePro;
    public static final ConfigItem useGoogleTransForPreUser;
    public static final ConfigItem useGoogleTransForProUser;
    public static final ConfigItem userGlossaryFreeMaxCount;
    public static final ConfigItem userGlossaryMaxCount;
    public static final ConfigItem userGlossaryWordsMaxCount;
    public static final ConfigItem vipCyreRelDailyMaxCharacters;

    /**
     * The defaults built below are boxed Integer, String or Boolean values, one type per item,
     * matching these three getters. Nothing in this class checks that a caller picks the getter
     * that matches an item's type.
     */
    public abstract boolean getBoolean(ConfigItem item);

    public abstract int getInt(ConfigItem item);

    /**
     * getLong and getValue both call this method, so its result decides theirs too.
     */
    public abstract String getString(ConfigItem item);

    /** The item's value as a long, read through getString (remote text or the default). */
    public long getLong(ConfigItem item) {
        // Throws NumberFormatException when the text is not a whole number in long range, for
        // example "55%", which is lifelong_discount's default. Text "2000000" gives 2000000L. A
        // null from getString also ends in NumberFormatException.
        return Long.parseLong(getString(item));
    }

    /** The item's value as text; the same as getString. */
    public String getValue(ConfigItem item) {
        return getString(item);
    }

    static {
        // Arguments run kind, default, key, which differs from the field order in ConfigItem. Here
        // kind is 0, the int 20 is boxed to an Integer default, and "free_default_times" is the
        // key.
        freeDefaultTimes = new ConfigItem(0, 20, "free_default_times");
        loginExtraTimes = new ConfigItem(0, 20, "login_extra_times");
        // Items held only in locals, like this one, have no public field, so code outside this
        // class can reach them only through allConfigs.
        ConfigItem premiumDefaultTimes = new ConfigItem(0, 60, "premium_default_times");
        rewardedAdPoints = new ConfigItem(0, 10, "rewarded_ad_points");
        ConfigItem riAdUnitId = new ConfigItem(0, "YOUR_ADMOB_AD_UNIT_ID", "ri_ad_unit_id");
        newUserExperienceProHoursV2 = new ConfigItem(0, 100, "new_user_experience_pro_hours_v2");
        offlinePointMinuteRate = new ConfigItem(0, 10, "offline_point_minute_rate");
        rewardedAdPointsIntervalMin = new ConfigItem(0, 120, "rewarded_ad_points_interval_min");
        rewardedAdPointsRemainingLimit = new ConfigItem(0, 40, "rewarded_ad_points_remaining_limit");
        rewardedAdPointsAnonymousRemainingLimit = new ConfigItem(0, 20, "rewarded_ad_points_anonymous_remaining_limit");
        // An item carries its key text, not the field name. For this item and several others the
        // two are spelled differently, so anything that matches items by name must use the key
        // string.
        vipCyreRelDailyMaxCharacters = new ConfigItem(0, 200000, "vip_auto_trans_daily_max_characters");
        ConfigItem vipPremiumCyreRelDailyMaxCharacters = new ConfigItem(0, 50000, "vip_premium_auto_trans_daily_max_characters");
        tempVipCyreRelDailyMaxCharacters = new ConfigItem(0, 20000, "temp_vip_auto_trans_daily_max_characters");
        ConfigItem chinaBuyMonthProLink = new ConfigItem(0, "https://item.taobao.com/item.htm?id=100000000001", "china_buy_month_pro_link");
        ConfigItem chinaBuyYearProLink = new ConfigItem(0, "https://item.taobao.com/item.htm?id=100000000002", "china_buy_year_pro_link");
        chinaShareUrl = new ConfigItem(0, "https://www.vendor-cn.example", "china_share_url");
        chinaWechatCode = new ConfigItem(0, "vendor_wechat", "china_wechat_code");
        // Both prices are plain Integer defaults, 1990 and 14500, with no unit attached to them
        // here.
        ConfigItem chinaBuyMonthProPrice = new ConfigItem(0, 1990, "china_buy_month_pro_price");
        ConfigItem chinaBuyYearProPrice = new ConfigItem(0, 14500, "china_buy_year_pro_price");
        chinaAppUpdateCheckUrl = new ConfigItem(0, "https://www.vendor-cn.example/app_update.json", "china_app_update_check_url");
        // The default 75 is an Integer read through getInt, and no range is enforced when the item
        // is built.
        cyreRelMaxAreaRateV2 = new ConfigItem(0, 75, "auto_trans_max_area_rate_v2");
        ConfigItem adnetAppId = new ConfigItem(0, "YOUR_ADNET_APP_ID", "adnet_app_id");
        ConfigItem adnetUnitId = new ConfigItem(0, "YOUR_ADNET_UNIT_ID", "adnet_unit_id");
        // The default is a single comma-separated string of Android package names with no spaces.
        // Splitting it is left to whoever reads it.
        useContentDescriptionPackages = new ConfigItem(0, "com.twitter.android,com.reddit.frontpage", "use_content_description_packages");
        // The default ends with a trailing comma. Java's String.split(",") drops the trailing
        // empty piece, which leaves one id.
        hideBuyButtonUserIds = new ConfigItem(0, "100001,", "hide_buy_button_user_ids");
        // Flags are stored boxed as Boolean.FALSE or Boolean.TRUE and are meant to be read through
        // getBoolean.
        hideEarnedAdButton = new ConfigItem(0, Boolean.FALSE, "hide_earned_ad_button");
        cnGoogleIpPoolUrl = new ConfigItem(0, "https://www.vendor-cn.example/app/gips.dat", "cn_google_ip_pool_url");
        // Three thresholds share this name pattern but have different defaults: 100 here, 5000 for
        // the cn_ key and 10000 for the lang_cn_ key. Only the latter two are public fields.
        ConfigItem useGoogleTransThreshold = new ConfigItem(0, 100, "use_google_trans_threshold");
        cnUseGoogleTransThreshold = new ConfigItem(0, 5000, "cn_use_google_trans_threshold");
        langCnUseGoogleTransThreshold = new ConfigItem(0, 10000, "lang_cn_use_google_trans_threshold");
        // The text includes a percent sign, so only getString or getValue suit this item.
        ConfigItem lifelongDiscount = new ConfigItem(0, "55%", "lifelong_discount");
        // A comma-separated list of two-letter country codes. The languages item on the next line
        // holds its codes the same way, but with a trailing comma.
        ConfigItem supportPremiumAccountCountrys = new ConfigItem(0, "VN,ID,MY,PH,BR,TH,EG,IQ,DZ,MA,LY,SY,YE,JO,TR,TN,IN,MX", "support_premium_account_countrys");
        ConfigItem supportPremiumAccountLangs = new ConfigItem(0, "vi,", "support_premium_account_langs");
        reviewRedemptionEnable = new ConfigItem(0, Boolean.FALSE, "review_redemption_enable");
        reviewRedemptionDays = new ConfigItem(0, 1, "review_redemption_days");
        ConfigItem freeGptTransDailyMaxCharacters = new ConfigItem(0, 5000, "free_gpt_trans_daily_max_characters");
        ConfigItem vipPremiumGptTransDailyMaxCharacters = new ConfigItem(0, 50000, "vip_premium_gpt_trans_daily_max_characters");
        ConfigItem vipGptTransDailyMaxCharacters = new ConfigItem(0, 100000, "vip_gpt_trans_daily_max_characters");
        ttsApkInstallUrl = new ConfigItem(0, "https://www.vendor-cn.example/3rd/google-speech-apk_20230904.02_p3.570190551.apk", "tts_apk_install_url");
        ConfigItem ttadHorizontalUnitId = new ConfigItem(0, "YOUR_TTAD_HORIZONTAL_UNIT_ID", "ttad_horizontal_unit_id");
        ConfigItem ttadVerticalUnitId = new ConfigItem(0, "YOUR_TTAD_VERTICAL_UNIT_ID", "ttad_vertical_unit_id");
        ConfigItem ttadAppId = new ConfigItem(0, "YOUR_TTAD_APP_ID", "ttad_app_id");
        scanCodeEnable = new ConfigItem(0, Boolean.TRUE, "scan_code_enable");
        referralCodeRewardedHours = new ConfigItem(0, 24, "referral_code_rewarded_hours");
        globalApiEndpoint = new ConfigItem(0, "app-api.vendor.example", "global_api_endpoint");
        chinaPrcApiEndpoint = new ConfigItem(0, "app-api.vendor-cn.example", "china_prc_api_endpoint");
        rusApiEndpoint = new ConfigItem(0, "rus.app-api.vendor.example", "rus_api_endpoint");
        // The largest numeric default here, and 2000000 is still well inside int range, so getInt
        // can hold it.
        coinsValue = new ConfigItem(0, 2000000, "coins_value");
        proAwardCoins = new ConfigItem(0, 1000000, "pro_award_coins");
        coinsRatioDeepl = new ConfigItem(0, 5000, "coins_ratio_deepl");
        // This input/output ratio pair (30 and 120) and the other ratio pairs after it are locals,
        // reachable only through allConfigs. The two public ratios are coins_ratio_deepl and
        // coins_ratio_auto_trans.
        ConfigItem coinsRatioGpt35Input = new ConfigItem(0, 30, "coins_ratio_gpt_35_input");
        ConfigItem coinsRatioGpt35Output = new ConfigItem(0, 120, "coins_ratio_gpt_35_output");
        coinsRatioCyreRel = new ConfigItem(0, 1500, "coins_ratio_auto_trans");
        ConfigItem coinsRatioClaude3HaikuInput = new ConfigItem(0, 50, "coins_ratio_claude_3_haiku_input");
        ConfigItem coinsRatioClaude3HaikuOutput = new ConfigItem(0, 250, "coins_ratio_claude_3_haiku_output");
        ConfigItem coinsRatioGemini15FlashHaikuInput = new ConfigItem(0, 25, "coins_ratio_gemini_1_5_flash_haiku_input");
        ConfigItem coinsRatioGemini15FlashHaikuOutput = new ConfigItem(0, 75, "coins_ratio_gemini_1_5_flash_haiku_output");
        ConfigItem coinsRatioQwen272bHaikuInput = new ConfigItem(0, 135, "coins_ratio_qwen2_72b_haiku_input");
        ConfigItem coinsRatioQwen272bHaikuOutput = new ConfigItem(0, 270, "coins_ratio_qwen2_72b_haiku_output");
        coinsGpt35DefaultPromptTokenCount = new ConfigItem(0, 188, "coins_gpt_35_default_prompt_token_count");
        coinsGemini15FlashPromptCharsCount = new ConfigItem(0, 860, "coins_gemini_1_5_flash_prompt_chars_count");
        tokenHelpLink = new ConfigItem(0, "https://help.openai.com/en/articles/4936856-what-are-tokens-and-how-to-count-them", "token_help_link");
        bindReferralCodeEnable = new ConfigItem(0, Boolean.FALSE, "bind_referral_code_enable");
        userGlossaryMaxCount = new ConfigItem(0, 50, "user_glossary_max_count");
        userGlossaryWordsMaxCount = new ConfigItem(0, 1000, "user_glossary_words_max_count");
        userGlossaryFreeMaxCount = new ConfigItem(0, 1, "user_glossary_free_max_count");
        deepseekPopNoticeEnable = new ConfigItem(0, Boolean.FALSE, "deepseek_pop_notice_enable");
        selvoviaDownloadLink = new ConfigItem(0, "https://git.example/vendor/agent", "selvovia_download_link");
        ocrVendorServerEnable = new ConfigItem(0, Boolean.TRUE, "ocr_ixbebex_server_enable");
        globalOcrApiEndpoint = new ConfigItem(0, "ocr-api.vendor.example", "global_ocr_api_endpoint");
        chinaPrcOcrApiEndpoint = new ConfigItem(0, "ocr-api.vendor-cn.example", "china_prc_ocr_api_endpoint");
        ocrVendorServerCoins = new ConfigItem(0, 200, "ocr_ixbebex_server_coins");
        ocrVendorServerScaleDownThreshold = new ConfigItem(0, 3000, "ocr_ixbebex_server_scale_down_threshold");
        ocrRemoteUseJpegFormat = new ConfigItem(0, Boolean.TRUE, "ocr_remote_use_jpeg_format");
        // The default is a path starting with a slash, not a full URL like the link items around
        // it.
        pocrV2AssetsDownloadPath = new ConfigItem(0, "/app/pocrv2_f68cb5a1782027bbb284659000517e96.dat", "pocr_v2_assets_download_path");
        globalCdnEndpoint = new ConfigItem(0, "https://www.vendor.example", "global_cdn_endpoint");
        chinaPrcCdnEndpoint = new ConfigItem(0, "https://www.vendor-cn.example", "china_prc_cdn_endpoint");
        downloadUrlReferer = new ConfigItem(0, "https://android.vendor.example", "download_url_referer");
        downloadUrlRefererAddVersion = new ConfigItem(0, Boolean.TRUE, "download_url_referer_add_version");
        forAndroidApkStoreReviewUserIds = new ConfigItem(0, "100002,", "for_android_apk_store_review_user_ids");
        translationEngineStatusUrl = new ConfigItem(0, "https://status.example/public/status/", "translation_engine_status_url");
        // Four per-tier flags: the free and pre defaults are TRUE, and the pro and
        // new-user-experience-pro defaults are FALSE.
        useGoogleTransForFreeUser = new ConfigItem(0, Boolean.TRUE, "use_google_trans_for_free_user");
        useGoogleTransForNewUserExperiencePro = new ConfigItem(0, Boolean.FALSE, "use_google_trans_for_new_user_experience_pro");
        useGoogleTransForPreUser = new ConfigItem(0, Boolean.TRUE, "use_google_trans_for_pre_user");
        useGoogleTransForProUser = new ConfigItem(0, Boolean.FALSE, "use_google_trans_for_pro_user");

        // china_app_update_check_url and for_android_apk_store_review_user_ids are not part of this list.
        ConfigItem[] items = new ConfigItem[]{
                rusApiEndpoint,
                downloadUrlReferer,
                downloadUrlRefererAddVersion,
                chinaPrcCdnEndpoint,
                globalCdnEndpoint,
                pocrV2AssetsDownloadPath,
                ocrRemoteUseJpegFormat,
                ocrVendorServerScaleDownThreshold,
                ocrVendorServerCoins,
                globalOcrApiEndpoint,
                chinaPrcOcrApiEndpoint,
                ocrVendorServerEnable,
                selvoviaDownloadLink,
                userGlossaryMaxCount,
                userGlossaryWordsMaxCount,
                userGlossaryFreeMaxCount,
                coinsGemini15FlashPromptCharsCount,
                coinsRatioClaude3HaikuInput,
                coinsRatioClaude3HaikuOutput,
                coinsRatioGemini15FlashHaikuInput,
                coinsRatioGemini15FlashHaikuOutput,
                coinsRatioQwen272bHaikuInput,
                coinsRatioQwen272bHaikuOutput,
                bindReferralCodeEnable,
                tokenHelpLink,
                coinsRatioCyreRel,
                coinsRatioGpt35Output,
                coinsRatioGpt35Input,
                coinsGpt35DefaultPromptTokenCount,
                coinsRatioDeepl,
                proAwardCoins,
                coinsValue,
                loginExtraTimes,
                freeDefaultTimes,
                premiumDefaultTimes,
                rewardedAdPoints,
                riAdUnitId,
                offlinePointMinuteRate,
                rewardedAdPointsIntervalMin,
                rewardedAdPointsRemainingLimit,
                vipCyreRelDailyMaxCharacters,
                cyreRelMaxAreaRateV2,
                tempVipCyreRelDailyMaxCharacters,
                chinaBuyMonthProLink,
                chinaBuyYearProLink,
                chinaShareUrl,
                chinaWechatCode,
                chinaBuyMonthProPrice,
                chinaBuyYearProPrice,
                adnetUnitId,
                adnetAppId,
                useContentDescriptionPackages,
                rewardedAdPointsAnonymousRemainingLimit,
                newUserExperienceProHoursV2,
                hideBuyButtonUserIds,
                hideEarnedAdButton,
                cnGoogleIpPoolUrl,
                useGoogleTransThreshold,
                langCnUseGoogleTransThreshold,
                lifelongDiscount,
                vipPremiumCyreRelDailyMaxCharacters,
                supportPremiumAccountCountrys,
                supportPremiumAccountLangs,
                reviewRedemptionDays,
                cnUseGoogleTransThreshold,
                vipGptTransDailyMaxCharacters,
                vipPremiumGptTransDailyMaxCharacters,
                freeGptTransDailyMaxCharacters,
                ttadHorizontalUnitId,
                ttadVerticalUnitId,
                ttadAppId,
                reviewRedemptionEnable,
                scanCodeEnable,
                ttsApkInstallUrl,
                referralCodeRewardedHours,
                globalApiEndpoint,
                chinaPrcApiEndpoint,
                deepseekPopNoticeEnable,
                translationEngineStatusUrl,
                useGoogleTransForFreeUser,
                useGoogleTransForProUser,
                useGoogleTransForPreUser,
                useGoogleTransForNewUserExperiencePro
        };
        // Runs last so that every field and local above is already assigned. If it were moved
        // earlier, the array would capture nulls for items not yet built.
        allConfigs = kotlin.collections.CollectionsKt.listOf(items);
    }
}
