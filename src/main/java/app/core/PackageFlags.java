/*
 * Gives the typed flag objects with value 0, meaning no extra match options, for the
 * PackageManager overloads that take them.
 */
package app.core;

import android.content.pm.PackageManager;

/** The no-flags package queries of API 33 and later. */
public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
