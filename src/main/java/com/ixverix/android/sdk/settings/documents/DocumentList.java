package com.ixverix.android.sdk.settings.documents;

import java.util.List;

/**
 * The app's legal and menu documents as loaded from the settings service (see
 * {@code DunkinSettingsManager#getDocuments()}), each found by its type.
 */
public interface DocumentList {

    List<Document> getDocuments();
}
