/*
 * SSLException subtype that passes its message and cause to the superclass.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class TlsFailureException extends SSLException {
    public TlsFailureException(String message, Throwable e) {
        super(message, e);
    }
}
