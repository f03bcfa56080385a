// Stand-in for Kotlin's Sequence (rm1): the real interface.
package app.core;

import kotlin.sequences.Sequence;

public interface rm1 extends Sequence {
}
