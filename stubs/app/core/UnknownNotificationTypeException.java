package app.core;

// Stand-in for kotlin.NoWhenBranchMatchedException (decompiled name).
public final class UnknownNotificationTypeException extends RuntimeException {
}
