/*
 * Value object for shader inputs: five packed longs, an optional array of color stops and a tile
 * kind. equals and hashCode cover all seven fields, with PackedLongs.areEqual used for center and
 * size.
 */
package app.core;

import java.util.Arrays;

public final class ShaderParams {
    public final long packedStart;
    public final long packedEnd;
    public final long packedCenter;
    public final long packedSize;
    public final long packedFlags;
    public final float[] colorStops;
    public final TileKind brush;

    public ShaderParams(long j, long j2, long j3, long j4, long j5, float[] fArr, TileKind brush) {
        this.packedStart = j;
        this.packedEnd = j2;
        this.packedCenter = j3;
        this.packedSize = j4;
        this.packedFlags = j5;
        this.colorStops = fArr;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires exactly this class, so an object of another type never matches, even when
            // it holds the same values.
            if (ShaderParams.class != obj.getClass()) {
                return false;
            }

            ShaderParams other = (ShaderParams) obj;
            // start, end and flags are compared as raw longs, and a null colorStops only matches
            // another null.
            return this.packedStart == other.packedStart && this.packedEnd == other.packedEnd && this.packedFlags == other.packedFlags && PackedLongs.areEqual(this.packedCenter, other.packedCenter) && PackedLongs.areEqual(this.packedSize, other.packedSize) && (this.colorStops == null ? other.colorStops == null : other.colorStops != null && this.colorStops.equals(other.colorStops)) && this.brush == other.brush;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, flags, center and size in that order with multiplier 31, then adds the
        // stops and the brush.
        int result = HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashLong(HashHelper.hashLong(Long.hashCode(this.packedStart) * 31, 31, this.packedEnd), 31, this.packedFlags), 31, this.packedCenter), 31, this.packedSize);
        float[] stops = this.colorStops;
        // A null array adds 0; otherwise Arrays.hashCode hashes the stop values themselves.
        int stopsHash = stops != null ? Arrays.hashCode(stops) : 0;
        int hashCode = (result + stopsHash) * 31;
        // brush is dereferenced here, so it must not be null when hashing.
        return brush.hashCode() + hashCode;
    }
}
