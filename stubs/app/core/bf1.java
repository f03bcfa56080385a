package app.core;

import java.util.regex.Pattern;

// Stand-in for kotlin.text.RegexOption (decompiled name): e is the java.util.regex flag.
public enum bf1 {
    DOT_MATCHES_ALL(Pattern.DOTALL);

    public final int e;

    bf1(int flag) {
        this.e = flag;
    }
}
