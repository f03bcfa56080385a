// Stand-in for the content interface StateHolderContent fills in: empty.
package app.core;

public interface StateContent {
}
