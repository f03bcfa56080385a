package app.core;

// Stand-in for Compose's ColumnScope (content lambdas get none here).
public interface ColumnContentScope {
}
