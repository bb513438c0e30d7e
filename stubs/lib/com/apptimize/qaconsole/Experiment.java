// Stand-in for the A/B testing QA console's experiment entry (part of the console library, not in
// the tree), written from ExperimentsDataSource and ListViewModel: one experiment with its variants,
// equal by id and ordered by name.
package com.apptimize.qaconsole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class Experiment implements Comparable<Experiment> {
    static final String KEY_ID = "experimentId";
    static final String KEY_NAME = "experimentName";
    static final String KEY_TYPE = "experimentType";
    static final String TYPE_FEATURE_FLAG = "feature flag";

    final Long id;
    final String name;
    private final String type;
    private final List<Variant> variants = new ArrayList<>();

    Experiment(String name, Long id) {
        this.name = name;
        this.id = id;
        this.type = null;
    }

    Experiment(Map<String, Object> variantInfo) {
        Object id = variantInfo.get(KEY_ID);
        this.id = id instanceof Number ? ((Number) id).longValue() : null;
        this.name = String.valueOf(variantInfo.get(KEY_NAME));
        Object type = variantInfo.get(KEY_TYPE);
        this.type = type == null ? null : type.toString();
    }

    void addVariant(Variant variant) {
        variants.add(variant);
    }

    List<Variant> getVariants() {
        return Collections.unmodifiableList(variants);
    }

    boolean isFeatureFlag() {
        return TYPE_FEATURE_FLAG.equalsIgnoreCase(type);
    }

    @Override
    public int compareTo(Experiment other) {
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Experiment && Objects.equals(id, ((Experiment) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
