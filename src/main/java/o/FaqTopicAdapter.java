package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FaqTopicAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> items;

    public long getItemId(int i) {
        return (long) i;
    }

    public FaqTopicAdapter(Context context2, ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(context2, "");
        Intrinsics.checkNotNullParameter(arrayList, "");
        this.context = context2;
        this.items = arrayList;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 viewHolder2;
        FaqTopicBinding binding;
        if (view == null || !(view.getTag() instanceof ViewHolder2)) {
            binding = (FaqTopicBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), com.dunkinbrands.otgo.R.layout.faq_topic_layout, viewGroup, false);
            view = binding.getRoot();
            Intrinsics.checkNotNull(binding);
            viewHolder2 = new ViewHolder2(binding);
            view.setTag(viewHolder2);
        } else {
            Object tag = view.getTag();
            Intrinsics.checkNotNull(tag, "");
            viewHolder2 = (ViewHolder2) tag;
        }
        viewHolder2.getBinding().textView.setText(this.items.get(i));
        return view;
    }

    public final class ViewHolder2 {
        private final FaqTopicBinding binding;

        public ViewHolder2(FaqTopicBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final FaqTopicBinding getBinding() {
            return this.binding;
        }
    }
}
