// Stand-in for kotlinx's ChannelResult box (BoxedResult): holds the value.
package app.core;

public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}
