/*
 * Walks singly linked chains of Chunk objects in three ways: visiting each node, finding the tail,
 * and summing end minus start over every node. forEach accepts a null head and then visits
 * nothing, while last and totalSize reject a null head.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkChains {
  public static final void forEach(Chunk first, Visitor<Chunk> action) {
    Intrinsics.checkNotNullParameter(action, "");
    Chunk current = first;
    while (current != null) {
      // The successor is read before the action runs, so the action may unlink the current chunk.
      Chunk next = current.successor();
      action.visit(current);
      current = next;
    }
  }

  /**
   * Follows getNext until it returns null, so a lone chunk is its own tail.
   */
  public static final Chunk last(Chunk first) {
    Intrinsics.checkNotNullParameter(first, "");
    Chunk current = first;
    while (true) {
      Chunk next = current.getNext();
      if (next == null) {
        return current;
      }
      current = next;
    } }

  public static final long totalSize(Chunk first) {
    Intrinsics.checkNotNullParameter(first, "");
    return sumSizes(first, 0L);
  }

  private static final long sumSizes(Chunk chunk, long acc) {
    long result = acc;
    while (true) {
      // The difference is cast to long before it is added to the running total; a chunk with start
      // 4 and end 10 adds 6.
      result += (long) (chunk.end() - chunk.start());
      chunk = chunk.getNext();
      if (chunk == null) {
        break;
      } }
    return result;
  }
}
