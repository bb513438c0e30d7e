package app

/** Marks an element of a grouped list; ItemGroup is one. */
interface GroupElement
