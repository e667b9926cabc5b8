/*
 * Makes actions.HeaderAction usable under the header package as well.
 */
package header

typealias HeaderAction = actions.HeaderAction
