/*
 * Function-reference object for createSegment. invoke takes a boxed id and the previous
 * ChannelSegment and returns a new segment with that id, linked to the previous one and sharing
 * its channel.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Function reference for createSegment.
 */
public final class CreateSegmentReference extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number; its long value becomes the new segment's id.
        long id = ((Number) p1).longValue();
        ChannelSegment previous = (ChannelSegment) p2;
        ChannelSegment nullSegment = BufferedChannels.NULL_SEGMENT;
        // previous is dereferenced for its channel, so p2 must be a non-null ChannelSegment.
        return new ChannelSegment(id, previous, previous.channel, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
