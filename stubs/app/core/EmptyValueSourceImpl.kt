// Stand-in for the empty value source FlowHelpers keeps: empty.
package app.core

class EmptyValueSourceImpl
