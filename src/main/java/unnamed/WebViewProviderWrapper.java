/*
 * Wraps one WebView provider boundary object, kept in a final public field.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderWrapper {
    public final WebViewProviderBoundaryInterface delegate;

    public WebViewProviderWrapper(WebViewProviderBoundaryInterface delegate) {
        this.delegate = delegate;
    }
}
