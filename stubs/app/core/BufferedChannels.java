// Stand-in for kotlinx's BufferedChannel helpers (BufferedChannels): the null segment.
package app.core;

public final class BufferedChannels {
    public static final ChannelSegment NULL_SEGMENT = new ChannelSegment(-1L, null, null, 0);
}
