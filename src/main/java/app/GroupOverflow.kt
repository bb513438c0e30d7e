package app

/** The overflow entry of an ItemGroup (what stands for items beyond those shown). */
interface GroupOverflow
