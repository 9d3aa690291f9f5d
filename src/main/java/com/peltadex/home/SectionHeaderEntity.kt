/*
 * Holds an optional identifier and title for a section header.
 */
package com.peltadex.home

data class SectionHeaderEntity(
    val id: String?,
    val title: String?
)
