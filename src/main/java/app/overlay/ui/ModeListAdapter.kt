/*
 * Builds the rows for several small pickers from one BaseAdapter, with the integer `kind` fixed at
 * construction choosing the branch in each method. getCount and getItem read the list that matches
 * the kind from `source`. getView casts `source` the same way, reads the item and inflates a fresh
 * row on each call, ignoring convertView. Kinds 0, 1, 3 and 4 inflate ItemDialogPopupBinding and
 * style one 10sp label. Kind 2 and kinds 5 and up look up child views by ID and throw
 * NullPointerException when one is absent. Kinds 6 and 7 also choose an icon, its size and tint,
 * and which extra views show, from the item's type.
 */
package app.overlay.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.activity.DensityUtils
import app.capture.permission.BaseApplication
import app.databinding.ItemDialogPopupBinding
import app.engine.select.OcrMode
import app.engine.select.OcrModeList
import app.engine.select.TranslateMode
import app.engine.select.TranslateModeList
import app.home.HomeFragment
import app.layout.CyreRelMode
import user.UserManager
import app.draviren.DraviRenMainFragment
import app.translate.OfflineTokenHolder
import app.translate.LlmEngineManager
import com.ixbebex.i18n.R
import com.ixbebex.model.EditInputTransEntranceShowMode
import com.ixbebex.model.OcrEngineType
import com.ixbebex.model.OverlayMaskTextTouchAction
import com.ixbebex.model.TranslationSpeechPresentMode

/**
 * Adapter for several small popup and list pickers. `kind` chooses both what `source` must be and
 * how each row is built: 0 and 3 need a TransModeSection, 1 a FixedIxvaVexSection, 2 a
 * GameTransModeSection, 4 a TtsSettingSection, 5 a DraviRenMainFragment, 6 an OcrModeList, 7 a
 * TranslateModeList, and any other value a HomeFragment. A mismatched pair fails with
 * ClassCastException on the first call.
 */
@Suppress("DEPRECATION")
class ModeListAdapter(
    val source: Any,
    val kind: Int
) : BaseAdapter() {
    /**
     * Each branch must count the same list that getItem indexes for that kind; otherwise the list
     * view asks for positions getItem cannot serve. The cast to the kind's source type first
     * happens here, so a wrong `source` fails on the first count.
     */
    override fun getCount(): Int = when (kind) {
        0 -> (source as TransModeSection).options.size
        1 -> (source as FixedIxvaVexSection).sizeOptions.size
        2 -> (source as GameTransModeSection).gestureOptions.size
        // Kind 3 counts the same TransModeSection.options as kind 0; getView decides which enum
        // type the elements must be.
        3 -> (source as TransModeSection).options.size
        4 -> (source as TtsSettingSection).presentModes.size
        // Kind 5 counts the shared `translateStyles` list, not anything taken from `source`.
        // getView still needs `source` to be a DraviRenMainFragment, because it builds the label
        // through that fragment.
        5 -> DraviRenMainFragment.translateStyles.size
        6 -> (source as OcrModeList).ocrModes.size
        7 -> (source as TranslateModeList).translateModes.size
        else -> (source as HomeFragment).recognitionModes.size
    }

    /**
     * Returns the element at the position for the kind, with kind 5 as the exception below.
     * Indexing goes through get(position), so a position at or past getCount throws an
     * out-of-bounds exception instead of returning null, even though the return type allows null.
     */
    override fun getItem(position: Int): Any? = when (kind) {
        0 -> (source as TransModeSection).options.get(position)
        1 -> (source as FixedIxvaVexSection).sizeOptions.get(position)
        2 -> (source as GameTransModeSection).gestureOptions.get(position)
        3 -> (source as TransModeSection).options.get(position)
        4 -> (source as TtsSettingSection).presentModes.get(position)
        // Kind 5 returns only the entry's `key`, while getView labels the row from the same
        // entry's `value`. A caller reading the selection through getItem therefore gets the key,
        // not the text shown.
        5 -> DraviRenMainFragment.translateStyles.get(position).key
        6 -> (source as OcrModeList).ocrModes.get(position)
        7 -> (source as TranslateModeList).translateModes.get(position)
        else -> (source as HomeFragment).recognitionModes.get(position)
    }

    /**
     * Every branch returns the position itself, so IDs follow row order. After the backing list is
     * reordered, the same element gets a different ID.
     */
    override fun getItemId(position: Int): Long = when (kind) {
        0 -> position.toLong()
        1 -> position.toLong()
        2 -> position.toLong()
        3 -> position.toLong()
        4 -> position.toLong()
        5 -> position.toLong()
        6 -> position.toLong()
        7 -> position.toLong()
        else -> position.toLong()
    }

    /**
     * Builds one row per call. convertView is never read, so each call inflates a new layout and
     * nothing from an earlier row carries over. That is why the branches set only what they need
     * and leave the rest at the layout's defaults. Kinds 0, 1, 3 and 4 assign `view` and fall
     * through to the final return; the other kinds return from inside their branch or throw.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View

        when (kind) {
            // Kind 0: `source` is a TransModeSection whose options hold
            // EditInputTransEntranceShowMode values. Inflation uses the application's base
            // context, not `service`, so BaseApplication.currentApp must be set or the !! throws
            // NullPointerException.
            0 -> {
                val parentApp = BaseApplication.currentApp!!
                val popupBinding = ItemDialogPopupBinding.inflate(LayoutInflater.from(parentApp.baseContext), parent, false)
                val returnView1 = popupBinding.root
                val view1 = popupBinding.textView

                // Labels and colour come from `service`, while the row layout was inflated with
                // the application context above.
                val section = this.source as TransModeSection
                val service = section.service
                // The cast holds only while options contain EditInputTransEntranceShowMode values.
                // Kind 3 casts elements of the same list to OverlayMaskTextTouchAction, so a
                // section instance works only with the kind that matches what its options hold.
                val value = this.getItem(position) as EditInputTransEntranceShowMode

                // Six values have their own label. Any other value, including an enum value added
                // later, falls to else and shows the label_floating_input_trans_show_mode_no text.
                // The `when` is an expression whose string goes through `also` straight into the
                // TextView.
                when (value) {
                    EditInputTransEntranceShowMode.LEFT -> service.getString(R.string.label_floating_input_trans_show_mode_left)
                    EditInputTransEntranceShowMode.RIGHT -> service.getString(R.string.label_floating_input_trans_show_mode_right)
                    EditInputTransEntranceShowMode.BOTTOM_LEFT -> service.getString(R.string.label_floating_input_trans_show_mode_left_bottom)
                    EditInputTransEntranceShowMode.BOTTOM_RIGHT -> service.getString(R.string.label_floating_input_trans_show_mode_right_bottom)
                    EditInputTransEntranceShowMode.TOP_CENTER -> service.getString(R.string.label_show_mode_center_top)
                    EditInputTransEntranceShowMode.BOTTOM_CENTER -> service.getString(R.string.label_show_mode_center_bottom)
                    else -> service.getString(R.string.label_floating_input_trans_show_mode_no)
                }.also { view1.text = it }

                // Text size is set in sp, so it scales with the system font size. The colour is
                // resolved against service.baseContext. Kinds 1 to 4 repeat the same two steps.
                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                view1.setTextColor(ContextCompat.getColor(service.baseContext, R.color.text_body))

                // The binding root is the row handed back to the list view, through the final
                // return after the `when`.
                view = returnView1
            }
            // Kind 1: `source` is a FixedIxvaVexSection whose sizeOptions hold Int values.
            // Inflation and styling match kind 0; only the label mapping differs.
            1 -> {
                val parentApp = BaseApplication.currentApp!!
                val popupBinding = ItemDialogPopupBinding.inflate(LayoutInflater.from(parentApp.baseContext), parent, false)
                val returnView1 = popupBinding.root
                val view1 = popupBinding.textView

                val section = this.source as FixedIxvaVexSection
                val service = section.service
                // A sizeOptions element that is not an Int throws ClassCastException here.
                val value = this.getItem(position) as Int

                // 0, 1 and 2 map to the small, medium and large labels. Any other number also
                // shows medium, so a value of 5 is displayed as medium rather than failing.
                when (value) {
                    0 -> service.getString(R.string.label_toolbar_size_small)
                    1 -> service.getString(R.string.label_toolbar_size_medium)
                    2 -> service.getString(R.string.label_toolbar_size_large)
                    else -> service.getString(R.string.label_toolbar_size_medium)
                }.also { view1.text = it }

                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                view1.setTextColor(ContextCompat.getColor(service.baseContext, R.color.text_body))

                view = returnView1
            }
            // Kind 2: `source` is a GameTransModeSection whose gestureOptions hold Int values.
            // Unlike kinds 0, 1, 3 and 4, it inflates item_game_full_trans_result_gesture_float
            // directly and finds its TextView by ID.
            2 -> {
                // Here `parentApp` holds the section, not an application. The application is used
                // only for the inflater's context on the line below, and it still needs
                // BaseApplication.currentApp to be non-null.
                val parentApp = source as GameTransModeSection
                val service = parentApp.service
                val root = LayoutInflater.from(BaseApplication.currentApp!!.baseContext).inflate(R.layout.item_game_full_trans_result_gesture_float, parent, false)
                // findChildViewById returns null when the layout has no R.id.txt view; that case
                // throws below instead of going on with a null label.
                val view1 = ViewBindings.findChildViewById<TextView>(root, R.id.txt)
                if (view1 != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    val returnView0 = root as LinearLayout
                    val value = this.getItem(position) as Int

                    // 1 shows the single-tap label. 0 and every other value show the swipe label,
                    // so a value of 7 also reads as swipe.
                    when (value) {
                        1 -> service.getString(R.string.label_game_full_trans_result_gesture_setting_single_tap)
                        0 -> service.getString(R.string.label_game_full_trans_result_gesture_setting_swipe)
                        else -> service.getString(R.string.label_game_full_trans_result_gesture_setting_swipe)
                    }.also { view1.text = it }

                    view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    view1.setTextColor(ContextCompat.getColor(service.baseContext, R.color.text_body))

                    // Returns directly instead of assigning `view`, so this branch never reaches
                    // the final return.
                    return returnView0
                }
                else {
                    // The message names the resource through getResourceName, so the stack trace
                    // shows which ID the layout did not provide. The other lookup failures below
                    // build their messages the same way.
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.txt)))
                }
            }
            // Kind 3 reuses TransModeSection but reads its options as OverlayMaskTextTouchAction
            // values; apart from that, the steps mirror kind 0.
            3 -> {
                val parentApp = BaseApplication.currentApp!!
                val popupBinding = ItemDialogPopupBinding.inflate(LayoutInflater.from(parentApp.baseContext), parent, false)
                val returnView1 = popupBinding.root
                val view1 = popupBinding.textView

                val section = this.source as TransModeSection
                val value = this.getItem(position) as OverlayMaskTextTouchAction
                val service = section.service

                // ZOOM and DRAG have their own labels; any other action shows the
                // label_floating_text_touch_action_no text.
                when (value) {
                    OverlayMaskTextTouchAction.ZOOM -> service.getString(R.string.label_floating_text_touch_action_zoom)
                    OverlayMaskTextTouchAction.DRAG -> service.getString(R.string.label_floating_text_touch_action_drag)
                    else -> service.getString(R.string.label_floating_text_touch_action_no)
                }.also { view1.text = it }

                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                view1.setTextColor(ContextCompat.getColor(service.baseContext, R.color.text_body))

                view = returnView1
            }
            // Kind 4: `source` is a TtsSettingSection whose presentModes hold
            // TranslationSpeechPresentMode values; inflation and styling follow kind 0.
            4 -> {
                val parentApp = BaseApplication.currentApp!!
                val popupBinding = ItemDialogPopupBinding.inflate(LayoutInflater.from(parentApp.baseContext), parent, false)
                val returnView1 = popupBinding.root
                val view1 = popupBinding.textView

                val section = this.source as TtsSettingSection
                val service = section.service
                val value = this.getItem(position) as TranslationSpeechPresentMode

                // ONLY_SPEECH and NO have their own labels. Every other mode falls to else and
                // shows the speech-and-text label, so a new enum value is labelled that way until
                // it gets its own case.
                when (value) {
                    TranslationSpeechPresentMode.ONLY_SPEECH -> service.getString(R.string.label_tts_present_only_speech)
                    TranslationSpeechPresentMode.NO -> service.getString(R.string.label_tts_present_no)
                    else -> service.getString(R.string.label_tts_present_speech_and_text)
                }.also { view1.text = it }

                view1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                view1.setTextColor(ContextCompat.getColor(service.baseContext, R.color.text_body))

                view = returnView1
            }
            // Kind 5 inflates item_translate_style with the fragment's context. requireContext
            // throws IllegalStateException when the fragment is not attached, so this kind works
            // only while the DraviRenMainFragment is attached.
            5 -> {
                val parentApp = this.source as DraviRenMainFragment
                val root = LayoutInflater.from(parentApp.requireContext()).inflate(R.layout.item_translate_style, parent, false)
                val nameView = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                if (nameView != null) {
                    val returnView0 = root as LinearLayout
                    view = returnView0

                    // The label comes from the fragment's styleLabel applied to the entry's value.
                    // It is read straight from the shared translateStyles list rather than through
                    // getItem, which would give the key.
                    nameView.text = parentApp.styleLabel(DraviRenMainFragment.translateStyles[position].value)
                    return view
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.name)))
                }
            }
            // Kind 6: `source` is an OcrModeList. The four child views are looked up in the order
            // coins, eventImage, main, name. The first one absent from item_ocr_mode throws, so a
            // layout lacking several reports only the earliest in that order.
            6 -> {
                val parentApp = this.source as OcrModeList
                // The inflater uses the list's getContext, and every drawable, colour and dp
                // conversion below goes through that same context.
                val root = LayoutInflater.from(parentApp.getContext()).inflate(R.layout.item_ocr_mode, parent, false)
                val coinsView = ViewBindings.findChildViewById<ImageView>(root, R.id.coins)
                if (coinsView != null) {
                    val iconView = ViewBindings.findChildViewById<ImageView>(root, R.id.eventImage)
                    if (iconView != null) {
                        val mainView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.main)
                        if (mainView != null) {
                            val nameView = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                            if (nameView != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                val returnView0 = root as LinearLayout
                                view = returnView0
                                // Reads ocrModes directly rather than through getItem; for kind 6
                                // both give the same element.
                                val value = parentApp.ocrModes.get(position) as OcrMode

                                // The row shows the OcrMode's own name, and `main` is set to START
                                // gravity. That gravity cast requires `main` to sit inside a
                                // LinearLayout so its params are LinearLayout.LayoutParams.
                                nameView.text = value.name
                                (mainView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START

                                // The engine type chooses the drawable, the icon size, the start
                                // margins and whether coins shows. Both local types use a 16dp
                                // icon with 1dp margins; the two remaining handled types use 14dp
                                // with 2dp margins. Any other type keeps the layout's defaults,
                                // including the coins visibility it declares.
                                when (value.type) {
                                    // FastLocal is tinted with primary_gray_1 and hides coins.
                                    OcrEngineType.FastLocal -> {
                                        iconView.apply {
                                            setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_local_ocr_fast))
                                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.primary_gray_1))
                                            // Width and height are written onto the existing
                                            // params object. The row is freshly inflated and not
                                            // yet laid out, so the new size takes effect when the
                                            // list view measures it.
                                            layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 16f)
                                            layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 16f)
                                            (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 1f))
                                        }
                                        // The name's start margin matches the icon's for each
                                        // type: 1dp for the local types, 2dp for the others.
                                        nameView.layoutParams.apply {
                                            (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 1f))
                                        }
                                        coinsView.visibility = View.GONE
                                    }
                                    // AccurateLocal differs from FastLocal only in its drawable.
                                    OcrEngineType.AccurateLocal -> {
                                        iconView.apply {
                                            setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_local_ocr_accurate))
                                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.primary_gray_1))
                                            layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 16f)
                                            layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 16f)
                                            (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 1f))
                                        }
                                        nameView.layoutParams.apply {
                                            (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 1f))
                                        }
                                        coinsView.visibility = View.GONE
                                    }
                                    // IxbebexWindowsEdition uses a 14dp icon whose drawable
                                    // depends on ocrServerItemId. It keeps the gray tint and hides
                                    // coins.
                                    OcrEngineType.IxbebexWindowsEdition -> {
                                        iconView.apply {
                                            // Both null and 0L count as no item ID and get
                                            // ic_laptop_medical_solid; any other ID, for example
                                            // 42, gets ic_laptop_solid.
                                            if (value.ocrServerItemId == null || value.ocrServerItemId == 0L) {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_laptop_medical_solid))
                                            } else {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_laptop_solid))
                                            }

                                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.primary_gray_1))
                                            layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                            layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                            (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                        }
                                        nameView.layoutParams.apply {
                                            (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                        }
                                        coinsView.visibility = View.GONE
                                    }
                                    // IxbebexServer is the only OCR type in this `when` that makes
                                    // coins visible.
                                    OcrEngineType.IxbebexServer -> {
                                        iconView.apply {
                                            setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_network_wired_solid))
                                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.primary_gray_1))
                                            layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                            layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                            (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                        }
                                        nameView.layoutParams.apply {
                                            (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                        }
                                        coinsView.visibility = View.VISIBLE
                                    }
                                    else -> {}
                                }
                                // Kind 6 returns here once the type-specific setup is done, so it
                                // never reaches the final return after the outer `when`.
                                return view
                            }
                            else {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.name)))
                            }
                        }
                        else {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.main)))
                        }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.eventImage)))
                    }
                }
                else {
                    // This check runs first, so a layout without R.id.coins fails before any other
                    // lookup.
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.coins)))
                }
            }
            // Kind 7: `source` is a TranslateModeList. Five child views are required, looked up in
            // the order coins, eventImage, main, name, time; the first absent one throws.
            7 -> {
                val parentApp = this.source as TranslateModeList
                val root = LayoutInflater.from(parentApp.getContext()).inflate(R.layout.item_translate_mode, parent, false)
                val coinsView = ViewBindings.findChildViewById<ImageView>(root, R.id.coins)
                if (coinsView != null) {
                    val iconView = ViewBindings.findChildViewById<ImageView>(root, R.id.eventImage)
                    if (iconView != null) {
                        val mainView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.main)
                        if (mainView != null) {
                            val nameView = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                            if (nameView != null) {
                                val timeView = ViewBindings.findChildViewById<TextView>(root, R.id.time)
                                if (timeView != null) {
                                    val returnView0 = root as LinearLayout
                                    view = returnView0
                                    // Reads translateModes directly; for kind 7 this is the same
                                    // element getItem returns.
                                    val value = parentApp.translateModes.get(position) as TranslateMode

                                    nameView.text = value.name
                                    // showOnOverlay centres the name block horizontally; otherwise
                                    // it aligns to START, as in kind 6.
                                    if (parentApp.showOnOverlay) {
                                        (mainView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                                    } else {
                                        (mainView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                                    }

                                    // value.type is an Int. Each handled number sets a drawable, a
                                    // 14dp icon with 2dp margins, a tint, and the visibility of
                                    // coins and time. Types 1, 2, 3 and 100 hide coins, and 10
                                    // through 19 show it. Any other number leaves both views as
                                    // item_translate_mode declares them.
                                    when (value.type) {
                                        // Type 2 is tinted color_ff10275a and is the only type
                                        // that can show `time`.
                                        2 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_wifi_off_18))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.color_ff10275a))
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }

                                            run {
                                                // Users without premium or trial see the time text;
                                                // with either, coins and time are both hidden.
                                                if (!UserManager.hasPremiumOrTrial()) {
                                                    coinsView.visibility = View.GONE
                                                    timeView.visibility = View.VISIBLE
                                                    // The counter value is divided by 60.0 and passed to
                                                    // the format string as a Double, so a counter of 150
                                                    // passes 2.5. A null value fails the !! with
                                                    // NullPointerException, and a value that is not a
                                                    // Number fails the cast.
                                                    timeView.text = parentApp.getContext().getString(R.string.label_translate_mode_google_offline_time_available, (OfflineTokenHolder.counter.value as Number?)!!.toDouble() / 60.0)
                                                } else {
                                                    coinsView.visibility = View.GONE
                                                    timeView.visibility = View.GONE
                                                }

                                                // `run` is inline, so this return exits getView
                                                // itself; the view is the same one the shared return
                                                // would give.
                                                return view
                                            }
                                        }
                                        // Type 1 hides both coins and time and returns early.
                                        1 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_start_game_svg))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                // A null tint drops any tint the layout gives
                                                // eventImage, so the drawable keeps its own colours.
                                                // Every type in this `when` does the same except 2,
                                                // 11 and 100.
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.GONE
                                            timeView.visibility = View.GONE
                                            return view
                                        }
                                        // Type 3 is set up like type 1 but continues to the shared
                                        // return after the `when`.
                                        3 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_google_translate))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.GONE
                                            timeView.visibility = View.GONE
                                        }
                                        // Type 100 picks its drawable from galriMexItemId and is
                                        // tinted with the primary colour.
                                        100 -> {
                                            iconView.apply {
                                                // Null and 0L both count as no ID and show
                                                // ic_add_link; any other value shows ic_link.
                                                if (value.galriMexItemId == null || value.galriMexItemId == 0L) {
                                                    setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_add_link))
                                                } else {
                                                    setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_link))
                                                }

                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.primary))
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.GONE
                                            timeView.visibility = View.GONE
                                        }
                                        // Types 18, 10, 12, 13, 14, 15, 16, 17 and 19 differ only
                                        // in their drawable: no tint, coins visible and time
                                        // hidden.
                                        18 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_chatgml))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        10 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_deepl))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        // Type 11 is the only branch with an effect outside the
                                        // row. LlmEngineManager.loadFromLocal runs on each getView
                                        // call for such a row, so it repeats whenever the list
                                        // view asks for that row again. Its icon is tinted with
                                        // the chatgpt colour.
                                        11 -> {
                                            LlmEngineManager.loadFromLocal()
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_psychology))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(parentApp.getContext(), R.color.chatgpt))
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        12 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_claude))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        13 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_google_gemini))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        15 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_mistral))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        14 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_qwen))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        16 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_deepseek))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        17 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_doubao))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        19 -> {
                                            iconView.apply {
                                                setImageDrawable(parentApp.getContext().getDrawable(R.drawable.ic_grok))
                                                layoutParams.width = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                layoutParams.height = DensityUtils.dpToPx(parentApp.getContext(), 14f)
                                                (layoutParams as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                                imageTintList = null
                                            }
                                            nameView.layoutParams.apply {
                                                (this as ViewGroup.MarginLayoutParams).setMarginStart(DensityUtils.dpToPx(parentApp.getContext(), 2f))
                                            }
                                            coinsView.visibility = View.VISIBLE
                                            timeView.visibility = View.GONE
                                        }
                                        else -> {}
                                    }
                                    // Shared return for the types that do not return early; types
                                    // 1 and 2 return the same view from inside their branches.
                                    return view
                                }
                                else {
                                    // Reached only after the four earlier lookups succeeded and
                                    // item_translate_mode has no R.id.time.
                                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.time)))
                                }
                            }
                            else {
                                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.name)))
                            }
                        }
                        else {
                            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.main)))
                        }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.eventImage)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.coins)))
                }
            }
            else -> {
                // Default kind: any `kind` outside 0 to 7 expects a HomeFragment and inflates
                // item_recognition_mode with its context. Here `desc` is looked up before `name`,
                // so a layout without either reports desc.
                val parentApp = this.source as HomeFragment
                val root = LayoutInflater.from(parentApp.getContext()).inflate(R.layout.item_recognition_mode, parent, false)
                val descView = ViewBindings.findChildViewById<TextView>(root, R.id.desc)
                if (descView != null) {
                    val nameView = ViewBindings.findChildViewById<TextView>(root, R.id.name)
                    if (nameView != null) {
                        val returnView0 = root as LinearLayout
                        view = returnView0

                        // Recognition modes map to a name and a description. The `when` covers OCR
                        // and ACCESSIBILITY, so adding an CyreRelMode value means adding a case
                        // here.
                        when ((parentApp.recognitionModes.get(position) as CyreRelMode)) {
                            CyreRelMode.OCR -> {
                                nameView.text = parentApp.getString(R.string.label_recognition_mode_ocr)
                                descView.text = parentApp.getString(R.string.label_recognition_mode_ocr_desc)
                            }
                            CyreRelMode.ACCESSIBILITY -> {
                                nameView.text = parentApp.getString(R.string.label_recognition_mode_accessibility)
                                descView.text = parentApp.getString(R.string.label_recognition_mode_accessibility_desc)
                            }
                        }

                        // Both texts come from the fragment's getString, which resolves through
                        // the fragment's resources and needs it to be attached.
                        return view
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.name)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.desc)))
                }
            }
        }

        // Only kinds 0, 1, 3 and 4 reach this line, each having assigned `view` to its binding
        // root.
        return view
    }

    /**
     * Kind 1 reports each row as enabled directly. Every other kind defers to BaseAdapter, whose
     * default also returns true.
     */
    override fun isEnabled(position: Int): Boolean = when (this.kind) {
        1 -> true
        else -> super.isEnabled(position)
    }
}
