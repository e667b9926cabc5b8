package app.data.model

/**
 * BlockDTO is the name the Kotlin block classes and serializers use for Block.
 */
typealias BlockDTO = Block
