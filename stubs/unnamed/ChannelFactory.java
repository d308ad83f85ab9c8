package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

// Stand-in for kotlinx.coroutines' Channel factory with default arguments (mask bit 1: default capacity; the overflow and undelivered handler are the defaults).
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Channel create(int capacity, int defaults, Object marker) {
        return ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity, BufferOverflow.SUSPEND, null);
    }
}
