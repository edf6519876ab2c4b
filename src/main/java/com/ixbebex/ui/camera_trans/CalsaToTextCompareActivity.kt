package com.ixbebex.ui.camera_trans

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calsato.CalsaToTextCompareCallback
import app.dialog.EdgeToEdgeActivity
import app.translate2.MultiTaskCallback
import com.ixbebex.db.AppDatabase
import com.ixbebex.db.entity.CalsaToItem
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import listview.LanguageAdapter
import observers.ResultObserver
import app.rx.Schedulers as AppSchedulers

/**
 * Text comparison of a saved photo translation (PHOTO_ITEM_ID): one row per recognised block with
 * its original text over its translation. CalsaToTextCompareCallback loads the blocks.
 */
class CalsaToTextCompareActivity : EdgeToEdgeActivity() {
    @JvmField
    val photoIdLazy: Lazy<Long> = lazy { intent.getLongExtra("PHOTO_ITEM_ID", 0) }

    @JvmField
    var calsaToItem: CalsaToItem? = null

    @JvmField
    var bitmap: Bitmap? = null

    /**
     * The adapter holds this same list, so rows change only by changing it and then calling
     * refresh.
     */
    @JvmField
    val resultItems = ArrayList<TransItem>()

    @JvmField
    var adapter: LanguageAdapter<*>? = null

    var disposable: ResultObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_trans_text_compare)
        findViewById<View>(R.id.backBt).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        val rows = TextCompareAdapter(resultItems)
        adapter = rows
        list.adapter = rows

        // Drops any earlier observer before replacing it, so at most one subscription reports to
        // this screen. If the database or its dao is null, disposable stays null and no rows load.
        disposable?.dispose()
        // As on the image comparison: one live observer of the row, callbacks on the IO scheduler.
        disposable = AppDatabase.getInstance()?.getTransJobDao()?.observeById(photoIdLazy.value)?.subscribeOn(AppSchedulers.IO)?.observeOn(AppSchedulers.IO)
            ?.let { source ->
                ResultObserver(
                    MultiTaskCallback(CalsaToTextCompareCallback(this, 0), 27),
                    MultiTaskCallback(CalsaToTextCompareCallback(this, 1), 28)
                ).also { source.subscribe(it) }
            }
    }

    override fun onDestroy() {
        // Disposed before super, so the IO callbacks stop before the activity is torn down.
        disposable?.dispose()
        super.onDestroy()
    }

    /** Rows of original and translated text; refresh runs on the main thread. */
    class TextCompareAdapter(private val items: List<TransItem>) : LanguageAdapter<TextCompareAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val origin: TextView = view.findViewById(R.id.originText)
            val trans: TextView = view.findViewById(R.id.transText)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_photo_trans_text_compare, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.origin.text = item.origin.text
            // A missing translation shows an empty line rather than text left in a recycled
            // holder.
            holder.trans.text = item.trans ?: ""
        }

        override fun getItemCount(): Int = items.size

        override fun refresh() {
            // Callbacks arrive on the IO scheduler, and a RecyclerView may only be notified on the
            // main thread.
            android.os.Handler(android.os.Looper.getMainLooper()).post { notifyDataSetChanged() }
        }
    }
}
