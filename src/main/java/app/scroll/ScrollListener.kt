/*
 * Reacts to RecyclerView scrolls in one of three ways picked by kind: 0 recomputes a custom
 * scrollbar's visibility and thumb geometry, 1 pages more history into a HistoryWindow, and any
 * other value loads older customer-service messages. The two paging branches fire only when
 * nothing is loading, more data exists, the list is non-empty and the last item is fully visible.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.overlay2.HistoryWindow
import app.overlay2.WindowActionHandler
import app.customerservice.CustomerServiceCallback
import builders.LoadType
import com.ixbebex.ui.customer_service.CustomerServiceActivity

class ScrollListener(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val scrollbar = target as CopyClickListener
                val hOff = rv.computeHorizontalScrollOffset()
                val vOff = rv.computeVerticalScrollOffset()
                val th = scrollbar.threshold
                val re = scrollbar.scrollView
                val vrange = re.computeVerticalScrollRange()
                val vsize = scrollbar.verticalSize
                // The vertical bar shows only if the content exceeds the view and the view is at
                // least threshold pixels tall.
                scrollbar.verticalScrollable = vrange - vsize > 0 && vsize >= th
                val hrange = re.computeHorizontalScrollRange()
                val hsize = scrollbar.horizontalSize
                val vScr = hrange - hsize > 0 && hsize >= th
                scrollbar.horizontalScrollable = vScr
                if (scrollbar.verticalScrollable || vScr) {
                    // thumb position and length scale with the visible part of the content
                    if (scrollbar.verticalScrollable) {
                        // E.g. vOff 100, vsize 200, vrange 800: offset (100+100)*200/800 = 50, and
                        // length min(200, 40000/800) = 50.
                        scrollbar.verticalThumbOffset = ((vOff + vsize.toFloat() / 2.0f) * vsize.toFloat() / vrange).toInt()
                        scrollbar.verticalThumbLength = minOf(vsize, (vsize * vsize) / vrange)
                    }
                    if (scrollbar.horizontalScrollable) {
                        scrollbar.horizontalThumbOffset = ((hOff + hsize.toFloat() / 2.0f) * hsize.toFloat() / hrange).toInt()
                        scrollbar.horizontalThumbLength = minOf(hsize, (hsize * hsize) / hrange)
                    }
                    val st = scrollbar.state
                    // States 0 and 1 both move to 1; other states are left unchanged.
                    if (st == 0 || st == 1) scrollbar.setState(1)
                } else if (scrollbar.state != 0) {
                    // Nothing is scrollable, so reset to state 0 unless already there.
                    scrollbar.setState(0)
                }
            }
            1 -> {
                val window = target as HistoryWindow
                val items = window.items
                if (!window.loading && window.hasMore && items.isNotEmpty()) {
                    val lm = window.recyclerView.layoutManager as LinearLayoutManager
                    // load the next page once the last item is fully visible
                    val last = lm.findLastCompletelyVisibleItemPosition()
                    // When no item is fully visible the position is -1, so nothing loads.
                    if (last >= items.lastIndex) window.loadJobs(window.page, WindowActionHandler(window, 1))
                }
            }
            else -> {
                val activity = target as CustomerServiceActivity
                val items = activity.messages
                if (!activity.loading && activity.canLoadMore && items.isNotEmpty()) {
                    val lm = activity.recyclerView.layoutManager as LinearLayoutManager
                    val last = lm.findLastCompletelyVisibleItemPosition()
                    // Same gating as the history branch, loading backward through a callback
                    // tagged 2.
                    if (last >= items.lastIndex) activity.loadMessages(LoadType.LOAD_TYPE_BACKWARD, CustomerServiceCallback(activity, 2))
                }
            }
        }
    }
}
