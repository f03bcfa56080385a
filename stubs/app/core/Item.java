// Stand-in for the item type DelegatingListener forwards: empty.
package app.core;

public class Item {
}
