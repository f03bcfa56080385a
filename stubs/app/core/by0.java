package app.core;

// Stand-in for Compose's ModifierNodeElement under its shortened name.
public abstract class by0 {
    public abstract wx0 f();

    public abstract void g(wx0 node);
}
