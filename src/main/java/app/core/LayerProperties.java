/*
 * Holds the mutable drawing properties of a graphics layer and records which ones changed in a bit
 * set. Each setter writes only when the new value differs, then ORs its own bit into dirtyFlags,
 * so a consumer can apply just the changed properties. Density and font scale are read from a
 * replaceable fallback.
 */
package app.core;

public final class LayerProperties implements DensityProvider {
    public boolean clip;
    public byte compositingStrategy;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float alpha = 1.0f;
    public float translationX = 0.0f;
    public long size = LayerDefaults.INITIAL_VALUE;
    public long ambientShadowColor;
    public float cameraDistance = 8.0f;
    public long transformOrigin = LayerDefaults.INITIAL_VALUE;
    public LayerShape shape;
    public GraphicsEffect renderEffect;
    public long backgroundColor = 9205357640488583168L;
    /**
     * The setters set these bits: scaleX 1, scaleY 2, alpha 4, translationX 32, transformOrigin
     * 64, size 128, rotation 1024, camera distance 2048, ambient shadow 4096, shape 8192, clip
     * 16384, compositing strategy 524288. Starting from 0 with alpha 1, setAlpha(0.5f) makes it 4,
     * and a second setAlpha(0.5f) leaves it at 4.
     */
    public int dirtyFlags = 0;
    /**
     * getDensity and getFontScale read from this, so replacing it changes both.
     */
    public DensityProvider fallback = AnimationUtils.defaultDensity();
    public Direction layoutDirection = Direction.Ltr;

    public LayerProperties() {
        this.ambientShadowColor = LayerOrigin.DEFAULT;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotationZ = 0.0f;
        this.shape = AnimationUtils.DEFAULT_SHAPE;
        this.clip = false;
        this.renderEffect = null;
        this.compositingStrategy = 3;
    }

    @Override
    public final float getDensity() {
        return this.fallback.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.fallback.getFontScale();
    }

    /**
     * Restores the drawing properties to their initial values, then zeroes dirtyFlags. The bits
     * the setters raise along the way are dropped, so a reset layer reports no changes. Background
     * color and render effect are written directly without any flag.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        long initial = LayerDefaults.INITIAL_VALUE;
        setTransformOrigin(initial);
        setSize(initial);
        // Rotation, camera distance and compositing strategy have no setter here, so their bits
        // are raised inline in the same way.
        if (this.rotationZ != 0.0f) {
            this.dirtyFlags |= 1024;
            this.rotationZ = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setAmbientShadowColor(LayerOrigin.DEFAULT);
        setShape(AnimationUtils.DEFAULT_SHAPE);
        setClip(false);
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = (byte) 3;
        }
        this.backgroundColor = 9205357640488583168L;
        this.renderEffect = null;
        this.dirtyFlags = 0;
    }

    /**
     * An equal value returns early without touching dirtyFlags.
     */
    public final void setAlpha(float f) {
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    public final void setAmbientShadowColor(long value) {
        if (!LayerOrigin.same(this.ambientShadowColor, value)) {
            this.dirtyFlags |= 4096;
            this.ambientShadowColor = value;
        }
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    public final void setScaleX(float f) {
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public final void setShape(LayerShape shape) {
        if (!Checks.areEqual(this.shape, shape)) {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSize(long value) {
        if (!PackedLongs.same(this.size, value)) {
            this.dirtyFlags |= 128;
            this.size = value;
        }
    }

    public final void setTransformOrigin(long value) {
        if (!PackedLongs.same(this.transformOrigin, value)) {
            this.dirtyFlags |= 64;
            this.transformOrigin = value;
        }
    }

    public final void setTranslationX(float f) {
        if (this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 32;
        this.translationX = f;
    }
}
