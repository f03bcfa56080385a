// Stand-in for kotlinx's ChannelSegment: id, previous segment and channel.
package app.core;

public class ChannelSegment {
    public final long id;
    public final ChannelSegment previous;
    public final Object channel;

    public ChannelSegment(long id, ChannelSegment previous, Object channel, int pointers) {
        this.id = id;
        this.previous = previous;
        this.channel = channel;
    }
}
