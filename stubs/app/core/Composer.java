package app.core;

// Stand-in for the Compose composer under the name the screen files give it; see UiComposer.
public class Composer extends UiComposer {
    Composer(ComposeView owner, ComposeNode root) {
        super(owner, root);
    }
}
