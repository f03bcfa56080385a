package app.core;

// Stand-in for Compose's MeasureScope (layout is not rebuilt).
public interface LayoutScope {
    Object layout(int width, int height, Object alignmentLines, Object rulers, Object placement);
}
