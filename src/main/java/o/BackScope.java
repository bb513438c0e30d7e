/*
 * Holds a fixed set of back-handling settings and builds scope objects from them. The outer class
 * stores thirteen values given to its constructor, exposes each through a getter, and as a
 * ScopeProvider passes itself, with the dispatcher and reporter, to a new BackScopeImpl in
 * createScope. The nested RangeScope does the same for a named start and end value pair, passing
 * itself to a new BackScopeContent when content is created. All fields in both classes are final,
 * so none is reassigned after construction.
 */
package o;

import androidx.annotation.Nullable;

import java.util.List;

public class BackScope implements ScopeProvider {

  private final String name;
  private final BackJob job;
  private final ActivityHolder activity;
  private final CurrentState current;
  private final OwnerLocal owner;
  private final OwnerLocal secondaryOwner;
  private final ActivityState activityState;
  private final BackHandlerSettings.BackHandlerConfig config;
  private final BackHandlerSettings.BackHandlerOptions options;
  private final float threshold;
  private final List<ActivityState> activities;
  /**
   * May be null, as the constructor parameter is marked nullable; getFallbackActivity returns it
   * unchecked, so callers must handle null.
   */
  private final ActivityState fallbackActivity;
  private final boolean cancelable;

  /**
   * Stores every argument as given with no checks; the activities list is kept by reference, so
   * later changes to it show through getActivities.
   */
  public BackScope(String name,
      BackJob job,
      ActivityHolder activity,
      CurrentState current,
      OwnerLocal owner,
      OwnerLocal secondaryOwner,
      ActivityState activityState,
      BackHandlerSettings.BackHandlerConfig config,
      BackHandlerSettings.BackHandlerOptions options,
      float threshold,
      List<ActivityState> activities,
      @Nullable ActivityState fallbackActivity, boolean cancelable) {
    this.name = name;
    this.job = job;
    this.activity = activity;
    this.current = current;
    this.owner = owner;
    this.secondaryOwner = secondaryOwner;
    this.activityState = activityState;
    this.config = config;
    this.options = options;
    this.threshold = threshold;
    this.activities = activities;
    this.fallbackActivity = fallbackActivity;
    this.cancelable = cancelable;
  }

  public String getName() {
    return name;
  }

  public BackJob getJob() {
    return job;
  }

  public ActivityHolder getActivity() {
    return activity;
  }

  public CurrentState getCurrent() {
    return current;
  }

  public OwnerLocal getOwner() {
    return owner;
  }

  public OwnerLocal getSecondaryOwner() {
    return secondaryOwner;
  }

  public ActivityState getActivityState() {
    return activityState;
  }

  public BackHandlerSettings.BackHandlerConfig getConfig() {
    return config;
  }

  public BackHandlerSettings.BackHandlerOptions getOptions() {
    return options;
  }

  public List<ActivityState> getActivities() {
    return activities;
  }

  public ActivityState getFallbackActivity() {
    return fallbackActivity;
  }

  public float getThreshold() {
    return threshold;
  }

  public boolean isCancelable() {
    return cancelable;
  }

  /**
   * Builds a fresh BackScopeImpl on each call from the dispatcher, the reporter and this provider.
   */
  @Override
  public ScopeResult createScope(
      BackDispatcher dispatcher,
      BackProgress progress,
      BackReporter reporter) {
    return new BackScopeImpl(dispatcher, reporter, this);
  }

  /**
   * Immutable description of a named range between a start and an end value, with a contract and
   * an enabled flag.
   */
  public static class RangeScope implements ScopeModel {
      private final ScopeContract contract;
      private final boolean enabled;
      private final ScopeValue end;
      private final String name;
      private final ScopeValue start;

      public RangeScope(String name, ScopeValue start, ScopeValue end, ScopeContract contract, boolean enabled) {
          this.name = name;
          this.start = start;
          this.end = end;
          this.contract = contract;
          this.enabled = enabled;
      }

      public String getName() {
          return this.name;
      }

      public ScopeValue getStart() {
          return this.start;
      }

      public ScopeValue getEnd() {
          return this.end;
      }

      public ScopeContract getContract() {
          return this.contract;
      }

      public boolean isEnabled() {
          return this.enabled;
      }

      /**
       * Each call creates new content bound to the given host and layer and to this range.
       */
      @Override
      public ScopeContent createContent(ScopeHost host, ScopeComposition composition, ScopeLayer layer) {
          return new BackScopeContent(host, layer, this);
      }
  }
}
