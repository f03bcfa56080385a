package app.core;

// Stand-in for kotlin's no-argument function type under its shortened name.
public interface ac0 {
}
