package app.core

// Stand-in for kotlin.Result under its decompiled name: the value of a call that worked, or an
// ErrorResult (Failure) holding the exception of one that failed.
class Result2<out T>(@JvmField val value: Any?) {
    inline fun onSuccess(action: (T) -> Unit): Result2<T> {
        val current = value
        @Suppress("UNCHECKED_CAST")
        if (current !is ErrorResult) action(current as T)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result2<T> {
        val current = value
        if (current is ErrorResult) action(current.exception)
        return this
    }

    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? ErrorResult)?.exception
    }
}

inline fun <R, T : R> Result2<T>.getOrElse(onFailure: (Throwable) -> R): R {
    val current = value
    @Suppress("UNCHECKED_CAST")
    return if (current is ErrorResult) onFailure(current.exception) else current as T
}
