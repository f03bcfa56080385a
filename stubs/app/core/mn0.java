package app.core;

// Stand-in for a Compose modifier node holding its key, under its shortened name.
public class mn0 extends wx0 {
    public pc0 s;
}
