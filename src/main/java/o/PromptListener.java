package o;

/**
 * Listener bound to the prompt layout (PromptBinding.setListener).
 */
public interface PromptListener {
}
