/*
 * Makes BackClickListener in this package the one in app.profile.
 */
package eb

typealias BackClickListener = app.profile.BackClickListener
