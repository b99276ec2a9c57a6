/*
 * Empty class with no members, state or behavior.
 */
package app.moment.placeholder

class MomentPlaceholder
