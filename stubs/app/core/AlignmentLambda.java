package app.core;

// Stand-in for the alignment lambda Compose's spacedBy takes.
public final class AlignmentLambda {
    public AlignmentLambda(byte kind) {
    }
}
