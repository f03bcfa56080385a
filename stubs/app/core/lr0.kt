// Stand-in for Compose's PagerState paging members (lr0): current page and move, no paging is rebuilt.
package app.core

interface lr0 {
    fun f(page: Int) {}

    fun h(): Int = 0
}
