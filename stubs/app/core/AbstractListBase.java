// Stand-in for Kotlin's AbstractList (AbstractListBase): a Java AbstractList sized by getSize.
package app.core;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList {
    public AbstractListBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
