/*
 * Merges option lists into the selected item. The code finds every menu item with the same item
 * id, looking only under subcategories whose id equals the selected item's category id. Each
 * match's option groups are merged into the selected item's groups through
 * MenuViewModel.mergeOptions. The selected item is then posted to the view model's selected-item
 * LiveData, whether or not any merging took place.
 */
package o

import core.StoreMenu

import com.ixverix.android.sdk.cart.menu.MenuItem
import app.MenuViewModel

import java.util.ArrayList

internal class MergeItemOptionsCoroutine(
    private val menu: StoreMenu,
    private val viewModel: MenuViewModel,
    private val selectedItem: MenuItem
) {
    public fun invokeSuspend(result: Any?): Any {
        // When the menu returns no category list, all merging is skipped but the post at the end
        // still happens.
        val appliedOffers: List<Category>? = menu.getListCategories()
        if (appliedOffers != null) {
            val model: MenuViewModel = viewModel
            val target: MenuItem = selectedItem
            for (appliedOffer: Category in appliedOffers) {
                val lineItems: List<Category> =
                    appliedOffer.getSubCategories()
                val grouped: MutableList<Category> =
                    ArrayList()
                // Duplicate matching subcategories are all kept, so their items are gathered more
                // than once.
                for (subCategory: Category in lineItems) {
                    if (subCategory.getId() == target.getCategoryId()) {
                        grouped.add(subCategory)
                    }
                }
                // The next two loops flatten the matched subcategories into their menu groups,
                // then those groups into their items.
                val lines: MutableList<MenuGroup> =
                    ArrayList()
                for (subCategory: Category in grouped) {
                    lines.addAll(subCategory.getMenuGroups())
                }
                val promotions: MutableList<MenuItem> =
                    ArrayList()
                for (group: MenuGroup in lines) {
                    promotions.addAll(group.getItems())
                }
                // Several entries can share the item id, and each one is merged into the target in
                // turn.
                val entries: List<MenuItem> =
                    promotions
                        .filter {
                            it.getItemId() == target.getItemId()
                        }
                // map is used only for its side effects, and its result list is discarded.
                entries.map { entry: MenuItem ->
                    // Different group counts: match groups by id; same counts: match them by position.
                    if (entry.getOptionGroups().size != target.getOptionGroups()
                            .size
                    ) {
                        // When the group counts differ, each target group is merged with every
                        // entry group that has the same id; a target group with no matching id
                        // keeps its options.
                        for (optionGroup: OptionGroup in target.getOptionGroups()) {
                            for (matchingGroup: OptionGroup in entry.getOptionGroups()) {
                                if (matchingGroup.getId() == optionGroup.getId()) {
                                    val appliedTerms: List<Option> =
                                        matchingGroup.getOptions()
                                    val appliedOrderRank: List<Option> =
                                        optionGroup.getOptions()
                                    // The entry's options are passed first and the target's
                                    // current options second, and the merged list replaces the
                                    // target group's options.
                                    optionGroup.setOptions(
                                        MenuViewModel.mergeOptions(
                                            model,
                                            appliedTerms,
                                            appliedOrderRank
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // With equal counts, groups are paired by index whatever their ids: target
                        // groups [A, B] and entry groups [X, Y] merge A with X and B with Y.
                        target.getOptionGroups().forEachIndexed { index: Int, optionGroup: OptionGroup ->
                            val appliedTerms: List<Option> =
                                entry.getOptionGroups().get(index)
                                    .getOptions()
                            val appliedOrderRank: List<Option> =
                                optionGroup.getOptions()
                            optionGroup.setOptions(
                                MenuViewModel.mergeOptions(
                                    model,
                                    appliedTerms,
                                    appliedOrderRank
                                )
                            )
                        }
                    }
                }
            }
        }
        // Posted only after merging, so observers receive the item with its merged options.
        viewModel.getSelectedItem().postValue(selectedItem)
        return Unit
    }
}
