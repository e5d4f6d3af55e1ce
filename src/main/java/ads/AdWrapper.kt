/*
 * Gives AdController the second name AdWrapper; both mean one type.
 */
package ads

typealias AdWrapper = AdController
