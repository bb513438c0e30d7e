/*
 * Exposes a Float property on a ViewGroup that spreads one alpha value over its direct children.
 * set records the value in a view tag and applies it to each current child, and get reads that tag
 * back.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ChildrenAlphaProperty extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");
    @Override
    public Object get(@NonNull Object viewGroup) {
        return getChildrenAlpha((ViewGroup) viewGroup);
    }
    @Override
    public void set(@NonNull Object viewGroup, @NonNull Object alpha) {
        setChildrenAlpha((ViewGroup) viewGroup, (Float) alpha);
    }
    private ChildrenAlphaProperty(String str) {
        super(Float.class, str);
    }
    public Float getChildrenAlpha(@NonNull ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag);
        // Until a value has been set the tag is absent, so get reports 1.0, which is fully opaque.
        return f != null ? f : Float.valueOf(1.0f);
    }
    public void setChildrenAlpha(@NonNull ViewGroup viewGroup, @NonNull Float f) {
        float floatValue = f;
        // Only the children present at this call get the alpha. Their descendants and any children
        // added later keep their own alpha.
        viewGroup.setTag(com.google.android.material.R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
