/*
 * Adds nothing to Future; implementors must supply every Future method themselves.
 */
package o;

import java.util.concurrent.Future;

public interface ImageKt extends Future {}
