// Stand-in for Compose's Density (DensityProvider): density and font scale.
package app.core;

public interface DensityProvider {
    float getDensity();

    float getFontScale();
}
