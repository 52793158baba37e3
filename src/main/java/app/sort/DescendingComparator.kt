/*
 * Compares in reverse natural order by swapping the arguments. reversed() returns the ascending
 * singleton.
 */
package app.sort

object DescendingComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
