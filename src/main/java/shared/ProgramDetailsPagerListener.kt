package shared

/**
 * Implemented by the screens that open the pages of the rewards program details.
 */
interface ProgramDetailsPagerListener
