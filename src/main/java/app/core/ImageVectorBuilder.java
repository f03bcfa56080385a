/*
 * Collects paths into a tree of groups and turns it into a VectorImage one time. A list of group
 * parameters acts as a stack whose bottom is the root group. addPath appends to the group on top,
 * and build folds nested groups into their parents. The consumed flag then sends further addPath
 * or build calls to ErrorUtils.fail.
 */
package app.core;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public boolean consumed;
    public final ArrayList nodes;
    public final VectorGroupParams root;

    // Bits of defaultsMask select the default value for the optional arguments.
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        long resolvedTint;
        String resolvedName;
        // Bit 1 gives an empty name, bit 32 an unspecified tint, bit 64 blend mode 5 and bit 128
        // no auto-mirroring. A mask of 33 replaces both the name and the tint.
        if ((defaultsMask & 32) != 0) {
            resolvedTint = ColorValues.UNSPECIFIED;
        } else {
            resolvedTint = tintColor;
        }
        if ((defaultsMask & 1) != 0) {
            resolvedName = "";
        } else {
            resolvedName = name;
        }
        tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        autoMirror = (defaultsMask & 128) != 0 ? false : autoMirror;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.nodes = new ArrayList();
        // The root group gets default parameters. It is both kept in root and pushed as the bottom
        // of the stack, so paths added before any other group land in the root.
        VectorGroupParams groupParams = new VectorGroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = groupParams;
        this.nodes.add(groupParams);
    }

    /**
     * Builds the path with an empty name and fixed stroke and alpha values, taking only the given
     * path data and fill, and adds it to the children of the group on top of the stack.
     */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList pathData, PathBrush fill) {
        if (imageVectorBuilder.consumed) {
            ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList nodes = imageVectorBuilder.nodes;
        ((VectorGroupParams) nodes.get(nodes.size() - 1)).children.add(new VectorPath("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final VectorImage build() {
        if (this.consumed) {
            ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops each nested group, wraps it as a VectorGroup and appends that to the children of
        // the new top group, until only the root remains.
        while (this.nodes.size() > 1) {
            if (this.consumed) {
                ErrorUtils.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            ArrayList nodes = this.nodes;
            VectorGroupParams group = (VectorGroupParams) nodes.remove(nodes.size() - 1);
            ArrayList parentChildren = ((VectorGroupParams) nodes.get(nodes.size() - 1)).children;
            parentChildren.add(new VectorGroup(group.name, group.rotate, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
        }
        VectorGroupParams root = this.root;
        // The root is converted last, after all nested groups have been folded into its children.
        VectorGroup rootGroup = new VectorGroup(root.name, root.rotate, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translationX, root.translationY, root.clipPathData, root.children);
        VectorImage image = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootGroup, this.tintColor, this.tintBlendMode, this.autoMirror);
        // Set once the image exists; from here on every addPath and build call goes through
        // ErrorUtils.fail.
        this.consumed = true;
        return image;
    }
}
