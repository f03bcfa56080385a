package app.core;

// Stand-in for Compose's AnimatedVisibilityScope (content lambdas get none here).
public interface VisibilityScope {
}
