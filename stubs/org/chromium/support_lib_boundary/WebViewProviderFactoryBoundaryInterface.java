// Stand-in for androidx.webkit's boundary interface of the WebView provider factory (the called members).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

/**
 * Three methods only; androidx.webkit's interface also declares getServiceWorkerController and
 * more.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webview);

    String[] getSupportedFeatures();

    InvocationHandler getStatics();
}
