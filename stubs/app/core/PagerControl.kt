// Stand-in for Compose's PagerState paging members: current page and move, no paging is rebuilt.
package app.core

interface PagerControl {
    fun moveToPage(page: Int) {}

    fun currentPage(): Int = 0
}
