// Stand-in for the runtime's JSON deserializer: written for this project from its callers; jackson-core reads the tokens.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON document in a single pass. Nested documents are read through the same instance,
 * so that every reader stays at the same place.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked = false

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun take(vararg expected: JsonToken): JsonToken {
        val token = peek()
        if (token == null || expected.isNotEmpty() && token !in expected) {
            // Errors come out as jackson's JsonParseException, whereas the runtime's JSON
            // deserializer throws its own DeserializationException.
            throw JsonParseException(parser, "expected ${expected.joinToString()} but found $token")
        }
        peeked = false
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { take(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { take(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        while (take(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                take()
                continue
            }
            val fields = structs.last().fields
            return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
        }
        structs.removeLast()
        return null
    }

    override fun skipValue() {
        take()
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = take(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun hasNextElement(): Boolean = !ends(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = !ends(JsonToken.END_OBJECT)

    /**
     * Takes the closing token when it comes next.
     */
    private fun ends(closing: JsonToken): Boolean = (peek() == closing).also { if (it) take() }

    override fun key(): String {
        take(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        take(JsonToken.VALUE_NULL)
        return null
    }
}
