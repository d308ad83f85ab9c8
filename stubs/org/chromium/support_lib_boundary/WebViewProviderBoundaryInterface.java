// Stand-in for androidx.webkit's boundary interface of a WebView's provider (no members are called here).
package org.chromium.support_lib_boundary;

/**
 * Empty, unlike androidx.webkit's interface, which declares insertVisualStateCallback among
 * others.
 */
public interface WebViewProviderBoundaryInterface {
}
