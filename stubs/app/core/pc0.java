package app.core;

// Stand-in for Compose's key input of a modifier node under its shortened name.
public interface pc0 {
}
