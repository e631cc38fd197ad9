/*
 * A fold function that builds a comma list; e.g. folding elements A then B from "" gives "A", then
 * "A, B".
 */
package app.context

/**
 * The fold step behind CombinedContext.toString: joins the elements' strings with ", ".
 * Type 0 is the only role.
 */
class StringAccumulator(@JvmField val type: Int) : (String, AppContext.Element) -> String {
    override fun invoke(acc: String, element: AppContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
