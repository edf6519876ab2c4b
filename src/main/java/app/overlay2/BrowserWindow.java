/*
 * A floating browser panel: the constructor sizes the inflated layout, configures its WebView,
 * wires the URL field and the go, back and refresh buttons to listeners that read currentUrl,
 * urlInput and webView, then loads the starting URL. currentUrl is shared state: the go listener
 * overwrites it with the typed text before loading. createRootParams fixes the panel height to the
 * usable screen height instead of wrapping content.
 */
package app.overlay2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.DensityUtils;
import app.adapter.WebViewClientHandler;
import app.overlay.FloatingPanel;
import app.overlay.ui.EditorActionListener;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserWindow extends BaseWindow {
   public final FloatingWindowService hostService;
   public String currentUrl;
   public final String tag;
   public final WebView webView;
   public final EditText urlInput;

   public BrowserWindow(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel home, String url) {
      super(service, floatWindowManager, home);
      Intrinsics.checkNotNullParameter(service, "service");
      Intrinsics.checkNotNullParameter(floatWindowManager, "floatWindowManager");
      this.hostService = service;
      this.currentUrl = url;
      this.tag = "BrowserWindow";
      ((BaseWindow)this).applyLayoutParams();
      ViewGroup root = ((BaseWindow)this).rootView;
      Intrinsics.checkNotNull(root);
      ((ViewGroup)root.findViewById(R.id.mainWrap)).setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dpToPx(service, 10.0F));
      root = ((BaseWindow)this).rootView;
      Intrinsics.checkNotNull(root);
      this.webView = (WebView)root.findViewById(R.id.webview);

      Intrinsics.checkNotNull(this.webView);
      WebSettings settings = this.webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
      settings.setJavaScriptEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setDomStorageEnabled(true);
      // MIXED_CONTENT_COMPATIBILITY_MODE, so https pages block http scripts and still show
      // http images.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      // 2 is WebSettings.LOAD_NO_CACHE, so page loads do not use the cache.
      settings.setCacheMode(2);
      settings.setLoadsImagesAutomatically(true);

      ViewGroup urlRoot = ((BaseWindow)this).rootView;
      // The field is null if the root or its url view is missing; each use below checks for that.
      this.urlInput = urlRoot != null ? (EditText)urlRoot.findViewById(R.id.url) : null;
      if (this.urlInput != null) {
         this.urlInput.setText((CharSequence)this.currentUrl);
      }

      if (this.urlInput != null) {
         this.urlInput.setOnEditorActionListener(new EditorActionListener(this, 1));
      }

      View v = ((BaseWindow)this).rootView;
      if (v != null) {
         ImageView goButton = (ImageView)v.findViewById(R.id.go);
         if (goButton != null) {
            // Action codes 0, 1 and 2 select go, back and reload in NavigationClickListener.
            goButton.setOnClickListener((View.OnClickListener)(new NavigationClickListener(this, 0)));
         }
      }

      v = ((BaseWindow)this).rootView;
      if (v != null) {
         ImageView backButton = (ImageView)v.findViewById(R.id.back);
         if (backButton != null) {
            backButton.setOnClickListener((View.OnClickListener)(new NavigationClickListener(this, 1)));
         }
      }

      v = ((BaseWindow)this).rootView;
      if (v != null) {
         ImageView refreshButton = (ImageView)v.findViewById(R.id.refresh);
         if (refreshButton != null) {
            refreshButton.setOnClickListener((View.OnClickListener)(new NavigationClickListener(this, 2)));
         }
      }

      WebView browserView = this.webView;
      browserView.setWebViewClient(new WebViewClientHandler(this, 1));
      // Loading comes last, so the client set just above sees the first page.
      browserView.loadUrl(this.currentUrl);
   }

   @Override
   public final LinearLayout.LayoutParams createRootParams() {
      int orientation = CommonManager.orientation;
      if (orientation == 1) {
         // Portrait height is screen height minus mbh minus 100 pixels; for example, 2400 - 150 -
         // 100 = 2150 px, at a width of 250 dp.
         int height = CommonManager.windowSize.y - CommonManager.mbh;
         height = height - 100;
         StringBuilder sb = new StringBuilder("getRootParams, PORTRAIT, height:");
         sb.append(height);
         return new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.hostService, 250.0F), height);
      } else {
         // Landscape uses the full screen height at 400 dp wide; floatingWindowShown does not
         // change the size.
         int height = CommonManager.windowSize.y;
         boolean isFull = CommonManager.floatingWindowShown;
         StringBuilder sb2 = new StringBuilder();
         sb2.append("getRootParams, LANDSCAPE, isFull:");
         sb2.append(isFull);
         sb2.append(", height:");
         sb2.append(height);
         return new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.hostService, 400.0F), height);
      }
   }

   @Override
   public final ViewGroup createRootView(FloatingWindowService service) {
      Intrinsics.checkNotNullParameter(service, "service");
      // Inflated with a null parent, so the root's XML layout params are dropped;
      // applyLayoutParams supplies them instead.
      return (LinearLayout)LayoutInflater.from(service).inflate(R.layout.floating_main_right_browser, null);
   }
}
