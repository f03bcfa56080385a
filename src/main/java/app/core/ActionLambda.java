/*
 * Packs four captured objects and a kind tag into one two-argument callback that a composer calls
 * with itself and an int of change bits. Each constructor sets kind and fills the slots first to
 * fourth. invoke switches on kind, casts the slots back and runs one of four bodies: a remembered
 * button, an image, a theme provider, or a centered box node holding content and an action. Every
 * path returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 is the box node, 1 the button, 2 the image and 3 the theme.
     * Any value other than 1, 2 or 3 falls to the box branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Slot order differs between constructors, so each one must store its types in exactly the
     * slots its case in invoke casts. Here the image source sits in second and the modifier in
     * first.
     */
    public ActionLambda(ImageSource second, ViewModifier first, ImageAlignment third, ImageScale fourth, int changedFlags) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public ActionLambda(ViewModifier first, StateHolder second, ComposableContent third, ActionContent fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ActionLambda(StateValue first, TaskScope third, StateValue fourth, StateHolder second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public ActionLambda(AppColors first, AppShapes second, AppTypography fourth, ComposableContent third, int changedFlags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Every branch casts the first argument to Composer. Only branches 0 and 1 read the second
     * argument as change bits; branches 2 and 3 pass fixed values to ChangedFlags.update instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this marker for a slot that holds nothing yet, and each
        // remembered callback below is built when it sees it.
        Object empty = Slots.EMPTY;
        switch (this.kind) {
            case 1: {
                StateValue value = (StateValue) this.first;
                TaskScope scope = (TaskScope) this.third;
                StateValue otherValue = (StateValue) this.fourth;
                StateHolder state = (StateHolder) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Passes the lowest bit and whether the two low bits differ from 2. For changed =
                // 2 the arguments are (0, false); for changed = 3 they are (1, true). A false
                // result skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Bitwise | makes all three changed checks run on every pass, where || would
                    // stop after the first true. The state holder is not compared, so a new holder
                    // alone does not rebuild the click action.
                    boolean inputsChanged = composer.changed(value) | composer.changedInstance(scope) | composer.changed(otherValue);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt when any compared input changed or the slot is
                    // empty, and it replaces the stored value so later passes reuse it.
                    if (inputsChanged || onClick == empty) {
                        ClickAction clickAction = new ClickAction(scope, value, otherValue, state, (byte) 0);
                        composer.updateRememberedValue(clickAction);
                        onClick = clickAction;
                    }
                    Checks.button((Function0) onClick, null, false, null, null, null, null, null, Comparisons.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                GraphicsEffect.image((ImageSource) this.second, (ViewModifier) this.first, (ImageAlignment) this.third, (ImageScale) this.fourth, composer2, ChangedFlags.update(1));
                break;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                AppTheme.provide((AppColors) this.first, (AppShapes) this.second, (AppTypography) this.fourth, (ComposableContent) this.third, composer3, ChangedFlags.update(3505));
                break;
            }
            default: {
                ViewModifier modifier = (ViewModifier) this.first;
                StateHolder state = (StateHolder) this.second;
                ComposableContent content = (ComposableContent) this.third;
                ActionContent actionContent = (ActionContent) this.fourth;
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object callback = composer4.rememberedValue();
                    // Built only when the slot is empty, because no input is compared here.
                    if (callback == empty) {
                        callback = new StateAction(state, (byte) 1);
                        composer4.updateRememberedValue(callback);
                    }
                    ViewModifier callbackModifier = Comparisons.applyCallback(modifier, (Function1) callback);
                    // Asks for a centered policy with the min-constraints flag set to true.
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.CENTER, true);
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    LocalsMap locals = composer4.currentLocals();
                    ViewModifier materialized = Modifiers.materialize(composer4, callbackModifier);
                    NodeFactory factory = UiNode.CONSTRUCTOR;
                    // Node setup follows this order: start the node, create it when inserting or
                    // reuse the existing one otherwise, push measure policy, locals and key hash,
                    // attach, then set the modifier. Children are emitted only after that, and
                    // endNode closes the node last.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(measurePolicy, UiNode.SET_MEASURE_POLICY, composer4);
                    NodeUpdater.set(locals, UiNode.SET_LOCALS, composer4);
                    NodeUpdater.set(keyHash, UiNode.SET_KEY_HASH, composer4);
                    NodeUpdater.apply(composer4, UiNode.ATTACH);
                    NodeUpdater.set(materialized, UiNode.SET_MODIFIER, composer4);
                    content.invoke(composer4, 0);
                    // This second remembered slot is read after content has run, so it comes after
                    // whatever slots the content used.
                    Object onClick = composer4.rememberedValue();
                    if (onClick == empty) {
                        onClick = new StateCallback(state, (byte) 4);
                        composer4.updateRememberedValue(onClick);
                    }
                    actionContent.content((Function0) onClick, composer4, 6);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
