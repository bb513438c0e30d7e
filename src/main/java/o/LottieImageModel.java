package o;

/**
 * Model shown by the Lottie animation and image views of LottieImageBinding.
 */
public interface LottieImageModel {
}
