// Stand-in for androidx.webkit's WebViewProviderFactory (provider, features and statics through the boundary interfaces).
package unnamed

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface ProviderFactory {
    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface

    fun getSupportedFeatures2(): Array<String>

    fun getStatics(): StaticsBoundaryInterface
}
