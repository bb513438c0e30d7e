package app

import java.io.Serializable

/**
 * The page links of a hosted transaction session, as the server sends them.
 */
class PageLinks : Serializable
