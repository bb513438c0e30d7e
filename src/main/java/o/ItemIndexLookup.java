/*
 * Contract giving an int index for text at a position under a ParseState, plus a size.
 */
package o;

interface ItemIndexLookup {

    int indexOf(ParseState state, CharSequence text, int position);

    int size();
}
