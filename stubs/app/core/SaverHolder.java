package app.core;

// Stand-in for Compose's Saver (state is kept in the host's slots, not saved to a bundle).
public final class SaverHolder {
    public SaverHolder(Object save, Object restore, byte kind) {
    }
}
