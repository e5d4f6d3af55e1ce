/*
 * Checks the collection-to-array helpers in app.util against the Collection toArray contract:
 * element order is kept, an empty collection gives the shared EMPTY_ARRAY, a large enough
 * destination is filled in place with null written just after the last element, and a destination
 * that is too small is replaced by a new array with the same component type.
 */
package app.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionArraysTest {
    @Test
    fun toArrayKeepsOrderAndSharesTheEmptyArray() {
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), listOf("a", "b", "c").toArray())
        assertSame(EMPTY_ARRAY, emptyList<String>().toArray())
    }

    @Test
    fun toTypedArrayReusesALargeEnoughArray() {
        val array = arrayOfNulls<Any?>(4)
        // The stale value sits right after the last copied element, so the assert below proves
        // that this slot is overwritten with null.
        array[2] = "old"
        val result = listOf("a", "b").toTypedArray(array)
        assertSame(array, result)
        assertArrayEquals(arrayOf<Any?>("a", "b", null, null), result)
    }

    @Test
    fun toTypedArrayReplacesASmallArrayWithOneOfItsType() {
        // The cast keeps the runtime component type String, and the last assert checks that the
        // new, larger array still has it.
        val array = arrayOfNulls<String>(1) as Array<Any?>
        val result = listOf("a", "b", "c").toTypedArray(array)
        assertNotSame(array, result)
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), result)
        assertEquals(String::class.java, result.javaClass.componentType)
    }

    @Test
    fun toTypedArrayOfAnEmptyCollectionMarksTheEnd() {
        val array = arrayOf<Any?>("x", "y")
        assertSame(array, emptyList<String>().toTypedArray(array))
        assertNull(array[0])
    }
}
