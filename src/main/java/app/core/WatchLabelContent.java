/*
 * Draws a form card from sixteen captured values plus a mode byte, all given through the
 * constructor. Mode 0 places a full-width surface with corner radius 26 and hands it a mode 1 copy
 * of this object as its content. The copy emits a padded column holding a header row, a label
 * field with an apply button and optional error text, two more text fields, an options card, an
 * optional notice card, an optional error card, and a row with save and test buttons. Cells are
 * read again on each pass, so what is drawn follows their current values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class WatchLabelContent implements ScopedComposable {
    /**
     * Selects the branch in content(): 0 for the surface wrapper and any other value for the form
     * itself. The wrapper always builds its copy with 1.
     */
    public final byte mode;
    public final MutableCell titleState;
    /**
     * Holds a String or null. A non-null value marks both the first and second fields as errored
     * and shows the error card, and both button handlers capture this cell.
     */
    public final MutableCell subtitleState;
    public final MutableCell footerState;
    /**
     * When false, the notice card is drawn and the test button is disabled. When true, only an
     * empty replace group is emitted in the notice card's place.
     */
    public final boolean showDivider;
    public final Bounds onClick;
    /**
     * Value of the label field in the input row. secondaryText holds that field's error message,
     * or null when there is none.
     */
    public final MutableCell primaryText;
    public final MutableCell secondaryText;
    public final Function2 onAction;
    public final MutableCell actionState;
    /**
     * Must be non-null, because content() calls ordinal() on it to decide whether the save and
     * test handlers are rebuilt.
     */
    public final VibrationPattern sectionStyle;
    public final Function1 itemFactory;
    public final MutableCell detailState;
    public final BridgeStatusSnapshot detailLabel;
    public final DataSourceCallback dataSource;
    /**
     * When true, both the save and test buttons are disabled.
     */
    public final boolean showDetail;
    public final DataSourceCallback actionHandler;

    /**
     * Stores every argument unchanged, and the last byte becomes mode. The mode 0 branch calls
     * this constructor again with all sixteen fields, so a field added here must also be passed
     * there or the drawn form loses it.
     */
    public WatchLabelContent(MutableCell mutableCell, MutableCell mutableCell2, MutableCell mutableCell3, boolean showDivider, Bounds bounds, MutableCell mutableCell4, MutableCell mutableCell5, Function2 function2, MutableCell mutableCell6, VibrationPattern staticBlock, Function1 function1, MutableCell mutableCell7, BridgeStatusSnapshot function0, DataSourceCallback dataSource, boolean showDetail, DataSourceCallback actionHandler, byte b) {
        this.mode = b;
        this.titleState = mutableCell;
        this.subtitleState = mutableCell2;
        this.footerState = mutableCell3;
        this.showDivider = showDivider;
        this.onClick = bounds;
        this.primaryText = mutableCell4;
        this.secondaryText = mutableCell5;
        this.onAction = function2;
        this.actionState = mutableCell6;
        this.sectionStyle = staticBlock;
        this.itemFactory = function1;
        this.detailState = mutableCell7;
        this.detailLabel = function0;
        this.dataSource = dataSource;
        this.showDetail = showDetail;
        this.actionHandler = actionHandler;
    }

    /**
     * Returns Unit in every branch. changedArg must be an Integer, and scopeArg must be an
     * ItemScope for mode 0 or a ContentScope otherwise; any other type throws ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object content(Object scopeArg, Object composerArg, Object changedArg) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // mode 0 wraps a copy of this content (mode 1) in a surface; other modes draw the form itself
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Worked values for the two arguments: flags 16 gives 0 and false, flags 17 gives
                // 1 and true, and flags 0 gives 0 and true. When shouldExecute returns false,
                // skipToGroupEnd() runs and no surface is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ReceiverRegistrar.render(Sizing.fillWidth(BaseModifier.INSTANCE, 1.0f), CornerShapes.cornerShape(26.0f), AnimationUtils.resolveColor(((AppColors) composer.consume(ColorLocals.current)).containerColor, composer), null, null, Checks.composableLambda(257322262, new WatchLabelContent(this.titleState, this.subtitleState, this.footerState, this.showDivider, this.onClick, this.primaryText, this.secondaryText, this.onAction, this.actionState, this.sectionStyle, this.itemFactory, this.detailState, this.detailLabel, this.dataSource, this.showDetail, this.actionHandler, (byte) 1), composer), composer, 196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope contentScope = (ContentScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // Outer column, padded by 20 and measured with a CoroutineErrors(12.0f, ...)
                    // arrangement and alignStart. It stays open until the final end(true) of this
                    // branch.
                    Modifier paddedModifier = Checks.padding(baseModifier, 20.0f);
                    ColumnPolicy outerPolicy = Columns.measurePolicy(new CoroutineErrors(12.0f, true, new AlignmentLambda((byte) 0)), UiConstants.alignStart, composer2, 6);
                    int outerHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap outerLocals = composer2.currentLocalMap();
                    Modifier outerModifier = ModifierMaterializer.materialize(composer2, paddedModifier);
                    ComposeNodes.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.create;
                    // Every node in this method repeats this sequence: hash, locals and modifier
                    // first, then startReusableNode(), the inserting branch, and the four setters. A new node should copy
                    // it whole.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(outerPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(outerLocals, NodeSetters.setLocalMap, composer2);
                    Integer outerHashValue = Integer.valueOf(outerHash);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeUpdater.set(outerHashValue, setKeyHash, composer2);
                    NodeHook keyHashHook = NodeSetters.keyHashHook;
                    NodeUpdater.runHook(composer2, keyHashHook);
                    NodeUpdater.set(outerModifier, NodeSetters.setModifier, composer2);
                    // Header row, full width with Arrangements.spaceBetween, holding the title row
                    // followed by the plain header button.
                    Modifier headerRowModifier = Sizing.fillWidth(baseModifier, 1.0f);
                    Spacing spaceBetween = Arrangements.spaceBetween;
                    VerticalAlignment centerVertically = UiConstants.centerVertically;
                    RowPolicy headerRowPolicy = Rows.measurePolicy(spaceBetween, centerVertically, composer2, 54);
                    int headerHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap headerLocals = composer2.currentLocalMap();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer2, headerRowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(headerRowPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(headerLocals, NodeSetters.setLocalMap, composer2);
                    // From here on the key hash goes through Strings.updateKeyHash, which receives
                    // the same setter and hook that the outer node used directly.
                    Strings.updateKeyHash(headerHash, composer2, setKeyHash, composer2, keyHashHook);
                    NodeUpdater.set(headerModifier, NodeSetters.setModifier, composer2);
                    RowPolicy titleRowPolicy = Rows.measurePolicy(new CoroutineErrors(10.0f, true, new AlignmentLambda((byte) 0)), centerVertically, composer2, 54);
                    int titleHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap titleLocals = composer2.currentLocalMap();
                    Modifier titleModifier = ModifierMaterializer.materialize(composer2, baseModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(titleRowPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(titleLocals, NodeSetters.setLocalMap, composer2);
                    Strings.updateKeyHash(titleHash, composer2, setKeyHash, composer2, keyHashHook);
                    NodeUpdater.set(titleModifier, NodeSetters.setModifier, composer2);
                    // Title row content: the header icon tinted with iconTint, then the fixed
                    // title text in titleStyle and titleColor.
                    IconView.icon(HeaderIcons.headerIcon(), null, null, Theme.colors(composer2).iconTint, composer2, 48, 4);
                    TextAppearance titleStyle = Theme.typography(composer2).titleStyle;
                    long titleColor = Theme.colors(composer2).titleColor;
                    // Copied once into a local. Both the notice card check and the test button's
                    // enabled flag below read this copy.
                    boolean showDivider = this.showDivider;
                    Texts.text("Watch Label & Quick Test", null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 6, 0, 131066);
                    // Pairs with the title row's startReusableNode(). Each of the six such calls in this method has
                    // one end(true), closed innermost first.
                    composer2.end(true);
                    // The header button gets onClick as it is, with no remembered wrapper like the
                    // handlers below. The end(true) that follows closes the header row.
                    IconButtons.plain(1572864, 62, AnimationUtils.headerButtonContent, this.onClick, composer2, null, null, null, false);
                    composer2.end(true);
                    // Form column with a tighter CoroutineErrors(4.0f, ...) arrangement. It holds
                    // the input row and the label error text below it, and closes at the end(true)
                    // after that text.
                    ColumnPolicy formPolicy = Columns.measurePolicy(new CoroutineErrors(4.0f, true, new AlignmentLambda((byte) 0)), UiConstants.alignStart, composer2, 6);
                    int formHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap formLocals = composer2.currentLocalMap();
                    Modifier formModifier = ModifierMaterializer.materialize(composer2, baseModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(formPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(formLocals, NodeSetters.setLocalMap, composer2);
                    Strings.updateKeyHash(formHash, composer2, setKeyHash, composer2, keyHashHook);
                    NodeUpdater.set(formModifier, NodeSetters.setModifier, composer2);
                    Modifier inputRowModifier = Sizing.fillWidth(baseModifier, 1.0f);
                    RowPolicy inputRowPolicy = Rows.measurePolicy(new CoroutineErrors(10.0f, true, new AlignmentLambda((byte) 0)), centerVertically, composer2, 54);
                    int inputHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap inputLocals = composer2.currentLocalMap();
                    Modifier inputModifier = ModifierMaterializer.materialize(composer2, inputRowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(inputRowPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(inputLocals, NodeSetters.setLocalMap, composer2);
                    Strings.updateKeyHash(inputHash, composer2, setKeyHash, composer2, keyHashHook);
                    NodeUpdater.set(inputModifier, NodeSetters.setModifier, composer2);
                    // The field's text and its error flag come from the two label cells on this
                    // pass, so a new String in either cell changes what is drawn.
                    String str = (String) this.primaryText.getValue();
                    boolean labelHasError = ((String) this.secondaryText.getValue()) != null;
                    LayoutWeight layoutWeight = new LayoutWeight(1.0f, true);
                    Dimension labelFieldShape = CornerShapes.cornerShape(16.0f);
                    // Uses | rather than ||, so every changed(...) call runs on each pass even after one
                    // returns true.
                    boolean labelChanged = composer2.changed(this.primaryText) | composer2.changed(this.secondaryText);
                    MutableCell mutableCell = this.primaryText;
                    MutableCell mutableCell2 = this.secondaryText;
                    Object labelHandler = composer2.rememberedValue();
                    Spacing emptyMarker = ComposerMarkers.EMPTY;
                    // The value from rememberedValue() is reused unless a captured cell changed or the slot
                    // still holds ComposerMarkers.EMPTY. In either of those cases a new handler is
                    // built and stored.
                    if (labelChanged || labelHandler == emptyMarker) {
                        // TextChangeHandler mode 2 serves the label field. The first and second
                        // fields below use modes 3 and 4 with their own pairs of cells.
                        labelHandler = new TextChangeHandler(mutableCell, mutableCell2, (byte) 2);
                        composer2.updateRememberedValue(labelHandler);
                    }
                    MathHelper.textField(str, (Function1) labelHandler, layoutWeight, false, null, AnimationUtils.labelFieldTitle, null, AnimationUtils.labelFieldHint, null, labelHasError, null, null, null, true, 0, 0, labelFieldShape, null, composer2, 102236160, 12582912, 6151864);
                    // The apply handler is rebuilt when onAction or either label cell changes,
                    // which are the three values SubmitAction captures.
                    boolean applyChanged = composer2.changed(this.onAction) | composer2.changed(this.primaryText) | composer2.changed(this.secondaryText);
                    Function2 function2 = this.onAction;
                    MutableCell textInputCell = this.primaryText;
                    MutableCell textInputCell2 = this.secondaryText;
                    Object applyHandler = composer2.rememberedValue();
                    if (applyChanged || applyHandler == emptyMarker) {
                        applyHandler = new SubmitAction(function2, textInputCell, textInputCell2, (byte) 8);
                        composer2.updateRememberedValue(applyHandler);
                    }
                    Bounds applyAction = (Bounds) applyHandler;
                    // The apply button follows the label field inside the input row and gets a
                    // fixed height of 54. The end(true) after it closes that row.
                    Modifier applyModifier = Sizing.height(Checks.paddingEdges(baseModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), 54.0f);
                    Dimension applyShape = CornerShapes.cornerShape(16.0f);
                    ComposableSlot applyContent = AnimationUtils.applyButtonContent;
                    IconButtons.filled(1572912, 52, applyContent, applyAction, composer2, null, applyModifier, applyShape, false);
                    composer2.end(true);
                    // Shows secondaryText again, as caption text in errorColor below the input
                    // row, but only while it is non-null.
                    if (((String) this.secondaryText.getValue()) != null) {
                        // Both branches open startReplaceGroup with their own constant and close with end(false), so
                        // the two paths stay balanced.
                        composer2.startReplaceGroup(1032185789);
                        String str2 = (String) this.secondaryText.getValue();
                        TextAppearance captionStyle = Theme.typography(composer2).captionStyle;
                        long errorColor = Theme.colors(composer2).errorColor;
                        Texts.text(str2, Checks.paddingEdges(baseModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 48, 0, 131064);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1032514296);
                        composer2.end(false);
                    }
                    composer2.end(true);
                    // The first and second fields sit in the outer column, because the form column
                    // was closed just above.
                    String str3 = (String) this.titleState.getValue();
                    boolean titleHasError = ((String) this.subtitleState.getValue()) != null;
                    Modifier firstFieldModifier = Sizing.fillWidth(baseModifier, 1.0f);
                    Dimension firstFieldShape = CornerShapes.cornerShape(16.0f);
                    boolean firstChanged = composer2.changed(this.titleState) | composer2.changed(this.subtitleState);
                    MutableCell mutableCell3 = this.titleState;
                    MutableCell mutableCell4 = this.subtitleState;
                    Object firstHandler = composer2.rememberedValue();
                    if (firstChanged || firstHandler == emptyMarker) {
                        firstHandler = new TextChangeHandler(mutableCell3, mutableCell4, (byte) 3);
                        composer2.updateRememberedValue(firstHandler);
                    }
                    MathHelper.textField(str3, (Function1) firstHandler, firstFieldModifier, false, null, AnimationUtils.firstFieldTitle, null, AnimationUtils.firstFieldHint, Checks.composableLambda(-632928423, new CellContent(this.titleState, (byte) 7), composer2), titleHasError, null, null, null, true, 0, 0, firstFieldShape, null, composer2, 102236544, 12583296, 6147768);
                    String str4 = (String) this.footerState.getValue();
                    // Both text fields take their error flag from subtitleState rather than from
                    // their own cells, so one message marks both.
                    boolean footerHasError = ((String) this.subtitleState.getValue()) != null;
                    Modifier secondFieldModifier = Sizing.fillWidth(baseModifier, 1.0f);
                    Dimension secondFieldShape = CornerShapes.cornerShape(16.0f);
                    // Watches footerState and subtitleState, the two cells that the mode 4 handler
                    // captures.
                    boolean secondChanged = composer2.changed(this.footerState) | composer2.changed(this.subtitleState);
                    MutableCell mutableCell5 = this.footerState;
                    MutableCell mutableCell6 = this.subtitleState;
                    Object secondHandler = composer2.rememberedValue();
                    if (secondChanged || secondHandler == emptyMarker) {
                        secondHandler = new TextChangeHandler(mutableCell5, mutableCell6, (byte) 4);
                        composer2.updateRememberedValue(secondHandler);
                    }
                    // The extra composable slot gets CellContent over the field's own cell: mode 7
                    // with titleState above, and mode 8 with footerState here.
                    MathHelper.textField(str4, (Function1) secondHandler, secondFieldModifier, false, null, AnimationUtils.secondFieldTitle, null, AnimationUtils.secondFieldHint, Checks.composableLambda(1812615938, new CellContent(this.footerState, (byte) 8), composer2), footerHasError, null, null, null, false, 3, 2, secondFieldShape, null, composer2, 102236544, 905970048, 5492408);
                    // The options card is always drawn, built from actionState, sectionStyle,
                    // itemFactory and detailState, with corner radius 18.
                    Cards.card(null, CornerShapes.cornerShape(18.0f), Theme.colors(composer2).panelColor, 0L, 0.0f, 0.0f, null, Checks.composableLambda(726523877, new OptionsContent(this.actionState, this.sectionStyle, this.itemFactory, this.detailState, (byte) 1), composer2), composer2, 12582912, 121);
                    // Example: with showDivider false, the notice card shows detailLabel through
                    // StatusContent; with true, only the empty group is emitted.
                    if (!showDivider) {
                        composer2.startReplaceGroup(-1428708658);
                        Cards.card(null, CornerShapes.cornerShape(14.0f), Theme.colors(composer2).noticeColor, 0L, 0.0f, 0.0f, null, Checks.composableLambda(981979882, new StatusContent(this.detailLabel, (byte) 1), composer2), composer2, 12582912, 121);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1427397854);
                        composer2.end(false);
                    }
                    // The error card appears only while subtitleState holds a non-null String, and
                    // shows that cell through CellContent mode 9.
                    if (((String) this.subtitleState.getValue()) != null) {
                        composer2.startReplaceGroup(-1427327019);
                        Cards.card(null, CornerShapes.cornerShape(14.0f), Theme.colors(composer2).errorPanelColor, 0L, 0.0f, 0.0f, null, Checks.composableLambda(-1038664109, new CellContent(this.subtitleState, (byte) 9), composer2), composer2, 12582912, 121);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1426637982);
                        composer2.end(false);
                    }
                    // Button row, opened in the outer column after the cards, holding the save and
                    // test buttons. It closes at the second-to-last end(true).
                    Modifier buttonRowModifier = Sizing.fillWidth(baseModifier, 1.0f);
                    RowPolicy buttonRowPolicy = Rows.measurePolicy(new CoroutineErrors(10.0f, true, new AlignmentLambda((byte) 0)), UiConstants.alignTop, composer2, 6);
                    int buttonHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap buttonLocals = composer2.currentLocalMap();
                    Modifier buttonModifier = ModifierMaterializer.materialize(composer2, buttonRowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(buttonRowPolicy, NodeSetters.setMeasurePolicy, composer2);
                    NodeUpdater.set(buttonLocals, NodeSetters.setLocalMap, composer2);
                    Strings.updateKeyHash(buttonHash, composer2, setKeyHash, composer2, keyHashHook);
                    NodeUpdater.set(buttonModifier, NodeSetters.setModifier, composer2);
                    VibrationPattern staticBlock = this.sectionStyle;
                    // sectionStyle is compared by its ordinal() value rather than as an object.
                    // Every cell FormAction captures here is also watched, so a change to any of
                    // them rebuilds the handler.
                    boolean saveChanged = composer2.changed(this.dataSource) | composer2.changed(this.titleState) | composer2.changed(this.footerState) | composer2.changed(this.actionState) | composer2.changed(staticBlock.ordinal()) | composer2.changed(this.subtitleState);
                    DataSourceCallback dataSource = this.dataSource;
                    MutableCell mutableCell7 = this.titleState;
                    MutableCell mutableCell8 = this.footerState;
                    MutableCell mutableCell9 = this.actionState;
                    MutableCell mutableCell10 = this.subtitleState;
                    Object saveHandler = composer2.rememberedValue();
                    if (saveChanged || saveHandler == emptyMarker) {
                        // FormAction mode 1 takes dataSource first, then titleState, footerState,
                        // actionState and subtitleState, in that order.
                        saveHandler = new FormAction(dataSource, staticBlock, mutableCell7, mutableCell8, mutableCell9, mutableCell10, (byte) 1);
                        composer2.updateRememberedValue(saveHandler);
                    }
                    Bounds saveAction = (Bounds) saveHandler;
                    boolean showDetail = this.showDetail;
                    // Save is enabled whenever showDetail is false, whatever the value of
                    // showDivider.
                    Checks.secondaryButton(saveAction, null, !showDetail, CornerShapes.cornerShape(16.0f), null, null, null, AnimationUtils.secondaryButtonContent, composer2, 805306368, 498);
                    // Worked values: showDetail false with showDivider true enables both buttons,
                    // showDivider false leaves only save enabled, and showDetail true disables
                    // both.
                    boolean testEnabled = !showDetail && showDivider;
                    LayoutWeight testWeight = new LayoutWeight(1.0f, true);
                    Dimension testShape = CornerShapes.cornerShape(16.0f);
                    boolean testChanged = composer2.changed(this.titleState) | composer2.changed(this.footerState) | composer2.changed(this.subtitleState) | composer2.changed(this.actionHandler) | composer2.changed(this.actionState) | composer2.changed(staticBlock.ordinal());
                    DataSourceCallback actionHandler = this.actionHandler;
                    MutableCell mutableCell11 = this.actionState;
                    Object testHandler = composer2.rememberedValue();
                    if (testChanged || testHandler == emptyMarker) {
                        // Mode 0 takes actionHandler and passes subtitleState before actionState,
                        // the reverse of the save handler's order. A change to FormAction's
                        // parameters must keep both call sites matched.
                        testHandler = new FormAction(actionHandler, staticBlock, this.titleState, this.footerState, this.subtitleState, mutableCell11, (byte) 0);
                        composer2.updateRememberedValue(testHandler);
                    }
                    // TestActionContent receives showDetail, so the button's content follows the same
                    // flag that disables it.
                    Checks.primaryButton((Bounds) testHandler, testWeight, testEnabled, testShape, null, null, null, null, Checks.composableLambda(-115315979, new TestActionContent((byte) 3, showDetail), composer2), composer2, 805306368, 496);
                    // Closes the button row, then the outer column opened at the top of this
                    // branch.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    // When the check fails, nothing is emitted for this form and Unit is still
                    // returned.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
