package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import common.FaqItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expandable FAQ list in which tapping a row shows or hides its answer.
 */
public final class FaqAnswerAdapter extends BaseAdapter {

  private final Context context;

  private final List<FaqItem> faqItems;

  // Bit i set means the answer of item i is shown
  private long expandedMask;

  /**
   * The list is kept as given, not copied.
   */
  public FaqAnswerAdapter(Context context, List<FaqItem> faqItems) {
    Intrinsics.checkNotNullParameter(context, "");
    Intrinsics.checkNotNullParameter(faqItems, "");
    this.context = context;
    this.faqItems = faqItems;
  }

  @Override
  public Object getItem(int position) {
    return this.getFaqItem(position);
  }

  @Override
  public int getCount() {
    return this.faqItems.size();
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  public FaqItem getFaqItem(int position) {
    return (FaqItem)this.faqItems.get(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row is reused only when its tag is this adapter's ViewHolder; any other view gets
    // a freshly inflated row.
    if(convertView != null && convertView.getTag() instanceof ViewHolder) {
      Object tag = convertView.getTag();
      Intrinsics.checkNotNull(tag, "");
      holder = (ViewHolder)tag;
    } else {
      FaqAnswersLayoutBinding binding = (FaqAnswersLayoutBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), com.dunkinbrands.otgo.R.layout.faq_answers_layout, parent, false);
      convertView = binding.getRoot();
      Intrinsics.checkNotNull(binding);
      holder = new ViewHolder(binding);
      convertView.setTag(holder);
    }

    // The listener is set on every bind because a recycled row still holds the listener for its
    // old position.
    convertView.setOnClickListener(new ItemClickListener(position));
    ViewCompat.setAccessibilityDelegate(convertView, new ActionBarDrawerToggleAccessibilityDelegate());
    holder.getBinding().question.setText(((FaqItem)this.faqItems.get(position)).getQuestion());
    // A long has 64 bits, so only positions 0 to 63 have their own bit. Java masks the shift to 6
    // bits, so position 64 shares bit 0 with position 0.
    long bit = 1L << position;
    // Example: position 3 gives bit 8; with a mask of 0b1010 the row is expanded.
    if((this.expandedMask & bit) == bit) {
      String answer = ((FaqItem)this.faqItems.get(position)).getAnswer();
      holder.getBinding().answer.setText(answer);
      holder.getBinding().answer.setContentDescription((CharSequence)(this.context.getString(com.dunkinbrands.otgo.R.string.answer) + answer));
      // 0 is View.VISIBLE; 8 below is View.GONE.
      holder.getBinding().answer.setVisibility(0);
      holder.getBinding().question.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, com.dunkinbrands.otgo.R.drawable.ic_small_arrow_black_up), null);
      View questionView = holder.getBinding().question;
      String questionLabel = this.context.getString(com.dunkinbrands.otgo.R.string.question);
      CharSequence questionText = holder.getBinding().question.getText();
      String stateLabel = this.context.getString(com.dunkinbrands.otgo.R.string.drop_down_expanded);
      questionView.setContentDescription(questionLabel + questionText + stateLabel);
    } else {
      holder.getBinding().answer.setVisibility(8);
      holder.getBinding().question.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, com.dunkinbrands.otgo.R.drawable.ic_small_arrow_black_down), null);
      View questionView = holder.getBinding().question;
      String questionLabel = this.context.getString(com.dunkinbrands.otgo.R.string.question);
      CharSequence questionText = holder.getBinding().question.getText();
      String stateLabel = this.context.getString(com.dunkinbrands.otgo.R.string.drop_down_collapsed);
      questionView.setContentDescription(questionLabel + questionText + stateLabel);
    }

    return convertView;
  }


  public final class ViewHolder {
    private final FaqAnswersLayoutBinding binding;

    public ViewHolder(FaqAnswersLayoutBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "");
      this.binding = binding;
    }

    public final FaqAnswersLayoutBinding getBinding() {
      return this.binding;
    }
  }


  final class ItemClickListener implements View.OnClickListener {
    private final int position;

    public ItemClickListener(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View view) {
      int index = this.position;
      // XOR flips only this row's bit, so a second tap collapses the row again. Bits follow
      // positions, not items, so they stay as they are if the list changes.
      FaqAnswerAdapter.this.expandedMask = FaqAnswerAdapter.this.expandedMask ^ (1L << index);
      // Every row is rebound so the arrow, the answer and the spoken labels match the new mask.
      FaqAnswerAdapter.this.notifyDataSetChanged();
    }
  }
}
