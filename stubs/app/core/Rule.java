// Stand-in for WorkManager's constraint spec (Rule), passed through untouched: empty.
package app.core;

public class Rule {
}
