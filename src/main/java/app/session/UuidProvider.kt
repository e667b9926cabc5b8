package app.session

import java.util.UUID

/**
 * Supplies a random UUID string.
 */
public val UUID_SUPPLIER: () -> String = { UUID.randomUUID().toString() }

/**
 * Both suppliers always return null.
 */
public val NULL_SUPPLIER_ONE: () -> Any? = { null }

public val NULL_SUPPLIER_TWO: () -> Any? = { null }
