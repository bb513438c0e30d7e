/*
 * Declares Marker, an interface with no members that adds nothing to its implementers.
 */
package app

interface Marker
