package app.core;

// Stand-in for Compose's BoxScope (content lambdas get none here).
public interface PanelScope {
}
