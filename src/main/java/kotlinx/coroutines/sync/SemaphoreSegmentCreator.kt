package kotlinx.coroutines.sync

/**
 * Each new segment starts with a count of 0 and links back to the previous one.
 */
private fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
  SemaphoreSegment(id, prev, 0)
