/*
 * Wraps the earnings fragment so the bridges and factory built in initViews can reach it.
 */
package app.earnings

class EarningsScreenHolder(val screen: EarningsScreen)
