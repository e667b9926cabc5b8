// Stand-in for a library record saved as a list: id, name, label, offset, size and timestamp.
package model

class SavedEntry(val id: Int, val name: String, val label: String, val offset: Long, val size: Long, val timestamp: Long)
