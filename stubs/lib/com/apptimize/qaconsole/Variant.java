// Stand-in for the A/B testing QA console's variant entry (part of the console library, not in the
// tree), written from ExperimentsDataSource and ListViewModel.
package com.apptimize.qaconsole;

import java.util.Map;

class Variant {
    static final String KEY_ID = "variantId";
    static final String KEY_NAME = "variantName";

    final Long id;
    final String name;
    private boolean checked;

    Variant(String name, Long id) {
        this.name = name;
        this.id = id;
    }

    Variant(Map<String, Object> variantInfo) {
        Object id = variantInfo.get(KEY_ID);
        this.id = id instanceof Number ? ((Number) id).longValue() : null;
        this.name = String.valueOf(variantInfo.get(KEY_NAME));
    }

    void setChecked(boolean checked) {
        this.checked = checked;
    }

    boolean isChecked() {
        return checked;
    }
}
