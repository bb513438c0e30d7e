package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists legal link titles. The entry equal to the doNotSell string is hidden unless showDoNotSell
 * is true. It still counts as a row.
 */
public final class LegalLinksAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items;
    private final boolean showDoNotSell;

    final class LegalViewHolder {
        private final DunkinLegalItemBinding binding;
        public LegalViewHolder(DunkinLegalItemBinding binding){
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final DunkinLegalItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public LegalLinksAdapter(Context context, List<String> items, boolean showDoNotSell) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(items, "");
        this.context = context;
        this.items = items;
        this.showDoNotSell = showDoNotSell;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String title = items.get(i);
        // A recycled view is reused only if its tag holds a LegalViewHolder.
        if (view == null || !(view.getTag() instanceof LegalViewHolder)) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            ViewDataBinding binding =  DataBindingUtil.inflate(layoutInflater, R.layout.dunkin_legal_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "");
            DunkinLegalItemBinding legalItemBinding = (DunkinLegalItemBinding) binding;
            view = legalItemBinding.getRoot();
            view.setTag(new LegalViewHolder(legalItemBinding));
        }
        Object tag = view.getTag();
        Intrinsics.checkNotNull(tag, "");
        LegalLinksAdapter.LegalViewHolder holder = (LegalViewHolder) tag;
        // The title is compared with the localized doNotSell string, so titles must come from the
        // same resources.
        if(Intrinsics.areEqual((Object) title, (Object) context.getResources().getString(com.dunkinbrands.otgo.R.string.doNotSell)) && !showDoNotSell){
            holder.getBinding().legalTitle.setVisibility(View.GONE);
        }else{
            // Visibility is set on both branches because a recycled row may have been hidden
            // before.
            holder.getBinding().legalTitle.setVisibility(View.VISIBLE);
            holder.getBinding().legalTitle.setText(title);
            holder.getBinding().legalTitle.setContentDescription(title + " - Button");
        }

        return view;
    }
}
