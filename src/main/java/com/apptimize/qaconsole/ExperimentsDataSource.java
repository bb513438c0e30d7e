/*
 * Sorts experiment data into three lists for the QA console: running experiments, feature flags
 * and winners. The constructor does all the work, first turning winner info into winners, then
 * walking the variant map to merge variants of equal experiments and placing each by its variant
 * count. The getters expose read-only views, so the lists do not change after construction.
 */
package com.apptimize.qaconsole;

import com.apptimize.ApptimizeInstantUpdateOrWinnerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ExperimentsDataSource {
    private List<Experiment> featureFlags;
    private List<Experiment> runningExperiments;
    private List<Experiment> winners;

    ExperimentsDataSource(Map<Long, Map<String, Object>> experimentsAndVariants, Collection<ApptimizeInstantUpdateOrWinnerInfo> allInstantUpdatesAndWinners, List<Long> fourSlotVariantIds) {
        this.runningExperiments = new ArrayList();
        this.featureFlags = new ArrayList();
        this.winners = new ArrayList();
        // Every entry whose type is not INSTANT_UPDATE becomes a winner experiment holding only
        // its winning variant, already marked checked.
        for (ApptimizeInstantUpdateOrWinnerInfo instantUpdateOrWinnerInfo : allInstantUpdatesAndWinners) {
            if (instantUpdateOrWinnerInfo.getType() != ApptimizeInstantUpdateOrWinnerInfo.Type.INSTANT_UPDATE) {
                Experiment experiment = new Experiment(instantUpdateOrWinnerInfo.getWinningTestName(), instantUpdateOrWinnerInfo.getWinningTestId());
                Variant variant = new Variant(instantUpdateOrWinnerInfo.getWinningVariantName(), instantUpdateOrWinnerInfo.getWinningVariantId());
                variant.setChecked(true);
                experiment.addVariant(variant);
                this.winners.add(experiment);
            }
        }
        List<Experiment> candidates = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> variantEntry : experimentsAndVariants.entrySet()) {
            Map<String, Object> variantInfo = variantEntry.getValue();
            Experiment experiment2 = new Experiment(variantInfo);
            // Variants whose ids are in fourSlotVariantIds go straight to winners; if an equal
            // experiment is already there, the continue skips it and its variant is never added.
            if (fourSlotVariantIds.contains(variantEntry.getKey())) {
                if (this.winners.contains(experiment2)) {
                    continue;
                }
                this.winners.add(experiment2);
            } else {
                // Merge variants belonging to the same experiment
                int index = candidates.indexOf(experiment2);
                // indexOf uses Experiment.equals, so two map entries that compare equal share one
                // candidate and both variants end up on it.
                if (index < 0) {
                    candidates.add(experiment2);
                } else {
                    experiment2 = candidates.get(index);
                }
            }
            // experiment2 is either a new object or the earlier merged candidate, so the variant
            // lands on the shared instance.
            experiment2.addVariant(new Variant(variantInfo));
        }
        // Sorting before the split keeps featureFlags and runningExperiments in Experiment's
        // natural order.
        Collections.sort(candidates);
        for (Experiment candidate : candidates) {
            // A candidate with two or more merged variants is running; one with a single variant
            // is a feature flag or, if isFeatureFlag is false, a winner.
            if (candidate.getVariants().size() == 1) {
                if (candidate.isFeatureFlag()) {
                    this.featureFlags.add(candidate);
                } else {
                    this.winners.add(candidate);
                }
            } else {
                this.runningExperiments.add(candidate);
            }
        }
        // Winners come from three sources, so they are sorted only after all have been added.
        Collections.sort(this.winners);
    }

    public List<Experiment> getRunningExperiments() {
        return Collections.unmodifiableList(this.runningExperiments);
    }

    public List<Experiment> getFeatureFlags() {
        return Collections.unmodifiableList(this.featureFlags);
    }

    public List<Experiment> getWinners() {
        return Collections.unmodifiableList(this.winners);
    }

    /**
     * Builds a new mutable list on each call, ordered running, then flags, then winners; changing
     * it leaves the stored lists untouched.
     */
    public List<Experiment> getAllExperiments() {
        List<Experiment> all = new ArrayList<>();
        all.addAll(this.runningExperiments);
        all.addAll(this.featureFlags);
        all.addAll(this.winners);
        return all;
    }
}
