/*
 * Interface for a target that applies Rule values, reports whether it is ready and accepts
 * strings.
 */
package app.core;

public interface MessageSink {
    void apply(Rule... ruleArr);

    boolean isReady();

    void write(String str);
}
