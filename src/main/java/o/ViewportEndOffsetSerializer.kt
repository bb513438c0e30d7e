/*
 * Writes a Byte straight through the encoder's encodeByte and reads it back with decodeByte, under
 * a descriptor named kotlin.Byte.
 */
package o

internal object ViewportEndOffsetSerializer : Serializer<Byte> {
    override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11 =
        setCanScrollBackward("kotlin.Byte", LazyListItemProviderImpl.onTransact)

    override fun serialize(encoder: accessgetMainAxisItemSpacingjd, value: Byte) {
        encoder.encodeByte(value)
    }

    override fun deserialize(decoder: LazyListLayoutInfo): Byte {
        return decoder.decodeByte()
    }
}
