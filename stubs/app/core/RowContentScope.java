package app.core;

// Stand-in for Compose's RowScope (content lambdas get none here).
public interface RowContentScope {
}
