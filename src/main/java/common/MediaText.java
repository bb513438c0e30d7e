/*
 * Base for text holders whose subtitle, description and title are all null unless a subclass
 * overrides them.
 */
package common;

abstract class MediaText<T> {
    String getSubtitle() {
        return null;
    }

    String getDescription() {
        return null;
    }

    String getTitle() {
        return null;
    }
}
