/*
 * Exposes an ImageView's image matrix as an untyped Property for animators. get and set cast their
 * arguments and pass them to the typed helpers below.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    @Override
    public Object get(@NonNull Object obj) {
        return getImageMatrix((ImageView) obj);
    }

    @Override
    public void set(@NonNull Object obj, @NonNull Object value) {
        setImageMatrix((ImageView) obj, (Matrix) value);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    public void setImageMatrix(@NonNull ImageView imageView, @NonNull Matrix imageMatrix) {
        imageView.setImageMatrix(imageMatrix);
    }

    public Matrix getImageMatrix(@NonNull ImageView imageView) {
        // One Matrix is reused, so each call overwrites the value that the previous call returned.
        // Copy it to keep it.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }
}
