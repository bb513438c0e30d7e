// Stand-in for o.ViewableItem, the Rokt SDK layout schema's name for the number of offers a
// distribution shows at once per breakpoint (a plain Int in the JSON).
package o

typealias ViewableItem = Int
