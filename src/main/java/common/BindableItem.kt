package common

/**
 * An item a [BindingViewHolder] can be bound to. It declares nothing: the holder's bindView of
 * each subclass reads what it needs from its own item type.
 */
interface BindableItem
