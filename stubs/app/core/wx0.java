package app.core;

// Stand-in for Compose's Modifier.Node under its shortened name.
public class wx0 {
}
