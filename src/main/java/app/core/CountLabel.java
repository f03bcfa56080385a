/*
 * Lays out one row: a Prev button, a weighted centred page label and a Next button. The buttons
 * call onPageChange with page minus or plus one. Both buttons are disabled while showProgress is
 * set, so the page cannot change during a load.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The pager bar: Prev, the page label and Next; a page change goes to onPageChange.
public final class CountLabel implements ScopedComposable {
    public final Function1 onPageChange;
    public final int page;
    public final boolean showProgress;
    public final String currentPage;
    public final String pageTotal;
    public final int pageCount;

    public CountLabel(Function1 onPageChange, int page, boolean showProgress, String currentPage, String pageTotal, int pageCount) {
        this.onPageChange = onPageChange;
        this.page = page;
        this.showProgress = showProgress;
        this.currentPage = currentPage;
        this.pageTotal = pageTotal;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.open(ComposeNode.ROW, PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0F));
        Bounds prev = () -> onPageChange.invoke(page - 1);
        // Prev is enabled only above page 0 while no progress is shown, so page 0 always disables
        // it.
        Checks.button(prev, null, page > 0 && !showProgress, 0, new ScreenLambda((byte) 18), composer);
        // The label text comes from currentPage and pageTotal as given, not from page or
        // pageCount. Weight 1 makes it fill the space between the buttons.
        TextLabel.text("Page " + currentPage + " / " + pageTotal, PaddingKit.paddingSymmetric(new WeightModifier(1.0F, true), 12.0F, 0.0F, 2), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false,
                0, 0, null, composer, 0, 0, 0);
        Bounds next = () -> onPageChange.invoke(page + 1);
        // With pageCount 3, Next works on pages 0 and 1 and is disabled on page 2. With pageCount
        // 0 the bound is -1, so it is always disabled.
        Checks.button(next, null, page < pageCount - 1 && !showProgress, 0, new ScreenLambda((byte) 19), composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
