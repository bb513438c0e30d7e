package o

import kotlin.reflect.KClass

object DateTimeUnitSerializer : accessgetBeforeContentPaddingjd<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1>() {

    // Sealed-class serializer built on first use; every call below is forwarded to it
    private val impl: kotlinx.serialization.SealedClassSerializer<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The serial name and both arrays fix the encoded form. Subclasses and serializers pair up
        // by position, so the two arrays must keep the same order and length. PUBLICATION lets
        // racing threads each build one, but only the first result is kept.
        sealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit",
            WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1::class,
            arrayOf(
                WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.e1::class,
                WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.onTransact::class,
                WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1.asInterface::class
            ),
            arrayOf(LazyLayoutSemanticStateKt, getScrollOffset, getViewport)
        )
    }

    override fun INotificationSideChannel(
        decoder: LazyListKtrememberLazyListMeasurePolicy11measureResult1,
        klassName: String?
    ): calculateDistanceTo<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1>? {
        return impl.INotificationSideChannel(decoder, klassName)
    }

    override fun e1(
        encoder: accessgetMainAxisItemSpacingjd,
        value: WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1
    ): findOrComposeLazyListHeader<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1>? {
        return impl.e1(encoder, value)
    }

    override val descriptor: LazyListItemProviderKtrememberLazyListItemProviderLambda11
        get() = impl.descriptor

    /**
     * Answers with the base class directly, so this never forces the lazy serializer to be built.
     */
    override fun asBinder(): KClass<WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1> {
        return WindowInsetsPadding_androidKtsafeContentPaddinginlinedwindowInsetsPadding1::class
    }
}
