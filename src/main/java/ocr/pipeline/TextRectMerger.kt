/*
 * Combines OCR text-line boxes into larger text blocks. There are two routes. mergeByOriginRect
 * and mergeByOriginRectVertical group boxes by originRectIndex and run mergeIteratively, which
 * gates and scores every pair and then merges greedily in rounds. mergeByColumnGrid cuts the whole
 * area into column regions at wide horizontal gaps and passes each region to mergeColumns, which
 * splits each group into columns and runs the single-pass mergeLines. Every route works on copies
 * from copyModel, and mergeInto grows the surviving copy in place, so later checks read the
 * updated bounds, text and subCoordinates.
 */
package ocr.pipeline

import android.graphics.Rect
import app.translate.LocalesManager
import com.ixbebex.model.OcrEngineType
import com.ixbebex.overlaymask.data.TextRectModel
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

/**
 * TextRect 合并处理器：将相邻的 OCR TextRect 行合并为更大的文本块。
 *
 * ## 算法说明
 * 基于几何接近度（Bounding Box 距离）、行高、文本长度、竖排/横排方向等多维度判断，
 * 将相邻的文本行合并为段落。
 *
 * ## 合并策略
 * - {@link #mergeByOriginRect} / {@link #mergeByOriginRectVertical}：按原始 OCR 矩形分组后，评分式迭代合并。
 * - {@link #mergeByColumnGrid}：先按 X 方向的间隙划分列区域，每个区域内再按行顺序合并。
 */
object TextRectMerger {

    /**
     * Anchored at the start of the string and case-insensitive. isSkippable applies it to trimmed
     * text, so leading spaces do not hide a link.
     */
    @JvmField
    val urlPattern: Pattern = Pattern.compile(
        "^(https?://|www\\.|ftp://|mailto:)",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * Matches a list-item start: a bullet symbol, a number or a single letter followed by . ) or
     * ], a number in ASCII or full-width parentheses, or a circled digit one to ten. Each
     * alternative allows leading whitespace, so it works on untrimmed text.
     */
    @JvmField
    val listMarkerPattern: Pattern = Pattern.compile(
        "^(\\s*[-*•◦▪▸►▶→·]\\s*" +
            "|\\s*\\d+[.)\\]]\\s*" +
            "|\\s*[a-zA-Z][.)\\]]\\s*" +
            "|\\s*[(（]\\d+[)）]\\s*" +
            "|\\s*[①②③④⑤⑥⑦⑧⑨⑩])"
    )

    /**
     * Requires a letter directly before a final hyphen. "well-" matches, but "10-" does not.
     * Callers trim trailing spaces first, because a space after the hyphen would prevent a match.
     */
    @JvmField
    val hyphenEndPattern: Pattern = Pattern.compile("[a-zA-Z]-$")

    /**
     * True when the last character is ASCII or full-width sentence-ending punctuation. The scorer
     * checks it on trimmed text.
     */
    @JvmField
    val sentenceEndPattern: Pattern = Pattern.compile("[.!?。！？]$")

    /**
     * The whole string must be Unicode symbols, punctuation or whitespace, for example "!?…" or "★
     * ★".
     */
    @JvmField
    val symbolOnlyPattern: Pattern = Pattern.compile("^[\\p{S}\\p{P}\\s]+$")

    /**
     * 根据 OCR 引擎类型选择合并阈值。
     *
     * @param isPreciseOcr 气泡精准 OCR 时使用的阈值
     * @param isIterative  是否用于评分式迭代合并
     */
    @JvmStatic
    fun buildThresholds(type: OcrEngineType, isPreciseOcr: Boolean, isIterative: Boolean): MergeThresholds =
        when (type) {
            // The first matching branch wins. For these two engines, the precise-and-iterative
            // case builds the same values as the iterative-only case, so isPreciseOcr has no
            // effect when isIterative is true.
            OcrEngineType.KOMAOCR, OcrEngineType.PPOCRV5 -> when {
                isPreciseOcr && isIterative -> MergeThresholds(0.4f, 0.6f, 0.4f, 1.5f, 2.5f, 1.5f, 2.0f, 0.5f)
                // These values are the same as those used for precise OCR with other engines.
                isPreciseOcr -> MergeThresholds(0.5f, 0.8f, 0.5f, 2.0f, 4.0f, 1.8f, 4.0f, 1.5f)
                isIterative -> MergeThresholds(0.4f, 0.6f, 0.4f, 1.5f, 2.5f, 1.5f, 2.0f, 0.5f)
                else -> MergeThresholds(0.35f, 0.3f, 0.2f, 1.2f, 2.0f, 0.8f, 2.5f, 1.0f)
            }
            else -> if (isPreciseOcr) {
                // Other engines ignore isIterative; only isPreciseOcr selects the set.
                MergeThresholds(0.5f, 0.8f, 0.5f, 2.0f, 4.0f, 1.8f, 4.0f, 1.5f)
            } else {
                MergeThresholds(0.5f, 0.8f, 0.5f, 1.8f, 4.0f, 1.5f, 4.0f, 1.5f)
            }
        }

    /**
     * Length is counted in UTF-16 chars, and an empty text counts as short. A null idLang is
     * checked as an empty string. The limit is 4 chars for CJK languages and 12 otherwise. For
     * example, a 5-char CJK line is not short, while "Hello world" (11 chars) is.
     */
    @JvmStatic
    fun isShortText(model: TextRectModel): Boolean {
        val len = model.text.length
        if (len == 0) return true
        val lang = model.idLang
        return if (LocalesManager.isCjkLang(lang ?: "")) {
            len <= 4
        } else {
            len <= 12
        }
    }

    /**
     * Boxes that are blank, start with a link, or start with a list marker never take part in a
     * pair in mergeIteratively. In mergeLines they cannot join the block before them.
     */
    @JvmStatic
    fun isSkippable(model: TextRectModel): Boolean =
        model.text.isBlank() || urlPattern.matcher(
            model.text.trim()
        )
            .find() || listMarkerPattern.matcher(model.text).find()

    /**
     * A null or blank text counts as symbol-only. The column pre-screen ignores such boxes as
     * neighbours.
     */
    @JvmStatic
    fun isSymbolOnly(text: String?): Boolean =
        text == null || text.isBlank() || symbolOnlyPattern.matcher(text).matches()

    /**
     * Only angles within 2.5 degrees of 90 count as vertical. 88 is vertical, 87 is not, and 270
     * is not.
     */
    @JvmStatic
    fun isVerticalAngle(angle: Float): Boolean = abs(angle - 90f) <= 2.5f

    /**
     * Each axis gap is clamped at 0, so boxes that overlap or touch on one axis contribute nothing
     * there. The result is the Euclidean distance between nearest edges. For example, a.right 100
     * and b.left 130 with vertical overlap gives dx 30, dy 0, result 30.
     */
    @JvmStatic
    fun rectDistance(a: TextRectModel, b: TextRectModel): Float {
        val dx = maxOf(0, maxOf(a.coordinate.left, b.coordinate.left) - minOf(a.coordinate.right, b.coordinate.right))
        val dy = maxOf(0, maxOf(a.coordinate.top, b.coordinate.top) - minOf(a.coordinate.bottom, b.coordinate.bottom))
        return sqrt((dy * dy + dx * dx).toFloat())
    }

    /**
     * Returns null below two sub-rects. Each gap is the next top minus the previous bottom after
     * sorting by top. Overlapping pairs are dropped, and if all pairs overlap the result is 0, not
     * null. Example: tops 0, 25, 50 with height 20 give gaps 5 and 5, average 5.
     */
    @JvmStatic
    fun averageSubLineGap(model: TextRectModel): Float? {
        if (model.subCoordinates.size < 2) return null
        val sortedSubs = model.subCoordinates.sortedBy { it.top }
        var sum = 0.0f
        var count = 0
        for (i in 0 until sortedSubs.size - 1) {
            val gap = sortedSubs[i + 1].top - (sortedSubs[i].top + sortedSubs[i].height())
            if (gap >= 0) { sum += gap; count++ }
        }
        return if (count > 0) sum / count else 0.0f
    }

    // ==================== mergeLines（顺序行合并）====================

    /**
     * 顺序行合并：按位置排序后逐行判断是否与当前块合并
     * （行高、行距、内部行距、宽度/左对齐、水平重叠）。
     */
    @JvmStatic
    fun mergeLines(
        lines: List<TextRectModel>,
        thresholds: MergeThresholds,
        preserveSpacing: Boolean,
        smartHyphen: Boolean
    ): ArrayList<TextRectModel> {
        // Zero or one input line still comes back as copies, so callers never get their own
        // instances back.
        if (lines.size <= 1) return ArrayList(lines.map { copyModel(it) })

        // 全局按位置排序（top 升序 → left 升序）
        val sorted = lines.sortedWith(compareBy<TextRectModel>({ it.coordinate.top }, { it.coordinate.left }))

        // current is the open block, a copy that absorbs lines through mergeInto. Every failed
        // check below closes it into merged and opens a new block from a copy of next.
        val merged = ArrayList<TextRectModel>()
        var current: TextRectModel? = null
        for (next in sorted) {
            if (current == null) { current = copyModel(next); continue }
            // Only next is tested. A skippable next always starts its own block, but that block
            // can still absorb the lines after it.
            if (!isSkippable(next)) {
                // Lines from different original rects are never joined.
                if (current.originRectIndex == next.originRectIndex) {
                    val avgHeight = (current.lineHeight + next.lineHeight) / 2f
                    var effectiveThreshold = thresholds.lineHeightToleranceRatio
                    val curShort = isShortText(current)
                    val nextShort = isShortText(next)
                    // Two short lines must have almost equal heights: a relative difference over
                    // 5% splits them. For example, 20 vs 22 gives 2/21 ≈ 0.095, which splits. If
                    // only one line is short, the normal tolerance is widened by 1.5.
                    if (curShort && nextShort) {
                        val dist = abs(current.lineHeight - next.lineHeight).toFloat() / avgHeight
                        if (dist > 0.05f) {
                            merged.add(current); current = copyModel(next); continue
                        }
                    } else if (curShort || nextShort) {
                        effectiveThreshold *= 1.5f
                    }

                    // After a short block, a line that starts with a digit always begins a new
                    // block. For example, "Q:" followed by "3 apples" splits.
                    if (curShort) {
                        val firstChar = next.text.trimStart().getOrNull(0)
                        if (firstChar != null && firstChar.isDigit()) {
                            merged.add(current); current = copyModel(next); continue
                        }
                    }
                    val heightRatio = abs(current.lineHeight - next.lineHeight).toFloat() / avgHeight
                    if (heightRatio > effectiveThreshold) {
                        merged.add(current); current = copyModel(next); continue
                    }
                    if (isVerticalAngle(current.angle) != isVerticalAngle(next.angle)) {
                        merged.add(current); current = copyModel(next); continue
                    }
                    // ocrCoordinate is preferred over coordinate whenever it is present.
                    val curBox = current.ocrCoordinate ?: current.coordinate
                    val nextBox = next.ocrCoordinate ?: next.coordinate
                    // The block's bottom comes from the last appended sub-rect, which mergeInto
                    // makes the most recently absorbed line, not from the union box.
                    val curBottom = if (current.subCoordinates.isNotEmpty()) {
                        val subRect = current.subCoordinates.last()
                        subRect.top + subRect.height()
                    } else curBox.top + curBox.height()
                    // The gap must lie between -0.3×avgHeight and lineSpacingThreshold×avgHeight.
                    // With a threshold of 0.5 and avgHeight 20, the limit is 10 px. It drops to
                    // 6.5 px if both lines are short. Overlap deeper than 6 px splits.
                    val gap = nextBox.top - curBottom
                    var lineThreshold = thresholds.lineSpacingThreshold
                    if (curShort && nextShort) lineThreshold *= 0.65f
                    val gapThreshold = lineThreshold * avgHeight
                    if (gap > gapThreshold || gap < -avgHeight * 0.3f) {
                        merged.add(current); current = copyModel(next); continue
                    }

                    // Density check, used only once the block holds at least two lines. Internal
                    // gaps count only if they are between 0 and avgHeight. Example: internal
                    // average 4 and avgHeight 20 give limit 18 and minGap 4, so a gap of 19
                    // splits. Any gap over lineGapAbsoluteThreshold×avgHeight also splits, and
                    // that limit is raised 1.5× when next is short.
                    if (current.subCoordinates.size >= 2) {
                        val subSorted = current.subCoordinates.sortedBy { it.top }
                        var internalGapSum = 0.0f; var internalCount = 0
                        for (i in 0 until subSorted.size - 1) {
                            val igap = subSorted[i + 1].top - (subSorted[i].top + subSorted[i].height())
                            if (igap >= 0 && igap < avgHeight) { internalGapSum += igap; internalCount++ }
                        }
                        if (internalCount > 0) {
                            val avgInternal = internalGapSum / internalCount
                            val limit = avgInternal * (if (isShortText(next)) 6.75f else 4.5f)
                            val minGap = avgHeight * 0.2f
                            var maxVGap = thresholds.lineGapAbsoluteThreshold
                            if (isShortText(next)) maxVGap *= 1.5f
                            if ((gap > limit && gap > minGap) || gap > maxVGap * avgHeight) {
                                merged.add(current); current = copyModel(next); continue
                            }
                        }
                    }
                    // Width and left edge come from the block's last line. The block splits when
                    // next is over 2.5× wider than that line: widths 100 then 300 split, while 300
                    // then 100 pass. It also splits when the left edges differ by more than
                    // 1.5×avgHeight.
                    val curW = if (current.subCoordinates.isNotEmpty()) (current.subCoordinates.last()).width() else curBox.width()
                    val nextW = nextBox.width()
                    val widthRatio = maxOf(curW, nextW).toFloat() / minOf(curW, nextW).toFloat()
                    val curLeft = if (current.subCoordinates.isNotEmpty()) (current.subCoordinates.last()).left else curBox.left
                    if ((widthRatio > 2.5f && curW < nextW) || abs(curLeft - nextBox.left) > avgHeight * 1.5f) {
                        merged.add(current); current = copyModel(next); continue
                    }
                    // Overlap is measured on the whole boxes. Disjoint boxes give a negative
                    // overlap, which always fails the 20% test.
                    val overlapW = minOf(curBox.right, nextBox.right) - maxOf(curBox.left, nextBox.left)
                    if (overlapW.toFloat() / minOf(curW, nextW).toFloat() < 0.2f) {
                        merged.add(current); current = copyModel(next); continue
                    }
                    // The block stays open after absorbing next, so the following line is compared
                    // against the grown block.
                    mergeInto(current, next, preserveSpacing, smartHyphen)
                    continue
                }
            }
            // Reached when next is skippable or belongs to another original rect.
            merged.add(current); current = copyModel(next)
        }
        // Closes the last open block. Blocks come out in the order of their first line in the
        // sorted list.
        if (current != null) merged.add(current)
        return merged
    }

    // ==================== 评分式迭代合并 ====================

    /**
     * 评分式迭代合并：先对候选对做门槛检查，通过后按多因子评分，
     * 按得分从高到低合并；重复直到没有可合并的候选对，最多 100 轮。
     *
     * @param isColumnMode 竖排模式（按垂直间隙判断）；否则按水平间隙判断
     */
    @JvmStatic
    fun mergeIteratively(
        boxes: List<TextRectModel>,
        thresholds: MergeThresholds,
        preserveSpacing: Boolean,
        smartHyphen: Boolean,
        isColumnMode: Boolean
    ): ArrayList<TextRectModel> {
        // Even the trivial case returns copies, so merges never touch the caller's boxes.
        if (boxes.size <= 1) return ArrayList(boxes.map { copyModel(it) })
        // Working copies. Boxes absorbed in a round are removed at its end, so indices are
        // renumbered every round.
        val current = ArrayList(boxes.map { copyModel(it) })
        var continueMerging: Boolean
        var iterationCount = 0
        do {
            iterationCount++
            continueMerging = false
            // Marks boxes absorbed in this round. Indices refer to current as it was when the
            // round began.
            val used = BooleanArray(current.size)
            // Position-ordered snapshot (top, then left) of this round's boxes. Only the
            // column-mode pre-screen uses it, looking boxes up by identity.
            val sortedBoxes = current.mapIndexed { index, box -> Pair(box, index) }
                .sortedWith(compareBy<Pair<TextRectModel, Int>>({ it.first.coordinate.top }, { it.first.coordinate.left }))
            val candidates = ArrayList<Triple<Int, Int, Float>>()

            // Every pair with i < j is examined, which is O(n²) per round. A pair is skipped if
            // either box is skippable or the boxes come from different original rects.
            for (i in current.indices) {
                val boxA = current[i]
                if (isSkippable(boxA)) continue
                inner@ for (j in i + 1 until current.size) {
                    val boxB = current[j]
                    if (isSkippable(boxB)) continue
                    if (boxA.originRectIndex != boxB.originRectIndex) continue

                    // The average height is floored at 20, so tiny lines are judged on at least a
                    // 20 px scale. Heights 8 and 10 give H = 20.
                    val avgHeight = ((boxA.lineHeight + boxB.lineHeight) / 2f).coerceAtLeast(20f)
                    val H = avgHeight

                    // ========== 阶段 1：门槛检查（不通过则跳过，不进入评分）==========
                    val heightDiff = abs(boxA.lineHeight - boxB.lineHeight).toFloat()
                    var effectiveThreshold = thresholds.lineHeightToleranceRatio
                    val hChk = thresholds.maxHorizontalGapInBubble
                    val vChk = thresholds.maxVerticalGapInBubble
                    if (isShortText(boxA) || isShortText(boxB)) {
                        effectiveThreshold *= 1.5f
                    }
                    // 1.1 行高差异门槛
                    if (heightDiff / avgHeight > effectiveThreshold) continue
                    // 1.2 角度一致门槛
                    if (isVerticalAngle(boxA.angle) != isVerticalAngle(boxB.angle)) continue

                    // 1.3 距离门槛（横排专用，竖排靠下面的垂直间距）
                    if (!isColumnMode) {
                        // Horizontal gap from the right edge of the left-most box to the left edge
                        // of the other. Overlapping boxes give a negative gap and always pass.
                        val hGap = if (boxA.coordinate.left < boxB.coordinate.left) boxB.coordinate.left - (boxA.coordinate.left + boxA.coordinate.width())
                                    else boxA.coordinate.left - (boxB.coordinate.left + boxB.coordinate.width())
                        if (hGap.toFloat() > H * hChk) continue
                    }

                    // 竖排方向：垂直间隙门槛 + 内部行距密度检查
                    if (isColumnMode) {
                        // On equal tops, boxB is treated as the top box. vGap must lie between
                        // -0.3H and maxVerticalGapInBubble×H, and that upper limit is scaled by
                        // 0.65 when both texts are short.
                        val topBox = if (boxA.coordinate.top < boxB.coordinate.top) boxA else boxB
                        val bottomBox = if (boxA.coordinate.top < boxB.coordinate.top) boxB else boxA
                        val vGap = bottomBox.coordinate.top - (topBox.coordinate.top + topBox.coordinate.height())
                        var verticalThresholdMultiplier = vChk
                        if (isShortText(boxA) && isShortText(boxB)) verticalThresholdMultiplier *= 0.65f

                        val strictVGapThreshold = verticalThresholdMultiplier * H
                        // 绝对阈值门槛
                        if (vGap.toFloat() > strictVGapThreshold || vGap.toFloat() < -H * 0.3f) continue
                        // 相对密度检查：与块内部平均行距比较
                        val avgSubGap = averageSubLineGap(topBox) ?: averageSubLineGap(bottomBox)
                        if (avgSubGap != null && avgSubGap >= 0) {
                            // 间隙超过内部平均行距 3 倍且超过行高 15% 时排除
                            if (vGap.toFloat() > avgSubGap * 3 && vGap.toFloat() > H * 0.15f) continue
                        }
                    }

                    // 1.4 两框最近距离门槛
                    if (rectDistance(boxA, boxB) > H * hChk) continue

                    // ========== 阶段 2：偏移检查 ==========
                    if (isColumnMode) {
                        // In column mode, a left-edge difference over 3H is allowed only if the
                        // boxes overlap by at least 20% of the narrower width and their centers
                        // are within 60% of it. In row mode, the same difference, or tops
                        // differing over 3H, rejects outright. With H 20, tops 0 and 70 give 70 >
                        // 60, so the pair is rejected.
                        if (abs(boxA.coordinate.left - boxB.coordinate.left) > H * 3) {
                            val overlapX = minOf(boxA.coordinate.right, boxB.coordinate.right) - maxOf(boxA.coordinate.left, boxB.coordinate.left)
                            if (overlapX < minOf(boxA.coordinate.width(), boxB.coordinate.width()) * 0.2f) continue
                            val centerADist = boxA.coordinate.left + boxA.coordinate.width() / 2f
                            val centerBDist = boxB.coordinate.left + boxB.coordinate.width() / 2f
                            if (abs(centerADist - centerBDist) > minOf(boxA.coordinate.width(), boxB.coordinate.width()) * 0.6f) continue
                        }
                    } else {
                        if (abs(boxA.coordinate.left - boxB.coordinate.left) > H * 3 || abs(boxA.coordinate.top - boxB.coordinate.top) > H * 3) continue
                    }

                    // ========== 阶段 3：预筛选（竖排）==========
                    // 若 bottomBox 之后或 topBox 之前的同组、水平重叠文本框与其间距明显更小
                    // （A~B 间隙 > 该间距 * 3 且 > H*0.15f），则跳过此候选对
                    if (isColumnMode) {
                        // Pre-screen against local spacing. From bottomBox it walks forward, and
                        // from topBox backward, in sorted order, ignoring other groups and
                        // skippable or symbol-only boxes. It checks the first box that overlaps
                        // horizontally and stops there either way. The pair is dropped if that
                        // neighbour sits closer and the pair's vGap exceeds 3× that spacing and
                        // 0.15×avgH. Example: vGap 30 with a neighbour 8 below gives 30 > 24, so
                        // the pair is dropped.
                        val topBox = if (boxA.coordinate.top < boxB.coordinate.top) boxA else boxB
                        val bottomBox = if (boxA.coordinate.top < boxB.coordinate.top) boxB else boxA
                        val vGap = bottomBox.coordinate.top - (topBox.coordinate.top + topBox.coordinate.height())
                        val avgH = ((boxA.lineHeight + boxB.lineHeight) / 2f).coerceAtLeast(20f)
                        val gapThreshold = avgH * 0.15f

                        // 排序列表中 bottomBox 之后的第一个水平重叠的同组框 C
                        val bottomBoxSortedIdx = sortedBoxes.indexOfFirst { it.first === bottomBox }
                        if (bottomBoxSortedIdx >= 0 && bottomBoxSortedIdx < sortedBoxes.size - 1) {
                            for (ci in (bottomBoxSortedIdx + 1)..<sortedBoxes.size) {
                                val betweenBox = sortedBoxes[ci].first
                                if (betweenBox.originRectIndex != bottomBox.originRectIndex) continue
                                if (isSkippable(betweenBox) || isSymbolOnly(betweenBox.text)) continue
                                val hOverlapStart = maxOf(bottomBox.coordinate.left, betweenBox.coordinate.left)
                                val hOverlapEnd = minOf(bottomBox.coordinate.right, betweenBox.coordinate.right)
                                if (hOverlapEnd > hOverlapStart) {
                                    // 计算 bottomBox 与 C 的垂直间距
                                    val vGapBottomToC = betweenBox.coordinate.top - (bottomBox.coordinate.top + bottomBox.coordinate.height())
                                    if (vGapBottomToC >= 0 && vGap > vGapBottomToC * 3 && vGap.toFloat() > gapThreshold) continue@inner
                                    break
                                }
                            }
                        }

                        // 排序列表中 topBox 之前的第一个水平重叠的同组框 D
                        val topBoxSortedIdx = sortedBoxes.indexOfFirst { it.first === topBox }
                        if (topBoxSortedIdx > 0) {
                            for (di in (topBoxSortedIdx - 1) downTo 0) {
                                val betweenBox = sortedBoxes[di].first
                                if (betweenBox.originRectIndex != topBox.originRectIndex) continue
                                if (isSkippable(betweenBox) || isSymbolOnly(betweenBox.text)) continue
                                val hOverlapStart = maxOf(topBox.coordinate.left, betweenBox.coordinate.left)
                                val hOverlapEnd = minOf(topBox.coordinate.right, betweenBox.coordinate.right)
                                if (hOverlapEnd > hOverlapStart) {
                                    // 计算 D 与 topBox 的垂直间距
                                    val vGapDToTop = topBox.coordinate.top - (betweenBox.coordinate.top + betweenBox.coordinate.height())
                                    if (vGapDToTop >= 0 && vGap > vGapDToTop * 3 && vGap.toFloat() > gapThreshold) continue@inner
                                    break
                                }
                            }
                        }
                    }

                    // ========== 阶段 4：评分（门槛通过后进入多因子评分）==========
                    val rawAvgHeight = (boxA.lineHeight + boxB.lineHeight) / 2f
                    // 8.4  行高相似度 (0~30)
                    val score1 = (1f - heightDiff / maxOf(boxA.lineHeight, boxB.lineHeight).toFloat()) * 30f
                    // 8.5  间距接近度 (0~40)
                    val gap = rectDistance(boxA, boxB)
                    // Worth 40 at distance 0, falling linearly to 0 at
                    // rawAvgHeight×lineSpacingThreshold. With avg 20 and threshold 0.5, a distance
                    // of 5 scores 20.
                    val score2 = max(0f, 1f - gap / (rawAvgHeight * thresholds.lineSpacingThreshold)) * 40f
                    // 8.6  对齐程度 (0~20)
                    val score3: Float
                    // Column mode scores horizontal center offset against half the wider width.
                    // Row mode scores top offset against the average box height. The +1 keeps each
                    // denominator at least 1. Widths 40 and 40 with centers 10 apart give
                    // (1-10/21)×20 ≈ 10.5.
                    if (isColumnMode) {
                        val centerA = boxA.coordinate.left + boxA.coordinate.width() / 2f
                        val centerB = boxB.coordinate.left + boxB.coordinate.width() / 2f
                        val maxWidth = maxOf(boxA.coordinate.width(), boxB.coordinate.width()).toFloat()
                        val maxOffset = maxWidth * 0.5f + 1f
                        val offset = abs(centerA - centerB)
                        score3 = max(0f, 1f - offset / maxOffset) * 20f
                    } else {
                        val yOffset = abs(boxA.coordinate.top - boxB.coordinate.top).toFloat()
                        val avgHeight2 = (boxA.coordinate.height() + boxB.coordinate.height()) / 2f + 1f
                        score3 = max(0f, 1f - yOffset / avgHeight2) * 20f
                    }
                    // 8.7  标点 / 换行连续性 (0~10)
                    val score4: Float
                    val textA = boxA.text
                    val textB = boxB.text
                    // An empty text on either side gets the neutral 5. Otherwise the base is 0.5,
                    // or 0.3 after sentence-end punctuation. It loses 0.1 when B starts uppercase
                    // and gains 0.3 for a trailing letter-hyphen, then is clamped to 0–1 and
                    // scaled by 10. "Hello." + "World" scores 2; "inter-" + "national" scores 8.
                    if (textA.isNullOrEmpty() || textB.isNullOrEmpty()) {
                        score4 = 5f
                    } else {
                        val trimmedA = textA.trimEnd()
                        // 以句末标点结尾时得分较低
                        var conf = if (sentenceEndPattern.matcher(trimmedA).find()) 0.3f else 0.5f
                        // 下一行以大写字母开头时扣分
                        val trimmedB = textB.trimStart()
                        if (trimmedB.isNotEmpty() && trimmedB[0].isUpperCase()) {
                            conf -= 0.1f
                        }
                        // 以连字符结尾时加分（折行单词）
                        val trimmedA2 = textA.trimEnd()
                        if (hyphenEndPattern.matcher(trimmedA2).find()) {
                            conf += 0.3f
                        }
                        score4 = conf.coerceIn(0.0f, 1.0f) * 10f
                    }

                    // The four parts are capped at 30, 40, 20 and 10, so the total is at most 100.
                    val totalScore = score1 + score2 + score3 + score4
                    candidates.add(Triple(i, j, totalScore))
                }
            }

            // With no passing pair, the boxes merged in earlier rounds are returned as they stand.
            if (candidates.isEmpty()) return current

            // Merges run greedily from the highest score down, and the lower index always absorbs
            // the higher. Only the absorbed box is marked, so a surviving box can take several
            // partners in one round, judged on scores computed before the round. It can also later
            // be absorbed itself as another pair's second index.
            val sortedCandidates = candidates.sortedBy { -it.third }
            for ((firstIndex, secondIndex, _) in sortedCandidates) {
                if (!used[firstIndex] && !used[secondIndex]) {
                    mergeInto(current[firstIndex], current[secondIndex], preserveSpacing, smartHyphen)
                    used[secondIndex] = true; continueMerging = true
                }
            }
            // Compacts the list so the next round re-indexes only the survivors.
            val remaining = current.filterIndexed { idx, _ -> !used[idx] }
            current.clear()
            current.addAll(remaining)
        } while (continueMerging && iterationCount < 100)
        return current
    }

    // ==================== 按原始矩形合并 ====================

    /**
     * 按原始 OCR 矩形索引分组的合并策略（横排）。
     *
     * @param textRects        转换后的文本矩形列表
     * @param isPreciseOcr     气泡精准 OCR 时使用对应的合并阈值
     * @param preserveSpacing  原文间空格是否保留
     * @param smartHyphen      是否智能处理连字符 ('-')
     * @param engineType       当前的 OCR 引擎类型
     * @return 合并后的 TextRectModel 列表
     */
    @JvmStatic
    fun mergeByOriginRect(
        textRects: List<TextRectModel>,
        isPreciseOcr: Boolean,
        preserveSpacing: Boolean,
        smartHyphen: Boolean,
        engineType: OcrEngineType
    ): ArrayList<TextRectModel> {
        // Uses the iterative threshold set.
        val thresholds = buildThresholds(engineType, isPreciseOcr, true)

        // groupBy keeps the first-appearance order of indices, and each group merges on its own,
        // so boxes from different original rects never join.
        val groups = textRects.groupBy { it.originRectIndex }
        val result = ArrayList<TextRectModel>()
        for ((_, group) in groups) {
            // The pre-sort sets index order. Earlier boxes (top, then left) become merge targets
            // and keep their id, angle and idLang.
            val preSorted = group.sortedWith(compareBy<TextRectModel>({ it.coordinate.top }, { it.coordinate.left }))
            result.addAll(mergeIteratively(preSorted, thresholds, preserveSpacing, smartHyphen, false))
        }
        return result
    }

    /**
     * 按原始 OCR 矩形索引分组的合并策略（竖排）。
     *
     * @param textRects        转换后的文本矩形列表
     * @param isPreciseOcr     气泡精准 OCR 时使用对应的合并阈值
     * @param preserveSpacing  原文间空格是否保留
     * @param smartHyphen      是否智能处理连字符 ('-')
     * @param engineType       当前的 OCR 引擎类型
     * @return 合并后的 TextRectModel 列表
     */
    @JvmStatic
    fun mergeByOriginRectVertical(
        textRects: List<TextRectModel>,
        isPreciseOcr: Boolean,
        preserveSpacing: Boolean,
        smartHyphen: Boolean,
        engineType: OcrEngineType
    ): ArrayList<TextRectModel> {
        val thresholds = buildThresholds(engineType, isPreciseOcr, true)

        val groups = textRects.groupBy { it.originRectIndex }
        val result = ArrayList<TextRectModel>()
        for ((_, group) in groups) {
            // Column order (left, then top) and column mode, so gaps are judged vertically and the
            // left-most box becomes the target.
            val preSorted = group.sortedWith(compareBy<TextRectModel>({ it.coordinate.left }, { it.coordinate.top }))
            result.addAll(mergeIteratively(preSorted, thresholds, preserveSpacing, smartHyphen, true))
        }
        return result
    }

    // ==================== 按列/网格合并 ====================

    /**
     * 按列/网格合并策略。
     *
     * 按 X 方向的间隙把所有文本框的整体区域划分成若干列区域，
     * 中心点落入同一列区域的文本框交给 {@link #mergeColumns} 处理。
     *
     * @param textRects        转换后的文本矩形列表
     * @param isPreciseOcr     气泡精准 OCR 时使用对应的合并阈值
     * @param preserveSpacing  原文间空格是否保留
     * @param smartHyphen      是否智能处理连字符 ('-')
     * @param engineType       当前的 OCR 引擎类型
     * @return 合并后的 TextRectModel 列表
     */
    @JvmStatic
    fun mergeByColumnGrid(
        textRects: List<TextRectModel>,
        isPreciseOcr: Boolean,
        preserveSpacing: Boolean,
        smartHyphen: Boolean,
        engineType: OcrEngineType
    ): ArrayList<TextRectModel> {
        // Uses the non-iterative thresholds.
        val thresholds = buildThresholds(engineType, isPreciseOcr, false)

        val columns: List<Rect> = if (textRects.isEmpty()) {
            emptyList()
        } else {
            // 构建全局列格分析用的 bound box
            val avgH = textRects.map { it.lineHeight }.average().toFloat() * thresholds.regionGapThreshold
            val leftX = textRects.minOf { it.coordinate.left }
            val rightX = textRects.maxOf { it.coordinate.right }
            val minY = textRects.minOf { it.coordinate.top }
            val maxY = textRects.maxOf { it.coordinate.bottom }

            // Sweeps boxes by left edge while tracking the furthest right edge so far. Any gap
            // wider than avgH adds a boundary at its midpoint. Example: boxes [0,100], [105,200],
            // [300,400] with avgH 50 give a boundary at 250.
            val sorted = textRects.sortedBy { it.coordinate.left }
            val columnBounds = arrayListOf(leftX.toFloat())
            var curRightX = leftX.toFloat()
            for (tb in sorted) {
                if (tb.coordinate.left - curRightX > avgH) {
                    val midX = (tb.coordinate.left + curRightX) / 2.0f
                    columnBounds.add(midX)
                }
                curRightX = maxOf(curRightX, tb.coordinate.right.toFloat())
            }
            columnBounds.add(rightX.toFloat())

            (0 until columnBounds.size - 1)
                .map { idx -> Rect(columnBounds[idx].toInt(), minY, columnBounds[idx + 1].toInt(), maxY) }
        }

        val result = ArrayList<TextRectModel>()
        for (columnRegion in columns) {
            val inRegion = ArrayList<TextRectModel>()
            for (rect in textRects) {
                val centerX = rect.coordinate.left + rect.coordinate.width() / 2
                val centerY = rect.coordinate.top + rect.coordinate.height() / 2
                // Rect.contains is half-open, so a center lying exactly on a boundary goes to the
                // column on the right, and each box falls into at most one region.
                if (columnRegion.contains(centerX, centerY)) {
                    inRegion.add(rect)
                }
            }
            if (inRegion.isNotEmpty()) {
                // mergeColumns derives its own thresholds from the same arguments.
                result.addAll(mergeColumns(inRegion, isPreciseOcr, preserveSpacing, smartHyphen, engineType))
            }
        }
        return result
    }

    // ==================== 列合并 ====================

    /**
     * 按原始 OCR 矩形索引分组，组内按左边位置分列，每列按行顺序合并。
     */
    @JvmStatic
    fun mergeColumns(
        textRects: List<TextRectModel>,
        isPreciseOcr: Boolean,
        preserveSpacing: Boolean,
        smartHyphen: Boolean,
        engineType: OcrEngineType
    ): ArrayList<TextRectModel> {
        val thresholds = buildThresholds(engineType, isPreciseOcr, false)

        val groups = textRects.groupBy { it.originRectIndex }
        val results = ArrayList<TextRectModel>()
        for ((_, group) in groups) {
            val columns: List<List<TextRectModel>> = if (group.size <= 1) listOf(group) else {
                // avgWidth is the mean lineHeight. Despite its name, curRightX holds the mean left
                // edge of the open column, so a box starts a new column when its left edge is over
                // 3× that height beyond the mean. With height 20 and lefts 0, 10, 100, the mean 5
                // gives 95 > 60, so a new column starts.
                val avgWidth = group.map { it.lineHeight }.average().toFloat()
                val sorted = group.sortedBy { it.coordinate.left }
                val columns = ArrayList<List<TextRectModel>>()
                var current = arrayListOf(sorted[0])
                var curRightX = sorted[0].coordinate.left.toFloat()
                for (i in 1 until sorted.size) {
                    // 当前框的左边与当前列平均左边的距离大于阈值时分列
                    val avgColGap = avgWidth * 3
                    if (sorted[i].coordinate.left - curRightX > avgColGap) {
                        columns.add(current); current = arrayListOf()
                    }
                    current.add(sorted[i])
                    // The mean is recomputed over the whole open column after each addition.
                    curRightX = current.map { it.coordinate.left }.average().toFloat()
                }
                columns.add(current)
                // If nothing split, the group is used unchanged as one column.
                if (columns.size <= 1) listOf(group) else columns
            }

            for (col in columns) {
                // Each column is sorted by top, then left, and merged line by line.
                val colSorted = col.sortedWith(compareBy<TextRectModel>({ it.coordinate.top }, { it.coordinate.left }))
                results.addAll(mergeLines(colSorted, thresholds, preserveSpacing, smartHyphen))
            }
        }
        return results
    }

    // ==================== 辅助方法 ====================

    /** 按位置排序并复制每个文本框。 */
    @JvmStatic
    fun sortedCopies(textRects: List<TextRectModel>): ArrayList<TextRectModel> =
        ArrayList(
            textRects.sortedWith(compareBy<TextRectModel>({ it.coordinate.top }, { it.coordinate.left }))
                .map { copyModel(it) }
        )

    /** 按位置（先列后行）排序并复制每个文本框。 */
    @JvmStatic
    fun sortedCopiesByColumn(textRects: List<TextRectModel>): ArrayList<TextRectModel> =
        ArrayList(
            textRects.sortedWith(compareBy<TextRectModel>({ it.coordinate.left }, { it.coordinate.top }))
                .map { copyModel(it) }
        )

    /**
     * Rebuilds every Rect and the sub-rect list, so mergeInto can mutate the copy while the
     * caller's boxes stay unchanged.
     */
    @JvmStatic
    fun copyModel(model: TextRectModel): TextRectModel = model.copy(
        coordinate = Rect(model.coordinate),
        ocrCoordinate = model.ocrCoordinate?.let { Rect(it) },
        subCoordinates = ArrayList(model.subCoordinates.map { Rect(it) })
    )

    /**
     * Despite their names, srcText is the target's text and dstText the source's. Text joins as
     * target + source. With smartHyphen, "inter-" + "national" becomes "international".
     * preserveSpacing joins with no space, and otherwise a single space is added: "Hello" +
     * "world" gives "Hello world".
     */
    @JvmStatic
    fun mergeInto(target: TextRectModel, source: TextRectModel, preserveSpacing: Boolean, smartHyphen: Boolean) {
        val srcText = target.text
        val dstText = source.text
        val isSrcEmpty = srcText.isNullOrEmpty()
        val isDstEmpty = dstText.isNullOrEmpty()

        val mergedText: String = when {
            isSrcEmpty && isDstEmpty -> ""
            isSrcEmpty -> dstText
            isDstEmpty -> srcText
            else -> {
                val sc = srcText.trimEnd()
                val dc = dstText.trimStart()
                when {
                    smartHyphen && hyphenEndPattern.matcher(sc).find() -> {
                        sc.substring(0, sc.length - 1) + dc
                    }
                    preserveSpacing || sc.endsWith(" ") || dc.startsWith(" ") -> {
                        sc + dc
                    }
                    else -> sc + " " + dc
                }
            }
        }
        val rect = Rect(
            minOf(target.coordinate.left, source.coordinate.left),
            minOf(target.coordinate.top, source.coordinate.top),
            maxOf(target.coordinate.right, source.coordinate.right),
            maxOf(target.coordinate.bottom, source.coordinate.bottom)
        )
        // Sub-rects keep append order, target's lines first and then source's. A box without
        // sub-rects contributes its whole coordinate. mergeLines relies on last() being the newest
        // line.
        val subRects = ArrayList<Rect>()
        if (target.subCoordinates.isNotEmpty()) {
            subRects.addAll(target.subCoordinates)
        } else {
            subRects.add(Rect(target.coordinate))
        }
        if (source.subCoordinates.isNotEmpty()) {
            subRects.addAll(source.subCoordinates)
        } else {
            subRects.add(Rect(source.coordinate))
        }
        target.text = mergedText
        target.coordinate = rect
        target.width = rect.width()
        target.height = rect.height()
        // A pairwise mean, not weighted by lineCount. Heights 20 then 30 give 25, and adding 40
        // then gives about 32.
        target.lineHeight = (target.lineHeight + source.lineHeight) / 2
        target.lineCount = target.lineCount + source.lineCount
        target.subCoordinates = subRects

        // 保持 idLang / originRectIndex / id / angle 不变（由 target 保持）
        val targetOcr = target.ocrCoordinate
        val sourceOcr = source.ocrCoordinate
        if (targetOcr != null && sourceOcr != null) {
            target.ocrCoordinate = Rect(
                minOf(targetOcr.left, sourceOcr.left),
                minOf(targetOcr.top, sourceOcr.top),
                maxOf(targetOcr.right, sourceOcr.right),
                maxOf(targetOcr.bottom, sourceOcr.bottom)
            )
        } else if (sourceOcr != null) {
            target.ocrCoordinate = sourceOcr
        }
    }
}
