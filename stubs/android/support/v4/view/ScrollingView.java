// Stand-in for the support library's android.support.v4.view.ScrollingView, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against.
package android.support.v4.view;

/** androidx's ScrollingView under the support-library name: the same contract. */
public interface ScrollingView extends androidx.core.view.ScrollingView {
}
