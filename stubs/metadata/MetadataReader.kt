package metadata

import java.nio.ByteBuffer

/** Stands in for emoji2's MetadataListReader.read (package-private there, so it is reached by reflection). */
object MetadataReader {
    @JvmStatic
    fun read(buffer: ByteBuffer): Any {
        val method = Class.forName("androidx.emoji2.text.MetadataListReader")
            .getDeclaredMethod("read", ByteBuffer::class.java)
        method.isAccessible = true
        return method.invoke(null, buffer)!!
    }
}
