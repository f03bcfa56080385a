package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for the Compose composer (under the names UiComposer and Composer). A plain
// renderer, not a rebuild: every pass runs the composable bodies from the root, remembered values
// live in slots keyed by the group key path, and nodes are collected into a ComposeNode tree that
// ComposeView turns into Android views.
public class UiComposer {
    public boolean inserting = true;
    public long compoundKeyHash;

    final ComposeView owner;
    private Group group;
    private final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    final List<ComposeNode> overlays = new ArrayList<>();
    private final ArrayDeque<Map<Object, Object>> locals = new ArrayDeque<>();

    static final class Group {
        final String path;
        final Group parent;
        final Map<Integer, Integer> keys = new HashMap<>();
        int slot;

        Group(String path, Group parent) {
            this.path = path;
            this.parent = parent;
        }
    }

    UiComposer(ComposeView owner, ComposeNode root) {
        this.owner = owner;
        this.group = new Group("", null);
        nodes.push(root);
        locals.push(new HashMap<>());
    }

    // ── groups ──
    public final void startGroup(int key) {
        push(key);
    }

    public final void startReplaceableGroup(int key) {
        push(key);
    }

    public final void startReplaceGroup(int key) {
        push(key);
    }

    /**
     * Unlike Compose's slot table, a group is named by its key path, and the nth use of a key
     * under one parent gets suffix .n. So two startGroup(7) calls give /7.0 and /7.1, and each
     * keeps its own remembered slots.
     */
    private void push(int key) {
        Integer seen = group.keys.get(key);
        int n = seen == null ? 0 : seen;
        group.keys.put(key, n + 1);
        group = new Group(group.path + "/" + key + "." + n, group);
        // This is the String hash of the path, not Compose's rolling compound key hash.
        compoundKeyHash = group.path.hashCode();
    }

    /** Closes a group, and the node it opened when isNode is true. */
    public final void end(boolean isNode) {
        if (isNode) {
            ComposeNode done = nodes.pop();
            nodes.peek().children.add(done);
        }
        group = group.parent;
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final GuardNode endRestartGroup() {
        end(false);
        return new GuardNode();
    }

    /** Every body runs on every pass, so nothing is skipped. */
    public final boolean shouldExecute(int changed, boolean run) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    // ── nodes ──
    public final void startReusableNode() {
        // Unlike Compose, a BOX node is pushed at once and open then sets its kind, while
        // createNode and useNode do nothing.
        push(-1);
        nodes.push(new ComposeNode(ComposeNode.BOX));
    }

    public final void createNode(Object constructor) {
    }

    public final void useNode() {
    }

    final ComposeNode node() {
        return nodes.peek();
    }

    /** Opens a node of the given kind as a child of the current one; close it with end(true). */
    final ComposeNode open(int kind, Object modifier) {
        startReusableNode();
        ComposeNode n = nodes.peek();
        n.kind = kind;
        n.modifier = modifier instanceof Modifier ? (Modifier) modifier : null;
        return n;
    }

    final ComposeNode leaf(int kind, Object modifier) {
        ComposeNode n = open(kind, modifier);
        end(true);
        return n;
    }

    /** Runs content as an overlay (dialog, sheet) drawn over the screen. */
    final void overlay(Object onDismiss, Object content) {
        ComposeNode n = open(ComposeNode.OVERLAY, null);
        n.onClick = onDismiss;
        call(content, this);
        // The node is popped without joining its parent's children, so it is kept only in
        // overlays.
        nodes.pop();
        group = group.parent;
        overlays.add(n);
    }

    // ── remembered values and change checks ──
    private String slot() {
        return group.path + "#" + group.slot++;
    }

    public final Object rememberedValue() {
        String key = slot();
        return owner.slots.containsKey(key) ? owner.slots.get(key) : ComposerMarkers.EMPTY;
    }

    public final void updateRemembered(Object value) {
        owner.slots.put(group.path + "#" + (group.slot - 1), value);
    }

    public final void updateRememberedValue(Object value) {
        updateRemembered(value);
    }

    public final boolean changed(Object value) {
        String key = slot();
        boolean changed = !owner.slots.containsKey(key) || !Objects.equals(owner.slots.get(key), value);
        owner.slots.put(key, value);
        return changed;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        String key = slot();
        boolean changed = !owner.slots.containsKey(key) || owner.slots.get(key) != value;
        owner.slots.put(key, value);
        return changed;
    }

    // ── composition locals ──
    public final Object consume(Object key) {
        for (Map<Object, Object> map : locals) {
            if (map.containsKey(key)) {
                return map.get(key);
            }
        }
        return ComposeDefaults.localDefault(key);
    }

    final void provide(Map<Object, Object> values, Object content) {
        locals.push(values);
        call(content, this);
        locals.pop();
    }

    public final LocalsMap currentLocals() {
        // This is one shared fixed map, not the locals that provide pushed.
        return LocalsMap.INSTANCE;
    }

    public final LocalsMap currentLocalMap() {
        return LocalsMap.INSTANCE;
    }

    // ── emitting nodes ──
    /** A container node (surface, card, button, ...) around content. */
    final ComposeNode container(int kind, Object modifier, long background, Object onClick, boolean enabled, Object content) {
        ComposeNode n = open(kind, modifier);
        n.background = background;
        n.onClick = onClick;
        n.enabled = enabled;
        call(content, this);
        end(true);
        return n;
    }

    final void text(String text, Object modifier, long color, Object style, int maxLines) {
        ComposeNode n = leaf(ComposeNode.TEXT, modifier);
        n.text = text;
        n.color = color;
        n.maxLines = maxLines;
        if (style instanceof TextStyleSpec) {
            n.textSize = ((TextStyleSpec) style).size;
            n.bold = ((TextStyleSpec) style).bold;
        }
    }

    final void icon(Object icon, String description, Object modifier, long tint) {
        ComposeNode n = leaf(ComposeNode.ICON, modifier);
        n.text = description;
        n.color = tint;
    }

    /** The texts a content lambda emits, composed apart (used for a field's label). */
    final String textOf(Object content) {
        if (content == null) {
            return null;
        }
        ComposeNode n = open(ComposeNode.BOX, null);
        call(content, this);
        nodes.pop();
        group = group.parent;
        return n.texts();
    }

    // ── calling the decompiled lambda shapes ──
    /** Runs a content lambda of any of the shapes the files use, with no scope and no flags. */
    static void call(Object content, UiComposer composer) {
        if (content instanceof ComposeLambda) {
            content = ((ComposeLambda) content).lambda;
        } else if (content instanceof ComposableContent) {
            content = ((ComposableContent) content).lambda;
        }
        if (content == null) {
            return;
        }
        // The scope is always null and changed is always 0, unlike Compose, which passes the real
        // scope and flags.
        if (content instanceof ScopedComposable) {
            ((ScopedComposable) content).invoke(null, composer, 0);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(null, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else {
            throw new IllegalArgumentException("not a content lambda: " + content);
        }
    }

    /** Runs an action lambda of any of the shapes the files use; arg is passed when it takes one. */
    static Object run(Object action, Object arg) {
        if (action instanceof Bounds) {
            return ((Bounds) action).produce();
        } else if (action instanceof Function0) {
            return ((Function0) action).invoke();
        } else if (action instanceof Function1) {
            return ((Function1) action).invoke(arg);
        }
        // Any other shape gives null without running.
        return null;
    }
}
