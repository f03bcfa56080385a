package app.core;

// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (decompiled name).
public final class ConstructorMarker {
}
