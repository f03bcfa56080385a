// Stand-in for the boxed long awaitValue returns (LongValue).
package app.core

class LongValue(value: Long)
