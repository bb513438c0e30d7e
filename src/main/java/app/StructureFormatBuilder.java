/*
 * A format builder in which each builder owns a WrapContentElement and createSelf makes an empty
 * sibling builder of the same type. The Helpers give shared behaviour: nested parts are built by
 * running a block on a fresh builder, building that builder's element and adding the result to the
 * caller's element. getHeight turns the caller's element into a StructureFormat.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public interface StructureFormatBuilder<Target, ActualSelf extends StructureFormatBuilder<Target, ActualSelf>> extends FormatBuilder {
    void addColumn(String id, BuilderBlock<? super ActualSelf, UnitResult> content);

    ActualSelf createSelf();

    WrapContentElement<Target> getElement();

    void setColumns(BuilderBlock<? super ActualSelf, UnitResult>[] config, BuilderBlock<? super ActualSelf, UnitResult> overflow);

    final class Helpers {
        public static <Target, ActualSelf extends StructureFormatBuilder<Target, ActualSelf>> void addRow(StructureFormatBuilder<Target, ActualSelf> query, String str, BuilderBlock<? super ActualSelf, UnitResult> block) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(block, "");
            WrapContentElement<Target> element = query.getElement();
            // A fresh builder keeps what the block adds out of the parent element until it is
            // wrapped as one row.
            ActualSelf createSelf = query.createSelf();
            block.invoke(createSelf);
            UnitResult unit = UnitResult.INSTANCE;
            // The child is built only after the block has run, so it holds everything the block
            // added.
            element.add(new LazyRow(str, createSelf.getElement().build()));
        }

        public static <Target, ActualSelf extends StructureFormatBuilder<Target, ActualSelf>> void setText(StructureFormatBuilder<Target, ActualSelf> query, String str) {
            Intrinsics.checkNotNullParameter(str, "");
            query.getElement().add(new ConstantFormatStructure(str));
        }

        public static <Target, ActualSelf extends StructureFormatBuilder<Target, ActualSelf>> void setColumns(StructureFormatBuilder<Target, ActualSelf> query, BuilderBlock<? super ActualSelf, UnitResult>[] blocks, BuilderBlock<? super ActualSelf, UnitResult> overflow) {
            Intrinsics.checkNotNullParameter(blocks, "");
            Intrinsics.checkNotNullParameter((Object) overflow, "");
            // One built structure per block, in the same order as the blocks array.
            ArrayList arrayList = new ArrayList(blocks.length);
            for (BuilderBlock block : blocks) {
                ActualSelf self = query.createSelf();
                block.invoke(self);
                arrayList.add(self.getElement().build());
            }
            ActualSelf createSelf = query.createSelf();
            overflow.invoke(createSelf);
            // The overflow block gets its own builder and is built after the column blocks. It is
            // passed ahead of the column list.
            BuiltStructure width = createSelf.getElement().build();
            query.getElement().add(new AlternativesStructure(width, arrayList));
        }

        public static <Target, ActualSelf extends StructureFormatBuilder<Target, ActualSelf>> StructureFormat<Target> getHeight(StructureFormatBuilder<Target, ActualSelf> query) {
            // Builds the element at call time, so only parts added by then are included.
            return new StructureFormat<>(query.getElement().build().parts());
        }
    }
}
