/*
 * Singleton incomplete state whose text form is "Active"; it is visible only inside this file.
 */
package core

private object ActiveState : IncompleteState {
    override fun toString(): String = "Active"
}
