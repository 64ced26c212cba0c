// Stand-in for the runtime's deserializer interfaces: written for this project from its callers.
package aws.smithy.kotlin.runtime.serde

public interface Deserializer {
    /**
     * Reads one value at the current place.
     */
    public interface Primitive {
        public fun deserializeString(): String
        public fun deserializeInt(): Int
        public fun deserializeBoolean(): Boolean
    }

    public interface FieldIterator : Primitive {
        /**
         * The index of the next field's descriptor, an index that no field has for an unknown
         * field, or null at the end of the object. A field whose value is null is passed over.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : Primitive {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
        public fun deserializeNull(): Nothing?
    }

    public interface EntryIterator : Primitive {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
        public fun deserializeNull(): Nothing?
    }

    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
