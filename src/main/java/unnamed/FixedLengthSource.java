/*
 * Wraps an Okio source so that exactly byteCount bytes can be read from it. It fails when the
 * delegate ends early or runs past the count. bytesRead adds up across read calls. With
 * allowExtraByte, the delegate is asked for one byte beyond the limit, so an overlong stream is
 * detected instead of being left unread.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long byteCount;
    public final boolean allowExtraByte;

    public FixedLengthSource(Source delegate, long byteCount, boolean allowExtraByte) {
        super(delegate);
        this.byteCount = byteCount;
        this.allowExtraByte = allowExtraByte;
        if (byteCount < 0) {
            Preconditions.illegalArgument(StringConcat.concat("byteCount < 0: ", byteCount));
            throw null;
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long toRead;
            long alreadyRead = this.bytesRead;
            long expected = this.byteCount;
            long remaining = expected - alreadyRead;
            // Only reached once an earlier call has recorded more bytes than expected, so later
            // reads keep failing.
            if (remaining < 0) {
                throw new IOException("expected " + this.byteCount + " bytes but got " + this.bytesRead);
            }
            if (this.allowExtraByte) {
                // Example: byteCount 10, bytesRead 8 and allowExtraByte set ask for up to 3 bytes.
                // If 3 arrive, bytesRead becomes 11 and the extra byte is trimmed below before the
                // failure.
                toRead = Math.min(byteCount, remaining + 1);
            } else if (remaining == 0) {
                return -1;
            } else {
                toRead = Math.min(byteCount, remaining);
            }
            long read = delegate().read(sink, toRead);
            if (read != -1) {
                long newBytesRead = this.bytesRead + read;
                this.bytesRead = newBytesRead;
                long extraBytesRead = newBytesRead - expected;
                if (extraBytesRead > 0) {
                    // Drop the extra bytes from the sink before failing.
                    long bytesToKeep = sink.size() - extraBytesRead;
                    Buffer truncated = new Buffer();
                    truncated.writeAll(sink);
                    sink.write(truncated, bytesToKeep);
                    truncated.clear();
                    throw new IOException("expected " + this.byteCount + " bytes but got " + this.bytesRead);
                }
                return read;
            } else if (remaining == 0) {
                return -1;
            } else {
                // The delegate ended before byteCount bytes arrived.
                throw new EOFException("expected " + this.byteCount + " bytes but got " + this.bytesRead);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers put throw in front of the call, which
        // satisfies the compiler's flow checks.
        throw (T) thrown;
    }
}
