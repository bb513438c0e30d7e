package app

/** One item of an ItemGroup. */
interface GroupItem
