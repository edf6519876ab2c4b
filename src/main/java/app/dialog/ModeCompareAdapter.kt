/*
 * Builds the rows of a comparison list for one of three catalogs, chosen by the constructor's
 * mode. Mode 0 lists coin pricing configs from CoinsHelpDialog, 1 lists OCR engines, and any other
 * value lists translation modes. getItemCount, onCreateViewHolder and onBindViewHolder all branch
 * on that same fixed mode, so the holder built for a mode is the one the binder casts to. Holders
 * come from inflating a layout and looking up each required child view, and creation throws if one
 * is absent. Binding fills names, star ratings, an icon and a coin badge, using fixed numbers per
 * engine type or scores from LlmEngineManager's engine configs.
 */
package app.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.activity.DensityUtils
import adapter.LanguageAdapter
import adapter.ResultHolder
import app.ui.util.ApkReader
import app.binding.TranslateModeCompareBinding
import databinding.ItemOcrModeCompareBinding
import databinding.ItemCoinHelpLlmBinding
import app.capture.permission.BaseApplication
import androidx.core.content.ContextCompat as ColorUtils
import app.grpc.CoinHelpLlmBinding
import app.helper.CommonUtils
import app.ocr.util.OcrUtils
import app.translate.AppConfig
import app.translate.LlmEngineManager
import builders.TranslateMode
import com.ixbebex.i18n.R
import com.ixbebex.model.OcrEngineType
import java.util.Locale

/**
 * context supplies strings, drawables, colors and dp conversion during binding. mode is a val, so
 * one adapter instance never mixes row kinds and the casts in onBindViewHolder stay consistent
 * with onCreateViewHolder.
 */
class ModeCompareAdapter(val context: Context, val mode: Int): LanguageAdapter() {
    /**
     * Row count is the size of the catalog for the mode. An empty catalog gives zero rows, so
     * nothing is created or bound. Every mode other than 0 and 1 reads the translation list.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> CoinsHelpDialog.configs.size
        1 -> ApkReader.ocrModeViewer.ocrModes.size
        else -> ApkReader.floatingPanel.translateModes.size
    }

    /**
     * Dispatches on the adapter mode, casts the holder to the type onCreateViewHolder built for
     * that mode, and reads the row's data from the same list getItemCount sized, so position is
     * always in range for that list.
     */
    override fun onBindViewHolder(h: ResultHolder, position: Int) {
        val context = this.context
        when (mode) {
            0 -> {
                // Safe only because mode 0 in onCreateViewHolder returns a ConfigViewHolder.
                val h = h as ConfigViewHolder
                val config = CoinsHelpDialog.configs[position]
                // Row numbers start at 4, so position 0 shows "4. " and position 2 shows "6. ".
                h.binding.help.text = "${position + 4}. "
                BaseApplication.instance!!.getLanguage()
                h.binding.name.text = config.cnName
                // The chars or tokens string is picked by withChars. The two ratios are divided by
                // 100 and printed with two decimals, so 150 and 600 become "1.50" and "6.00";
                // Locale.US keeps the dot separator whatever the device locale. The third argument
                // is a prompt size read from remote config, keyed by the same withChars flag.
                h.binding.id.text = context.getString(
                    if (config.withChars) R.string.coins_consume_llm_chars else R.string.coins_consume_llm_tokens,
                    "%.2f".format(Locale.US, config.coinsRatioInput / 100.0),
                    "%.2f".format(Locale.US, config.coinsRatioOutput / 100.0),
                    (if (config.withChars) BaseApplication.instance!!.remoteConfig.getInt(AppConfig.coinsGemini15FlashPromptCharsCount) else BaseApplication.instance!!.remoteConfig.getInt(AppConfig.coinsGpt35DefaultPromptTokenCount)
                    ).toString()
                )
            }

            1 -> {
                // Safe only because mode 1 in onCreateViewHolder returns a BindingViewHolder.
                val h = h as BindingViewHolder
                // This local mode shadows the adapter's mode field for the rest of the branch, so
                // mode.type below is the OCR engine type, not the adapter mode.
                val mode = ApkReader.ocrModeViewer.ocrModes[position]
                h.binding.name.text = mode.name
                // Each engine branch sets every styled part of the row: icon, tint, icon size,
                // icon margin, name margin, coin badge and both ratings. Holders are reused, so a
                // value left unset would carry over from whatever engine the holder showed before.
                when (mode.type) {
                    OcrEngineType.FastLocal -> {
                        // The local engines use a 16dp icon with a 1dp start margin on both the
                        // icon and the name.
                        h.binding.eventImage.apply {
                            setImageDrawable(context.getDrawable(R.drawable.ic_local_ocr_fast))
                            imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.primary_gray_1))
                            // Sizes are written straight into the existing layoutParams. The
                            // MarginLayoutParams cast requires the icon's parent to supply margin
                            // params, otherwise it throws ClassCastException.
                            layoutParams.width = DensityUtils.dpToPx(context, 16f)
                            layoutParams.height = DensityUtils.dpToPx(context, 16f)
                            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                DensityUtils.dpToPx(context, 1f)
                        }
                        (h.binding.name.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart = DensityUtils.dpToPx(context, 1f)
                        }
                        // Local engines hide the coin badge. Among these four types only
                        // IxbebexServer shows it.
                        h.binding.coins.visibility = View.GONE
                        h.binding.speed.rating = 3f
                        h.binding.accuracy.rating = 5f
                    }

                    OcrEngineType.AccurateLocal -> {
                        h.binding.eventImage.apply {
                            setImageDrawable(context.getDrawable(R.drawable.ic_local_ocr_accurate))
                            imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.primary_gray_1))
                            layoutParams.width = DensityUtils.dpToPx(context, 16f)
                            layoutParams.height = DensityUtils.dpToPx(context, 16f)
                            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                DensityUtils.dpToPx(context, 1f)
                        }
                        (h.binding.name.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart = DensityUtils.dpToPx(context, 1f)
                        }
                        h.binding.coins.visibility = View.GONE
                        h.binding.speed.rating = 4f
                        h.binding.accuracy.rating = 2f
                    }

                    OcrEngineType.IxbebexServer -> {
                        h.binding.eventImage.apply {
                            setImageDrawable(context.getDrawable(R.drawable.ic_network_wired_solid))
                            imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.primary_gray_1))
                            // The network-backed engines use a smaller 14dp icon with a 2dp start
                            // margin on the icon and the name, unlike the 16dp icon and 1dp
                            // margins of the local ones.
                            layoutParams.width = DensityUtils.dpToPx(context, 14f)
                            layoutParams.height = DensityUtils.dpToPx(context, 14f)
                            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                DensityUtils.dpToPx(context, 2f)
                        }
                        (h.binding.name.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart = DensityUtils.dpToPx(context, 2f)
                        }
                        // The server engine is the only OCR type here that shows the coin badge.
                        h.binding.coins.visibility = View.VISIBLE
                        h.binding.speed.rating = 5f
                        h.binding.accuracy.rating = 3.5f
                    }

                    OcrEngineType.IxbebexWindowsEdition -> {
                        h.binding.eventImage.apply {
                            setImageDrawable(context.getDrawable(R.drawable.ic_laptop_solid))
                            imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.primary_gray_1))
                            layoutParams.width = DensityUtils.dpToPx(context, 14f)
                            layoutParams.height = DensityUtils.dpToPx(context, 14f)
                            (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                DensityUtils.dpToPx(context, 2f)
                        }
                        (h.binding.name.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart = DensityUtils.dpToPx(context, 2f)
                        }
                        // The Windows edition keeps the badge hidden like the local engines,
                        // although its icon sizing matches the server row.
                        h.binding.coins.visibility = View.GONE
                        h.binding.speed.rating = 5f
                        h.binding.accuracy.rating = 4f
                    }
                    // Engines of another version (KOMAOCR, PPOCRV5) have no compare row styling.
                    else -> {}
                }
            }

            else -> {
                // Safe only because every mode other than 0 and 1 gets a LinearItemViewHolder from
                // onCreateViewHolder.
                val h = h as LinearItemViewHolder
                val mode = ApkReader.floatingPanel.translateModes[position]
                val engineConfigsLoaded = LlmEngineManager.loaded
                // The config is looked up for every row, but only types 11 to 19 dereference it.
                // For those types a null result makes config!! throw NullPointerException during
                // binding. Types 1, 2, 3 and 10 use fixed ratings and need no config.
                val config = LlmEngineManager.findEngineConfig(TranslateMode.forNumber(mode.type))
                h.holder.name.text = mode.name
                // Like the OCR branch, each case sets the coin badge, all three ratings, the icon
                // and its tint. A type with no case here leaves those views as the previous bind
                // set them.
                when(mode.type) {
                    1 -> {
                        h.holder.coins.visibility = View.GONE
                        h.holder.speed.rating = 3.5f
                        h.holder.price.rating = 5f
                        h.holder.accuracy.rating = 5f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_start_game_svg))
                        // The tint is cleared so the drawable keeps its own colors. This matters
                        // because a reused holder may still carry the tint set for type 2 or 11.
                        h.holder.eventImage.imageTintList = null

                    }
                    2 -> {
                        h.holder.coins.visibility = View.GONE
                        h.holder.speed.rating = 1f
                        h.holder.price.rating = 2f
                        h.holder.accuracy.rating = 5f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_wifi_off_18))
                        // Type 2 is one of only two translation types that tint the icon; the
                        // other is type 11.
                        h.holder.eventImage.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.color_ff10275a))

                    }
                    3 -> {
                        h.holder.coins.visibility = View.GONE
                        h.holder.speed.rating = 3.5f
                        h.holder.price.rating = 2.5f
                        h.holder.accuracy.rating = 4f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_google_translate))
                        h.holder.eventImage.imageTintList = null
                    }

                    10 -> {
                        // Types 10 and above show the coin badge, while types 1 to 3 hide it.
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = 4f
                        h.holder.price.rating = 5f
                        h.holder.accuracy.rating = 1f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_deepl))
                        h.holder.eventImage.imageTintList = null
                    }
                    11 -> {
                        BaseApplication.instance!!.getLanguage()
                        h.holder.coins.visibility = View.VISIBLE
                        // Engine config scores are halved into star ratings, so a speed of 7 shows
                        // 3.5 stars and a score of 10 shows 5. The same halving applies to types
                        // 11 to 19.
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_psychology))
                        // Type 11 is the only LLM type whose icon is tinted. Every other LLM
                        // branch resets the tint to null.
                        h.holder.eventImage.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.chatgpt))
                    }

                    12 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_claude))
                        h.holder.eventImage.imageTintList = null
                    }

                    13 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_google_gemini))
                        h.holder.eventImage.imageTintList = null
                    }


                    14 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_qwen))
                        h.holder.eventImage.imageTintList = null
                    }

                    15 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_mistral))
                        h.holder.eventImage.imageTintList = null
                    }

                    16 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_deepseek))
                        h.holder.eventImage.imageTintList = null
                    }

                    17 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_doubao))
                        h.holder.eventImage.imageTintList = null
                    }

                    18 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_chatgml))
                        h.holder.eventImage.imageTintList = null
                    }

                    19 -> {
                        h.holder.coins.visibility = View.VISIBLE
                        h.holder.speed.rating = config!!.speed / 2f
                        h.holder.price.rating = config.price / 2f
                        h.holder.accuracy.rating = config.accuracy / 2f

                        h.holder.eventImage.setImageDrawable(context.getDrawable(R.drawable.ic_grok))
                        h.holder.eventImage.imageTintList = null
                    }
                }
            }
        }
    }

    /**
     * There is no view type parameter, so the layout and holder class depend on the adapter mode
     * alone. Every row of one adapter shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ResultHolder {
        when (mode) {
            0 -> {
                val view = CommonUtils.inflateLayout(parent, R.layout.item_coin_help_llm, parent, false)
                // Before each lookup, missingId is set to the id about to be searched. If a lookup
                // comes back null, the nested ifs fall through to the throw below with missingId
                // still naming the view that was not found.
                var missingId = R.id.help
                val help = OcrUtils.findChildViewById<TextView>(view, R.id.help)
                if (help != null) {
                    missingId = R.id.id
                    val id = OcrUtils.findChildViewById<TextView>(view, R.id.id)
                    if (id != null) {
                        missingId = R.id.name
                        val name = OcrUtils.findChildViewById<TextView>(view, R.id.name)
                        if (name != null) {
                            // The inflated root is cast to LinearLayout, so a different root type
                            // in the layout throws ClassCastException here.
                            return ConfigViewHolder(
                                ItemCoinHelpLlmBinding(view as LinearLayout, help, id, name)
                            )
                        }
                    }
                }
                // getResourceName gives the full "package:type/entry" form, so the message names
                // the exact missing id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // The OCR layout needs six views. main and nameWrap are only checked for presence
                // and are not handed to the binding.
                val view = CommonUtils.inflateLayout(parent, R.layout.item_ocr_mode_compare, parent, false)
                var missingId = R.id.accuracy
                val accuracy = OcrUtils.findChildViewById<RatingBar>(view, R.id.accuracy)
                if (accuracy != null) {
                    missingId = R.id.coins
                    val coins = OcrUtils.findChildViewById<ImageView>(view, R.id.coins)
                    if (coins != null) {
                        missingId = R.id.eventImage
                        val eventImage = OcrUtils.findChildViewById<ImageView>(view, R.id.eventImage)
                        if (eventImage != null) {
                            missingId = R.id.main
                            // A missing main view aborts creation, even though the binding never
                            // holds it.
                            if (OcrUtils.findChildViewById<LinearLayout>(view, R.id.main) != null) {
                                missingId = R.id.name
                                val name = OcrUtils.findChildViewById<TextView>(view, R.id.name)
                                if (name != null) {
                                    missingId = R.id.nameWrap
                                    if (OcrUtils.findChildViewById<LinearLayout>(view, R.id.nameWrap) != null) {
                                        missingId = R.id.speed
                                        val speed = OcrUtils.findChildViewById<RatingBar>(view, R.id.speed)
                                        if (speed != null) {
                                            // Argument order must match the binding constructor:
                                            // root, accuracy, coins, eventImage, name, speed.
                                            return BindingViewHolder(
                                                ItemOcrModeCompareBinding(view as LinearLayout, accuracy, coins,
                                                    eventImage, name, speed)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // The translation layout checks the same views as the OCR one, plus a price rating
                // between nameWrap and speed.
                val view = CommonUtils.inflateLayout(parent, R.layout.item_translation_mode_compare, parent, false)
                var missingId = R.id.accuracy
                val accuracy = OcrUtils.findChildViewById<RatingBar>(view, R.id.accuracy)
                if (accuracy != null) {
                    missingId = R.id.coins
                    val coins = OcrUtils.findChildViewById<ImageView>(view, R.id.coins)
                    if (coins != null) {
                        missingId = R.id.eventImage
                        val eventImage = OcrUtils.findChildViewById<ImageView>(view, R.id.eventImage)
                        if (eventImage != null) {
                            missingId = R.id.main
                            if (OcrUtils.findChildViewById<LinearLayout>(view, R.id.main) != null) {
                                missingId = R.id.name
                                val name = OcrUtils.findChildViewById<TextView>(view, R.id.name)
                                if (name != null) {
                                    missingId = R.id.nameWrap
                                    if (OcrUtils.findChildViewById<LinearLayout>(view, R.id.nameWrap) != null) {
                                        // price feeds the third star rating set for every
                                        // translation type in onBindViewHolder.
                                        missingId = R.id.price
                                        val price = OcrUtils.findChildViewById<RatingBar>(view, R.id.price)
                                        if (price != null) {
                                            missingId = R.id.speed
                                            val speed = OcrUtils.findChildViewById<RatingBar>(view, R.id.speed)
                                            if (speed != null) {
                                                // The binding takes the root and six child views in
                                                // constructor order, then a fixed trailing argument.
                                                return LinearItemViewHolder(
                                                    TranslateModeCompareBinding(view as LinearLayout, accuracy,
                                                        coins, eventImage, name, price, speed, 3)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null. missingId then names
                // the first required view that was not found, in the order the lookups run.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
