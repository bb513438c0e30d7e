/*
 * Evaluates an integer-valued keyframe at a given progress: an optional value callback gets the
 * first chance, and otherwise the start and end values are combined through MiscUtils.
 */
package o;

import java.util.List;

public class ActivityResultLauncherHolder extends unregister {
   @Override
   Object onTransact(ActivityResultRegistryExternalSyntheticLambda0 frame, float contextFrame) {
      // Routes the generic frame evaluation from the base class to the integer path.
      return this.evaluateInteger(frame, contextFrame);
   }

   public ActivityResultLauncherHolder(List<ActivityResultRegistryExternalSyntheticLambda0<Integer>> keyframes) {
      super(keyframes);
   }

   Integer evaluateInteger(ActivityResultRegistryExternalSyntheticLambda0<Integer> keyframe, float keyframeProgress) {
      return this.asBinder(keyframe, keyframeProgress);
   }

   /**
    * Throws IllegalStateException when the keyframe's cancel value is null, so a keyframe must
    * carry it before it can be evaluated.
    */
   int asBinder(ActivityResultRegistryExternalSyntheticLambda0<Integer> keyframe, float keyframeProgress) {
      if (keyframe.cancel == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      }
      // Without an end value the keyframe holds its start value.
      int endValue = keyframe.endValue == null ? keyframe.INotificationSideChannelStub() : keyframe.asInterface();
      unregisteractivity_release<Integer> valueCallback = this.onTransact;
      if (valueCallback != null) {
         Integer value = valueCallback.INotificationSideChannel(keyframe.notify, keyframe.INotificationSideChannel, keyframe.cancel, endValue, keyframeProgress, this.INotificationSideChannel(), this.onTransact());
         // A null result from the callback does not end evaluation; it falls through to the
         // default combination below.
         if (value != null) {
            return value;
         }
      }

      return MiscUtils.asInterface(keyframe.INotificationSideChannelStub(), endValue, keyframeProgress);
   }
}
