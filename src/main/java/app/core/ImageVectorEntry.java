/*
 * Value pairing a vector image with an int of config flags. Two entries are equal when both parts
 * match, and hashing and toString use the same two fields.
 */
package app.core;

public final class ImageVectorEntry {
    public final VectorImage imageVector;
    public final int configFlags;

    public ImageVectorEntry(VectorImage imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry other = (ImageVectorEntry) obj;
                // imageVector is dereferenced here, so it must not be null.
                if (imageVector.equals(other.imageVector) && configFlags == other.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The image hash times 31 plus the flags, since Integer.hashCode returns the int itself:
        // image hash 2 with flags 3 gives 65.
        int result = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + result;
    }

    @Override
    public final String toString() {
        // The builder, the flags and the closing parenthesis go to FormatUtils.appendIntAndClose
        // to finish the text.
        return FormatUtils.appendIntAndClose(new StringBuilder("ImageVectorEntry(imageVector=").append(imageVector)
                .append(", configFlags="), configFlags, ')');
    }
}
