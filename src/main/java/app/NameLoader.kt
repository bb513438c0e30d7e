package app

import o.SessionManager

object NameLoader : BaseFeedLoader() {
  /**
   * 5 * 60 * 1000 = 300000 ms, computed as Int and then widened to Long.
   */
  private const val CACHE_LIMIT = (5 * 60 * 1000).toLong() // 5 minutes

  private var lastLoadTime: Long = 0

  /**
   * Expired when no feed is held or more than 300000 ms have passed since the last load.
   */
  fun isExpired(): Boolean {
    return (feed == null || System.currentTimeMillis() - lastLoadTime > CACHE_LIMIT)
  }

  fun reset() {
    feed = null
    lastLoadTime = 0
    clearResults()
  }

  override fun load(newFeed: Feed?) {
    if (!ConnectionState.getInstance().isConnected()) {
      return
    }
    // Names come from the new feed and are then matched against the same feed.
    collectNames(newFeed)

    feed = newFeed

    lastLoadTime = System.currentTimeMillis()

    matchEntries()
  }

  /**
   * Collects the distinct titles of entries that have no note.
   */
  private fun collectNames(feed: Feed?) {
    val collector = mutableListOf<String>()

    feed?.sections?.forEach { section ->
      section.entries?.forEach { entry ->
        if (entry.note == null) {
          entry.title?.let { collector.add(it) }
        }
      }
    }

    names = collector.distinct().toMutableList()
  }

  /**
   * Find matching entries with names.
   */
  private fun matchEntries() {
    if (names.isEmpty() || feed == null) {
      return
    }

    val inputs = mutableListOf<Entry>()

    feed?.sections?.map { section ->
      section.entries?.run {
        val section = this.filter { it.note != null }
        if (section.isNotEmpty()) {
          inputs.addAll(section)
        }
      }
    }

    // Matches are appended to entries, which are not cleared here.
    names.map { name ->
      entries.addAll(inputs.filter { name == it.title })
    }
  }

  fun hasSessionAccess(): Boolean {
    return Experiments.isEnabled() && !SessionManager.getInstance().isGuest()
  }

  /**
   * Returns the entry with the lowest rank.
   */
  fun findLowestPriority(): Entry? {
    // Null when entries is empty.
    return entries.minByOrNull { it.rank }
  }
}
