/*
 * Runs a backtracking parser over a tree of ParserStructure nodes. Each node holds a list of
 * operations to run in order and a list of alternative successors. match keeps a stack of
 * ParseTask entries, and each entry pairs a node with the output and index it starts from.
 * ParseTask also narrows the node's type so it can be used with Output.
 */
package o

@JvmInline
value class Parser<Output : Copyable<Output>>(
    private val commands: ParserStructure<Output>
) {
    // Depth-first search over the parser structure; throws with every error
    // collected when no branch consumes the whole input.
    fun match(input: CharSequence, initialContainer: Output, startIndex: Int = 0): Output {
        val errors = mutableListOf<ParseError>()
        val tasks = mutableListOf(ParseTask(initialContainer, commands, startIndex))
        loop@ while (true) {
            val task = tasks.removeLastOrNull()
            if (task == null) {
                // Errors from the furthest position come first, so failures at 7 and 3 are
                // reported as 7 then 3.
                errors.sortByDescending { it.position }
                throw ParseException(errors)
            }
            // All alternatives pushed from one node share a single parent output, so each branch
            // edits its own copy.
            val output = task.output.copy()
            var index = task.index
            val structure = task.structure
            for (i in structure.operations.indices) {
                val result = structure.operations[i].consume(output, input, index)
                // An Int is the index just past the consumed text, and the next operation starts
                // there.
                if (result is Int) {
                    index = result
                    continue
                }
                if (result !is ParseError) {
                    throw IllegalStateException("Unexpected parse result: $result")
                }
                errors.add(result)
                // One failed operation abandons the whole branch, and the next task on the stack
                // is tried.
                continue@loop
            }
            if (structure.followedBy.isEmpty()) {
                if (index == input.length) {
                    return output
                }
                // A leaf that stops early, for example at index 4 of a 6-character input, counts
                // as a failed branch.
                errors.add(ParseError(index, UnconsumedInputMessage))
                continue
            }
            // Pushed in reverse so that the first alternative is tried first.
            for (i in structure.followedBy.size - 1 downTo 0) {
                tasks.add(ParseTask(output, structure.followedBy[i], index))
            }
        }
    }

    private class ParseTask<Output>(
        val output: Output,
        parserStructure: ParserStructure<in Output>,
        val index: Int
    ) {
        /**
         * The in-projected type accepts structures for a supertype of Output; the cast is
         * unchecked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val structure: ParserStructure<Output> = parserStructure as ParserStructure<Output>
    }
}
