// Stand-in for the text classification runner TextActionContinuation calls: does nothing.
package app.core

import android.view.textclassifier.TextClassifier

interface ClassificationRunner {
    fun classify(text: String, timestamp: Long, classifier: TextClassifier) {}
}
