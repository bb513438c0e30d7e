package o

import android.view.View

/** Shows the product's name in the row. */
fun ProductRecommendationPanelBinding.bindDetails(details: RecommendationDetails?) {
    labelView.text = details?.name
}

/** Shows whether the row's product is selected: its check box is checked and shown only then. */
fun ProductRecommendationPanelBinding.setSelectedState(selected: Boolean) {
    checkBox.isChecked = selected
    checkBox.visibility = if (selected) View.VISIBLE else View.GONE
}
