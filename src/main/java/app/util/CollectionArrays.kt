package app.util

/**
 * Shared empty array returned by [toArray] for empty collections.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Returns an [Array] containing all of the elements of this collection.
 *
 * If the collection makes any guarantees as to what order its elements
 * are returned by its iterator, this method returns the
 * elements in the same order.
 *
 * A non-empty collection always gets a newly allocated array, which the caller
 * is free to modify. An empty collection gets the shared [EMPTY_ARRAY].
 *
 * This method acts as bridge between array-based and collection-based
 * APIs.
 *
 * @return an `Array<Any?>` containing all the elements of this collection.
 */
@JvmName("toArray")
fun Collection<*>.toArray(): Array<Any?> {
    // Size is read once; the loop below trusts the iterator rather than this count, so concurrent
    // changes give a correctly sized result.
    val size = size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // Array is full: return it if iteration ended, otherwise grow and keep going.
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The iterator yields more elements than reported: grow by about half.
                    var newSize = (next * 3 + 1) ushr 1
                    // Growth overflowed or did not exceed next, so cap at 2147483645; past that
                    // cap there is no room left.
                    if (newSize <= next) {
                        if (next >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: trim to the actual count.
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    // Reached for size 0 or an iterator with nothing to yield, so callers must not write into this
    // shared array.
    return EMPTY_ARRAY
}

/**
 * Returns an array containing all elements of this collection.
 *
 * The difference from [toArray] is that the given [array] is reused if it is large enough to hold all the collection elements.
 * In that case the slot after the last element is set to `null`; otherwise a new array of the
 * same component type is allocated.
 *
 * If the collection makes any guarantees as to what order its elements
 * are returned by its iterator, this method returns the
 * elements in the same order.
 *
 * This method acts as bridge between array-based and collection-based
 * APIs.
 *
 * @return an [Array] containing elements of this collection.
 */
@JvmName("toArray")
fun Collection<*>.toTypedArray(array: Array<Any?>?): Array<Any?> {
    val size = size
    var index = 0
    // A null array throws NullPointerException through !!, even for an empty collection.
    if (size == 0) {
        if (array!!.size > 0) array[0] = null
    } else {
        val iterator = iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array!!.size) array else (java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>)
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The iterator yields more elements than reported: grow by about half.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array has spare room, so null marks the end of the elements
                    // instead of trimming.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                index = next
            }
        }
        // Size was non-zero but the iterator was empty: handled like an empty collection.
        if (array!!.size > 0) array[0] = null
    }
    return array!!
}
