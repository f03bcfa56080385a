package app.core;

// Stand-in for Compose's LazyItemScope (content lambdas get none here).
public interface ItemScope {
}
