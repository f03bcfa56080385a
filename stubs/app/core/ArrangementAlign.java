package app.core;

// Stand-in for the alignment lambda Compose's spacedBy takes.
public final class ArrangementAlign {
    public ArrangementAlign(byte kind) {
    }
}
