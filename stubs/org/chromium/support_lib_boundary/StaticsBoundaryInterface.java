// Stand-in for androidx.webkit's boundary interface of the WebView statics (no members are called here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
