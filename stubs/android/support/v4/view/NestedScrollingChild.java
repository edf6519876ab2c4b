// Stand-in for the support library's android.support.v4.view.NestedScrollingChild, which the
// refresh-layout-kernel AAR (SmartRefreshLayout) was compiled against.
package android.support.v4.view;

/** androidx's NestedScrollingChild under the support-library name: the same contract. */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
