/*
 * A mutable string ArrayList copied from the given list at construction; each override only
 * forwards to ArrayList, so behavior is identical.
 */
package com.renrenor.database.dto.model

class StringList(list: List<String>) : ArrayList<String>(list) {
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first match.
     */
    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
