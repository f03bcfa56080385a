package app.core;

import java.util.regex.Pattern;

// Stand-in for kotlin.text.Regex (decompiled name): f is the compiled pattern, a() removes every match.
public final class we1 {
    public final Object f;

    public we1(String pattern) {
        this(Pattern.compile(pattern));
    }

    public we1(Pattern pattern) {
        this.f = pattern;
    }

    public final String a(String input) {
        return ((Pattern) f).matcher(input).replaceAll("");
    }
}
