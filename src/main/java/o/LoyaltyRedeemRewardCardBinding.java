package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a card layout with three image views, three text views and a relative layout.
 */
public abstract class LoyaltyRedeemRewardCardBinding extends ViewDataBinding {
	public final AppCompatImageView imageView1;
	public final AppCompatImageView imageView2;
	public final CardView cardView;
	public final AppCompatTextView textView1;
	public final RelativeLayout layout;
	public final AppCompatImageView imageView3;
	public final AppCompatTextView textView3;
	public final AppCompatTextView textView2;

	protected LoyaltyRedeemRewardCardBinding(Object obj, View root, int localFieldCount, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, CardView cardView, AppCompatTextView appCompatTextView1, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
		super(obj, root, localFieldCount);
		this.imageView1 = appCompatImageView1;
		this.imageView2 = appCompatImageView2;
		this.cardView = cardView;
		this.textView1 = appCompatTextView1;
		this.layout = relativeLayout;
		this.imageView3 = appCompatImageView3;
		// Argument order differs from field names: the seventh view is stored as textView3 and the
		// eighth as textView2.
		this.textView3 = appCompatTextView2;
		this.textView2 = appCompatTextView3;
	}

	// Names the multiple-reward fragment reads the card's views by.

	/** The reward's description. */
	public AppCompatTextView getHeadlineView() {
		return textView1;
	}

	/** The reward's id, shown under the description. */
	public AppCompatTextView getSubtitleView() {
		return textView2;
	}

	/** The "continue to scan, pay and earn" link. */
	public AppCompatTextView getTitle() {
		return textView3;
	}

	/** The QR code of the reward id. */
	public AppCompatImageView getQrCodeView() {
		return imageView1;
	}

	/** The loading animation (an AnimationDrawable). */
	public AppCompatImageView getLoadingView() {
		return imageView2;
	}
}
