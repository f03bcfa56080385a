// Stand-in for a Compose interaction type FlowHelpers passes through: empty.
package app.core

interface Element
