// Stand-in for the decompiled action lambda awaitValue builds (named TextActionContinuation there): only its constructor.
package app.core

class ValueAwaitAction(source: ValueSource, delayMillis: Long, holder: ValueHolder, completion: Any?)
