package app

/** Base type of the handlers such as [ResultHandler]. */
interface Handle
