package o;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog that the app's bottom sheet fragments create for themselves.
 */
public class SheetDialog extends BottomSheetDialog {

    public SheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
