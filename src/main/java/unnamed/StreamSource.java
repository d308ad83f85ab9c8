/*
 * Source that hands out bytes buffered for one stream of a Connection, using the Connection object
 * as the monitor. read blocks on that monitor until data arrives, the stream finishes or an error
 * is pending, and it sends window updates as bytes are consumed. close marks the source closed,
 * drops unread bytes and wakes any blocked reader, then returns the dropped count through
 * connectionWindowUpdate.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;
import okhttp3.internal.Util;
import okhttp3.internal.http2.StreamResetException;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;

public final class StreamSource implements Source {

    /**
     * In this class, _closed and _receiveBuffer are read and written only while holding the
     * monitor of _stream.
     */
    public boolean _closed;
    public final Connection _stream;
    public final long _maxByteCount;
    public boolean _finished;
    public final Buffer _readBuffer;
    public final Buffer _receiveBuffer;

    public StreamSource(Connection stream,
                        long maxByteCount,
                        boolean finished
    ){
        this._stream = stream;
        this._maxByteCount = maxByteCount;
        this._finished = finished;

        this._readBuffer = new Buffer();
        this._receiveBuffer = new Buffer();
    }

    @Override
    public final AsyncTimeout timeout() {
        return this._stream.timeout;
    }

    @Override
    public final void close() {
        long receivedBytes;
        Connection stream = this._stream;

        // Closing under the monitor lets notifyAll wake a reader blocked in read, which then sees
        // _closed and throws "stream closed".
        synchronized(stream) {
            this._closed = true;
            receivedBytes = this._receiveBuffer.size();
            this._receiveBuffer.clear();
            stream.notifyAll();
        }

        // The connection window update is sent after the lock is released, and only when unread
        // bytes were discarded.
        if(receivedBytes > 0) {
            TimeZone timeZone = Util.UTC;
            this._stream.writer.connectionWindowUpdate(receivedBytes);
        }

        this._stream.removeIfClosed();
    }

    @Override
    public final long read(
            Buffer sink,
            long byteCount
    ) {
        try {
            // byteCount must be non-negative; a negative count is reported through Errors.fail.
            if (byteCount >= 0L) {
                int retry;
                IOException error;
                long readCount;

                do {
                    Connection stream = this._stream;

                    synchronized (stream) {
                        PeerSettings settings = stream.peerSettings;
                        retry = 1;
                        boolean timed;
                        // The timeout is entered only when the peer settings are acknowledged or
                        // pending. It is exited in the finally block on every path out of this
                        // pass.
                        if (!settings.acknowledged && !settings.pending) {
                            timed = false;
                        }
                        else {
                            timed = true;
                        }

                        if (timed) {
                            stream.timeout.enter();
                        }

                        try {
                            // A pending error is ignored once the stream has finished. The stored
                            // failure is preferred; otherwise a StreamResetException is built from
                            // pendingError().
                            if (stream.pendingError() != null && !this._finished) {
                                error = stream.failure;
                                if (error == null) {
                                    error = new StreamResetException(Objects.requireNonNull(stream.pendingError()));
                                }
                            }
                            else {
                                error = null;
                            }

                            if (this._closed) {
                                throw new IOException("stream closed");
                            }

                            // Buffered bytes are returned before any error, so a reader drains
                            // received data first. For example, a byteCount of 8192 with 100 bytes
                            // buffered returns 100.
                            long available = this._receiveBuffer.size();
                            if (available > 0L) {
                                readCount = this._receiveBuffer.read(sink, Math.min(byteCount, available));
                                Accounting.record(stream.unacknowledged, readCount, 0L, 2);
                                long unacknowledged = stream.unacknowledged.size();
                                // Send a window update once half of the initial window is consumed.
                                if (error == null && unacknowledged >= stream.writer.initialWindow.size() / 2) {
                                    stream.writer.windowUpdate(stream.id, unacknowledged);
                                    Accounting.record(stream.unacknowledged, 0L, unacknowledged, 1);
                                }

                                retry = 0;
                            }
                            else {
                                if (!this._finished && error == null) {
                                    try {
                                        // wait releases the monitor until a notify arrives, and
                                        // the loop then re-checks the error, closed and buffer
                                        // state. An interruption restores the interrupt flag and
                                        // surfaces as an InterruptedIOException.
                                        stream.wait();
                                    } catch (InterruptedException interruptedexception) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                }
                                else {
                                    retry = 0;
                                }

                                // A readCount of -1 with retry still 1 means loop again after
                                // waking. With retry 0, it means end of stream or an error.
                                readCount = -1L;
                            }
                        } finally {
                            if (timed) {
                                stream.timeout.exit();
                            }
                        }
                    }
                } while (retry != 0);

                // When no data was read, a pending error is thrown; otherwise -1 signals a clean
                // end of stream.
                if (readCount != -1L) {
                    return readCount;
                }
                if (error != null) {
                    throw error;
                }
                return -1L;
            }
            Errors.fail(StringConcat.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked IOException escape read without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
