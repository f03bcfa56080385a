// Stand-in for Compose's ScrollScope (ScrollSession): empty.
package app.core

interface ScrollSession
