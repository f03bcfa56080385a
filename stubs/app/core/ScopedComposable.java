package app.core;

// Stand-in for Compose's three-argument composable lambda (scope, composer, changed); implementors override one of the two names.
public interface ScopedComposable {
    default Object invoke(Object scope, Object composer, Object changed) {
        return content(scope, composer, changed);
    }

    default Object content(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
