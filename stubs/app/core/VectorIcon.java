package app.core;

// Stand-in for Compose's ImageVector: only its name is kept (icons draw as placeholder shapes).
public final class VectorIcon {
    public final String name;

    VectorIcon(String name) {
        this.name = name;
    }

    static VectorIcon named(String name) {
        return new VectorIcon(name);
    }
}
