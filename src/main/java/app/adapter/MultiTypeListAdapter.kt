/*
 * Drives one list adapter for many unrelated screens. The viewType fixed at construction decides
 * four things: which concrete class owner must be, which list gives the row count, which layout is
 * inflated and how each row is filled. onCreateViewHolder inflates that type's layout, checks that
 * its required child views exist and wraps them in a binding. The matching onBindViewHolder branch
 * then casts those slots back to view classes in the same order. Every call casts owner again, so
 * a mismatched owner and viewType fail with ClassCastException on first use, and any type outside
 * 0 to 12 is handled as the UI-mode screen. applyUiMode stores a UI-mode choice, refreshes the
 * list and sets AppCompat's night mode, while selectUiMode and confirmLanguageChange may show a
 * dialog first.
 */
package app.adapter

import account.coins.AccountCoinsFragment
import account.coins.AccountCoinsViewModel
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.account.OcrModeItem
import app.account.FrameBindingHolderOne
import app.account.FrameBindingHolderThree
import app.account.FrameBindingHolderTwo
import app.activity.DensityUtils
import app.activity.Logger
import adapter.LanguageAdapter
import adapter.ResultHolder
import app.binding.AsyncRequest
import app.binding.OptionRowBinding
import app.binding.TextCompareBinding
import app.binding.StatusBinding as ItemUserCoinsHistoryBinding
import app.binding.ListBinding2
import app.callback.CancelListener
import app.capture.permission.BaseApplication
import app.confirm.ConfirmClickListener
import app.customerservice.ChatViewHolder
import app.database.dao.MmkvHolder
import app.dialog.DialogHelper
import app.dialog.LayoutTypeHolder
import app.entry.CameraEntry
import app.grpc.CoinHelpLlmBinding
import app.binding.RowBinding
import app.guide.adapter.GuideViewHolder
import app.guide.binding.ItemGuideNavBinding
import app.layout.LayoutTypeHelper
import app.layout.Orientation
import app.locale.AppUtils
import app.overlay.AreaLongClickListener
import app.overlay.CyreRelResultWindow
import app.overlay.CyreRelSelectWindow
import app.overlay.ConfigViewHolder
import app.overlay.DialogActionClickListener
import app.overlay.SelectWindowViewHolder
import app.overlay.SubtitleClickListener
import app.overlay2.FocusListener
import app.overlay2.HistoryWindow
import app.overlay2.JobHistoryWindow
import app.overlay2.JobItemHolder
import app.overlay2.ResultItemHolder
import app.overlay2.ResultClickListener as ResultTextClickListener
import app.overlay2.SearchTextWatcher
import app.calsato.CalsaToMainFragment
import app.calsato.CalsaToViewHolder
import app.calsato.ResultClickListener
import app.calsato.TransItemViewHolder
import app.task4.SettingsDefaults
import common.LayoutResources
import user.UserManager
import app.settings.LanguageConfirmListener
import androidx.appcompat.app.AppCompatDelegate as ColorResultHelper
import app.translate.AppState
import app.translate.LocalesManager
import app.ui.binding.PanelBinding
import databinding.ItemCameraTransBinding
import app.ui.item.ItemViewBinding
import androidx.core.content.ContextCompat as ColorUtils
import builders.ConversationType
import builders.ConversationOrigin as CustomerServiceOrigin
import com.bumptech.glide.Glide
import com.ixbebex.db.entity.CalsaToItem
import com.ixbebex.db.entity.RecognitionArea
import com.ixbebex.db.entity.TransJob
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.ixbebex.model.ApiNetTypeEnum
import com.ixbebex.proto.CustomerServiceConversationMsg
import com.ixbebex.proto.PackageDefinition
import com.ixbebex.proto.UserCoinsHistoryInfo
import com.ixbebex.ui.camera_trans.CalsaToTextCompareActivity
import com.ixbebex.ui.common.TextLayoutTypePickerDialog
import com.ixbebex.ui.customer_service.CustomerServiceActivity
import com.ixbebex.ui.guide.GuideActivity
import com.ixbebex.ui.settings.ApiNetTypeChangeActivity
import com.ixbebex.ui.settings.AppLanguageChangeActivity
import com.ixbebex.ui.settings.AppUiModeChangeActivity
import java.io.File
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import locale.LocaleInfo

/**
 * 处理带类型的公共adapter，viewType 决定 owner 的类型和所用的布局。
 */
class MultiTypeListAdapter(
    @JvmField val owner: Any,
    val viewType: Int
): LanguageAdapter(){
    /**
     * Reads the row count from whichever list the owner exposes for the current viewType, casting
     * owner on every call. Types 5, 12 and the fallback branch add one row so that position 0 can
     * be a header or a follow-system entry. Their bind branches therefore read data with position
     * - 1. If this count and the list read in onBindViewHolder ever disagree, binding indexes past
     * the end of the list.
     */
    override fun getItemCount(): Int {
        val itemCount = when(viewType){
            0->{
                // The cast fails at once if this adapter was built with viewType 0 for any other
                // owner class; bind case 0 indexes the same host.items list.
                val host = owner as PurchaseCoinsEmbedFragment
                host.items.size
            }
            1->{
                val host = owner as CyreRelResultWindow
                host.showTextsList.size
            }
            2->{
                // Always six rows, whatever the owner holds. Bind case 2 looks for an area whose
                // index equals each position 0 to 5 and draws an empty slot when none matches, so
                // an area whose index falls outside that range is never shown.
                6
            }
            3->{
                val host = owner as HistoryWindow
                host.items.size
            }
            4->{
                val host = owner as JobHistoryWindow
                // A null job or a null result list gives zero rows, so bind case 4 is only reached
                // when both exist and position is inside the list.
                host.job?.transResultTexts?.size?:0
            }
            5->{
                val host = owner as CalsaToMainFragment
                // One extra row: position 0 is the action header drawn by bind case 5, and data
                // rows start at 1. An empty items list still gives a count of 1, so the header
                // always shows.
                host.items.size + 1
            }
            6->{
                val host = owner as CalsaToTextCompareActivity
                host.resultItems.size
            }
            7->{
                val host = owner as CustomerServiceActivity
                host.messages.size
            }
            8->{
                val host = owner as TextLayoutTypePickerDialog
                host.items.size
            }
            9->{
                // Always five rows; bind case 9 reads nothing from the owner except currentPage,
                // so the count does not depend on any owner data.
                5
            }
            10->{
                val host = owner as AccountCoinsFragment
                host.historyList.size
            }
            11->{
                val host = owner as ApiNetTypeChangeActivity
                host.regionItems.size
            }
            12->{
                // Counts the global locale list rather than anything on the owner; the extra row
                // at position 0 is the follow-system choice drawn by bind case 12.
                LocalesManager.allLocales.size + 1
            }
            else->{
                // Every viewType not listed above lands here, so an unknown type is treated as the
                // UI-mode screen and the cast fails unless owner is an AppUiModeChangeActivity.
                // The extra row is the follow-system entry at position 0.
                val host = owner as AppUiModeChangeActivity
                host.modes.size + 1
            }
        }
        return itemCount
    }

    /**
     * Dispatches on the same viewType as getItemCount and onCreateViewHolder, so each branch casts
     * holder to the class that the matching create branch returns. Holders are recycled and keep
     * whatever the previous row left, so most branches set a property on both sides of each
     * condition, for example VISIBLE in one case and GONE in the other.
     */
    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        when(viewType){
            0->{
                // BindingViewHolder is what create case 0 returns; any other holder class here
                // throws ClassCastException.
                val cHolder = holder as BindingViewHolder
                val host = owner as PurchaseCoinsEmbedFragment
                val definition = host.items[position] as PackageDefinition
                // Divides the amount by 100 and rounds to two decimals with rounding mode 4, which
                // BigDecimal defines as ROUND_HALF_UP. For example 1299 gives 12.99 and 500 gives
                // 5.00; the fixed scale of 2 keeps trailing zeros when the value is turned into
                // text.
                val scaledPrice = BigDecimal.valueOf(definition.amount / 100.0).setScale(
                    /*newScale=*/2,
                    /*roundingMode=*/4
                )
                // Slot order follows the RowBinding built in create case 0: firstSlot is the
                // currency view, secondSlot the price and thirdSlot the coin text.
                val viewBinding = cHolder.binding
                (viewBinding.thirdSlot as TextView).text = AppUtils.formatCoinLabel(host.requireContext(), definition.getCoins().toLong())
                (viewBinding.firstSlot as TextView).text = "￥"
                (viewBinding.secondSlot as TextView).text = scaledPrice.toString()
                (viewBinding.root as ConstraintLayout).setOnClickListener(ActionClickListener(0, host, definition))
            }
            1->{
                // ConfigViewHolder is the holder from create case 1; bent holds the divider as
                // firstSlot and the result text as secondSlot.
                val cHolder = holder as ConfigViewHolder
                val host = owner as CyreRelResultWindow
                val mService = host.floatingService
                // Indexes showTextsList directly, since this type has no header row.
                val showText = host.showTextsList[position] as String
                val viewBinding = cHolder.bent
                val resultView = viewBinding.secondSlot as TextView
                val rootWrap = viewBinding.root as LinearLayout
                val divider = viewBinding.firstSlot as View
                resultView.setText(showText)
                // The font size is read from the window's config on every bind, so a config change
                // followed by a list refresh resizes rows that are already on screen.
                resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, host.cyreRelConfig.getFontSize().toFloat())
                resultView.paint.isFakeBoldText = true
                // Comparing by identity with true means anything other than true takes the light
                // branch, with black text and the darker divider.
                if(host.cyreRelConfig.getDarkMode() === true){
                    resultView.setTextColor(ColorUtils.getColorStateList(mService, R.color.auto_trans_result))
                    divider.setBackgroundResource(R.color.white_all_mode_half)
                } else{
                    resultView.setTextColor(ColorUtils.getColorStateList(mService, R.color.black_all_mode))
                    divider.setBackgroundResource(R.color.black_4c)
                }
                host.cyreRelConfig.getFontSize()
                host.cyreRelConfig.getAlign().toString()
                // Maps the alignment enum by ordinal: 0 is START, 1 is CENTER and 2 is END. Text
                // gravity, the text view's layout gravity inside the row and the row's own gravity
                // are all set, so a recycled row fully takes the new alignment. Reordering the
                // enum changes this mapping, and an ordinal above 2 throws.
                when(host.cyreRelConfig.getAlign().ordinal){
                    0->{
                        resultView.gravity = Gravity.START
                        (resultView.getLayoutParams() as LinearLayout.LayoutParams).gravity = Gravity.START
                        rootWrap.gravity = Gravity.START
                    }
                    1->{
                        resultView.gravity = Gravity.CENTER
                        (resultView.getLayoutParams() as LinearLayout.LayoutParams).gravity = Gravity.CENTER
                        rootWrap.gravity = Gravity.CENTER
                    }
                    2->{
                        resultView.gravity = Gravity.END
                        (resultView.getLayoutParams() as LinearLayout.LayoutParams).gravity = Gravity.END
                        rootWrap.gravity = Gravity.END
                    }
                    else->{
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Subtitle listener with code 8; a new listener replaces the old one on each bind.
                rootWrap.setOnClickListener(SubtitleClickListener(host, 8))
                // Single-line mode hides the divider; as with dark mode, only a value identical to
                // true counts.
                if(host.cyreRelConfig.getSingleLine() === true){
                    divider.visibility = View.GONE
                } else{
                    divider.visibility = View.VISIBLE
                }
            }
            2->{
                val cHolder = holder as SelectWindowViewHolder
                val viewBinding = cHolder.binding
                // Rows here are fixed slots rather than list entries: each position asks the
                // window for the area whose index equals it.
                val host = owner as CyreRelSelectWindow
                val mService = host.service
                var area: RecognitionArea? = null
                // Linear scan on every bind. If two areas share an index, the first one in
                // host.areas wins. No match leaves area null, and the slot is drawn as empty.
                if(!host.areas.isEmpty()){
                    for (i in host.areas) {
                        val areaTemp = i as RecognitionArea
                        if (areaTemp.index == position) {
                            area = areaTemp
                            break
                        }
                    }
                }
                // Filled slot: hides the add icon in secondSlot and shows the info frame with the
                // area name.
                if(area != null){
                    val icon = viewBinding.secondSlot as ImageView
                    val rootWrap = viewBinding.firstSlot as FrameLayout
                    val selected = viewBinding.fifthSlot as ImageView
                    icon.setVisibility(View.GONE)
                    (viewBinding.thirdSlot as FrameLayout).setVisibility(View.VISIBLE)
                    // The check mark shows only when a selection exists and equals this area's id;
                    // otherwise it is hidden, clearing any mark left by a recycled row.
                    if(host.selectedAreaId != null && host.selectedAreaId == area.id){
                        selected.setVisibility(View.VISIBLE)
                    } else{
                        selected.setVisibility(View.GONE)
                    }
                    val title = viewBinding.fourthSlot as TextView
                    // A null name is shown as an empty string rather than the text "null".
                    title.setText(area.name ?: "")
                    // Slot width depends on orientation: 20dp when screenOrientation is 1 and 30dp
                    // for any other value. Height stays 28dp with an 8dp start margin. A new
                    // params object replaces the old one so a recycled slot never keeps an earlier
                    // width.
                    if(area.screenOrientation == 1){
                        val params = ViewGroup.MarginLayoutParams(
                            DensityUtils.dpToPx(mService.getApplicationContext(), 20f),
                            DensityUtils.dpToPx(mService.getApplicationContext(), 28f)
                        )
                        params.setMarginStart(DensityUtils.dpToPx(mService.getApplicationContext(), 8f))
                        rootWrap.setLayoutParams(params)
                    } else{
                        val params = ViewGroup.MarginLayoutParams(
                            DensityUtils.dpToPx(mService.getApplicationContext(), 30f),
                            DensityUtils.dpToPx(mService.getApplicationContext(), 28f)
                        )
                        params.setMarginStart(DensityUtils.dpToPx(mService.getApplicationContext(), 8f))
                        rootWrap.setLayoutParams(params)
                    }
                } else{
                    // Empty slot: 24dp wide with the same 28dp height and 8dp margin. It shows the
                    // add icon and hides the name frame and the check mark.
                    val rootWrap = viewBinding.firstSlot as FrameLayout
                    val params = ViewGroup.MarginLayoutParams(
                        DensityUtils.dpToPx(mService.getApplicationContext(), 24f),
                        DensityUtils.dpToPx(mService.getApplicationContext(), 28f)
                    )
                    params.setMarginStart(DensityUtils.dpToPx(mService.getApplicationContext(), 8f))
                    rootWrap.setLayoutParams(params)
                    (viewBinding.fifthSlot as ImageView).setVisibility(View.GONE)
                    (viewBinding.thirdSlot as FrameLayout).setVisibility(View.GONE)
                    (viewBinding.secondSlot as ImageView).setVisibility(View.VISIBLE)
                }
                (viewBinding.firstSlot as FrameLayout).setOnLongClickListener(AreaLongClickListener(host, area))
                (viewBinding.firstSlot as FrameLayout).setOnClickListener(DialogActionClickListener(host, area, position, 0))
            }
            3->{
                // The shadowed holder is the JobItemHolder from create case 3, whose item binding
                // holds icon, content text and time in slots one to three.
                val holder = holder as JobItemHolder
                val host = owner as HistoryWindow
                val item = host.items[position]
                val job = item as TransJob
                job.toString()
                val viewBinding = holder.item
                (viewBinding.firstSlot as ImageView).visibility = View.GONE
                val textView = viewBinding.secondSlot as TextView
                // Shows the translation unless it is null or empty, otherwise the original text.
                // If both are null the row ends up with an empty string.
                var sNew = if (TextUtils.isEmpty(job.transText)) job.originText
                else job.transText
                if (sNew != null) {
                    // Up to three lines are joined with no separator, so "a\nb\nc" becomes "abc".
                    val lineArray = sNew.split("\n")
                    if (lineArray.size <= 3) {
                        sNew = sNew.replace("\n", "", false)
                    } else {
                        // 行数较多时只保留部分行，总长度控制在 200 以内
                        val cacheText = StringBuffer()
                        cacheText.append(lineArray[1] + " ... ")
                        val cacheTextLast = " ... " + lineArray[lineArray.size - 1]
                        val iterator = (2 until lineArray.size - 1) step 2
                        var i = iterator.first
                        val last = iterator.last
                        val step = iterator.step
                        // Size is at least four here, so the range always holds index 2 and this
                        // guard always passes.
                        if (step > 0 && i <= last || step < 0 && last <= i) {
                            while (true) {
                                // The length is checked before each middle line is added, and only
                                // middle lines are ever left out. The kept first line and the last
                                // line are added whatever their length.
                                if (cacheText.length + cacheTextLast.length >= 200) {
                                    break
                                }
                                cacheText.append(lineArray[i] + " ")
                                if (i == last) {
                                    break
                                }
                                i += step
                            }
                        }
                        sNew = cacheText.append(cacheTextLast).toString()
                    }
                }
                textView.text = sNew ?: ""
                (viewBinding.thirdSlot as TextView).text = Logger.formatTime(job.beginTime)
                // Click code 5 with the job object itself.
                holder.itemView.setOnClickListener(
                    ActionClickListener(
                        5,
                        host,
                        job
                    )
                )
            }
            4->{
                // itemView is read here, before holder is shadowed by the cast on the next line.
                val view = holder.itemView
                val holder = holder as ResultItemHolder
                val viewBinding = holder.item
                val host = owner as JobHistoryWindow
                val context = host.service
                val job = host.job
                // getItemCount returns 0 when job or its list is null, so both exist here and the
                // non-null assertion below holds whenever the list holds no null entries.
                val text = job?.transResultTexts?.get(position)
                text.toString()
                // Odd positions get the dark stripe color and even ones are reset to transparent,
                // so a recycled row never keeps the wrong stripe. Position 3 is striped and
                // position 4 is not.
                if (position % 2 == 1) {
                    val color = DensityUtils.getColorCompat(context, R.color.color_default_dark_x1)
                    view.setBackgroundColor(color)
                } else {
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
                val rootWrap = viewBinding.root as LinearLayout
                // Slots follow the ItemViewBinding from create case 4: six action icons, then the
                // editable original text (seventhSlot) and the translation (eighthSlot). Among the
                // icons, first, second, fifth, sixth and fourth slots go to
                // ResultTextClickListener with codes 0 to 4, and thirdSlot goes to
                // MultiActionClickListener with code 4 plus the holder.
                val transView = viewBinding.eighthSlot as TextView
                val inputOrigin = viewBinding.seventhSlot as EditText
                // Row click uses DialogDismissListener with code 20.
                rootWrap.setOnClickListener(DialogDismissListener(20))
                inputOrigin.setText(text!!.originText)
                // The original text is an editable field: a focus listener gets the holder, and a
                // text watcher gets the result text and the window so edits reach that item.
                inputOrigin.onFocusChangeListener = FocusListener(holder, 0)
                inputOrigin.addTextChangedListener(SearchTextWatcher(0, text, host))
                // A missing translation shows the no-translation tip instead of leaving the view
                // empty.
                if (text.transText != null) {
                    transView.text = text.transText
                } else {
                    transView.text = context.getString(R.string.tips_no_translation)
                }
                (viewBinding.firstSlot as ImageView).setOnClickListener(ResultTextClickListener(host, text, 0))
                (viewBinding.secondSlot as ImageView).setOnClickListener(ResultTextClickListener(text, host, 1))
                (viewBinding.fifthSlot as ImageView).setOnClickListener(ResultTextClickListener(host, text, 2))
                (viewBinding.sixthSlot as ImageView).setOnClickListener(ResultTextClickListener(text, host, 3))
                (viewBinding.thirdSlot as ImageView).setOnClickListener(MultiActionClickListener(host, text, holder, 4))
                (viewBinding.fourthSlot as ImageView).setOnClickListener(ResultTextClickListener(host, text, 4))
            }
            5->{
                // TransItemViewHolder comes from create case 5; its binding exposes named views
                // instead of numbered slots.
                val host = owner as CalsaToMainFragment
                val cHolder = holder as TransItemViewHolder
                val viewBinding = cHolder.binding
                // Position 0 is the header with the two action buttons, and the item part of the
                // same layout is hidden. Data rows do the reverse, so both wraps are set on every
                // bind.
                if(position == 0){
                    val calsaToBtWrap = viewBinding.calsaToBtWrap
                    val sp = viewBinding.sp
                    val clearAll = viewBinding.clearAll
                    calsaToBtWrap.setVisibility(View.VISIBLE)
                    viewBinding.itemRootWrap.setVisibility(View.GONE)
                    // Header buttons use codes 2 and 3, and clear-all uses code 4, all with the
                    // fragment.
                    viewBinding.zipTransBt.setOnClickListener(ResultClickListener(2, host))
                    viewBinding.calsaToBt.setOnClickListener(ResultClickListener(3, host))
                    // Clear-all shows only when at least one item exists. In that case sp becomes
                    // INVISIBLE rather than GONE, so it keeps its layout space.
                    if(host.items.size >= 1){
                        clearAll.setVisibility(View.VISIBLE)
                        sp.setVisibility(View.INVISIBLE)
                    } else{
                        clearAll.setVisibility(View.GONE)
                        sp.setVisibility(View.VISIBLE)
                    }
                    clearAll.setOnClickListener(ResultClickListener(4, host))
                } else{
                    viewBinding.calsaToBtWrap.setVisibility(View.GONE)
                    viewBinding.itemRootWrap.setVisibility(View.VISIBLE)
                    // Shifted by one because the header takes position 0.
                    val item = host.items[position - 1] as CalsaToItem
                    // Both language codes are asserted non-null, so an item without one throws
                    // here.
                    viewBinding.srcLang.text = LocalesManager.getLocaleDisplayName((item.srcLang)!!)
                    viewBinding.targetLang.text = LocalesManager.getLocaleDisplayName((item.targetLang)!!)
                    val d = Date(item.lastUsedTime)
                    // Short date with medium time in the default locale.
                    val df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
                    viewBinding.date.text = df.format(d)
                    val dirPic = host.calsaToDir
                    // The preview path is the host's directory plus the stored file name, which is
                    // asserted non-null. Glide loads it asynchronously into the recycled image
                    // view and replaces any earlier request on that view.
                    val filePic = File(dirPic, (item.previewFileUrl)!!)
                    Glide.with(host).asDrawable().load(filePic).into(viewBinding.previewImage)
                    // Click code 6 with the item itself.
                    viewBinding.rootWrap.setOnClickListener(ActionClickListener(6, host, item))
                }
            }
            6->{
                // request is the TextCompareBinding built in create case 6, holding the original
                // and translated EditText fields.
                val poi = (holder as CalsaToViewHolder).request
                val host = owner as CalsaToTextCompareActivity
                val transItem = host.resultItems[position] as TransItem
                // The displayed original text is kept in a mutable ref. The code-7 click listener
                // then receives the same string that was put in the field, lower-cased or not.
                val flowHolder = Ref.ObjectRef<String?>()
                flowHolder.element = transItem.origin.text
                // With the global lower-case switch on, the text is always lower-cased. With it
                // off, the text is lower-cased only when AppUtils.isHorizontalCjk returns true for
                // the stored layout type and the source language, which defaults to "en" when the
                // host has no item. A null switch value or a null origin text fails the casts.
                if(!(AppState.lowercaseEnabled.getValue() as Boolean)){
                    // The stored setting must be an Orientation; a missing value throws at the
                    // assertion.
                    val layoutType = SettingsDefaults.themeMode.get<Any>()!! as Orientation
                    val code = host.calsaToItem?.srcLang ?: "en"
                    if(AppUtils.isHorizontalCjk(layoutType, code)) {
                        flowHolder.element = (flowHolder.element as String).lowercase()
                    }
                } else{
                    flowHolder.element = (flowHolder.element as String).lowercase()
                }
                val origin = poi.originText as EditText
                val trans = poi.transText as EditText
                origin.setText(flowHolder.element)
                trans.setText(transItem.trans)
                (poi.originText as EditText).setOnClickListener(ActionClickListener(7, host, flowHolder))
                // Click code 8 on the translation field with the whole TransItem.
                trans.setOnClickListener(ActionClickListener(8, host, transItem))
            }
            7->{
                val chatVH = (holder as ChatViewHolder).presenter
                // presenter slots follow the ItemViewBinding from create case 7. They are, in
                // order: left content, left image, left wrap, right avatar, right content, right
                // image, right wrap and time. The left avatar is checked at create time but not
                // kept, so it is never set here.
                val host = owner as CustomerServiceActivity
                val message = host.messages[position]
                val msg = message as CustomerServiceConversationMsg
                val leftContent = chatVH.firstSlot as TextView
                val leftImage = chatVH.secondSlot as ImageView
                val leftWrap = chatVH.thirdSlot as LinearLayout
                val rightAvatar = chatVH.fourthSlot as ImageView
                val rightContent = chatVH.fifthSlot as TextView
                val rightImage = chatVH.sixthSlot as ImageView
                val rightWrap = chatVH.seventhSlot as LinearLayout
                // Messages from the user go on the right and anything else on the left. The
                // opposite wrap is hidden, so a recycled row shows only one side.
                if(msg.getCustomerServiceConversationOrigin() == CustomerServiceOrigin.ORIGIN_USER){
                    leftWrap.setVisibility(View.GONE)
                    rightWrap.setVisibility(View.VISIBLE)
                    // The avatar is loaded only for a non-null, non-empty picture, with the
                    // default avatar as both the placeholder and the error image.
                    if(UserManager.getUserBase().picture != null && UserManager.getUserBase().picture != ""){
                        Glide.with(host).asDrawable().load(UserManager.getUserBase().picture).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).into(rightAvatar)
                    }
                    // Text messages show the content string. Any other type treats the content as
                    // an image source for Glide.
                    if(msg.getCustomerServiceConversationType() == ConversationType.CONVERSATION_TYPE_TEXT){
                        rightContent.setText(msg.getContent())
                        rightContent.setVisibility(View.VISIBLE)
                        rightImage.setVisibility(View.GONE)
                    } else{
                        Glide.with(host).asDrawable().load(msg.getContent()).into(rightImage)
                        rightImage.setVisibility(View.VISIBLE)
                        rightContent.setVisibility(View.GONE)
                    }
                } else{
                    rightWrap.setVisibility(View.GONE)
                    leftWrap.setVisibility(View.VISIBLE)
                    if(msg.getCustomerServiceConversationType() == ConversationType.CONVERSATION_TYPE_TEXT){
                        leftContent.setText(msg.getContent())
                        leftContent.setVisibility(View.VISIBLE)
                        leftImage.setVisibility(View.GONE)
                    } else{
                        Glide.with(host).asDrawable().load(msg.getContent()).into(leftImage)
                        leftImage.setVisibility(View.VISIBLE)
                        leftContent.setVisibility(View.GONE)
                    }
                }
                (chatVH.eighthSlot as TextView).text = Logger.formatTime(msg.getCreateTime())
            }
            8->{
                // LayoutTypeHolder is built from the raw view in create case 8 and exposes title,
                // check box, description, icon and column-icon views.
                val cHolder = holder as LayoutTypeHolder
                val root = cHolder.itemView
                val title = cHolder.titleView
                val selected = cHolder.checkBox
                val host = owner as TextLayoutTypePickerDialog
                val type = host.items[position] as Orientation
                // Selection is compared by reference with host.selected.
                val isSelect = type === host.selected
                LayoutTypeHelper.applyLayoutIcon(host.context, title, type)
                cHolder.descriptionView.setText(host.context.getString(LayoutResources.textLayoutDescResId(type)))
                cHolder.iconView.setText(host.context.getString(LayoutResources.textLayoutIconResId(type)))
                // The column icon shows only for the three listed layouts and is hidden for all
                // others.
                cHolder.columnIcon.setVisibility(if (type === Orientation.SINGLE_COLUMN || type === Orientation.HORIZONTAL || type === Orientation.VERTICAL) View.VISIBLE else View.GONE)
                // Selected rows get the secondary background, title color and check tint, and
                // unselected rows get the light ones. Both branches set every property because
                // rows are recycled.
                if(isSelect){
                    root.setBackgroundResource(R.drawable.rect_secondary_no_border)
                    title.setTextColor(host.context.getColor(R.color.secondary))
                    selected.setButtonTintList(host.context.getColorStateList(R.color.secondary))
                    selected.setChecked(true)
                } else{
                    root.setBackgroundResource(R.drawable.rect_bg_light_r30)
                    title.setTextColor(host.context.getColor(R.color.text_color_light))
                    selected.setButtonTintList(host.context.getColorStateList(R.color.text_color_light))
                    selected.setChecked(false)
                }
                selected.setChecked(isSelect)
                // Click code 11 with the type and the dialog.
                root.setOnClickListener(
                    ActionClickListener(
                        11,
                        type,
                        host
                    )
                )
            }
            9->{
                val tv = (holder as GuideViewHolder).binding.item as TextView
                val host = owner as GuideActivity
                // Exactly one of the five items is selected: the one at the host's current page. A
                // page outside 0 to 4 selects none.
                tv.setSelected(position == host.currentPage)
            }
            10->{
                // AccountCoinsViewModel is the holder from create case 10; its state binding maps
                // coins, date, times and type to textOne to textFour.
                val userCoins = holder as AccountCoinsViewModel
                val host = owner as AccountCoinsFragment
                val info = host.historyList[position] as UserCoinsHistoryInfo
                var title: String?
                val viewBinding = userCoins.state
                // The type decides sign, date field and title. Type 0 and unknown types use
                // info.date with a date-only format and negate coins. Types 1 (purchase) and 2
                // (award) use recordTime with the default short date-time format and keep the
                // sign. Type 3 (refund) uses recordTime but negates coins. For example, type 1
                // with 30 coins passes 30 to formatCoinCount, and type 0 passes -30.
                when(info.type){
                    0->{
                        viewBinding.textTwo.text = DateFormat.getDateInstance().format(Date(info.date))
                        viewBinding.textOne.text = AppUtils.formatCoinCount(host.requireContext(), -info.coins)
                        title = host.getString(R.string.title_coins_type_consume)
                    }
                    1->{
                        viewBinding.textTwo.text = DateFormat.getInstance().format(Date(info.recordTime))
                        viewBinding.textOne.text = AppUtils.formatCoinCount(host.requireContext(), info.coins)
                        title = host.getString(R.string.title_coins_type_purchase)
                    }
                    2->{
                        viewBinding.textTwo.text = DateFormat.getInstance().format(Date(info.recordTime))
                        viewBinding.textOne.text = AppUtils.formatCoinCount(host.requireContext(), info.coins)
                        title = host.getString(R.string.title_coins_type_award)
                    }
                    3->{
                        viewBinding.textTwo.text = DateFormat.getInstance().format(Date(info.recordTime))
                        viewBinding.textOne.text = AppUtils.formatCoinCount(host.requireContext(), -info.coins)
                        title = host.getString(R.string.title_coins_type_refund)
                    }
                    else->{
                        viewBinding.textOne.text = AppUtils.formatCoinCount(host.requireContext(), -info.coins)
                        viewBinding.textTwo.text = DateFormat.getDateInstance().format(Date(info.date))
                        title = host.getString(R.string.title_coins_type_consume)
                    }
                }
                viewBinding.textFour.text = title
                // The usage count line appears only for type 0. Other types hide it, so a recycled
                // row never shows a stale count.
                if(info.type == 0) {
                    viewBinding.textThree.visibility = View.VISIBLE
                    viewBinding.textThree.text = host.getString(R.string.title_coins_consume_times, info.times.toString())
                } else{
                    viewBinding.textThree.visibility = View.GONE
                }
            }
            11->{
                // FrameBindingHolderOne wraps the shared OptionRowBinding; transText is the label
                // and originText the check mark image.
                val rItem = holder as FrameBindingHolderOne
                // The current API net type comes from app state, with NotSpecified when unset, and
                // is compared by reference with each pair's first value.
                val currentType = AppState.apiNetType.get(ApiNetTypeEnum.NotSpecified) as ApiNetTypeEnum
                val viewBinding = rItem.binding
                val title = viewBinding.transText as TextView
                val flag = viewBinding.originText as ImageView
                val host = owner as ApiNetTypeChangeActivity
                val regionItems = host.regionItems
                // regionItems holds pairs whose first value is the type and whose second value is
                // the label shown here.
                title.setText((regionItems[position] as Pair<*, *>).second as CharSequence)
                if(currentType === (regionItems[position] as Pair<*, *>).first){
                    flag.setVisibility(View.VISIBLE)
                } else{
                    flag.setVisibility(View.GONE)
                }
                // DialogActionClickListener gets this adapter, the host, the position and the
                // holder.
                rItem.itemView.setOnClickListener(DialogActionClickListener(this, host, position, rItem))
            }
            12->{
                val rItem = holder as FrameBindingHolderTwo
                val root = rItem.itemView
                val viewBinding = rItem.binding
                val host = owner as AppLanguageChangeActivity
                // Looked up on every bind; null means no app language is stored and the app
                // follows the system.
                val languageOption = AppLanguageChangeActivity.findLanguageOption(host)
                // Row 0 is the follow-system choice, checked only when no language option is
                // stored.
                if(position == 0){
                    (viewBinding.transText as TextView).setText(host.getString(R.string.title_language_use_system))
                    if(languageOption == null){
                        (viewBinding.originText as ImageView).setVisibility(View.VISIBLE)
                    } else{
                        (viewBinding.originText as ImageView).setVisibility(View.GONE)
                    }
                    // Code 12 for the follow-system row, with this adapter and the holder.
                    root.setOnClickListener(ActionClickListener(12, this, rItem))
                } else{
                    // Shifted by one for the follow-system row; this indexes the same list that
                    // getItemCount counts.
                    val item = LocalesManager.allLocales[position - 1] as LocaleInfo
                    val title = viewBinding.transText as TextView
                    val flag = viewBinding.originText as ImageView
                    title.setText(LocalesManager.getDisplayNameByInfo(item))
                    // equals on LocaleInfo decides the check mark; at most one row matches only if
                    // no two locales in the list are equal.
                    if(languageOption != null && languageOption.equals(item)){
                        flag.setVisibility(View.VISIBLE)
                    } else{
                        flag.setVisibility(View.GONE)
                    }
                    // Code 6 with the locale and holder. confirmLanguageChange below takes exactly
                    // a LocaleInfo and this holder type.
                    root.setOnClickListener(MultiActionClickListener(this, item, rItem, 6))
                }
            }
            else->{
                // FrameBindingHolderThree is the fallback holder; rows from position 1 map to
                // host.modes entries, which are pairs of numeric mode and label.
                val rItem = holder as FrameBindingHolderThree
                val root = rItem.itemView
                val viewBinding = rItem.binding
                val host = owner as AppUiModeChangeActivity
                val modes = host.modes
                // The stored mode is 0 when never set, and 0 is the follow-system choice, the same
                // meaning applyUiMode gives it.
                val currentMode = MmkvHolder.mMMKV.getInt("ui_mode", 0)
                if(position == 0){
                    (viewBinding.transText as TextView).setText(host.getString(R.string.title_language_use_system))
                    if(currentMode == 0){
                        (viewBinding.originText as ImageView).setVisibility(View.VISIBLE)
                    } else{
                        (viewBinding.originText as ImageView).setVisibility(View.GONE)
                    }
                    root.setOnClickListener(ActionClickListener(13, this, rItem))
                } else{
                    (viewBinding.transText as TextView).setText((modes[position - 1] as Pair<*, *>).second as CharSequence)
                    // Rows from 1 are checked only when a non-zero mode is stored and it equals
                    // the pair's numeric first value, so at most the follow-system row or one mode
                    // row is marked.
                    if(currentMode != 0 && currentMode == ((modes[position - 1] as Pair<*, *>).first as Number).toInt()){
                        (viewBinding.originText as ImageView).setVisibility(View.VISIBLE)
                    } else{
                        (viewBinding.originText as ImageView).setVisibility(View.GONE)
                    }
                    // OcrModeItem gets the adapter, host, position and holder; selectUiMode and
                    // applyUiMode take a mode code and this same holder type.
                    root.setOnClickListener(OcrModeItem(this, host, position, rItem))
                }
            }
        }
    }

    /**
     * Inflates the layout for the current viewType without attaching it to parent, then looks up
     * every required child. missingId is moved to each ID just before that ID is checked, so if a
     * lookup returns null the exception names the first missing view. Some children are only
     * checked to exist and are not kept.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ResultHolder {
        when(viewType){
            0->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_coins, parent, false)
                var missingId = R.id.coins
                // The coins ImageView must exist but is not passed on; currency, price and text
                // fill the three slots in that order.
                if (ViewBindings.findChildViewById<ImageView>(binding, R.id.coins) != null) {
                    missingId = R.id.currency
                    val currency = ViewBindings.findChildViewById<TextView>(binding, R.id.currency)
                    if (currency != null) {
                        missingId = R.id.endWrap
                        if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.endWrap) != null) {
                            missingId = R.id.price
                            val price = ViewBindings.findChildViewById<TextView>(binding, R.id.price)
                            if (price != null) {
                                missingId = R.id.startWrap
                                if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.startWrap) != null) {
                                    missingId = R.id.text
                                    val text = ViewBindings.findChildViewById<TextView>(binding, R.id.text)
                                    if (text != null) {
                                        val layout = binding as ConstraintLayout
                                        return BindingViewHolder(RowBinding(layout, currency, price, text, 18))
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above failed; missingId then holds the ID of that
                // view.
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            1->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_trans_prop_result, parent, false)
                var missingId = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(binding, R.id.divider)
                if (divider != null) {
                    missingId = R.id.resultText
                    val resultText = ViewBindings.findChildViewById<TextView>(binding, R.id.resultText)
                    if (resultText != null) {
                        val layout = binding as LinearLayout
                        // The root layout is passed both as the root and as the third slot, after
                        // the divider and the result text.
                        return ConfigViewHolder(RowBinding(layout, divider, resultText, layout, 16))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            2->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_floating_auto_trans_area, parent, false)
                var missingId = R.id.add
                val add = ViewBindings.findChildViewById<ImageView>(binding, R.id.add)
                if (add != null) {
                    missingId = R.id.info
                    val info = ViewBindings.findChildViewById<FrameLayout>(binding, R.id.info)
                    if (info != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<TextView>(binding, R.id.name)
                        if (name != null) {
                            missingId = R.id.selected
                            val selected = ViewBindings.findChildViewById<ImageView>(binding, R.id.selected)
                            if (selected != null) {
                                val layout = binding as FrameLayout
                                // Bind case 2 casts firstSlot to fifthSlot as FrameLayout,
                                // ImageView, FrameLayout, TextView and ImageView, which lines up
                                // with layout, add, info, name and selected in that order.
                                return SelectWindowViewHolder(CameraEntry(layout, add, info, name, selected, 14))
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            3->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.history_job_item, parent, false)
                var missingId = R.id.divider
                if (ViewBindings.findChildViewById<View>(binding, R.id.divider) != null) {
                    missingId = R.id.icon
                    val icon = ViewBindings.findChildViewById<ImageView>(binding, R.id.icon)
                    if (icon != null) {
                        missingId = R.id.txtContent
                        val txtContent = ViewBindings.findChildViewById<TextView>(binding, R.id.txtContent)
                        if (txtContent != null) {
                            missingId = R.id.txtTime
                            val txtTime = ViewBindings.findChildViewById<TextView>(binding, R.id.txtTime)
                            if (txtTime != null) {
                                val layout = binding as LinearLayout
                                // Slots in order: icon, content text, time; the divider is only
                                // checked to exist.
                                return JobItemHolder(RowBinding(layout, icon, txtContent, txtTime, 15))
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            4->{
                // The two action wraps and the divider are only checked to exist; the nine kept
                // views feed the ResultItemHolder read by bind case 4.
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.history_job_text_item, parent, false)
                var missingId = R.id.divider
                if (ViewBindings.findChildViewById<View>(binding, R.id.divider) != null) {
                    missingId = R.id.originActions
                    if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.originActions) != null) {
                        missingId = R.id.originCopy
                        val originCopy = ViewBindings.findChildViewById<ImageView>(binding, R.id.originCopy)
                        if (originCopy != null) {
                            missingId = R.id.originSearch
                            val originSearch = ViewBindings.findChildViewById<ImageView>(binding, R.id.originSearch)
                            if (originSearch != null) {
                                missingId = R.id.originTrans
                                val originTrans = ViewBindings.findChildViewById<ImageView>(binding, R.id.originTrans)
                                if (originTrans != null) {
                                    missingId = R.id.originTransIcon
                                    val originTransIcon = ViewBindings.findChildViewById<ImageView>(binding, R.id.originTransIcon)
                                    if (originTransIcon != null) {
                                        missingId = R.id.transActions
                                        if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.transActions) != null) {
                                            missingId = R.id.transCopy
                                            val transCopy = ViewBindings.findChildViewById<ImageView>(binding, R.id.transCopy)
                                            if (transCopy != null) {
                                                missingId = R.id.transSearch
                                                val transSearch = ViewBindings.findChildViewById<ImageView>(binding, R.id.transSearch)
                                                if (transSearch != null) {
                                                    missingId = R.id.txtOrigin
                                                    val txtOrigin = ViewBindings.findChildViewById<EditText>(binding, R.id.txtOrigin)
                                                    if (txtOrigin != null) {
                                                        missingId = R.id.txtTrans
                                                        val txtTrans = ViewBindings.findChildViewById<TextView>(binding, R.id.txtTrans)
                                                        if (txtTrans != null) {
                                                            val layout = binding as LinearLayout
                                                            // Order matters: the six icons become firstSlot to
                                                            // sixthSlot, txtOrigin becomes seventhSlot as an
                                                            // EditText and txtTrans becomes eighthSlot.
                                                            return ResultItemHolder(
                                                                ItemViewBinding(
                                                                    layout, originCopy, originSearch, originTrans,
                                                                    originTransIcon, transCopy, transSearch, txtOrigin,
                                                                    txtTrans, 5
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            5->{
                // Eighteen IDs are required, but only the twelve passed to ItemCameraTransBinding
                // are kept. The rest, such as actionWrap, direct, divider and the tip texts, only
                // have to exist.
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_camera_trans, parent, false)
                var missingId = R.id.actionWrap
                if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.actionWrap) != null) {
                    missingId = R.id.clearAll
                    val clearAll = ViewBindings.findChildViewById<LinearLayout>(binding, R.id.clearAll)
                    if (clearAll != null) {
                        missingId = R.id.date
                        val date = ViewBindings.findChildViewById<TextView>(binding, R.id.date)
                        if (date != null) {
                            missingId = R.id.direct
                            if (ViewBindings.findChildViewById<ImageView>(binding, R.id.direct) != null) {
                                missingId = R.id.divider
                                if (ViewBindings.findChildViewById<View>(binding, R.id.divider) != null) {
                                    missingId = R.id.itemRootWrap
                                    val itemRootWrap = ViewBindings.findChildViewById<FrameLayout>(binding, R.id.itemRootWrap)
                                    if (itemRootWrap != null) {
                                        missingId = R.id.itemWrap
                                        val itemWrap = ViewBindings.findChildViewById<ConstraintLayout>(binding, R.id.itemWrap)
                                        if (itemWrap != null) {
                                            missingId = R.id.calsaToBt
                                            val calsaToBt = ViewBindings.findChildViewById<ImageButton>(binding, R.id.calsaToBt)
                                            if (calsaToBt != null) {
                                                missingId = R.id.calsaToBtWrap
                                                val calsaToBtWrap = ViewBindings.findChildViewById<ConstraintLayout>(binding, R.id.calsaToBtWrap)
                                                if (calsaToBtWrap != null) {
                                                    missingId = R.id.calsaToWrap
                                                    if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.calsaToWrap) != null) {
                                                        missingId = R.id.previewImage
                                                        val previewImage = ViewBindings.findChildViewById<ImageView>(binding, R.id.previewImage)
                                                        if (previewImage != null) {
                                                            missingId = R.id.previewImageWrap
                                                            if (ViewBindings.findChildViewById<CardView>(binding, R.id.previewImageWrap) != null) {
                                                                missingId = R.id.sp
                                                                val sp = ViewBindings.findChildViewById<View>(binding, R.id.sp)
                                                                if (sp != null) {
                                                                    missingId = R.id.srcLang
                                                                    val srcLang = ViewBindings.findChildViewById<TextView>(binding, R.id.srcLang)
                                                                    if (srcLang != null) {
                                                                        missingId = R.id.targetLang
                                                                        val targetLang = ViewBindings.findChildViewById<TextView>(binding, R.id.targetLang)
                                                                        if (targetLang != null) {
                                                                            missingId = R.id.tips
                                                                            if (ViewBindings.findChildViewById<TextView>(binding, R.id.tips) != null) {
                                                                                missingId = R.id.tv_item_delete
                                                                                if (ViewBindings.findChildViewById<TextView>(binding, R.id.tv_item_delete) != null) {
                                                                                    missingId = R.id.zipTips
                                                                                    if (ViewBindings.findChildViewById<TextView>(binding, R.id.zipTips) != null) {
                                                                                        missingId = R.id.zipTransBt
                                                                                        val zipTransBt = ViewBindings.findChildViewById<ImageButton>(binding, R.id.zipTransBt)
                                                                                        if (zipTransBt != null) {
                                                                                            missingId = R.id.zipTransWrap
                                                                                            if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.zipTransWrap) != null) {
                                                                                                val layout = binding as FrameLayout
                                                                                                return TransItemViewHolder(
                                                                                                    ItemCameraTransBinding(
                                                                                                        layout, clearAll, date, itemRootWrap,
                                                                                                        itemWrap, calsaToBt, calsaToBtWrap,
                                                                                                        previewImage, sp, srcLang, targetLang,
                                                                                                        zipTransBt
                                                                                                    )
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            6->{
                // divider and previewImageWrap only have to exist; the two EditText fields become
                // the request read by bind case 6.
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_trans_text_compare, parent, false)
                var missingId = R.id.divider
                if (ViewBindings.findChildViewById<View>(binding, R.id.divider) != null) {
                    missingId = R.id.originText
                    val originText = ViewBindings.findChildViewById<EditText>(binding, R.id.originText)
                    if (originText != null) {
                        missingId = R.id.previewImageWrap
                        if (ViewBindings.findChildViewById<CardView>(binding, R.id.previewImageWrap) != null) {
                            missingId = R.id.transText
                            val transText = ViewBindings.findChildViewById<EditText>(binding, R.id.transText)
                            if (transText != null) {
                                val layout = binding as LinearLayout
                                return CalsaToViewHolder(TextCompareBinding(layout, originText, transText, 1))
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            7->{
                // leftAvatar must exist but is not kept, so the chat row never sets a left avatar.
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_service, parent, false)
                var missingId = R.id.leftAvatar
                if (ViewBindings.findChildViewById<ImageView>(binding, R.id.leftAvatar) != null) {
                    missingId = R.id.leftContent
                    val leftContent = ViewBindings.findChildViewById<TextView>(binding, R.id.leftContent)
                    if (leftContent != null) {
                        missingId = R.id.leftImage
                        val leftImage = ViewBindings.findChildViewById<ImageView>(binding, R.id.leftImage)
                        if (leftImage != null) {
                            missingId = R.id.leftWrap
                            val leftWrap = ViewBindings.findChildViewById<LinearLayout>(binding, R.id.leftWrap)
                            if (leftWrap != null) {
                                missingId = R.id.rightAvatar
                                val rightAvatar = ViewBindings.findChildViewById<ImageView>(binding, R.id.rightAvatar)
                                if (rightAvatar != null) {
                                    missingId = R.id.rightContent
                                    val rightContent = ViewBindings.findChildViewById<TextView>(binding, R.id.rightContent)
                                    if (rightContent != null) {
                                        missingId = R.id.rightImage
                                        val rightImage = ViewBindings.findChildViewById<ImageView>(binding, R.id.rightImage)
                                        if (rightImage != null) {
                                            missingId = R.id.rightWrap
                                            val rightWrap = ViewBindings.findChildViewById<LinearLayout>(binding, R.id.rightWrap)
                                            if (rightWrap != null) {
                                                missingId = R.id.txtTime
                                                val txtTime = ViewBindings.findChildViewById<TextView>(binding, R.id.txtTime)
                                                if (txtTime != null) {
                                                    val layout = binding as LinearLayout
                                                    return ChatViewHolder(
                                                        ItemViewBinding(
                                                            layout, leftContent, leftImage, leftWrap, rightAvatar,
                                                            rightContent, rightImage, rightWrap, txtTime, 6
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            8->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_text_layout_type, parent, false)
                // No child views are checked here; the holder gets the raw inflated view.
                return LayoutTypeHolder(binding)
            }
            9->{
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_guide_nav, parent, false)
                val item = ViewBindings.findChildViewById<TextView>(binding, R.id.item)
                if (item == null) {
                    throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(R.id.item))
                }
                val layout = binding as FrameLayout
                // item is the TextView whose selected state bind case 9 toggles.
                return GuideViewHolder(ItemGuideNavBinding(3, layout, item))
            }
            10->{
                // startWrap and endWrap only have to exist; coins, date, times and type are kept.
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.item_user_coins_history, parent, false)
                var missingId = R.id.coins
                val coins = ViewBindings.findChildViewById<TextView>(binding, R.id.coins)
                if (coins != null) {
                    missingId = R.id.date
                    val date = ViewBindings.findChildViewById<TextView>(binding, R.id.date)
                    if (date != null) {
                        missingId = R.id.endWrap
                        if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.endWrap) != null) {
                            missingId = R.id.startWrap
                            if (ViewBindings.findChildViewById<LinearLayout>(binding, R.id.startWrap) != null) {
                                missingId = R.id.times
                                val times = ViewBindings.findChildViewById<TextView>(binding, R.id.times)
                                if (times != null) {
                                    missingId = R.id.type
                                    val type = ViewBindings.findChildViewById<TextView>(binding, R.id.type)
                                    if (type != null) {
                                        val layout = binding as FrameLayout
                                        // The order coins, date, times, type lines up with textOne
                                        // to textFour as read in bind case 10.
                                        return AccountCoinsViewModel(ItemUserCoinsHistoryBinding(layout, coins, date, times, type))
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
            }
            11->{
                // Types 11, 12 and the fallback share OptionRowBinding and differ only in holder
                // class, which is what their bind branches cast to.
                val binding = OptionRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FrameBindingHolderOne(binding)
            }
            12->{
                val binding = OptionRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FrameBindingHolderTwo(binding)
            }
            else->{
                val binding = OptionRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FrameBindingHolderThree(binding)
            }
        }
    }

    /**
     * Stores the chosen mode, asks the list to rebind so the check marks follow the stored value,
     * then changes AppCompat's night mode. Code 0 means follow the system. 0x10 and 0x20 equal
     * Configuration.UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES, which is why they can be compared with
     * the masked configuration. Any other code is stored but sets no night mode.
     */
    fun applyUiMode(code: Int, rItem: FrameBindingHolderThree){
        val host = owner as AppUiModeChangeActivity
        // Written before the refresh so the rebinding rows read the new value.
        MmkvHolder.mMMKV.putInt("ui_mode", code)
        val viewBinding = host.binding!! as ListBinding2
        viewBinding.list.getAdapter()?.notifyDataSetChanged()
        // nightMode is read from the system UI mode service and is only logged; "follow system"
        // lets AppCompat track later system changes.
        val sysVal = (BaseApplication.currentApp!!.baseContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).nightMode
        // The activity's current night flag, masked to 0x10, 0x20 or undefined.
        val appUiMode = host.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        Logger.log("GamelyserApp", "selectUiMode:" + code + ", currentSysNightMode:" + sysVal + ", currentAppNightMode:" + appUiMode)
        if(code == 0){
            ColorResultHelper.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            return
        }
        // 仅当应用当前的夜间模式与所选不同时才切换
        if(appUiMode != code){
            when(code){
                0x10->{
                    ColorResultHelper.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                0x20->{
                    ColorResultHelper.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }
    }

    /**
     * Dark mode (0x20) goes through a notice dialog first. Its confirm listener gets this adapter,
     * the code, the row and code 10, and cancel uses CancelListener with code 0. Every other code
     * is applied at once through applyUiMode.
     */
    fun selectUiMode(code: Int, rItem: FrameBindingHolderThree){
        val host = owner as AppUiModeChangeActivity
        if(code == 0x20){
            val title = host.getString(R.string.title_dark_mode_rec)
            DialogHelper.showNoticeDialog(host, title, CancelListener(0), ConfirmClickListener(this, code, rItem, 10))
        } else{
            applyUiMode(code, rItem)
        }
    }

    /**
     * Only shows a cancel/confirm dialog; the switch itself is left to LanguageConfirmListener.
     * That listener receives the current option (null when the app follows the system), the host,
     * the new choice, which may be null, the row and code 11.
     */
    fun confirmLanguageChange(newLanguage: LocaleInfo?, rItem: FrameBindingHolderTwo){
        val host = owner as AppLanguageChangeActivity
        val currentLanguage = AppLanguageChangeActivity.findLanguageOption(host)
        val title = host.getString(R.string.title_notice)
        val noticeText = host.getString(R.string.tips_language_change_confirm)
        DialogHelper.showCancelSureDialog(host, title, noticeText, CancelListener(0), LanguageConfirmListener(currentLanguage, host, newLanguage, rItem, 11))
    }
}
