// Stand-in for the view target a SyncSession animates: empty.
package app.core

interface ViewTarget
