/*
 * Renders small pieces of screen content through one callable object. Each ScreenLambda holds a
 * kind byte fixed at construction, and invoke switches on it to run one of thirty branches. Kind 0
 * measures a child and lays it out at the child's own size. Kinds 1 through 28, and every other
 * byte, emit button labels, icons, status rows, cards and headers into the UiComposer passed as
 * the second argument. Composable branches share one pattern: unpack the three Object arguments,
 * ask the composer whether to run, then either emit content or skip to the group end, and return
 * Unit. Vector icons are built on first use and kept in static fields of IconHolder, UiHelpers and
 * IconCache, so later calls and other instances reuse them.
 */
package app.core;

import kotlin.Unit;

/**
 * Composable content lambdas; {@link #kind} selects which content is rendered.
 */
public final class ScreenLambda implements ScopedComposable {
    /**
     * Branch selector read on every invoke. Values 0 to 28 pick a dedicated case, and any other
     * byte, negative ones included, falls to the default status row.
     */
    public final byte kind;

    /**
     * Stores the selector only. Nothing is validated here, so an out-of-range byte is accepted and
     * later renders the default branch.
     */
    public ScreenLambda(byte b) {
        this.kind = b;
    }

    /**
     * Kind 18 content: a left-arrow icon, a 4-unit gap and the "Prev" label, laid out in that
     * order inside the caller's row. p1 must be a RowContentScope and p2 a UiComposer, or the
     * casts throw ClassCastException. p3 must be a non-null Integer, since unboxing null throws
     * NullPointerException.
     */
    private final Object renderPrevButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        // The second argument is true unless bits 0 and 4 of flags are exactly 16. With flags 16
        // it is false, so the composer may skip. With flags 17 or 0 it is true. Only the
        // composer's answer decides between emitting and skipping.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The icon is shared through a static field and built only while that field is still
            // null. Concurrent first calls could each build one, and the last write wins; the
            // icons are equal either way.
            VectorIcon icon = IconHolder.keyboardArrowLeft;
            if (icon == null) {
                // A 24 by 24 viewport with a 24-unit default size. The name string only labels the
                // icon, and the drawing comes from the path steps below.
                VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorUtils.BLACK);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(14.71F, 15.88F);
                path.lineTo(10.83F, 12.0F);
                path.lineToRelative(3.88F, -3.88F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(8.71F, 11.3F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(4.59F, 4.59F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                // close ends the outline so it fills as one shape. Its nodes then become the
                // single path of the icon, painted with a solid black brush.
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                icon = builder.build();
                // Caching after build means the path commands above run once per process, not once
                // per recomposition.
                IconHolder.keyboardArrowLeft = icon;
            }
            // Shown at 18 units with "Previous" as its description. The spacer and label that
            // follow put text to the right of the arrow.
            IconView.show(icon, "Previous", Sizing.size(ModifierRoot.INSTANCE, 18.0F), 0L, composer, 432, 8);
            Spacers.spacer(composer, Sizing.widthOf(4.0F));
            TextLabel.render("Prev", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            // Taken when the composer reports nothing to do. The previously emitted content for
            // this group is kept as is, and nothing new is added.
            composer.skipToGroupEnd();
        }
        // Every composable branch returns Unit, because the caller treats invoke as a function
        // with no meaningful result.
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 content, the mirror of the Prev button: label first, then a 4-unit gap, then the
     * forward arrow. The arrow comes from StatusWidgets instead of a local cache.
     */
    private final Object renderNextButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextLabel.render("Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            Spacers.spacer(composer, Sizing.widthOf(4.0F));
            IconView.show(StatusWidgets.arrowForwardIcon(), "Next", Sizing.size(ModifierRoot.INSTANCE, 18.0F), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 content for a VisibilityScope, such as an animated-visibility block. It shows a
     * status row with an 8-unit value and no text argument.
     */
    private final Object renderLoadingIndicator(Object p1, Object p2, Object p3) {
        VisibilityScope scope = (VisibilityScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            StatusWidgets.statusRow(8.0F, 3072, 23, 0L, 0L, null, composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 content: only an "OK" label using the default text style, because every styling
     * argument is passed as zero or null.
     */
    private final Object renderOkButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextLabel.render("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 content: a plain "Cancel" label. Kinds 8, 12 and 15 emit the same text through the
     * switch, so changing the wording here leaves those untouched.
     */
    private final Object renderCancelButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextLabel.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 content: a plain "Select" label.
     */
    private final Object renderSelectButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextLabel.render("Select", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 content. Unlike the other branches, p1 is a ColorItem, not a scope, and the item
     * drives both the change check and the fill colour.
     */
    private final Object renderListItem(Object p1, Object p2, Object p3) {
        ColorItem item = (ColorItem) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        // When neither bit 1 nor bit 2 is set, the caller has not said whether the item changed,
        // so the composer is asked directly. For example, flags 16 with an unchanged item becomes
        // 18, and 18 & 0x13 equals 18, so the composer may skip. A changed item gives 20, and 20 &
        // 0x13 is 16, so content is emitted.
        if ((flags & 6) == 0) {
            flags |= composer.changed(item) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Builds a full-width bar: vertical padding of Dimens.verticalGap, width fill 1.0,
            // height Dimens.rowHeight, then the item's colour clipped to StyleKit.defaultShape.
            // Padding comes first, so the coloured background sits inside the gap.
            BoxView.box(UiHelpers.background(Sizing.height(Sizing.fillWidth(PaddingKit.paddingSymmetric(ModifierRoot.INSTANCE, 0.0F, Dimens.verticalGap, 1), 1.0F), Dimens.rowHeight), item.color, StyleKit.defaultShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 content: a status row reading "Dispatching notification" at a 10-unit size. It has
     * the same shape as the default branch but different text.
     */
    private final Object renderDispatchingNotice(Object p1, Object p2, Object p3) {
        VisibilityScope scope = (VisibilityScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            StatusWidgets.statusRow(10.0F, 27648, 7, 0L, 0L, "Dispatching notification", composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 content: the open icon at 18 units with no content description, a 6-unit gap, then
     * "Open". The icon therefore relies on the adjacent label for meaning.
     */
    private final Object renderOpenButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            IconView.show(LaunchIcons.openIcon(), null, Sizing.size(ModifierRoot.INSTANCE, 18.0F), 0L, composer, 432, 8);
            Spacers.spacer(composer, Sizing.widthOf(6.0F));
            TextLabel.render("Open", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 content: the notify icon, a 6-unit gap and "Test". Kind 16 uses the same icon at 16
     * units.
     */
    private final Object renderTestButton(Object p1, Object p2, Object p3) {
        RowContentScope scope = (RowContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            IconView.show(AlertIcons.notifyIcon(), null, Sizing.size(ModifierRoot.INSTANCE, 18.0F), 0L, composer, 432, 8);
            Spacers.spacer(composer, Sizing.widthOf(6.0F));
            TextLabel.render("Test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 content: a column node holding a heading and a smaller muted line of text, spaced 4
     * units apart. The node is created or reused here, so it must be closed by the end call at the
     * bottom of the branch.
     */
    private final Object renderBridgeLabSection(Object p1, Object p2, Object p3) {
        ColumnContentScope scope = (ColumnContentScope) p1;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The measure policy stacks children vertically with 4 units between them, aligned to
            // the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlign((byte) 0)), Alignments.START, composer, 6);
            // The composer's compound key is folded to an int so the node can store it through the
            // SET_HASH setter below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            // Resolves the plain modifier against this composer before it is attached to the node.
            ModifierChain materialized = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
            ComposeNode.COMPANION.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            // Opens a node group. On first composition a new node is created from the constructor;
            // on recomposition the existing node is reused, and the setters below only change the
            // values that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run after the node exists and before its children are emitted.
            // The hash callback runs right after the hash is set, so it sees the current key.
            NodeUpdater.set(columnPolicy, NodeOps.SET_MEASURE_POLICY, composer);
            NodeUpdater.set(locals, NodeOps.SET_LOCALS, composer);
            NodeUpdater.set(hashCode, NodeOps.SET_HASH, composer);
            NodeUpdater.apply(composer, NodeOps.HASH_CALLBACK);
            NodeUpdater.set(materialized, NodeOps.SET_MODIFIER, composer);
            LocalKey typeKey = TypeLocals.KEY;
            // Theme values are read through composition locals, so a provider higher in the tree
            // decides the heading style and colour.
            TextStyleSpec headline = ((AppTypography) composer.consume(typeKey)).headline;
            LocalKey colorKey = ColorLocals.KEY;
            TextLabel.render("Bridge Lab", null, ((AppColors) composer.consume(colorKey)).headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
            TextStyleSpec bodySmall = ((AppTypography) composer.consume(typeKey)).bodySmall;
            TextLabel.render("Manage your Gadgetbridge link, delivery mode, and test alerts", null, ((AppColors) composer.consume(colorKey)).mutedColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 131066);
            // Closes the column opened by startReusableNode. Leaving it out would leave the node
            // open and unbalance the composer's groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Single entry point for every kind. For kind 0 the arguments are a layout scope, a measurable
     * and a constraints box; for kind 24 they are a ColorItem, a composer and flags; for all other
     * kinds they are a content scope, a composer and flags.
     */
    @Override // app.core.ScopedComposable
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        ModifierRoot companion = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false. Each "!= 16 ? true : fallback" therefore reduces to the plain comparison
        // used by the private helpers.
        boolean fallback = false;
        switch (kind) {
            // Layout pass for kind 0. It measures the single child with the incoming constraints
            // and reports a layout exactly the child's measured width and height, with no
            // alignment lines.
            case 0: {
                LayoutScope layoutScope = (LayoutScope) p1;
                PlaceableNode placeable = ((MeasurableNode) p2).measure(((ConstraintsBox) p3).value);
                int width = placeable.width;
                int height = placeable.height;
                LayoutLambda layoutLambda = new LayoutLambda((byte) 2);
                PlacementLambda placement = new PlacementLambda(placeable, (byte) 0);
                // The placement lambda keeps the measured placeable and places it when the layout
                // scope runs placement.
                return layoutScope.layout(width, height, EmptyValues.MAP, layoutLambda, placement);
            }
            // Kind 1 content: a cached backup icon, a 6-unit gap and "Backup". It follows the same
            // build-once pattern as the Prev arrow.
            case 1: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    VectorIcon icon = UiHelpers.backupIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Backup", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.BLACK);
                        // Outlines.pathStartingAt returns a path builder already moved to the
                        // given start point, so no separate moveTo is needed before the first
                        // curve.
                        VectorPathBuilder path = Outlines.pathStartingAt(19.0F, 11.0F);
                        path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.curveTo(8.78F, 4.0F, 6.07F, 6.18F, 5.26F, 9.15F);
                        path.curveTo(2.82F, 9.71F, 1.0F, 11.89F, 1.0F, 14.5F);
                        path.curveTo(1.0F, 17.54F, 3.46F, 20.0F, 6.5F, 20.0F);
                        path.curveToRelative(1.76F, 0.0F, 10.25F, 0.0F, 12.0F, 0.0F);
                        path.lineToRelative(0.0F, 0.0F);
                        path.curveToRelative(2.49F, -0.01F, 4.5F, -2.03F, 4.5F, -4.52F);
                        path.curveTo(23.0F, 13.15F, 21.25F, 11.26F, 19.0F, 11.0F);
                        // The first close ends the outer outline. The moveTo after it starts a
                        // second contour within the same path, and both are added as one path.
                        path.close();
                        path.moveTo(13.0F, 13.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.horizontalLineToRelative(0.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(9.21F);
                        path.curveToRelative(-0.45F, 0.0F, -0.67F, -0.54F, -0.35F, -0.85F);
                        path.lineToRelative(2.79F, -2.79F);
                        path.curveToRelative(0.2F, -0.2F, 0.51F, -0.2F, 0.71F, 0.0F);
                        path.lineToRelative(2.79F, 2.79F);
                        path.curveToRelative(0.31F, 0.31F, 0.09F, 0.85F, -0.35F, 0.85F);
                        path.horizontalLineTo(13.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        // Stored in UiHelpers, not IconHolder, so the backup icon's cache lives in
                        // a different class from the arrow and shield.
                        UiHelpers.backupIcon = icon;
                    }
                    // Drawn at 18 units with no content description.
                    IconView.show(icon, null, Sizing.size(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.widthOf(6.0F));
                    TextLabel.render("Backup", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 content: a cached restore icon, a 6-unit gap and "Restore". This icon is
            // built from two contours, like the backup icon.
            case 2: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    VectorIcon icon = IconCache.restoreIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Restore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.BLACK);
                        VectorPathBuilder path = Outlines.pathStartingAt(13.25F, 3.0F);
                        path.curveToRelative(-5.09F, -0.14F, -9.26F, 3.94F, -9.26F, 9.0F);
                        path.lineTo(2.2F, 12.0F);
                        path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                        path.lineToRelative(2.79F, 2.8F);
                        path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                        path.lineToRelative(2.79F, -2.8F);
                        path.curveToRelative(0.32F, -0.31F, 0.09F, -0.85F, -0.35F, -0.85F);
                        path.horizontalLineToRelative(-1.8F);
                        path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
                        path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
                        path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                        path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
                        path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
                        path.curveToRelative(-0.42F, 0.43F, -0.39F, 1.13F, 0.08F, 1.5F);
                        path.curveToRelative(1.52F, 1.19F, 3.44F, 1.9F, 5.52F, 1.9F);
                        path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                        path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
                        path.close();
                        path.moveTo(12.74F, 8.0F);
                        path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
                        path.verticalLineToRelative(3.68F);
                        path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
                        path.lineToRelative(3.12F, 1.85F);
                        path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
                        path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
                        path.lineToRelative(-2.88F, -1.71F);
                        path.verticalLineToRelative(-3.4F);
                        path.curveToRelative(0.0F, -0.4F, -0.33F, -0.74F, -0.75F, -0.74F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        // Cached in IconCache, which is the only icon this class stores there.
                        IconCache.restoreIcon = icon;
                    }
                    IconView.show(icon, null, Sizing.size(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.widthOf(6.0F));
                    TextLabel.render("Restore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 content: the delete icon from PaddingKit with an 8-unit gap, wider than the 6
            // used by the other icon buttons, then "Clear All App Data".
            case 3: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    IconView.show(PaddingKit.deleteIcon(), null, Sizing.size(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.widthOf(8.0F));
                    TextLabel.render("Clear All App Data", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 content: a padded column holding a row (shield icon and title) above a body
            // paragraph. Two nodes are opened, so two end calls are needed, innermost first.
            case 4: {
                PanelScope scope = (PanelScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // 20 units of padding on all sides are applied to the outer column only. The
                    // inner row gets the bare modifier.
                    ModifierChain padded = PaddingKit.padding(companion, 20.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 0)), Alignments.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposeNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    // Opens the outer column node; the same create-or-reuse rule applies as in the
                    // Bridge Lab section.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the inner row reuses the same four
                    // setters and callback.
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(locals, setLocals, composer);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeOps.SET_HASH;
                    NodeUpdater.set(hash, setHash, composer);
                    NodeCallback hashCallback = NodeOps.HASH_CALLBACK;
                    NodeUpdater.apply(composer, hashCallback);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(materialized, setModifier, composer);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // Inner row: children 10 units apart and centred vertically. Its measure
                    // policy is created before the row node is opened.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlign((byte) 0)), centerVertically, composer, 54);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    ModifierChain rowModifier = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                    NodeUpdater.set(rowLocals, setLocals, composer);
                    // Combines setting the row's hash and running the hash callback, doing the
                    // same work as the two separate calls used for the column.
                    Outlines.setHashAndApply(rowHashCode, composer, setHash, composer, hashCallback);
                    NodeUpdater.set(rowModifier, setModifier, composer);
                    // The shield icon is cached in IconHolder alongside the left arrow and is
                    // built once, like the others.
                    VectorIcon shield = IconHolder.shield;
                    if (shield == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder();
                        path.moveTo(11.3F, 2.26F);
                        path.lineToRelative(-6.0F, 2.25F);
                        path.curveTo(4.52F, 4.81F, 4.0F, 5.55F, 4.0F, 6.39F);
                        path.verticalLineToRelative(4.7F);
                        path.curveToRelative(0.0F, 4.83F, 3.13F, 9.37F, 7.43F, 10.75F);
                        path.curveToRelative(0.37F, 0.12F, 0.77F, 0.12F, 1.14F, 0.0F);
                        path.curveToRelative(4.3F, -1.38F, 7.43F, -5.91F, 7.43F, -10.75F);
                        path.verticalLineToRelative(-4.7F);
                        path.curveToRelative(0.0F, -0.83F, -0.52F, -1.58F, -1.3F, -1.87F);
                        path.lineToRelative(-6.0F, -2.25F);
                        path.curveTo(12.25F, 2.09F, 11.75F, 2.09F, 11.3F, 2.26F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        shield = builder.build();
                        IconHolder.shield = shield;
                    }
                    LocalKey colorKey = ColorLocals.KEY;
                    // No size modifier is passed, so the icon uses its own default size. It is
                    // tinted with the theme accent instead of keeping its black fill.
                    IconView.show(shield, null, null, ((AppColors) composer.consume(colorKey)).accent, composer, 48, 4);
                    LocalKey typeKey = TypeLocals.KEY;
                    TextStyleSpec title = ((AppTypography) composer.consume(typeKey)).title;
                    TextLabel.render("Privacy First", null, ((AppColors) composer.consume(colorKey)).titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, title, composer,
                            6, 0, 131066);
                    // Closes the inner row, so the body paragraph that follows becomes a sibling
                    // of the row inside the column.
                    composer.end(true);
                    TextStyleSpec body = ((AppTypography) composer.consume(typeKey)).body;
                    // Body paragraph in muted colour. It is a single hard-coded string, so editing
                    // the wording needs no other change.
                    TextLabel.render("buzzit works completely offline on your phone. There are no ads, no tracking, and nothing is ever sent to the internet. Your reminders and watch settings stay private on your device and are only shared locally with Gadgetbridge when you choose to send an alert.",
                            null, ((AppColors) composer.consume(colorKey)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                    // Closes the outer column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 content: a full-width surface with 26-unit rounded corners, filled with the
            // theme card colour. Its inner content is the shared roundedCardContent lambda.
            case 5: {
                ColumnContentScope scope = (ColumnContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    Surfaces.surface(Sizing.fillWidth(companion, 1.0F), Corners.rounded(26.0F), StyleKit.colorState(((AppColors) composer.consume(ColorLocals.KEY)).cardColor, composer), null, null, ComposableContent.roundedCardContent, composer,
                            196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 content: only a 12-unit vertical spacer inside a column.
            case 6: {
                ColumnContentScope scope = (ColumnContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    Spacers.spacer(composer, Sizing.height(companion, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 content: a "Clear Everything" label with no icon.
            case 7: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    TextLabel.render("Clear Everything", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 content: another plain "Cancel" label.
            case 8: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    TextLabel.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 content: a full-width row padded by 20 units, holding a 56-unit accent badge
            // and a column of two text lines. Both the row and the column are open at the end, so
            // two end calls follow.
            case 9: {
                PanelScope scope = (PanelScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierChain padded = PaddingKit.padding(Sizing.fillWidth(companion, 1.0F), 20.0F);
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row spaces the badge and the text column 16 units apart and centres them
                    // vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0F, true, new ArrangementAlign((byte) 0)), centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposeNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(locals, setLocals, composer);
                    Integer hash = hashCode;
                    NodeSetter setHash = NodeOps.SET_HASH;
                    NodeUpdater.set(hash, setHash, composer);
                    NodeCallback hashCallback = NodeOps.HASH_CALLBACK;
                    NodeUpdater.apply(composer, hashCallback);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(materialized, setModifier, composer);
                    RoundedShape badgeShape = Corners.rounded(20.0F);
                    LocalKey colorKey = ColorLocals.KEY;
                    long accent = ((AppColors) composer.consume(colorKey)).accent;
                    // Rounded badge in the accent colour, 56 units square. Its inner content is
                    // the shared appBadgeContent lambda, emitted before the text column opens.
                    Badges.badge(Sizing.size(companion, 56.0F), badgeShape, accent, 0L, 0.0F, 0.0F, null, ComposableContent.appBadgeContent, composer, 12582918, 120);
                    // The text column uses 2-unit spacing, so the name and the version line sit
                    // close together.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementAlign((byte) 0)), Alignments.START, composer, 6);
                    int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocals();
                    ModifierChain columnModifier = ModifierMaterializer.materialize(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
                    NodeUpdater.set(columnLocals, setLocals, composer);
                    Outlines.setHashAndApply(columnHashCode, composer, setHash, composer, hashCallback);
                    NodeUpdater.set(columnModifier, setModifier, composer);
                    LocalKey typeKey = TypeLocals.KEY;
                    TextStyleSpec headline = ((AppTypography) composer.consume(typeKey)).headline;
                    // Heading text drawn in onAccent, the colour paired with the accent background
                    // of this card.
                    TextLabel.render("buzzit", null, ((AppColors) composer.consume(colorKey)).onAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0,
                            131066);
                    TextStyleSpec body = ((AppTypography) composer.consume(typeKey)).body;
                    // The version line uses the same onAccent colour at 0.85 alpha, so it reads as
                    // secondary to the name above it.
                    TextLabel.render("Version 1.1.4", null, ColorUtils.withAlpha(0.85F, ((AppColors) composer.consume(colorKey)).onAccent), 0L, null, 0L, null, 0L, 0, false,
                            0, 0, body, composer, 0, 0, 131066);
                    // The first end closes the text column and the second closes the outer row.
                    // Reversing the order is not possible, because groups close innermost first.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 content: a full-width surface with 28-unit corners in the accent container
            // colour, wrapping the shared headerCardContent lambda.
            case 10: {
                ColumnContentScope scope = (ColumnContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    Surfaces.surface(Sizing.fillWidth(companion, 1.0F), Corners.rounded(28.0F), StyleKit.colorState(((AppColors) composer.consume(ColorLocals.KEY)).accentContainer, composer), null, null, ComposableContent.headerCardContent, composer,
                            196614, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 content: a cached plus icon described as "Add", a 6-unit gap and an "Add"
            // label.
            case 11: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    VectorIcon icon = UiHelpers.addIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorUtils.BLACK);
                        VectorPathBuilder path = new VectorPathBuilder();
                        path.moveTo(18.0F, 13.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.verticalLineToRelative(5.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        // Reflective curves mirror the previous curve's control point, rounding
                        // each arm end with fewer arguments.
                        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineTo(6.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(5.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        UiHelpers.addIcon = icon;
                    }
                    IconView.show(icon, "Add", Sizing.size(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.widthOf(6.0F));
                    TextLabel.render("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12 content: a plain "Cancel" label.
            case 12: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    TextLabel.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13 content: a "Loading notification list" status row. The width fills its
            // parent but is capped by Sizing.constrain at 560 units, with 8 units of padding
            // passed to paddingEdges.
            case 13: {
                VisibilityScope scope = (VisibilityScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    StatusWidgets.statusRow(8.0F, 27654, 6, 0L, 0L, "Loading notification list", composer,
                            PaddingKit.paddingEdges(Sizing.constrain(Sizing.fillWidth(companion, 1.0F), 560.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14 content: a plain "Delete" label.
            case 14: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    TextLabel.render("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 content: a plain "Cancel" label.
            case 15: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    TextLabel.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16 content: the notify icon at 16 units, a 6-unit gap and "Buzz Now" in the
            // theme label style. It is the only icon button here that sets a text style.
            case 16: {
                RowContentScope scope = (RowContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    IconView.show(AlertIcons.notifyIcon(), null, Sizing.size(companion, 16.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.widthOf(6.0F));
                    TextLabel.render("Buzz Now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypeLocals.KEY)).label, composer,
                            6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17 content: a padded, horizontally centred empty-state column holding a
            // circular badge, a title and a hint line. It opens one node and closes it at the
            // bottom.
            case 17: {
                PanelScope scope = (PanelScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ModifierChain padded = PaddingKit.padding(Sizing.fillWidth(companion, 1.0F), 28.0F);
                    HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlign((byte) 0)), centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposeNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(columnPolicy, NodeOps.SET_MEASURE_POLICY, composer);
                    NodeUpdater.set(locals, NodeOps.SET_LOCALS, composer);
                    NodeUpdater.set(hashCode, NodeOps.SET_HASH, composer);
                    NodeUpdater.apply(composer, NodeOps.HASH_CALLBACK);
                    NodeUpdater.set(materialized, NodeOps.SET_MODIFIER, composer);
                    // A circular shape in the accent container colour; the badge content comes
                    // from UiHelpers.emptyBadgeContent.
                    RoundedShape circle = Corners.CIRCLE;
                    LocalKey colorKey = ColorLocals.KEY;
                    long accentContainer = ((AppColors) composer.consume(colorKey)).accentContainer;
                    Badges.badge(Sizing.size(companion, 56.0F), circle, accentContainer, 0L, 0.0F, 0.0F, null, UiHelpers.emptyBadgeContent, composer, 12582918, 120);
                    LocalKey typeKey = TypeLocals.KEY;
                    TextStyleSpec title = ((AppTypography) composer.consume(typeKey)).title;
                    // Both lines pass the same TextAlignment value, so the title and the hint stay
                    // aligned the same way within the centred column.
                    TextLabel.render("No buzz alerts yet", null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, title, composer, 6, 0,
                            130046);
                    TextStyleSpec bodySmall = ((AppTypography) composer.consume(typeKey)).bodySmall;
                    TextLabel.render("Tap Add above to create your first scheduled watch alert.", null, ((AppColors) composer.consume(colorKey)).mutedColor, 0L,
                            null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 130042);
                    // Closes the empty-state column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 18 to 28 delegate to private helpers with the same three arguments. Each
            // helper does its own casting, so the argument rules are those of the helper.
            case 18:
                return renderPrevButton(p1, p2, p3);
            case 19:
                return renderNextButton(p1, p2, p3);
            case 20:
                return renderLoadingIndicator(p1, p2, p3);
            case 21:
                return renderOkButton(p1, p2, p3);
            case 22:
                return renderCancelButton(p1, p2, p3);
            case 23:
                return renderSelectButton(p1, p2, p3);
            case 24:
                // The only delegate whose first argument is a data item rather than a scope, so
                // callers of kind 24 must pass a ColorItem.
                return renderListItem(p1, p2, p3);
            case 25:
                return renderDispatchingNotice(p1, p2, p3);
            case 26:
                return renderOpenButton(p1, p2, p3);
            case 27:
                return renderTestButton(p1, p2, p3);
            case 28:
                return renderBridgeLabSection(p1, p2, p3);
            // Catches any kind not listed above, including bytes above 28 and negative values. It
            // shows a 10-unit status row with a fixed activity caption.
            default: {
                VisibilityScope scope = (VisibilityScope) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    StatusWidgets.statusRow(10.0F, 27648, 7, 0L, 0L, "Gadgetbridge activity", composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
