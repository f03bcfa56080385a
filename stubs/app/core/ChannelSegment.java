// Stand-in for kotlinx's ChannelSegment: its id and channel.
package app.core;

public class ChannelSegment {
    public final long id;
    public final Object channel;

    public ChannelSegment(long id, ChannelSegment previous, Object channel, int pointers) {
        this.id = id;
        this.channel = channel;
    }
}
