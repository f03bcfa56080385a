// Stand-in for the drawer state case 11 of SuspendLambdaDispatch resets (zq): offset and flag.
package app.core

interface zq {
    val f: MovableOffset
    val c: CellHolder
}
