package components

/** A list's data, handed whole to resultsBox; its callers read nothing of it. */
class ListData
