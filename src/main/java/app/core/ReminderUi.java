/*
 * Draws a card backdrop for one reminder and a paged reminder screen through a composer driven by
 * explicit group, node and remembered-slot calls. ReminderSettingsScreen keeps a form's fields in
 * state cells, resolves the stored frequency and vibration keys to enum entries, and lays out a
 * header, a weighted card of reminders and an optional page bar. After that layout it emits a
 * bottom sheet, a time dialog, a date dialog or an item dialog whenever the matching state cell
 * asks for one. The same cell objects are shared by reference with every lambda created here, and
 * resetDefaults writes blank-form values into them. Each start of a group or node is paired with
 * an end in reverse order, on the run path and on the skip path.
 */
package app.core;

import android.content.res.Configuration;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Abstract only so it cannot be instantiated; every member is static.
 */
public abstract class ReminderUi {

// ─── Backdrop ─────────────────────────────────────────────────────────────────

public static final void ReminderBackdrop(BuzzItem buzzItem, boolean isEdit, Function1 onDismiss, Bounds newAlert, Bounds removeAlert, Bounds showEnable, Modifier modifier, Composer composer, int changedFlags) {
    // Puts one reminder in a full-width surface with rounded corners whose fill and border depend
    // on reminderEnabled, and hands every argument to the content lambda. The restart group opened
    // here is closed by endRestartGroup on both the run and the skip path.
    composer.startGroup(-1257713206);
    // Argument k gets a three-bit slot at bits 3k+1 to 3k+3, holding 2 when the composer reports
    // it unchanged and 4 when changed. The constant 0x180000 fills the seventh slot, the modifier,
    // so that slot never breaks the skip test below.
    int changed = changedFlags | (composer.changed(buzzItem) ? 4 : 2) | (composer.changed(isEdit) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(newAlert) ? 2048 : 1024)
            | (composer.changedInstance(removeAlert) ? 16384 : 8192) | (composer.changedInstance(showEnable) ? 131072 : 65536) | 0x180000;
    Modifier resultModifier;
    // The second argument is false only when bit 0 is clear and every slot picked by 0x92493 holds
    // exactly 2; a single changed argument writes 4 instead, the pattern no longer equals 599186,
    // and the body runs.
    if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
        // A single read of reminderEnabled drives both the fill and the border choice, so the two
        // cannot disagree within one pass.
        boolean buzzItem2 = buzzItem.reminderEnabled;
        ModifierDefaults defaultModifier = ModifierDefaults.INSTANCE;
        Modifier fillModifier = SizeModifiers.fillMaxWidth(defaultModifier, 1.0F);
        CornerShape shape = CornerShapes.cornerShape(24.0F);
        long backdropColor;
        if (buzzItem2) {
            // Each branch sits in its own replaceable group with a distinct key, so flipping
            // between enabled and disabled swaps groups instead of reusing the other branch's
            // slots.
            composer.startReplaceableGroup(-1776565475);
            backdropColor = Bits.colors(composer).activeContainer;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-1776563456);
            backdropColor = Bits.colors(composer).inactiveContainer;
            composer.endReplaceableGroup(false);
        }
        // The animated value, not the raw container colour, is what the surface receives.
        AnimatedColor animatedColor = AnimationUtils.animateColor(backdropColor, composer);
        long borderColor;
        if (buzzItem2) {
            composer.startReplaceableGroup(-1776558211);
            // Enabled reminders get the outline colour at 0.55 alpha and disabled ones at 0.3, so
            // the border is fainter when the reminder is off.
            borderColor = ColorUtils.withAlpha(0.55F, Bits.colors(composer).outline);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-1776555715);
            borderColor = ColorUtils.withAlpha(0.3F, Bits.colors(composer).outline);
            composer.endReplaceableGroup(false);
        }
        // The content lambda receives the enabled flag read above along with every argument, so
        // the content and the colours see the same state.
        ReceiverRegistrar.surface(fillModifier, shape, animatedColor, null, AnimationUtils.stroke(1.0F, borderColor), Checks.composableLambda(-808088516, new BackdropLambda(buzzItem2, onDismiss, buzzItem, isEdit, newAlert, removeAlert, showEnable), composer), composer,
                196608, 8);
        // On the run path the restart callback gets the default modifier; on the skip path it gets
        // the caller's modifier.
        resultModifier = defaultModifier;
    } else {
        composer.skipToGroupEnd();
        resultModifier = modifier;
    }
    GuardNode endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
        // The callback is handed every argument plus the incoming changedFlags, not the computed
        // changed value.
        endRestartGroup.callback = new TaskAction(buzzItem, isEdit, onDismiss, newAlert, removeAlert, showEnable, resultModifier, changedFlags);
    }
}

// ─── Settings screen ──────────────────────────────────────────────────────────

public static final void ReminderSettingsScreen(List reminders, int page, int savedCount, boolean showProgress, boolean allowEdit, boolean showExtras, String label, ReminderSettingsLambda onSave, Function2 onToggle,
        Function1 onDelete, Function3 onUpdate, Function1 onTest, Function1 onPageChange, Composer composer, int changedFlags) {
    // Takes a reminder list, a zero-based page index, a saved count, display flags, a label and
    // callbacks, then builds the screen and its overlays. The first flag word already holds ten
    // slots reaching bit 30, so the last three callbacks go into dirtyExtra.
    composer.startGroup(-1920949781);
    int listDirty = changedFlags | (composer.changed(reminders) ? 4 : 2);
    int pageDirty = listDirty | (composer.changed(page) ? 32 : 16);
    int dirty = pageDirty | (composer.changed(savedCount) ? 256 : 128) | (composer.changed(showProgress) ? 2048 : 1024) | (composer.changed(allowEdit) ? 16384 : 8192)
            | (composer.changed(showExtras) ? 131072 : 65536) | (composer.changed(label) ? 1048576 : 524288) | (composer.changedInstance(onSave) ? 8388608 : 4194304)
            | (composer.changedInstance(onToggle) ? 67108864 : 33554432) | (composer.changedInstance(onDelete) ? 536870912 : 268435456);
    // Second flag word for onUpdate, onTest and onPageChange, using the same 2-or-4 encoding
    // starting again at bit 1; bit 0 is never set here.
    int dirtyExtra = (!composer.changedInstance(onUpdate) ? 2 : 4) | (!composer.changedInstance(onTest) ? 16 : 32) | (composer.changedInstance(onPageChange) ? 256 : 128);
    // Skips only when bit 0 of dirty is clear, all ten slots masked by 0x12492493 hold 2, and all
    // three slots in dirtyExtra masked by 0x93 hold 2; any changed argument makes the body run.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
        Object[] sheetOpenKeys = new Object[0];
        // rememberedValue takes no key, so slots are matched by call order; the initializer is
        // built only when the slot reads EMPTY, and these blocks must keep their order and must
        // never become conditional.
        Object sheetOpenInit = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (sheetOpenInit == empty) {
            sheetOpenInit = new ValueSupplier((byte) 5);
            composer.updateRemembered(sheetOpenInit);
        }
        // Every rememberSaveable call below repeats this pattern with an empty key array and its
        // own remembered initializer, each chosen by a different byte.
        MutableCell sheetOpen = (MutableCell) ViewCell.rememberSaveable(sheetOpenKeys, (Bounds) sheetOpenInit, composer, 48);
        Object[] editingIdKeys = new Object[0];
        Object editingIdInit = composer.rememberedValue();
        if (editingIdInit == empty) {
            editingIdInit = new ValueSupplier((byte) 9);
            composer.updateRemembered(editingIdInit);
        }
        MutableCell editingId = (MutableCell) ViewCell.rememberSaveable(editingIdKeys, (Bounds) editingIdInit, composer, 48);
        Object[] titleKeys = new Object[0];
        Object titleInit = composer.rememberedValue();
        if (titleInit == empty) {
            titleInit = new ValueSupplier((byte) 10);
            composer.updateRemembered(titleInit);
        }
        MutableCell title = (MutableCell) ViewCell.rememberSaveable(titleKeys, (Bounds) titleInit, composer, 48);
        Object[] messageKeys = new Object[0];
        Object messageInit = composer.rememberedValue();
        if (messageInit == empty) {
            messageInit = new ValueSupplier((byte) 11);
            composer.updateRemembered(messageInit);
        }
        MutableCell message = (MutableCell) ViewCell.rememberSaveable(messageKeys, (Bounds) messageInit, composer, 48);
        Object[] enabledKeys = new Object[0];
        Object enabledInit = composer.rememberedValue();
        if (enabledInit == empty) {
            enabledInit = new ValueSupplier((byte) 12);
            composer.updateRemembered(enabledInit);
        }
        MutableCell enabledState = (MutableCell) ViewCell.rememberSaveable(enabledKeys, (Bounds) enabledInit, composer, 48);
        Object[] frequencyKeys = new Object[0];
        Object frequencyInit = composer.rememberedValue();
        if (frequencyInit == empty) {
            frequencyInit = new ValueSupplier((byte) 13);
            composer.updateRemembered(frequencyInit);
        }
        MutableCell frequencyKey = (MutableCell) ViewCell.rememberSaveable(frequencyKeys, (Bounds) frequencyInit, composer, 48);
        Object[] hourKeys = new Object[0];
        Object hourInit = composer.rememberedValue();
        if (hourInit == empty) {
            hourInit = new ValueSupplier((byte) 14);
            composer.updateRemembered(hourInit);
        }
        // Hour, minute and the weekday mask are int cells read and written with getInt and setInt,
        // unlike the boxed cells around them.
        MutableIntState hour = (MutableIntState) ViewCell.rememberSaveable(hourKeys, (Bounds) hourInit, composer, 48);
        Object[] minuteKeys = new Object[0];
        Object minuteInit = composer.rememberedValue();
        if (minuteInit == empty) {
            minuteInit = new ValueSupplier((byte) 15);
            composer.updateRemembered(minuteInit);
        }
        MutableIntState minute = (MutableIntState) ViewCell.rememberSaveable(minuteKeys, (Bounds) minuteInit, composer, 48);
        Object[] dateKeys = new Object[0];
        Object dateInit = composer.rememberedValue();
        if (dateInit == empty) {
            dateInit = new ValueSupplier((byte) 16);
            composer.updateRemembered(dateInit);
        }
        MutableCell dateMillis = (MutableCell) ViewCell.rememberSaveable(dateKeys, (Bounds) dateInit, composer, 48);
        Object[] weekdayKeys = new Object[0];
        Object weekdayInit = composer.rememberedValue();
        if (weekdayInit == empty) {
            weekdayInit = new ValueSupplier((byte) 17);
            composer.updateRemembered(weekdayInit);
        }
        MutableIntState weekdayMask = (MutableIntState) ViewCell.rememberSaveable(weekdayKeys, (Bounds) weekdayInit, composer, 48);
        Object[] optionFlagKeys = new Object[0];
        Object optionFlagInit = composer.rememberedValue();
        if (optionFlagInit == empty) {
            optionFlagInit = new ValueSupplier((byte) 6);
            composer.updateRemembered(optionFlagInit);
        }
        MutableCell optionFlag = (MutableCell) ViewCell.rememberSaveable(optionFlagKeys, (Bounds) optionFlagInit, composer, 48);
        Object[] vibrationKeys = new Object[0];
        Object vibrationInit = composer.rememberedValue();
        if (vibrationInit == empty) {
            vibrationInit = new ValueSupplier((byte) 7);
            composer.updateRemembered(vibrationInit);
        }
        MutableCell vibrationKey = (MutableCell) ViewCell.rememberSaveable(vibrationKeys, (Bounds) vibrationInit, composer, 48);
        Object[] extraKeys = new Object[0];
        Object extraInit = composer.rememberedValue();
        if (extraInit == empty) {
            extraInit = new ValueSupplier((byte) 8);
            composer.updateRemembered(extraInit);
        }
        MutableCell extraValue = (MutableCell) ViewCell.rememberSaveable(extraKeys, (Bounds) extraInit, composer, 48);
        // These four cells use plain remembered state rather than rememberSaveable: three flags
        // that start false and a selected item that starts null.
        Object rememberedValue14 = composer.rememberedValue();
        if (rememberedValue14 == empty) {
            rememberedValue14 = ViewCell.stateOf(Boolean.FALSE);
            composer.updateRemembered(rememberedValue14);
        }
        MutableCell sheetFlag = (MutableCell) rememberedValue14;
        Object rememberedValue15 = composer.rememberedValue();
        if (rememberedValue15 == empty) {
            rememberedValue15 = ViewCell.stateOf(Boolean.FALSE);
            composer.updateRemembered(rememberedValue15);
        }
        MutableCell timeDialogOpen = (MutableCell) rememberedValue15;
        Object rememberedValue16 = composer.rememberedValue();
        if (rememberedValue16 == empty) {
            rememberedValue16 = ViewCell.stateOf(Boolean.FALSE);
            composer.updateRemembered(rememberedValue16);
        }
        MutableCell dateDialogOpen = (MutableCell) rememberedValue16;
        Object rememberedValue17 = composer.rememberedValue();
        if (rememberedValue17 == empty) {
            rememberedValue17 = ViewCell.stateOf(null);
            composer.updateRemembered(rememberedValue17);
        }
        MutableCell selectedItem = (MutableCell) rememberedValue17;
        // Linear search of Frequency.ENTRIES for the entry whose key equals the stored string; a
        // null string matches nothing because key.equals(null) is false.
        String value = (String) frequencyKey.getValue();
        ArrayIter frequencyIter = new ArrayIter(Frequency.ENTRIES, (byte) 0);
        Object frequencyMatch;
        do {
            if (!frequencyIter.hasNext()) {
                frequencyMatch = null;
                break;
            }
            frequencyMatch = frequencyIter.next();
        } while (!((Frequency) frequencyMatch).key.equals(value));
        Frequency frequen = (Frequency) frequencyMatch;
        // An empty ENTRIES, a null string or an unknown key all end with a null match and fall
        // back to DAILY.
        Frequency preset = frequen == null ? Frequency.DAILY : frequen;
        // Same search for the vibration key, falling back to MEDIUM when nothing matches.
        String value2 = (String) vibrationKey.getValue();
        ArrayIter patternIter = new ArrayIter(VibrationPattern.ENTRIES, (byte) 0);
        Object patternMatch;
        do {
            if (!patternIter.hasNext()) {
                patternMatch = null;
                break;
            }
            patternMatch = patternIter.next();
        } while (!((VibrationPattern) patternMatch).key.equals(value2));
        VibrationPattern pattern = (VibrationPattern) patternMatch;
        VibrationPattern pattern2 = pattern == null ? VibrationPattern.MEDIUM : pattern;
        // two reminders per page, at least one page
        int pageCount = (savedCount + 1) / 2;
        // Worked: savedCount 0 gives 0 and is raised to 1, 4 gives 2, 5 gives 3; at
        // Integer.MAX_VALUE the +1 wraps negative and the clamp again yields 1.
        if (pageCount < 1) {
            pageCount = 1;
        }
        String num = Numbers.format(savedCount);
        // page is zero-based, so page 0 displays as 1.
        String currentPage = Numbers.format(page + 1);
        String pageTotal = Numbers.format(pageCount);
        // Scroll position for the reminder card; the sheet below remembers a separate one.
        ScrollPosition scrollPosition = CoroutineLauncher.rememberScrollPosition(composer);
        Modifier columnModifier = Checks.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 20.0F, 0.0F, 2);
        HorizontalAlign centerAlign = Alignments.CENTER_HORIZONTALLY;
        VerticalArrangement top = Arrangements.TOP;
        // Outer column stacks its children from the top and centres them horizontally.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, centerAlign, composer, 48);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
        // Node setup order: start a reusable node, create it on first insertion or reuse the
        // existing one, then set measure policy, local map, key hash and modifier. The header row
        // and the title column repeat this, and each node is closed by endReplaceableGroup(true)
        // in reverse order.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
        Updater.set(columnPolicy, setPolicy, composer);
        NodeSetter setLocals = UiNodeSetters.SET_LOCAL_MAP;
        Updater.set(localMap, setLocals, composer);
        Integer keyHash = hashCode;
        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
        Updater.set(keyHash, setKeyHash, composer);
        NodeAction applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
        Updater.apply(composer, applyKeyHash);
        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
        Updater.set(columnMaterialized, setModifier, composer);
        ModifierDefaults defaultModifier = ModifierDefaults.INSTANCE;
        // Header row fills the width up to a 560 cap, with padding above and below.
        Modifier headerModifier = Checks.paddingEdges(SizeModifiers.maxWidth(SizeModifiers.fillMaxWidth(defaultModifier, 1.0F), 560.0F), 0.0F, 18.0F, 0.0F, 12.0F, 5);
        // The title column gets weight 1 below, so it takes whatever width the pill button leaves.
        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
        int rowHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap rowLocals = composer.currentLocalMap();
        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(rowPolicy, setPolicy, composer);
        Updater.set(rowLocals, setLocals, composer);
        // Does the key-hash set and apply that the outer column does with two separate calls.
        KeyHashUpdater.update(rowHash, composer, setKeyHash, composer, applyKeyHash);
        Updater.set(rowMaterialized, setModifier, composer);
        WeightModifier titleWeight = new WeightModifier(1.0F, true);
        ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(top, Alignments.START, composer, 0);
        int titleHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap titleLocals = composer.currentLocalMap();
        Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleWeight);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(titlePolicy, setPolicy, composer);
        Updater.set(titleLocals, setLocals, composer);
        KeyHashUpdater.update(titleHash, composer, setKeyHash, composer, applyKeyHash);
        Updater.set(titleMaterialized, setModifier, composer);
        CompositionKey typographyKey = TypographyKeys.LOCAL;
        // Typography and colours are read from composition locals, so both texts follow the
        // current theme.
        TextFormat titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
        CompositionKey colorKey = ColorKeys.LOCAL;
        TextLabel.text("Buzz Alerts", null, ((ColorPalette) composer.consume(colorKey)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                131066);
        // With savedCount 5 and page 1 this reads 5 saved • Page 2 / 3.
        String summary = num + " saved \u2022 Page " + currentPage + " / " + pageTotal;
        TextFormat captionStyle = ((TextStyles) composer.consume(typographyKey)).captionStyle;
        TextLabel.text(summary, null, ((ColorPalette) composer.consume(colorKey)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
        // Closes the title column node.
        composer.endReplaceableGroup(true);
        // The pill button's first argument is rebuilt whenever the composer reports any of these
        // thirteen cells changed, and is otherwise reused from its remembered slot.
        boolean changed = composer.changed(editingId) | composer.changed(title) | composer.changed(message) | composer.changed(enabledState) | composer.changed(frequencyKey) | composer.changed(hour)
                | composer.changed(minute) | composer.changed(dateMillis) | composer.changed(weekdayMask) | composer.changed(optionFlag) | composer.changed(vibrationKey) | composer.changed(extraValue)
                | composer.changed(sheetOpen);
        Object rememberedValue18 = composer.rememberedValue();
        if (changed || rememberedValue18 == empty) {
            rememberedValue18 = new ReminderSetup(editingId, title, message, enabledState, frequencyKey, hour, minute, dateMillis, weekdayMask, optionFlag, vibrationKey, extraValue, sheetOpen);
            composer.updateRemembered(rememberedValue18);
        }
        Checks.pillButton((Bounds) rememberedValue18, null, false, CornerShapes.cornerShape(16.0F), null, null, new EdgePadding(16.0F, 10.0F, 16.0F, 10.0F), CoroutineLauncher.PILL_BUTTON_CONTENT, composer,
                817889280, 374);
        // Closes the header row node.
        composer.endReplaceableGroup(true);
        // dirty >> 6 & 0x70 moves showProgress's slot, bits 10 to 12 of dirty, down to bits 4 to 6
        // of the callee's flags.
        ReceiverRegistrar.button(showProgress, null, null, null, null, CoroutineLauncher.BUTTON_CONTENT, composer, 0x180006 | dirty >> 6 & 0x70);
        // The reminder card takes weight 1 in the outer column and captures the list, page, toggle
        // and update callbacks, every form cell and selectedItem.
        ReceiverRegistrar.card(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                Checks.composableLambda(1027238815,
                new ReminderBody(scrollPosition, page, reminders, showProgress, allowEdit, onToggle, onUpdate, editingId, title, message, enabledState, frequencyKey, hour, minute, dateMillis,
                weekdayMask, optionFlag, vibrationKey, extraValue, sheetOpen, selectedItem), composer), composer, 3072);
        // Page bar only when there is more than one page; otherwise a 12-high spacer keeps a
        // bottom gap, and the two branches use separate group keys.
        if (pageCount > 1) {
            composer.startReplaceableGroup(1085524475);
            CornerShape barShape = CornerShapes.cornerShape(20.0F);
            long barColor = ((ColorPalette) composer.consume(colorKey)).activeContainer;
            BorderLine barStroke = AnimationUtils.stroke(1.0F, ColorUtils.withAlpha(0.45F, ((ColorPalette) composer.consume(colorKey)).outline));
            PanelSurface.panel(Checks.paddingEdges(SizeModifiers.maxWidth(SizeModifiers.fillMaxWidth(defaultModifier, 1.0F), 560.0F), 0.0F, 8.0F, 0.0F, 14.0F, 5), barShape, barColor, 0L, 0.0F, 0.0F, barStroke,
                    Checks.composableLambda(1006324927, new CountLabel(onPageChange, page, showProgress, currentPage, pageTotal, pageCount), composer), composer, 12582918, 56);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1087927161);
            CoroutineUtils.spacer(composer, SizeModifiers.height(defaultModifier, 12.0F));
            composer.endReplaceableGroup(false);
        }
        // Closes the outer column, so the overlays below are emitted after the layout rather than
        // inside it.
        composer.endReplaceableGroup(true);
        if ((Boolean) sheetOpen.getValue()) {
            composer.startReplaceableGroup(-857031881);
            // screenHeightDp is an int in Configuration and widens to float here.
            float screenHeight = ((Configuration) composer.consume(StyleKeys.CONFIGURATION)).screenHeightDp;
            ScrollPosition sheetScroll = CoroutineLauncher.rememberScrollPosition(composer);
            // The sheet's close callback is rebuilt when sheetOpen or any form cell changes; it
            // also captures sheetFlag, which is not part of this check.
            boolean changedInstance = composer.changed(sheetOpen) | composer.changed(editingId) | composer.changed(title) | composer.changed(message) | composer.changed(enabledState)
                    | composer.changed(frequencyKey) | composer.changed(hour) | composer.changed(minute) | composer.changed(dateMillis) | composer.changed(weekdayMask) | composer.changed(optionFlag)
                    | composer.changed(vibrationKey) | composer.changed(extraValue);
            Object rememberedValue19 = composer.rememberedValue();
            if (changedInstance || rememberedValue19 == empty) {
                rememberedValue19 = new PageState(sheetFlag, sheetOpen, editingId, title, message, enabledState, frequencyKey, hour, minute, dateMillis, weekdayMask, optionFlag, vibrationKey,
                        extraValue, (byte) 0);
                composer.updateRemembered(rememberedValue19);
            }
            Bounds onCloseSheet = (Bounds) rememberedValue19;
            SheetOptions sheetOptions = new SheetOptions(3);
            // The sheet content gets the form cells, the resolved preset and pattern2 defaults,
            // the dialog flags it can set, and the save, update and test callbacks.
            ReminderPager pager = new ReminderPager(screenHeight, sheetScroll, sheetOpen, editingId, title, message, enabledState, frequencyKey, hour, minute, dateMillis, weekdayMask, optionFlag,
                    vibrationKey, extraValue, sheetFlag, allowEdit, preset, timeDialogOpen, dateDialogOpen, pattern2, onTest, showExtras, label, onUpdate, onSave);
            CoroutineLauncher.sheet(onCloseSheet, sheetOptions, Checks.composableLambda(174713593, pager, composer), composer, 432);
            composer.endReplaceableGroup(false);
        } else {
            // An empty group with its own key stands in for the closed sheet, and each overlay
            // below does the same.
            composer.startReplaceableGroup(-835689993);
            composer.endReplaceableGroup(false);
        }
        if ((Boolean) timeDialogOpen.getValue()) {
            composer.startReplaceableGroup(-835642873);
            // The time initializer is rebuilt whenever hour or minute changes and builds a
            // PercentSize from them with false as its third argument.
            int hourValue = hour.getInt();
            int minuteValue = minute.getInt();
            TimePickerTheme timePickerDefaults = TimePickerSettings.DEFAULTS;
            Object[] timeKeys = new Object[0];
            SaveFunction timeSave = new SaveFunction((byte) 7);
            RestoreFunction timeRestore = new RestoreFunction((byte) 27);
            SaverHolder timeSaver = new SaverHolder(timeSave, timeRestore, (byte) 22);
            boolean timeChanged = composer.changed(hourValue) | composer.changed(minuteValue);
            Object timeInit = composer.rememberedValue();
            if (timeChanged || timeInit == empty) {
                timeInit = (Bounds) () -> new PercentSize(hourValue, minuteValue, false);
                composer.updateRemembered(timeInit);
            }
            PercentSize timeState = (PercentSize) ViewCell.rememberSaveableWithSaver(timeKeys, timeSaver, (Bounds) timeInit, composer, 0);
            // The close action is remembered once; it captures only timeDialogOpen, whose cell
            // object is itself remembered once.
            Object closeTime = composer.rememberedValue();
            if (closeTime == empty) {
                closeTime = new CloseAction(timeDialogOpen, (byte) 5);
                composer.updateRemembered(closeTime);
            }
            // The confirm lambda gets both int cells, the picker state and the open flag; dismiss
            // gets only the open flag.
            NotificationHelper.alertDialog((Bounds) closeTime, Checks.composableLambda(1368361121, new TimeConfirmButton(hour, timeState, minute, timeDialogOpen), composer), null,
                    Checks.composableLambda(1614168995, new DismissLambda(timeDialogOpen, (byte) 1), composer), null, CoroutineLauncher.TIME_DIALOG_TITLE,
                    Checks.composableLambda(1982880806, new TimePickerContent(timeState, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-834981705);
            composer.endReplaceableGroup(false);
        }
        if ((Boolean) dateDialogOpen.getValue()) {
            composer.startReplaceableGroup(-834936135);
            // A stored date is used as is; otherwise the picker starts at today.
            Long storedDate = (Long) dateMillis.getValue();
            long longValue;
            if (storedDate != null) {
                longValue = storedDate;
            } else {
                // today's date at midnight UTC
                Calendar instance = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the local calendar's values
                // go into a UTC calendar, so the result is the local day at UTC midnight even when
                // the UTC day differs.
                Calendar instance1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Without clear() the UTC calendar would keep the current time of day.
                instance1.clear();
                instance1.set(1, instance.get(1));
                instance1.set(2, instance.get(2));
                instance1.set(5, instance.get(5));
                longValue = instance1.getTimeInMillis();
            }
            Long initialDate = longValue;
            EdgePadding pickerInsets = DatePickerSettings.INSETS;
            YearSpan yearSpan = DateDefaults.YEAR_SPAN;
            PickerMode pickerMode = DateDefaults.PICKER_MODE;
            composer.startReplaceableGroup(2088426481);
            // Uses the first configured locale, read inside its own group.
            Locale locale = ((Configuration) composer.consume(StyleKeys.CONFIGURATION)).getLocales().get(0);
            composer.endReplaceableGroup(false);
            Object[] dateStateKeys = new Object[0];
            SaverHolder dateSaver = CoroutineUtils.saverOf(new DateSaveFunction((byte) 7), new DateRestoreFunction(pickerMode, locale, (byte) 13));
            // initialDate fills both date arguments of DatePickerInit and is checked twice; the
            // initializer is rebuilt when the date, year span, mode or locale changes.
            boolean dateChanged = composer.changed(initialDate) | composer.changed(initialDate) | composer.changedInstance(yearSpan) | composer.changed(0) | composer.changed(pickerMode)
                    | composer.changedInstance(locale);
            Object dateStateInit = composer.rememberedValue();
            if (dateChanged || dateStateInit == empty) {
                dateStateInit = new DatePickerInit(initialDate, initialDate, yearSpan, pickerMode, locale);
                composer.updateRemembered(dateStateInit);
            }
            DatePickerModel dateState = (DatePickerModel) ViewCell.rememberSaveableWithSaver(dateStateKeys, dateSaver, (Bounds) dateStateInit, composer, 0);
            // Writing the mode on every pass replaces whatever mode the restored state held with
            // pickerMode.
            dateState.mode.setValue(pickerMode);
            Object closeDate = composer.rememberedValue();
            if (closeDate == empty) {
                closeDate = new CloseAction(dateDialogOpen, (byte) 6);
                composer.updateRemembered(closeDate);
            }
            // The confirm lambda gets dateMillis, the picker state and the open flag; dismiss gets
            // only dateDialogOpen.
            ActionSheet.datePickerDialog((Bounds) closeDate, Checks.composableLambda(1249949926, new ScopedLambda(dateMillis, dateState, dateDialogOpen, (byte) 3), composer), null,
                    Checks.composableLambda(-1858040028, new DismissLambda(dateDialogOpen, (byte) 2), composer), null, null, null,
                    Checks.composableLambda(770763055, new DatePickerContent(dateState, (byte) 0), composer), composer, 100666422);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-834323017);
            composer.endReplaceableGroup(false);
        }
        // A non-null selectedItem opens a dialog for that item; its confirm lambda gets onDelete,
        // the item and the selectedItem cell.
        BuzzItem chosenItem = (BuzzItem) selectedItem.getValue();
        if (chosenItem == null) {
            composer.startReplaceableGroup(-834275805);
            composer.endReplaceableGroup(false);
        } else {
            // Its key differs from the null branch's by one, enough to keep the two groups apart.
            composer.startReplaceableGroup(-834275804);
            Object closeItem = composer.rememberedValue();
            if (closeItem == empty) {
                closeItem = new CloseAction(selectedItem, (byte) 7);
                composer.updateRemembered(closeItem);
            }
            NotificationHelper.alertDialog((Bounds) closeItem, Checks.composableLambda(-1107181919, new ScopedLambda(onDelete, chosenItem, selectedItem), composer), null,
                    Checks.composableLambda(1569802591, new DismissLambda(selectedItem, (byte) 3), composer), CoroutineLauncher.ITEM_DIALOG_ICON, CoroutineLauncher.ITEM_DIALOG_TITLE,
                    Checks.composableLambda(1290312060, new ItemSummary(chosenItem, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1797174,
                    16260);
            composer.endReplaceableGroup(false);
        }
    } else {
        composer.skipToGroupEnd();
    }
    GuardNode endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
        // The restart callback receives all thirteen arguments and the incoming changedFlags, not
        // dirty or dirtyExtra.
        endRestartGroup.callback = new ReminderSettingsRestart(reminders, page, savedCount, showProgress, allowEdit, showExtras, label, onSave, onToggle, onDelete, onUpdate, onTest, onPageChange, changedFlags);
    }
}

// ─── Helpers ──────────────────────────────────────────────────────────────────

public static final void resetDefaults(MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour, MutableIntState minute, MutableCell date,
                                       MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra) {
    // Writes blank-form values into the twelve cells passed in; sheetOpen, sheetFlag and the
    // dialog flags are not touched. 0L autoboxes to a Long, not an Integer.
    editingId.setValue(0L);
    title.setValue("");
    message.setValue("");
    enabled.setValue(Boolean.TRUE);
    // daily and medium are stored as keys that the screen looks up in Frequency and
    // VibrationPattern; a key without a match falls back to DAILY and MEDIUM there.
    frequency.setValue("daily");
    // Default time is 9:00.
    hour.setInt(9);
    minute.setInt(0);
    date.setValue(null);
    // 127 is binary 1111111, the low seven bits, one for each WEEKDAYS index from 0 to 6.
    weekdays.setInt(127);
    flag.setValue(Boolean.FALSE);
    vibration.setValue("medium");
    extra.setValue(null);
}

/**
 * Seven entries from Sun at index 0 to Sat at 6, in that order.
 */
public static final List WEEKDAYS = Checks.listOf(new WeekdayEntry[]{new WeekdayEntry(0, "Sun"), new WeekdayEntry(1, "Mon"), new WeekdayEntry(2, "Tue"), new WeekdayEntry(3, "Wed"), new WeekdayEntry(4, "Thu"), new WeekdayEntry(5, "Fri"), new WeekdayEntry(6, "Sat")});
}
