package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for Compose's ComposeView: hosts a composition. Each pass runs the content from the
// root and replaces the child views; a write to a state cell the last pass read posts a new pass
// to the main thread.
public class ComposeView extends FrameLayout {
    private static final List<WeakReference<ComposeView>> LIVE = Collections.synchronizedList(new ArrayList<>());
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static ComposeView composing;

    final Map<String, Object> slots = new HashMap<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private Object content;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
        LIVE.add(new WeakReference<>(this));
    }

    /**
     * The parent context is ignored, unlike ComposeView, which links this composition to it.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object content) {
        this.content = content;
        compose();
    }

    /** Records that the running pass read a state cell. */
    static void read(Object cell) {
        ComposeView view = composing;
        if (view != null) {
            view.reads.add(cell);
        }
    }

    /** A state cell was written: every view whose last pass read it composes again. */
    static void written(Object cell) {
        synchronized (LIVE) {
            for (WeakReference<ComposeView> ref : LIVE) {
                ComposeView view = ref.get();
                if (view != null && view.reads.contains(cell)) {
                    view.schedule();
                }
            }
        }
    }

    private synchronized void schedule() {
        if (!pending) {
            pending = true;
            MAIN.post(() -> {
                pending = false;
                compose();
            });
        }
    }

    final void compose() {
        if (content == null) {
            return;
        }
        ComposeNode root = new ComposeNode(ComposeNode.COLUMN);
        Composer composer = new Composer(this, root);
        ComposeView outer = composing;
        composing = this;
        reads.clear();
        try {
            // The whole content reruns from the root, while Compose recomposes only the scopes
            // that read the changed state.
            UiComposer.call(content, composer);
        } finally {
            composing = outer;
        }
        int scrollY = getChildCount() > 0 ? getChildAt(0).getScrollY() : 0;
        removeAllViews();
        // Content is always wrapped in a ScrollView here; a real ComposeView adds no scrolling of
        // its own.
        ScrollView scroll = new ScrollView(getContext());
        scroll.setFillViewport(true);
        View body = root.build(getContext());
        body.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroll.addView(body);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroll.setScrollY(scrollY);
        for (ComposeNode overlay : composer.overlays) {
            addView(overlay.build(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
