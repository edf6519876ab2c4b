// Stand-in for the support library's android.support.v4.view.NestedScrollingParent, which the refresh-layout-kernel
// AAR (SmartRefreshLayout) was compiled against and which Jetifier would map to androidx; the app has androidx only.
package android.support.v4.view;

/** The support-library name of androidx's NestedScrollingParent: the same contract. */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
