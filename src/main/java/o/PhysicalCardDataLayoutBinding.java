package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class PhysicalCardDataLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView cardInfographic;
    public final FormFieldRectangleEditText cardNumberField;
    public final FormFieldRectangleEditText pinNumberField;

    protected PhysicalCardDataLayoutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, FormFieldRectangleEditText formFieldRectangleEditText, FormFieldRectangleEditText formFieldRectangleEditText2) {
        super(obj, view, i);
        this.cardInfographic = appCompatImageView;
        this.cardNumberField = formFieldRectangleEditText;
        this.pinNumberField = formFieldRectangleEditText2;
    }

    @Deprecated
    public static PhysicalCardDataLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PhysicalCardDataLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.physical_card_data_layout, null, false, obj);
    }

    public static PhysicalCardDataLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
