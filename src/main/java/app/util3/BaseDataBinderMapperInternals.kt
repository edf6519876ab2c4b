package app.util3

import android.os.Build
import app.callback.CallbackDispatcher
import app.callback.NodeWrapper
import app.callback.ValueNode
import app.camera.DialogSingleton
import app.compat.BundleApi34
import app.dialog.EdgeToEdgeActivity
import app.dispatch2.DataFlow
import app.dispatch2.DataFlows
import functions.Action
import app.graphics.PointMatrixUtils
import app.node.Node
import app.node.NodeGroup
import app.result.RequestPayload
import app.store.StoreHolder
import app.store.StoreMapper
import app.store.StoreSource
import app.strategy.DirectDisplayStrategy
import app.strategy.DisplayMode
import app.strategy.DisplayStrategy
import app.strategy.FloatWindow
import app.strategy.OverlayDisplayStrategy
import app.strategy.WindowDisplayStrategy
import app.translate.ReceiverController
import android.os.Bundle
import android.os.Parcelable

/**
 * Functions of BaseDataBinderMapper's companion, as they stood there, that nothing in the tree
 * calls and that need classes the tree does not hold: decompiled library internals (a DataStore
 * style cached source, BundleCompat's API 34 lookup, a node-tree walk) and a display-strategy
 * factory. Kept out of the build (build-excludes.txt, README).
 */
internal object BaseDataBinderMapperInternals {
    /**
     * The store is built once under holder.lock and then reused, so only the activity from the
     * first call reaches DialogSingleton. Later activities are used only by StoreSource.
     */
    fun createCachedSource(activity: EdgeToEdgeActivity): DataFlow {
        val holder = StoreHolder.INSTANCE
        val store = synchronized(holder.lock) {
            var cached = holder.store
            if (cached == null) {
                val dialogSingleton = DialogSingleton(activity)
                // The store is built with the holder and the first activity's DialogSingleton.
                // Later calls never rebuild it while holder.store stays set.
                cached = PointMatrixUtils.create(CallbackDispatcher(13, holder, dialogSingleton))
                holder.store = cached
            }
            cached
        }
        // A new source and mapper are made on every call, so each caller gets its own transform of
        // the one shared store.
        val source = StoreSource(activity, 0)
        val mapper = StoreMapper(source, 0)
        // The transform is dispatched through the main-thread handler.
        val dispatcher = com.bumptech.glide.OooO0Oo_2.getMainThreadHandlerInstance()
        return DataFlows.transform(store, ReceiverController(mapper, 12), dispatcher)
    }

    /**
     * Below API 34, a value that is not a RequestPayload is returned as null.
     */
    fun getParcelableFromBundle(bundle: Bundle, key: String): Any? =
        if (Build.VERSION.SDK_INT >= 34) BundleApi34.getParcelable(bundle, key)
        else bundle.getParcelable<Parcelable>(key).let {
            // isInstance(null) is false, so a missing key also yields null.
            if (RequestPayload::class.java.isInstance(it)) it
            else null
        }

    /**
     * Any ordinal of 3 or above throws NoWhenBranchMatchedException.
     */
    fun createStrategy(mode: DisplayMode, action: Action): DisplayStrategy {
        val rect = FloatWindow.INSTANCE
        // Mapping by ordinal means reordering DisplayMode constants changes which strategy is
        // built. Both window strategies share FloatWindow.INSTANCE.
        return when (mode.ordinal) {
            0 -> DirectDisplayStrategy(action)
            // Both fields are set after construction.
            1 -> WindowDisplayStrategy().apply { this.action = action; this.floatWindow = rect }
            2 -> OverlayDisplayStrategy().apply { this.action = action; this.floatWindow = rect }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Walks a node tree depth-first, collecting leaf values and wrapping other nodes
    fun flattenNodes(node: Node, list: ArrayList<Any?>) {
        // Groups add nothing themselves, and an empty group adds nothing. Children are visited
        // in order.
        if (node is NodeGroup) {
            val children = node.children
            val size = children.size
            var i = 0
            while (i < size) {
                val child = children[i]
                i++
                flattenNodes(child as Node, list)
            }
            return
        }
        if (node is ValueNode) {
            list.add(node.value)
            return
        }
        // A node that is neither a group nor a value is added wrapped, and its own children are
        // not visited.
        list.add(NodeWrapper(node))
    }
}
