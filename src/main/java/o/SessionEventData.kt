/*
 * Models five kinds of session event payload as nested subclasses of one sealed base, and gives
 * each a hand-written serializer that maps it to numbered elements and back. Every subclass stores
 * a discriminator string that falls back to a fixed tag per class ("attributes", "detailed",
 * "dimension", "node", "position") and is the one element allowed to be absent. Writing goes from
 * a serializer object's serialize into its companion write, which calls the base write and then
 * encodes elements in index order. Reading collects elements into locals, sets one bit per element
 * seen, and hands those flags to a constructor that checks the required bits and picks the
 * discriminator. The base companion builds the polymorphic serializer from the five
 * class/serializer pairs.
 */
package o

import kotlin.jvm.JvmStatic

/**
 * Only the five nested subclasses extend this sealed base, and the base companion's
 * createSerializer lists each of them with its serializer, so a new subclass has to be added there
 * too.
 */
@remeasure
sealed class SessionEventData {
    /**
     * Reached through super() from the plain constructors of AttributesData, DetailedData and
     * DimensionData, which build instances in code rather than from decoded flags.
     */
    private constructor()

    // Used by the serializers; the flags carry one bit per decoded element.
    constructor(seenFlags: Int, serializationMarker: getItemAnimatorfoundation_release?)

    /**
     * Each subclass stores its own value and serializes it as its last element; when that element
     * was never decoded, the subclass puts in its fixed tag instead.
     */
    abstract val discriminator: String

    /**
     * Holds a source number and four lists at element indices 0 to 4 (texts, attributes, removes,
     * adds), with the discriminator at index 5.
     */
    @remeasure
    class AttributesData : SessionEventData {
        @JvmField val source: Int
        @JvmField val texts: List<String>
        @JvmField val attributes: List<Attribute>
        @JvmField val removes: List<String>
        @JvmField val adds: List<String>
        override val discriminator: String

        /**
         * Called by deserialize with the flags it built, where bit i stands for element i: 0x1f
         * covers indices 0–4 and 0x20 covers the discriminator.
         */
        constructor(
            seenFlags: Int,
            source: Int,
            texts: List<String>?,
            attributes: List<Attribute>?,
            removes: List<String>?,
            adds: List<String>?,
            discriminator: String?,
            serializationMarker: getItemAnimatorfoundation_release?,
        ) : super(seenFlags, serializationMarker) {
            // The first five elements are required.
            if (31 != (seenFlags and 0x1f)) {
                // Reached when any of bits 0–4 is clear. Example: flags 0b101111 (47) masked with
                // 0x1f give 0b01111 = 15, not 31, because adds (bit 4) was not seen. The call
                // receives the actual flags, the expected mask 31 and the descriptor.
                accessgetPrefetchStrategyp.asInterface(seenFlags, 31, AttributesDataSerializer.descriptor)
            }
            this.source = source
            // Should the call above return, the !! turns a list the decoder never produced into a
            // NullPointerException, so a null list is never stored.
            this.texts = texts!!
            this.attributes = attributes!!
            this.removes = removes!!
            this.adds = adds!!
            // A clear bit 5 means no discriminator was read, so the class tag is used. A set bit
            // requires a non-null string. Example: flags 31 give "attributes", and flags 63 keep
            // whatever string was decoded.
            this.discriminator = if ((seenFlags and 0x20) == 0) "attributes" else discriminator!!
        }

        /**
         * Builds an instance directly in code. The discriminator default is the same tag that the
         * decoding path falls back to, so both routes agree when no tag is given.
         */
        constructor(
            source: Int,
            texts: List<String>,
            attributes: List<Attribute>,
            removes: List<String>,
            adds: List<String>,
            discriminator: String = "attributes",
        ) : super() {
            this.source = source
            this.texts = texts
            this.attributes = attributes
            this.removes = removes
            this.adds = adds
            this.discriminator = discriminator
        }

        /**
         * Compares every field, including discriminator, so two events with the same payload but
         * different tags are unequal. Under the List contract the lists compare element by element
         * in order, which makes Attribute.equals decide the attributes comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AttributesData) {
                return false
            }
            if (source != other.source) {
                return false
            }
            if (texts != other.texts) {
                return false
            }
            if (attributes != other.attributes) {
                return false
            }
            if (removes != other.removes) {
                return false
            }
            if (adds != other.adds) {
                return false
            }
            if (discriminator != other.discriminator) {
                return false
            }
            return true
        }

        /**
         * Folds the fields in the same order equals checks them: it multiplies the running total
         * by 31 and then adds the next field's hash. Int.hashCode is the value itself, and any
         * overflow wraps silently.
         */
        override fun hashCode(): Int =
            ((((source.hashCode() * 31 + texts.hashCode()) * 31 + attributes.hashCode()) * 31 +
                removes.hashCode()) * 31 + adds.hashCode()) * 31 + discriminator.hashCode()

        /**
         * Prints the fields in declaration order, each under the label written in the template
         * rather than under its property name.
         */
        override fun toString(): String =
            "asInterface(onTransact=$source, e1=$texts, asBinder=$attributes, asInterface=$removes, " +
                "INotificationSideChannel=$adds, INotificationSideChannelDefault=$discriminator)"

        /**
         * serialize hands off to the companion write, deserialize rebuilds the object through the
         * flags constructor, and childSerializers gives one serializer per element index.
         */
        @getInsetsfoundation_layout_release
        object AttributesDataSerializer : getCrossAxisSize<AttributesData> {
            /**
             * Declares the elements in index order under the serial name string. The count 6
             * matches the six onTransact calls, and the position of each call is the index that
             * write and deserialize use. Only discriminator is passed true, and it is the one
             * element the constructor accepts as missing.
             */
            override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                accessgetLayoutInfoStatep(
                    "com.mixpanel.android.sessionreplay.models.SessionEventData.AttributesData",
                    this,
                    6,
                ).apply {
                    onTransact("source", false)
                    onTransact("texts", false)
                    onTransact("attributes", false)
                    onTransact("removes", false)
                    onTransact("adds", false)
                    onTransact("discriminator", true)
                }

            /**
             * The structure opened here is also closed here, after write has emitted every
             * element, so write only encodes elements inside a structure it did not open.
             */
            override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: AttributesData) {
                encoder.beginStructure(descriptor).run {
                    AttributesData.write(value, this, descriptor)
                    endStructure(descriptor)
                }
            }

            /**
             * Fills the null slots at indices 0 and 5 with setNonScrollableItem and
             * getNearestRangefoundation_release, which sit where deserialize uses decodeIntElement
             * and decodeStringElement. Indices 1–4 come from the shared table, and the !! relies
             * on those four slots being non-null.
             */
            override fun childSerializers(): Array<Serializer<*>> {
                val serializers = AttributesData.sizes()
                return arrayOf(
                    setNonScrollableItem,
                    serializers[1]!!,
                    serializers[2]!!,
                    serializers[3]!!,
                    serializers[4]!!,
                    getNearestRangefoundation_release,
                )
            }

            @Suppress("UNCHECKED_CAST")
            override fun deserialize(decoder: LazyListLayoutInfo): AttributesData {
                // Both decoding paths fill the same six locals, then end the structure and build
                // the object. The Int local starts at 0 and the others start as null until their
                // element is read.
                return decoder.beginStructure(descriptor).run {
                    val serializers = AttributesData.sizes()
                    var source = 0
                    var texts: List<String>? = null
                    var attributes: List<Attribute>? = null
                    var discriminator: String? = null
                    var removes: List<String>? = null
                    var adds: List<String>? = null
                    var levelFlags: Int
                    // When onTransact() returns true, each element is read once in index order 0–5
                    // without asking the decoder for indices, so all six bits are set at once
                    // (63).
                    if (onTransact()) {
                        levelFlags = 63
                        source = decodeIntElement(descriptor, 0)
                        // null is passed as the previous value because on this path each element
                        // is read exactly once.
                        texts = decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1] as calculateDistanceTo<List<String>>,
                            null,
                        )
                        attributes = decodeSerializableElement(
                            descriptor,
                            2,
                            serializers[2] as calculateDistanceTo<List<Attribute>>,
                            null,
                        )
                        removes = decodeSerializableElement(
                            descriptor,
                            3,
                            serializers[3] as calculateDistanceTo<List<String>>,
                            null,
                        )
                        adds = decodeSerializableElement(
                            descriptor,
                            4,
                            serializers[4] as calculateDistanceTo<List<String>>,
                            null,
                        )
                        discriminator = decodeStringElement(descriptor, 5)
                    } else {
                        levelFlags = 0
                        // Otherwise the decoder names each element's index until it returns -1.
                        // Elements may arrive in any order or not at all, and each one read sets
                        // its bit. Example: indices 0, 1, 2, 3, 4 and then -1 leave flags 0b011111
                        // = 31, so the discriminator falls back to "attributes".
                        while (true) {
                            // Any index other than -1 or 0–5 throws LazyListItemProvider carrying
                            // that index, so an unexpected element stops decoding.
                            when (val index = decodeElementIndex(descriptor)) {
                                -1 -> break
                                0 -> {
                                    source = decodeIntElement(descriptor, 0)
                                    levelFlags = levelFlags or 0b000001
                                }
                                1 -> {
                                    // The list read so far is passed back in, so when the same
                                    // index comes again the decoder receives the earlier list
                                    // instead of null.
                                    texts = decodeSerializableElement(
                                        descriptor,
                                        1,
                                        serializers[1] as calculateDistanceTo<List<String>>,
                                        texts,
                                    )
                                    levelFlags = levelFlags or 0b000010
                                }
                                2 -> {
                                    attributes = decodeSerializableElement(
                                        descriptor,
                                        2,
                                        serializers[2] as calculateDistanceTo<List<Attribute>>,
                                        attributes,
                                    )
                                    levelFlags = levelFlags or 0b000100
                                }
                                3 -> {
                                    removes = decodeSerializableElement(
                                        descriptor,
                                        3,
                                        serializers[3] as calculateDistanceTo<List<String>>,
                                        removes,
                                    )
                                    levelFlags = levelFlags or 0b001000
                                }
                                4 -> {
                                    adds = decodeSerializableElement(
                                        descriptor,
                                        4,
                                        serializers[4] as calculateDistanceTo<List<String>>,
                                        adds,
                                    )
                                    levelFlags = levelFlags or 0b010000
                                }
                                5 -> {
                                    discriminator = decodeStringElement(descriptor, 5)
                                    levelFlags = levelFlags or 0b100000
                                }
                                else -> throw LazyListItemProvider(index)
                            }
                        }
                    }
                    // The structure is ended before the constructor runs, so the required-element
                    // check happens only after all of this object's input has been consumed.
                    endStructure(descriptor)
                    // The constructor uses these flags both to check the required bits and to
                    // choose between the decoded discriminator and the default. The trailing null
                    // is the serialization marker.
                    AttributesData(
                        levelFlags,
                        source,
                        texts,
                        attributes,
                        removes,
                        adds,
                        discriminator,
                        null,
                    )
                }
            }
        }

        /**
         * Pairs an integer id with a string-to-string map. Both elements are required and neither
         * has a default, so the flag mask is 3.
         */
        @remeasure
        class Attribute {
            @JvmField val id: Int
            @JvmField val attributes: Map<String, String>

            /**
             * Attribute does not extend SessionEventData, so this constructor only checks the
             * flags, where bit 0 is id and bit 1 is attributes.
             */
            constructor(
                seenFlags: Int,
                id: Int,
                attributes: Map<String, String>?,
                serializationMarker: getItemAnimatorfoundation_release?,
            ) {
                if (3 != (seenFlags and 3)) {
                    // Reached when either bit is clear. Example: flags 1 (only id) give 1 & 3 = 1,
                    // not 3. Should the call return, the !! below throws on the absent map, while
                    // flags 2 (map only) would keep the id at 0.
                    accessgetPrefetchStrategyp.asInterface(seenFlags, 3, AttributeSerializer.descriptor)
                }
                this.id = id
                this.attributes = attributes!!
            }

            constructor(id: Int, attributes: Map<String, String>) {
                this.id = id
                this.attributes = attributes
            }

            /**
             * Equal when ids match and the maps hold the same entries, compared under the Map
             * contract regardless of insertion order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Attribute) {
                    return false
                }
                if (id != other.id) {
                    return false
                }
                if (attributes != other.attributes) {
                    return false
                }
                return true
            }

            /**
             * Example: id 5 with an empty map, whose hash is 0 under the Map contract, gives 5·31
             * + 0 = 155.
             */
            override fun hashCode(): Int = id.hashCode() * 31 + attributes.hashCode()

            override fun toString(): String = "asBinder(INotificationSideChannel=$id, e1=$attributes)"

            @getInsetsfoundation_layout_release
            object AttributeSerializer : getCrossAxisSize<Attribute> {
                /**
                 * Two required elements, id at 0 and attributes at 1. Neither is passed true,
                 * which matches the constructor treating both as required.
                 */
                override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                    accessgetLayoutInfoStatep(
                        "com.mixpanel.android.sessionreplay.models.SessionEventData.AttributesData.Attribute",
                        this,
                        2,
                    ).apply {
                        onTransact("id", false)
                        onTransact("attributes", false)
                    }

                @Suppress("UNCHECKED_CAST")
                override fun deserialize(decoder: LazyListLayoutInfo): Attribute {
                    return decoder.beginStructure(descriptor).run {
                        val serializers = Attribute.sizes()
                        var id = 0
                        var attributes: Map<String, String>? = null
                        var levelFlags: Int
                        if (onTransact()) {
                            levelFlags = 3
                            id = decodeIntElement(descriptor, 0)
                            attributes = decodeSerializableElement(
                                descriptor,
                                1,
                                serializers[1] as calculateDistanceTo<Map<String, String>>,
                                null,
                            )
                        } else {
                            levelFlags = 0
                            while (true) {
                                when (val index = decodeElementIndex(descriptor)) {
                                    -1 -> break
                                    0 -> {
                                        id = decodeIntElement(descriptor, 0)
                                        levelFlags = levelFlags or 0b01
                                    }
                                    1 -> {
                                        // The map decoded so far is passed back in, so a repeated
                                        // index 1 hands the decoder the earlier map.
                                        attributes = decodeSerializableElement(
                                            descriptor,
                                            1,
                                            serializers[1] as calculateDistanceTo<Map<String, String>>,
                                            attributes,
                                        )
                                        levelFlags = levelFlags or 0b10
                                    }
                                    else -> throw LazyListItemProvider(index)
                                }
                            }
                        }
                        endStructure(descriptor)
                        // The null last argument is the serialization marker, which the
                        // constructor does not read.
                        Attribute(levelFlags, id, attributes, null)
                    }
                }

                /**
                 * Index 0 gets setNonScrollableItem, the serializer placed at every Int position
                 * in this file, and index 1 reuses the map serializer from the companion table.
                 */
                override fun childSerializers(): Array<Serializer<*>> {
                    val attributesSerializer = Attribute.sizes()[1]!!
                    return arrayOf(setNonScrollableItem, attributesSerializer)
                }

                /**
                 * Brackets the companion write between beginStructure and endStructure on the same
                 * descriptor.
                 */
                override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: Attribute) {
                    encoder.beginStructure(descriptor).run {
                        Attribute.write(value, this, descriptor)
                        endStructure(descriptor)
                    }
                }
            }

            companion object {
                /**
                 * Indexed by element: the Int at 0 needs no entry, and the map at 1 is built by
                 * LazyListMeasuredItemKt from getNearestRangefoundation_release for both key and
                 * value, the serializer that sits at String positions in this file.
                 */
                private val elementSerializers: Array<Serializer<*>?> = arrayOf(
                    null,
                    LazyListMeasuredItemKt(getNearestRangefoundation_release, getNearestRangefoundation_release),
                )

                /**
                 * Returns the shared array itself, not a copy, so any write into it would be seen
                 * by every later serialization and deserialization of Attribute.
                 */
                @JvmStatic
                fun sizes(): Array<Serializer<*>?> = elementSerializers

                @Suppress("UNCHECKED_CAST")
                @JvmStatic
                fun write(
                    self: Attribute,
                    output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                    serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
                ) {
                    // Encodes id and then the map in descriptor index order. The caller opens and
                    // closes the structure.
                    val serializers = elementSerializers
                    output.encodeIntElement(serialDesc, 0, self.id)
                    output.encodeSerializableElement(
                        serialDesc,
                        1,
                        serializers[1] as findOrComposeLazyListHeader<Map<String, String>>,
                        self.attributes,
                    )
                }
            }
        }

        companion object {
            /**
             * One slot per element index. The Int at 0 and the String at 5 get null because they
             * are encoded with dedicated calls. Indices 1–4 hold list serializers from
             * getBeforeContentPadding, wrapping the String serializer for texts, removes and adds
             * and AttributeSerializer for attributes.
             */
            private val elementSerializers: Array<Serializer<*>?> = arrayOf(
                null,
                getBeforeContentPadding(getNearestRangefoundation_release),
                getBeforeContentPadding(Attribute.AttributeSerializer),
                getBeforeContentPadding(getNearestRangefoundation_release),
                getBeforeContentPadding(getNearestRangefoundation_release),
                null,
            )

            /**
             * Hands out the same array that write indexes, so deserialize and childSerializers see
             * exactly the element serializers used for encoding.
             */
            @JvmStatic
            fun sizes(): Array<Serializer<*>?> = elementSerializers

            /**
             * Expects output to be inside a structure opened for serialDesc. Indices 0–4 are
             * always written, and index 5 only under the condition below.
             */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun write(
                self: AttributesData,
                output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
            ) {
                // The base write runs first so base elements would come before this class's own.
                // It encodes nothing, so this class's elements start at index 0.
                SessionEventData.write(self, output, serialDesc)
                val serializers = elementSerializers
                output.encodeIntElement(serialDesc, 0, self.source)
                // The unchecked casts are valid only while the slot order in elementSerializers
                // matches the field types at each index.
                output.encodeSerializableElement(
                    serialDesc,
                    1,
                    serializers[1] as findOrComposeLazyListHeader<List<String>>,
                    self.texts,
                )
                output.encodeSerializableElement(
                    serialDesc,
                    2,
                    serializers[2] as findOrComposeLazyListHeader<List<Attribute>>,
                    self.attributes,
                )
                output.encodeSerializableElement(
                    serialDesc,
                    3,
                    serializers[3] as findOrComposeLazyListHeader<List<String>>,
                    self.removes,
                )
                output.encodeSerializableElement(
                    serialDesc,
                    4,
                    serializers[4] as findOrComposeLazyListHeader<List<String>>,
                    self.adds,
                )
                // The discriminator is only written when it differs from its default.
                if (output.shouldEncodeElementDefault(serialDesc, 5) || self.discriminator != "attributes") {
                    // When this write is skipped, decoding leaves bit 5 clear and the constructor
                    // puts back "attributes", so round trips keep the tag.
                    output.encodeStringElement(serialDesc, 5, self.discriminator)
                }
            }

            /**
             * Returns the same object the base companion registers for this subclass.
             */
            fun serializer(): Serializer<AttributesData> = AttributesDataSerializer
        }
    }

    /**
     * Holds five required Ints at indices 0–4 (source, type, id, x, y) and the discriminator at 5
     * with default "detailed".
     */
    @remeasure
    class DetailedData : SessionEventData {
        @JvmField val source: Int
        @JvmField val type: Int
        @JvmField val id: Int
        @JvmField val x: Int
        @JvmField val y: Int
        override val discriminator: String

        constructor(
            seenFlags: Int,
            source: Int,
            type: Int,
            id: Int,
            x: Int,
            y: Int,
            discriminator: String?,
            serializationMarker: getItemAnimatorfoundation_release?,
        ) : super(seenFlags, serializationMarker) {
            if (31 != (seenFlags and 0x1f)) {
                // Uses the same mask as AttributesData. Example: flags 0b111011 (59) masked give
                // 0b11011 = 27, not 31, because id (bit 2) was not seen. No !! guards these Ints,
                // so should the call return, a missing value stays at the 0 that deserialize
                // started with.
                accessgetPrefetchStrategyp.asInterface(seenFlags, 31, DetailedDataSerializer.descriptor)
            }
            this.source = source
            this.type = type
            this.id = id
            this.x = x
            this.y = y
            // Example: flags 31 give "detailed", and flags 63 require and keep the decoded string.
            this.discriminator = if ((seenFlags and 0x20) == 0) "detailed" else discriminator!!
        }

        /**
         * The discriminator default matches the fallback in the flags constructor, so instances
         * built in code and ones decoded without a tag compare equal.
         */
        constructor(
            source: Int,
            type: Int,
            id: Int,
            x: Int,
            y: Int,
            discriminator: String = "detailed",
        ) : super() {
            this.source = source
            this.type = type
            this.id = id
            this.x = x
            this.y = y
            this.discriminator = discriminator
        }

        /**
         * Compares all six fields, including discriminator, in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DetailedData) {
                return false
            }
            if (source != other.source) {
                return false
            }
            if (type != other.type) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (x != other.x) {
                return false
            }
            if (y != other.y) {
                return false
            }
            if (discriminator != other.discriminator) {
                return false
            }
            return true
        }

        /**
         * Example: with all five Ints at 0, every multiply-and-add term is 0, so the hash equals
         * discriminator.hashCode().
         */
        override fun hashCode(): Int =
            ((((source.hashCode() * 31 + type.hashCode()) * 31 + id.hashCode()) * 31 + x.hashCode()) * 31 +
                y.hashCode()) * 31 + discriminator.hashCode()

        override fun toString(): String =
            "asBinder(asInterface=$source, asBinder=$type, e1=$id, INotificationSideChannel=$x, " +
                "onTransact=$y, cancel=$discriminator)"

        @getInsetsfoundation_layout_release
        object DetailedDataSerializer : getCrossAxisSize<DetailedData> {
            /**
             * Six elements whose indices match the decodeIntElement and encodeIntElement calls.
             * Only discriminator is passed true.
             */
            override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                accessgetLayoutInfoStatep(
                    "com.mixpanel.android.sessionreplay.models.SessionEventData.DetailedData",
                    this,
                    6,
                ).apply {
                    onTransact("source", false)
                    onTransact("type", false)
                    onTransact("id", false)
                    onTransact("x", false)
                    onTransact("y", false)
                    onTransact("discriminator", true)
                }

            /**
             * No serializer table is needed because every element is an Int or the String, so each
             * index goes straight to decodeIntElement or decodeStringElement.
             */
            override fun deserialize(decoder: LazyListLayoutInfo): DetailedData {
                return decoder.beginStructure(descriptor).run {
                    var source = 0
                    var type = 0
                    var id = 0
                    var x = 0
                    var y = 0
                    var discriminator: String? = null
                    var levelFlags: Int
                    // On the sequential path all six elements are read in order, so every bit is
                    // set (63).
                    if (onTransact()) {
                        levelFlags = 63
                        source = decodeIntElement(descriptor, 0)
                        type = decodeIntElement(descriptor, 1)
                        id = decodeIntElement(descriptor, 2)
                        x = decodeIntElement(descriptor, 3)
                        y = decodeIntElement(descriptor, 4)
                        discriminator = decodeStringElement(descriptor, 5)
                    } else {
                        levelFlags = 0
                        while (true) {
                            // Bits are ORed regardless of order. Example: indices 4, 0, 1, 2, 3
                            // and then -1 still reach flags 31, and the discriminator falls back
                            // to "detailed".
                            when (val index = decodeElementIndex(descriptor)) {
                                -1 -> break
                                0 -> {
                                    source = decodeIntElement(descriptor, 0)
                                    levelFlags = levelFlags or 0b000001
                                }
                                1 -> {
                                    type = decodeIntElement(descriptor, 1)
                                    levelFlags = levelFlags or 0b000010
                                }
                                2 -> {
                                    id = decodeIntElement(descriptor, 2)
                                    levelFlags = levelFlags or 0b000100
                                }
                                3 -> {
                                    x = decodeIntElement(descriptor, 3)
                                    levelFlags = levelFlags or 0b001000
                                }
                                4 -> {
                                    y = decodeIntElement(descriptor, 4)
                                    levelFlags = levelFlags or 0b010000
                                }
                                5 -> {
                                    discriminator = decodeStringElement(descriptor, 5)
                                    levelFlags = levelFlags or 0b100000
                                }
                                else -> throw LazyListItemProvider(index)
                            }
                        }
                    }
                    endStructure(descriptor)
                    // The null last argument is the serialization marker.
                    DetailedData(levelFlags, source, type, id, x, y, discriminator, null)
                }
            }

            /**
             * Five setNonScrollableItem entries for the Int indices 0–4 and
             * getNearestRangefoundation_release for the String at 5, in descriptor order.
             */
            override fun childSerializers(): Array<Serializer<*>> =
                arrayOf(
                    setNonScrollableItem,
                    setNonScrollableItem,
                    setNonScrollableItem,
                    setNonScrollableItem,
                    setNonScrollableItem,
                    getNearestRangefoundation_release,
                )

            /**
             * Opens the structure, lets the companion write emit the elements, and closes it on
             * the same descriptor.
             */
            override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: DetailedData) {
                encoder.beginStructure(descriptor).run {
                    DetailedData.write(value, this, descriptor)
                    endStructure(descriptor)
                }
            }
        }

        companion object {
            @JvmStatic
            fun write(
                self: DetailedData,
                output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
            ) {
                // Calls the base write first, which encodes nothing, then encodes the five Ints at
                // fixed indices 0–4.
                SessionEventData.write(self, output, serialDesc)
                output.encodeIntElement(serialDesc, 0, self.source)
                output.encodeIntElement(serialDesc, 1, self.type)
                output.encodeIntElement(serialDesc, 2, self.id)
                output.encodeIntElement(serialDesc, 3, self.x)
                output.encodeIntElement(serialDesc, 4, self.y)
                // shouldEncodeElementDefault lets the output force the discriminator out even when
                // it equals "detailed". Otherwise only a tag that differs from the default is
                // written.
                if (output.shouldEncodeElementDefault(serialDesc, 5) || self.discriminator != "detailed") {
                    output.encodeStringElement(serialDesc, 5, self.discriminator)
                }
            }

            /**
             * Returns the serializer object that the base companion also lists for this subclass.
             */
            fun serializer(): Serializer<DetailedData> = DetailedDataSerializer
        }
    }

    /**
     * Width and height sit at 0 and 1 and the discriminator at 2, so the bits move with them: the
     * required mask is 3 and the discriminator bit is 4.
     */
    @remeasure
    class DimensionData : SessionEventData {
        @JvmField val width: Int
        @JvmField val height: Int
        override val discriminator: String

        constructor(
            seenFlags: Int,
            width: Int,
            height: Int,
            discriminator: String?,
            serializationMarker: getItemAnimatorfoundation_release?,
        ) : super(seenFlags, serializationMarker) {
            if (3 != (seenFlags and 3)) {
                // Example: flags 2 (height only) give 2 & 3 = 2, not 3. Should the call return,
                // the missing width stays at 0.
                accessgetPrefetchStrategyp.asInterface(seenFlags, 3, DimensionDataSerializer.descriptor)
            }
            this.width = width
            this.height = height
            // Example: flags 3 give "dimension", and flags 7 require and keep the decoded string.
            this.discriminator = if ((seenFlags and 4) == 0) "dimension" else discriminator!!
        }

        /**
         * The discriminator default is the same tag the flags constructor falls back to.
         */
        constructor(width: Int, height: Int, discriminator: String = "dimension") : super() {
            this.width = width
            this.height = height
            this.discriminator = discriminator
        }

        /**
         * Compares width, height and discriminator, so two instances of the same size with
         * different tags are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DimensionData) {
                return false
            }
            if (width != other.width) {
                return false
            }
            if (height != other.height) {
                return false
            }
            if (discriminator != other.discriminator) {
                return false
            }
            return true
        }

        /**
         * Example: width 2 and height 3 give (2·31 + 3)·31 = 65·31 = 2015, plus the
         * discriminator's hash.
         */
        override fun hashCode(): Int =
            (width.hashCode() * 31 + height.hashCode()) * 31 + discriminator.hashCode()

        override fun toString(): String =
            "INotificationSideChannel(onTransact=$width, asInterface=$height, e1=$discriminator)"

        @getInsetsfoundation_layout_release
        object DimensionDataSerializer : getCrossAxisSize<DimensionData> {
            /**
             * Three elements. The position of each onTransact call is the index used by decode and
             * encode, and only discriminator is passed true.
             */
            override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                accessgetLayoutInfoStatep(
                    "com.mixpanel.android.sessionreplay.models.SessionEventData.DimensionData",
                    this,
                    3,
                ).apply {
                    onTransact("width", false)
                    onTransact("height", false)
                    onTransact("discriminator", true)
                }

            override fun deserialize(decoder: LazyListLayoutInfo): DimensionData {
                return decoder.beginStructure(descriptor).run {
                    var width = 0
                    var height = 0
                    var discriminator: String? = null
                    var levelFlags: Int
                    // The sequential path reads all three elements in order and sets every bit
                    // (7).
                    if (onTransact()) {
                        levelFlags = 7
                        width = decodeIntElement(descriptor, 0)
                        height = decodeIntElement(descriptor, 1)
                        discriminator = decodeStringElement(descriptor, 2)
                    } else {
                        levelFlags = 0
                        while (true) {
                            // Unordered path: width sets 0b001, height 0b010 and discriminator
                            // 0b100. Indices 0 and 1 followed by -1 give 3, which keeps the
                            // "dimension" default.
                            when (val index = decodeElementIndex(descriptor)) {
                                -1 -> break
                                0 -> {
                                    width = decodeIntElement(descriptor, 0)
                                    levelFlags = levelFlags or 0b001
                                }
                                1 -> {
                                    height = decodeIntElement(descriptor, 1)
                                    levelFlags = levelFlags or 0b010
                                }
                                2 -> {
                                    discriminator = decodeStringElement(descriptor, 2)
                                    levelFlags = levelFlags or 0b100
                                }
                                else -> throw LazyListItemProvider(index)
                            }
                        }
                    }
                    endStructure(descriptor)
                    // The null last argument is the serialization marker.
                    DimensionData(levelFlags, width, height, discriminator, null)
                }
            }

            override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: DimensionData) {
                encoder.beginStructure(descriptor).run {
                    DimensionData.write(value, this, descriptor)
                    endStructure(descriptor)
                }
            }

            /**
             * Ints at 0 and 1 and the String at 2, in the same order as the descriptor.
             */
            override fun childSerializers(): Array<Serializer<*>> =
                arrayOf(setNonScrollableItem, setNonScrollableItem, getNearestRangefoundation_release)
        }

        companion object {
            @JvmStatic
            fun write(
                self: DimensionData,
                output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
            ) {
                // Calls the base write, then encodes width at 0 and height at 1.
                SessionEventData.write(self, output, serialDesc)
                output.encodeIntElement(serialDesc, 0, self.width)
                output.encodeIntElement(serialDesc, 1, self.height)
                // Index 2 is the discriminator here because this class has only two other
                // elements. It is written when the output asks for defaults or when the tag is not
                // "dimension".
                if (output.shouldEncodeElementDefault(serialDesc, 2) || self.discriminator != "dimension") {
                    output.encodeStringElement(serialDesc, 2, self.discriminator)
                }
            }

            fun serializer(): Serializer<DimensionData> = DimensionDataSerializer
        }
    }

    /**
     * Wraps one ViewNode at index 0, which is required, with the discriminator at 1 defaulting to
     * "node".
     */
    @remeasure
    class NodeData : SessionEventData {
        @JvmField val node: ViewNode
        override val discriminator: String

        /**
         * The only constructor takes flags, so code that builds a NodeData directly must set bit
         * 0. Example: NodeData(1, node, null, null) is accepted and gets the tag "node".
         */
        constructor(
            seenFlags: Int,
            node: ViewNode?,
            discriminator: String?,
            serializationMarker: getItemAnimatorfoundation_release?,
        ) : super(seenFlags, serializationMarker) {
            if (1 != (seenFlags and 1)) {
                // Reached when bit 0 is clear, meaning no node was decoded. Should the call
                // return, the !! below throws on the null node.
                accessgetPrefetchStrategyp.asInterface(seenFlags, 1, NodeDataSerializer.descriptor)
            }
            this.node = node!!
            // The discriminator is element 1, so its bit has value 2. Example: flags 1 give
            // "node", and flags 3 keep the decoded string.
            this.discriminator = if ((seenFlags and 2) == 0) "node" else discriminator!!
        }

        /**
         * The node comparison goes through ViewNode.equals, and the tags must match as well.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NodeData) {
                return false
            }
            if (node != other.node) {
                return false
            }
            if (discriminator != other.discriminator) {
                return false
            }
            return true
        }

        /**
         * Example: it is node.hashCode()·31 plus the discriminator's hash.
         */
        override fun hashCode(): Int = node.hashCode() * 31 + discriminator.hashCode()

        override fun toString(): String = "e1(e1=$node, asBinder=$discriminator)"

        @getInsetsfoundation_layout_release
        object NodeDataSerializer : getCrossAxisSize<NodeData> {
            /**
             * Two elements: node, which is required, and discriminator, the only one passed true.
             */
            override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                accessgetLayoutInfoStatep(
                    "com.mixpanel.android.sessionreplay.models.SessionEventData.NodeData",
                    this,
                    2,
                ).apply {
                    onTransact("node", false)
                    onTransact("discriminator", true)
                }

            /**
             * Brackets the companion write between beginStructure and endStructure on this
             * descriptor.
             */
            override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: NodeData) {
                encoder.beginStructure(descriptor).run {
                    NodeData.write(value, this, descriptor)
                    endStructure(descriptor)
                }
            }

            /**
             * The ViewNodeSerializer at index 0 is referenced directly rather than through a
             * table, and write and deserialize use the same object.
             */
            override fun childSerializers(): Array<Serializer<*>> =
                arrayOf(ViewNode.ViewNodeSerializer, getNearestRangefoundation_release)

            override fun deserialize(decoder: LazyListLayoutInfo): NodeData {
                return decoder.beginStructure(descriptor).run {
                    var node: ViewNode? = null
                    var discriminator: String? = null
                    var levelFlags: Int
                    // On the sequential path both elements are read in order and both bits are set
                    // (3).
                    if (onTransact()) {
                        levelFlags = 3
                        node = decodeSerializableElement(
                            descriptor,
                            0,
                            ViewNode.ViewNodeSerializer,
                            null,
                        )
                        discriminator = decodeStringElement(descriptor, 1)
                    } else {
                        levelFlags = 0
                        while (true) {
                            when (val index = decodeElementIndex(descriptor)) {
                                -1 -> break
                                0 -> {
                                    // The node decoded so far is passed back in, so a repeated
                                    // index 0 gives the decoder the earlier node.
                                    node = decodeSerializableElement(
                                        descriptor,
                                        0,
                                        ViewNode.ViewNodeSerializer,
                                        node,
                                    )
                                    levelFlags = levelFlags or 0b01
                                }
                                1 -> {
                                    discriminator = decodeStringElement(descriptor, 1)
                                    levelFlags = levelFlags or 0b10
                                }
                                else -> throw LazyListItemProvider(index)
                            }
                        }
                    }
                    endStructure(descriptor)
                    // Flags without bit 0 take the reporting path in the constructor.
                    NodeData(levelFlags, node, discriminator, null)
                }
            }
        }

        companion object {
            @JvmStatic
            fun write(
                self: NodeData,
                output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
            ) {
                // Calls the base write, then encodes the node with ViewNodeSerializer at index 0.
                SessionEventData.write(self, output, serialDesc)
                output.encodeSerializableElement(serialDesc, 0, ViewNode.ViewNodeSerializer, self.node)
                // The discriminator is written when the output asks for defaults or when the tag
                // is not "node". When it is skipped, bit 1 stays clear on decoding and "node" is
                // restored.
                if (output.shouldEncodeElementDefault(serialDesc, 1) || self.discriminator != "node") {
                    output.encodeStringElement(serialDesc, 1, self.discriminator)
                }
            }

            fun serializer(): Serializer<NodeData> = NodeDataSerializer
        }
    }

    /**
     * Holds a source number at 0 and a list of NodePosition at 1, both required, with the
     * discriminator at 2 defaulting to "position".
     */
    @remeasure
    class PositionData : SessionEventData {
        @JvmField val source: Int
        @JvmField val positions: List<NodePosition>
        override val discriminator: String

        /**
         * The only constructor takes flags, so direct construction passes something like 3, which
         * satisfies the required mask and, with bit 4 clear, gets the tag "position".
         */
        constructor(
            seenFlags: Int,
            source: Int,
            positions: List<NodePosition>?,
            discriminator: String?,
            serializationMarker: getItemAnimatorfoundation_release?,
        ) : super(seenFlags, serializationMarker) {
            if (3 != (seenFlags and 3)) {
                // Example: flags 1 (source only) give 1 & 3 = 1, not 3. Should the call return,
                // the !! below throws on the missing list.
                accessgetPrefetchStrategyp.asInterface(seenFlags, 3, PositionDataSerializer.descriptor)
            }
            this.source = source
            this.positions = positions!!
            // Example: flags 3 give "position", and flags 7 require and keep the decoded string.
            this.discriminator = if ((seenFlags and 4) == 0) "position" else discriminator!!
        }

        /**
         * Compares source, the positions list element by element under the List contract, and
         * discriminator.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PositionData) {
                return false
            }
            if (source != other.source) {
                return false
            }
            if (positions != other.positions) {
                return false
            }
            if (discriminator != other.discriminator) {
                return false
            }
            return true
        }

        /**
         * Example: source 4 with an empty list, whose hash is 1 under the List contract, gives
         * (4·31 + 1)·31 = 3875, plus the discriminator's hash.
         */
        override fun hashCode(): Int =
            (source.hashCode() * 31 + positions.hashCode()) * 31 + discriminator.hashCode()

        /**
         * Prints the fields in declaration order under the labels written in the template.
         */
        override fun toString(): String = "cancelAll(onTransact=$source, e1=$positions, asInterface=$discriminator)"

        @getInsetsfoundation_layout_release
        object PositionDataSerializer : getCrossAxisSize<PositionData> {
            /**
             * Three elements in index order, with only discriminator passed true.
             */
            override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
                accessgetLayoutInfoStatep(
                    "com.mixpanel.android.sessionreplay.models.SessionEventData.PositionData",
                    this,
                    3,
                ).apply {
                    onTransact("source", false)
                    onTransact("positions", false)
                    onTransact("discriminator", true)
                }

            override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: PositionData) {
                encoder.beginStructure(descriptor).run {
                    PositionData.write(value, this, descriptor)
                    endStructure(descriptor)
                }
            }

            /**
             * Index 1 comes from the companion table, and the !! relies on that slot being set.
             * Indices 0 and 2 use the Int and String serializers.
             */
            override fun childSerializers(): Array<Serializer<*>> {
                val positionsSerializer = PositionData.sizes()[1]!!
                return arrayOf(setNonScrollableItem, positionsSerializer, getNearestRangefoundation_release)
            }

            @Suppress("UNCHECKED_CAST")
            override fun deserialize(decoder: LazyListLayoutInfo): PositionData {
                return decoder.beginStructure(descriptor).run {
                    val serializers = PositionData.sizes()
                    var source = 0
                    var positions: List<NodePosition>? = null
                    var discriminator: String? = null
                    var levelFlags: Int
                    if (onTransact()) {
                        // On the sequential path all three elements are read in order and every
                        // bit is set (7).
                        levelFlags = 7
                        source = decodeIntElement(descriptor, 0)
                        positions = decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1] as calculateDistanceTo<List<NodePosition>>,
                            null,
                        )
                        discriminator = decodeStringElement(descriptor, 2)
                    } else {
                        levelFlags = 0
                        while (true) {
                            when (val index = decodeElementIndex(descriptor)) {
                                -1 -> break
                                0 -> {
                                    source = decodeIntElement(descriptor, 0)
                                    levelFlags = levelFlags or 0b001
                                }
                                1 -> {
                                    // The list decoded so far is passed back in for a repeated
                                    // index 1.
                                    positions = decodeSerializableElement(
                                        descriptor,
                                        1,
                                        serializers[1] as calculateDistanceTo<List<NodePosition>>,
                                        positions,
                                    )
                                    levelFlags = levelFlags or 0b010
                                }
                                2 -> {
                                    discriminator = decodeStringElement(descriptor, 2)
                                    levelFlags = levelFlags or 0b100
                                }
                                else -> throw LazyListItemProvider(index)
                            }
                        }
                    }
                    endStructure(descriptor)
                    // The null last argument is the serialization marker.
                    PositionData(levelFlags, source, positions, discriminator, null)
                }
            }
        }

        companion object {
            /**
             * Only index 1 needs an entry: NodePositionSerializer wrapped by
             * getBeforeContentPadding, the same wrapper AttributesData uses for its lists.
             */
            private val elementSerializers: Array<Serializer<*>?> = arrayOf(
                null,
                getBeforeContentPadding(NodePosition.NodePositionSerializer),
                null,
            )

            /**
             * Returns the shared array itself, so any write into it would change both encoding and
             * decoding.
             */
            @JvmStatic
            fun sizes(): Array<Serializer<*>?> = elementSerializers

            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun write(
                self: PositionData,
                output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
                serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
            ) {
                // Calls the base write first, then encodes source at 0 and the list at 1 through
                // the table entry.
                SessionEventData.write(self, output, serialDesc)
                val serializers = elementSerializers
                output.encodeIntElement(serialDesc, 0, self.source)
                output.encodeSerializableElement(
                    serialDesc,
                    1,
                    serializers[1] as findOrComposeLazyListHeader<List<NodePosition>>,
                    self.positions,
                )
                // The discriminator is skipped when it equals "position" and the output does not
                // ask for defaults. Decoding then restores the same tag.
                if (output.shouldEncodeElementDefault(serialDesc, 2) || self.discriminator != "position") {
                    output.encodeStringElement(serialDesc, 2, self.discriminator)
                }
            }

            /**
             * Returns the serializer object that the base companion also lists for this subclass.
             */
            fun serializer(): Serializer<PositionData> = PositionDataSerializer
        }
    }

    companion object {
        /**
         * Hands a lambda over createSerializer to aligned.asBinder together with the PUBLICATION
         * constant. The polymorphic serializer is produced only inside that lambda.
         */
        private val cachedSerializer: getSpaceEvenlyannotations<Serializer<*>> =
            aligned.asBinder(getSpaceBetween.PUBLICATION) { createSerializer() }

        /**
         * Builds the serializer for the sealed base from its serial name, the base class and two
         * parallel arrays. A new subclass needs an entry in both arrays at the same index.
         */
        private fun createSerializer(): Serializer<*> {
            // The same INotificationSideChannel conversion is applied to the base class and to
            // every subclass, so all class values given to sealedClassSerializer come from one
            // source.
            val baseClass = FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                .INotificationSideChannel(SessionEventData::class.java)
            val subclasses = arrayOf(
                FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                    .INotificationSideChannel(AttributesData::class.java),
                FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                    .INotificationSideChannel(DetailedData::class.java),
                FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                    .INotificationSideChannel(DimensionData::class.java),
                FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                    .INotificationSideChannel(NodeData::class.java),
                FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1
                    .INotificationSideChannel(PositionData::class.java),
            )
            // Listed in the same order as subclasses, so entry i here serializes the class at
            // entry i there. Reordering only one array would pair classes with the wrong
            // serializers.
            val subclassSerializers = arrayOf<Serializer<out SessionEventData>>(
                AttributesData.AttributesDataSerializer,
                DetailedData.DetailedDataSerializer,
                DimensionData.DimensionDataSerializer,
                NodeData.NodeDataSerializer,
                PositionData.PositionDataSerializer,
            )
            // The serial name matches the prefix of each subclass descriptor name, and no class
            // annotations are passed, hence the empty array.
            return sealedClassSerializer(
                "com.mixpanel.android.sessionreplay.models.SessionEventData",
                baseClass,
                subclasses,
                subclassSerializers,
                emptyArray<Annotation>(),
            )
        }

        // The base class has no serialized elements of its own.
        @JvmStatic
        fun write(
            self: SessionEventData,
            output: LazyListKtrememberLazyListMeasurePolicy11measuredItemProvider1,
            serialDesc: LazyListItemProviderKtrememberLazyListItemProviderLambda11,
        ) {}
    }
}
