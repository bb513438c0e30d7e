package com.talradex.state;

import android.content.Intent;
import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import cipher.StringCipher;

import core.DecodeHelper;

/**
 * Stores an atomic counter for each event, keyed by event id.
 */
public class EventStore {

  public static final int CONFIG_UPDATE_FAILED = 0;
  public static final int CONFIG_UPDATE_SUCCEEDED = 1;
  public static final int CONFIG_EXCEEDED_TTL = 2;
  public static final int CONFIG_RESET_TTL = 3;

  private final SparseArray<AtomicInteger> atomicCounter = new SparseArray<>();

  public static int getUnitValue() {
    return 1;
  }

  public static int getDoubleValue() {
    return 2;
  }

  public static int getOneValue() {
    return 1;
  }

  public static int moduloBase = 2;
  public static int stepIncrement = 1;

  public static int scratchA = 68;
  public static int scratchB = 0;

  public static final Intent intent;
  public static final Intent configUpdateFailed;

  public static final Intent configUpdateSucceeded;

  public static final Intent configExceededTTL;

  public static final Intent configResetTTL;

  static {
    try {
      Method actionMethod = DecodeHelper.class.getMethod(
          StringCipher.decode("", '\u00ba', '\u0004'),
          String.class, char.class, char.class
      );
      Object actionName;
      try {
        actionName = actionMethod.invoke(null, "", '\u00c7', '\u0004');
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      intent = new Intent((String) actionName);

      Method failedMethod = DecodeHelper.class.getMethod(
          StringCipher.decode("", '\u0096', '\u0004'),
          String.class, char.class, char.class, char.class
      );
      Object failedKey;
      try {
        failedKey = failedMethod.invoke(null, "", '<', '6', '\u0002');
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      configUpdateFailed =
          new Intent(intent).putExtra((String) failedKey, CONFIG_UPDATE_FAILED);

      int unitValue = getUnitValue();
      switch (unitValue * (stepIncrement + unitValue) % moduloBase) {
        case 0:
          break;

        default:
          scratchA = getUnitValue();
          scratchB = getUnitValue();
          break;
      }

      Method succeededMethod = DecodeHelper.class.getMethod(
          StringCipher.decode("", '\u00a3', '\u0002'),
          String.class, char.class, char.class, char.class
      );
      Object succeededKey;
      try {
        succeededKey = succeededMethod.invoke(null, "", '\u00a9', '1', '\u0003');
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      configUpdateSucceeded =
          new Intent(intent).putExtra((String) succeededKey, CONFIG_UPDATE_SUCCEEDED);

      Method exceededMethod = DecodeHelper.class.getMethod(
          StringCipher.decodeExtended("", '\u00e7', 'r', '\u0002'),
          String.class, char.class, char.class
      );
      Object exceededKey;
      try {
        exceededKey = exceededMethod.invoke(null, "", '\u00fb', '\u0005');
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      configExceededTTL =
          new Intent(intent).putExtra((String) exceededKey, CONFIG_EXCEEDED_TTL);

      if ((getUnitValue() + stepIncrement) * getUnitValue() % moduloBase != scratchB) {
        scratchA = getUnitValue();
        scratchB = getUnitValue();
      }

      Method resetMethod = DecodeHelper.class.getMethod(
          StringCipher.decode("", '\u00db', '\u0001'),
          String.class, char.class, char.class
      );
      Object resetKey;
      try {
        resetKey = resetMethod.invoke(null, "", '\u0082', '\u0003');
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      configResetTTL =
          new Intent(intent).putExtra((String) resetKey, CONFIG_RESET_TTL);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public int getCount(
      int event
  ) {
    if ((scratchA + stepIncrement) * scratchA % moduloBase != scratchB) {
      scratchA = getUnitValue();
      scratchB = getUnitValue();
    }

    return atomicCounter.get(
        event, new AtomicInteger(0)
    ).get();
  }

  public void incrementEventCount(
      int event
  ) {
    if ((scratchA + stepIncrement) * scratchA % moduloBase != scratchB) {
      scratchA = getUnitValue();
      scratchB = 81;
    }

    AtomicInteger eventCount = atomicCounter.get(event);
    if (eventCount != null) {
      eventCount.incrementAndGet();
      return;
    }

    atomicCounter.put(event, new AtomicInteger(1));
  }

  public void resetCount(
      int event
  ) {
    if ((scratchA + stepIncrement) * scratchA % (getDoubleValue()) != scratchB) {
      scratchA = 47;
      scratchB = getUnitValue();
    }

    switch (scratchA * (stepIncrement + scratchA) % moduloBase) {
      case 0:
        break;

      default:
        scratchA = getUnitValue();
        scratchB = 89;
        break;
    }

    atomicCounter.put(event, new AtomicInteger(0));
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
