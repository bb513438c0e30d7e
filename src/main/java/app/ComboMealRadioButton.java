package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The radio button that picks a combo meal option.
 */
public class ComboMealRadioButton extends AppCompatRadioButton {

    public ComboMealRadioButton(Context context) {
        super(context);
    }

    public ComboMealRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComboMealRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
