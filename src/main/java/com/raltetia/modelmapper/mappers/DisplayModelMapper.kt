/*
 * Converts network overlay and bottom-sheet layout nodes into their UI models. Each builder reads
 * the node's own and wrapper style state blocks and turns them into modifier lists and container
 * settings through the shared transformModifier and transformContainer helpers. It then wraps the
 * node's children, converted by the caller's transform callback, in a column. The bottom-sheet
 * builder also marks its own modifiers as fixed width.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.collections.immutable.toImmutableList

/**
 * The transform callback is how nested nodes are converted, so it is applied to each child to
 * build the inner column.
 */
fun transformOverlay(
    content: LayoutSchemaModel.Overlay,
    transform: (LayoutSchemaModel) -> LayoutSchemaUiModel?,
): LayoutSchemaUiModel.OverlayUiModel {
    // The safe calls leave this list null when styles, elements or own is missing, and that null
    // is then the receiver for both helpers below.
    val ownStateBlocks = content.node.styles?.elements?.own?.toImmutableList()
    val ownModifiers = ownStateBlocks.transformModifier(
        transformSpacing = { it.toBasicStateStylingBlock { spacing } },
        transformDimension = { it.toBasicStateStylingBlock { dimension } },
        transformBackground = { it.toBasicStateStylingBlock { background } },
        transformBorder = { it.toBasicStateStylingBlock { border } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    // Only background and container transforms are passed for the wrapper, so its spacing,
    // dimension and border are not turned into modifiers.
    val wrapperStateBlocks = content.node.styles?.elements?.wrapper?.toImmutableList()
    val wrapperModifiers = wrapperStateBlocks.transformModifier(
        transformBackground = { it.toBasicStateStylingBlock { background } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    val wrapperContainer = wrapperStateBlocks.transformContainer(
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    val allowBackdropToClose = content.node.allowBackdropToClose

    // The own container reads flexChild styling as well as container styling, unlike the wrapper
    // container, which reads only container.
    val ownContainer = ownStateBlocks.transformContainer(
        transformFlexItem = { it.toBasicStateStylingBlock { flexChild } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    return LayoutSchemaUiModel.OverlayUiModel(
        wrapperModifiers = wrapperModifiers,
        wrapperContainer = wrapperContainer,
        null,
        allowBackdropToClose = allowBackdropToClose,
        ownColumn = LayoutSchemaUiModel.ColumnUiModel(
            modifierElements = ownModifiers,
            container = ownContainer,
            null,
            false,
            children = content.node.children.mapNotNull(transform).toImmutableList(),
        ),
    )
}

/**
 * Builds the model the same way as transformOverlay, except that each own modifier state is forced
 * to fixed width.
 */
fun transformBottomSheet(
    content: LayoutSchemaModel.BottomSheet,
    transform: (LayoutSchemaModel) -> LayoutSchemaUiModel?,
): LayoutSchemaUiModel.BottomSheetUiModel {
    val ownStateBlocks = content.node.styles?.elements?.own?.toImmutableList()
    val ownModifiers = ownStateBlocks.transformModifier(
        transformSpacing = { it.toBasicStateStylingBlock { spacing } },
        transformDimension = { it.toBasicStateStylingBlock { dimension } },
        transformBackground = { it.toBasicStateStylingBlock { background } },
        transformBorder = { it.toBasicStateStylingBlock { border } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )
        // Mark the default and pressed modifiers of every state as fixed width
        ?.map {
            // The default is cast to ModifierProperties to reach its copy with fixedWidth. A null
            // pressed state stays null, and a null modifier list skips the map entirely.
            it.copy(
                default = (it.default as ModifierProperties).copy(fixedWidth = true),
                pressed = (it.pressed as ModifierProperties?)?.copy(fixedWidth = true),
            )
        }?.toImmutableList()

    val wrapperStateBlocks = content.node.styles?.elements?.wrapper?.toImmutableList()
    val wrapperModifiers = wrapperStateBlocks.transformModifier(
        transformBackground = { it.toBasicStateStylingBlock { background } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    val wrapperContainer = wrapperStateBlocks.transformContainer(
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    val allowBackdropToClose = content.node.allowBackdropToClose

    val ownContainer = ownStateBlocks.transformContainer(
        transformFlexItem = { it.toBasicStateStylingBlock { flexChild } },
        transformContainer = { it.toBasicStateStylingBlock { container } },
    )

    return LayoutSchemaUiModel.BottomSheetUiModel(
        wrapperModifiers = wrapperModifiers,
        wrapperContainer = wrapperContainer,
        null,
        allowBackdropToClose = allowBackdropToClose,
        ownColumn = LayoutSchemaUiModel.ColumnUiModel(
            modifierElements = ownModifiers,
            container = ownContainer,
            null,
            false,
            children = content.node.children.mapNotNull(transform).toImmutableList(),
        ),
    )
}
