/*
 * Holds the optional names and ids of a book, chapter and section, plus breadcrumb text.
 */
package com.velberio.data.assignmentinit

data class RequestBreadcrumb(
    val sectionName: String?, val breadcrumbText: String?, val chapterId: Int?,
    val chapterName: String?, val sectionId: Int?, val bookName: String?, val bookId: Int?
)
