/*
 * One list row, either an experiment header or a variant row, with the id and name copied from its
 * source.
 */
package com.apptimize.qaconsole;

public class ListViewModel {
    /**
     * Only this field is mutable, so a row's checked state can change.
     */
    private boolean isChecked = false;
    public final boolean isHeader;
    public final Long id;
    public final String name;

    ListViewModel(Experiment experiment) {
        this.isHeader = true;
        this.id = experiment.id;
        this.name = experiment.name;
    }

    ListViewModel(Variant variant) {
        this.isHeader = false;
        this.id = variant.id;
        this.name = variant.name;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
