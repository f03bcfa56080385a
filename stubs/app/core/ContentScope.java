package app.core;

// Stand-in for Compose's ColumnScope under a second name (content lambdas get none here).
public interface ContentScope {
}
