/*
 * Builds the default registry list: getRegistries creates a new instance of each of 24 registry
 * classes and returns them in the order they are added. DefaultRegistry passes this list to
 * CompositeRegistry.
 */
package app

class DefaultRegistries {

    companion object {
        @JvmStatic
        internal fun getRegistries(): List<Registry> {
            val registries = ArrayList<Registry>()
            registries.add(TitleOptionRegistry())
            registries.add(BackgroundResourceRegistry())
            registries.add(OverflowReservationRegistry())
            registries.add(ActivityChooserRegistry())
            registries.add(ChooserAdapterRegistry())
            registries.add(ContentWidthRegistry())
            registries.add(DataModelRegistry())
            registries.add(DismissListenerRegistry())
            registries.add(MeasureRegistry())
            registries.add(EmojiKeyListenerRegistry())
            registries.add(PresetSizesRegistry())
            registries.add(KeyListenerRegistry())
            registries.add(StepGranularityRegistry())
            registries.add(EmojiCompatRegistry())
            registries.add(CheckBoxInspectionRegistry())
            registries.add(BackgroundDrawableApi21Registry())
            registries.add(TextChangeRegistry())
            registries.add(BackgroundDrawableRegistry())
            registries.add(ButtonTintRegistry())
            registries.add(AutoSizeTypeRegistry())
            registries.add(OverflowMenuRegistry())
            registries.add(ShowOverflowRegistry())
            registries.add(AccessRegistry())
            registries.add(BackgroundTintRegistry())
            return registries
        }
    }
}
