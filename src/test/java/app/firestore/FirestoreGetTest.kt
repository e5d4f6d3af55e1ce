/*
 * Tests a Firestore get against data provided through the firestore.data system property, and the
 * ordering and equality of Blob and SnapshotMetadata.
 */
package app.firestore

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirestoreGetTest {
    private fun get(collection: String, document: String): Task<DocumentSnapshot> {
        var done: Task<DocumentSnapshot>? = null
        // The listener runs only once the main looper is idled, so done is read after idle.
        FirebaseFirestore.getInstance().collection(collection).document(document).get().addOnCompleteListener { done = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if the task did not complete during idle.
        return done!!
    }

    @Test
    fun getReadsPresentAndMissingDocumentsAndFailsOffline() {
        val present = get("users", "init_config")
        assertTrue(present.isSuccessful && present.result.exists())
        assertNotNull(present.result.get("serv"))
        // A successful read is expected to come from the server side, not the local cache.
        assertTrue(!present.result.metadata.isFromCache)
        val missing = get("users", "nobody")
        // A missing document is a success with exists false, not a failure.
        assertTrue(missing.isSuccessful && !missing.result.exists())

        // Without the property, the get must fail as UNAVAILABLE; the finally block puts the
        // property back for the rest of the run.
        val data = System.clearProperty("firestore.data")
        try {
            val offline = get("users", "init_config")
            assertTrue(!offline.isSuccessful)
            assertEquals(FirebaseFirestoreException.Code.UNAVAILABLE, (offline.exception as FirebaseFirestoreException).code)
        } finally {
            System.setProperty("firestore.data", data)
        }
    }

    /**
     * Takes the bytes as ints, so values above 0x7f can be written plainly.
     */
    private fun blob(vararg bytes: Int) = Blob(ByteString.copyFrom(ByteArray(bytes.size) { bytes[it].toByte() }))

    @Test
    fun blobsOrderUnsignedByteByByteAndEqualByBytes() {
        // Unsigned order: 0x80 follows 0x7f even though its signed byte is negative.
        assertTrue(blob(0x7f).compareTo(blob(0x80)) < 0)
        // The first differing byte decides before length does.
        assertTrue(blob(1, 0xff).compareTo(blob(2)) < 0)
        // A proper prefix sorts first, and [1] and [1, 0] are not equal.
        assertTrue(blob(1).compareTo(blob(1, 0)) < 0)
        assertEquals(0, blob(0xff, 1).compareTo(blob(0xff, 1)))
        assertEquals(blob(0xff, 1), blob(0xff, 1))
        assertEquals(blob(0xff, 1).hashCode(), blob(0xff, 1).hashCode())
        assertNotEquals(blob(1), blob(1, 0))
    }

    @Test
    fun metadataDiffersByEitherFlag() {
        val all = listOf(false to false, true to false, false to true, true to true).map { SnapshotMetadata(it.first, it.second) }
        // Only the same instance in the list may be equal, so each flag on its own changes
        // equality.
        for (a in all) for (b in all) assertEquals(a === b, a == b)
        // The four flag pairs are expected to give four distinct hashes.
        assertEquals(4, all.map { it.hashCode() }.toSet().size)
        assertEquals(all[2].hashCode(), SnapshotMetadata(false, true).hashCode())
        assertEquals(all[2], SnapshotMetadata(false, true))
    }
}
