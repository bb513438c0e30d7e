/*
 * Works out a CheckResult for one step, the anchor, from pass flags held in a CheckReport with
 * optional primary and secondary sections. Steps are chosen by enum ordinal: most read a flag from
 * one section, two read flags on the report itself, and the rest yield null. A step becomes
 * SKIPPED when its section is absent or when the step with the next lower code failed or was
 * skipped. That lower step is measured through a new SpacingState over the same report, so a
 * failure carries forward as SKIPPED along a chain of such steps.
 */
package o;

public final class SpacingState {
    /**
     * Its primary and secondary sections may be null, and a null section makes the steps that read
     * it SKIPPED instead of throwing.
     */
    public final CheckReport bounds;
    public final CheckStep anchor;

    public SpacingState(CheckStep anchor, CheckReport bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }

    /**
     * Returns the result of the anchor step: SKIPPED when a section it needs is
     * missing or an earlier step did not succeed, null for terminal or unhandled steps.
     */
    public final CheckResult measure() {
            if (isTerminal()) {
                return null;
            }
            // Ordinals 6 to 13 read the primary section and 16 to 19 the secondary; each first
            // asks allowsLeft or allowsRight whether it must be skipped.
            switch (anchor.ordinal()) {
        
                case 8:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step8Passed);
    
                case 11:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step11Passed);

                case 6:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step6Passed);

                case 7:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step7Passed);

                case 16:
                    return allowsRight(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.secondary.step16Passed);

                case 9:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step9Passed);

                case 10:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step10Passed);

                case 19:
                    return allowsRight(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.secondary.step19Passed);

                case 13:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step13Passed);

                case 17:
                    return allowsRight(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.secondary.step17Passed);

                case 18:
                    return allowsRight(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.secondary.step18Passed);
                        
                case 12:
                    return allowsLeft(anchor)
                        ? CheckResult.SKIPPED
                        : toResult(bounds.primary.step12Passed);
                    
                // Step 5 never consults an earlier step; only an absent primary section makes it
                // SKIPPED.
                case 5:
                    PrimaryChecks s5 = bounds.primary;
                    return s5 != null
                        ? toResult(s5.step5Passed)
                        : CheckResult.SKIPPED;
                    
                // Step 14 also needs hasStep14Result, and without it counts as SKIPPED even when
                // the earlier step succeeded.
                case 14:
                    if (allowsLeft(anchor)) {
                        return CheckResult.SKIPPED;
                    }
                    PrimaryChecks s14 = bounds.primary;
                    if (s14 != null && s14.hasStep14Result) {
                        boolean num = s14.step14Passed;
                        return toResult(num);
                    }
                    return CheckResult.SKIPPED;
                
                // Steps 2 and 3 read flags on the report itself, so neither section has to be
                // present.
                case 2:
                    return toResult(bounds.step2Passed);
                    
                case 3:
                    return toResult(bounds.step3Passed);
                
                // Ordinals 1, 4 and 15 are already caught by isTerminal; ordinal 0 and any ordinal
                // not listed also give null.
                case 0:
                case 15:
                case 1:
                case 4:
                default:
                    return null;
            }
    }

    /**
     * Whether the anchor step yields no result at all.
     */
    public final boolean isTerminal() {
        return anchor.ordinal() == 1 || anchor.ordinal() == 4 || anchor.ordinal() == 15;
    }

    public static CheckResult toResult(boolean b) {
        return b ? CheckResult.SUCCESS : CheckResult.FAILURE;
    }
    
    /**
     * Whether the step before the given code failed or was skipped; always false
     * for anchors that do not depend on an earlier step when the code maps to a step.
     */
    public final boolean hasBoundaryAt(int basepos) {
        // When the code maps to a step, anchors with ordinal 2, 5, 11, 16 or 19 report no
        // boundary; this test looks at the anchor's ordinal, not at the mapped step.
        CheckStep loc = CheckSteps.mapFocus(basepos);
        if (null != loc) {
            switch (anchor.ordinal()) {
                case 2:
                case 5:
                case 11:
                case 16:
                case 19:
                    return false;
                default:
                    break;
            }
        }
        // Otherwise the step one code lower is measured against the same report, which can recurse
        // backward until a step needs no further lookup. Example: a lower step measuring FAILURE
        // returns true here and the caller marks the anchor SKIPPED; a null result from a terminal
        // step returns false.
        loc = CheckSteps.mapFocus(StepCode.create(basepos - 1));
        if (null != loc) {
            SpacingState works = new SpacingState(loc, bounds);
            CheckResult result = works.measure();
            return result == CheckResult.FAILURE || result == CheckResult.SKIPPED;
        }
        return false;
    }

    // true when the primary section is missing or the previous step did not succeed
    public final boolean allowsLeft(CheckStep loc) {
        // The anchor's own code is passed on, so the lookup inspects the step just before it.
        if (bounds.primary != null) {
            return hasBoundaryAt(loc.getCode().getValue());
        }
        return true;
    }

    // true when the secondary section is missing or the previous step did not succeed
    public final boolean allowsRight(CheckStep loc) {
        if (bounds.secondary != null) {
            return hasBoundaryAt(loc.getCode().getValue());
        }
        return true;
    }
}
