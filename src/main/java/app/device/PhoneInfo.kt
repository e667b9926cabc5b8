/*
 * Gives device.PhoneInfo two local names; both mean the same type.
 */
package app.device

typealias PhoneInfo = device.PhoneInfo

typealias PhonyInfo = device.PhoneInfo
