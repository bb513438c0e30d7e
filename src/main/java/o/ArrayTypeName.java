/*
 * Names an array type after its item type, so an item named Int yields the name IntArray.
 */
package o;

public final class ArrayTypeName extends CollectionTypeName {

    private final String mName;

    public ArrayTypeName(ItemProviderLambda itemTypeName) {

        super(itemTypeName, null);

        this.mName = itemTypeName.getName() + "Array";

    }

    @Override

    public String getName() {

        return mName;

    }

}
