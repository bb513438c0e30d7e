package com.talradex.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import cipher.StringCipher;

import core.DecodeHelper;
import core.StateManager;

/**
 * BroadcastReceiver that counts matching events in an
 * {@link EventStore} and then notifies the state manager.
 */
public class EventBroadcastReceiver extends BroadcastReceiver {

  private final EventStore eventStore;

  public static int getSeedValue() {
    return 91;
  }

  private final StateManager
    stateManager;

  public static int moduloDivisor = 2;
  public static int expectedResidue;

  public static int offsetA = 1;
  public static int multiplierB = 33;

  public static int getTwoValue() {
    return 2;
  }

  EventBroadcastReceiver(
      StateManager stateManager,
      EventStore eventStore
  ) {
    this.stateManager = stateManager;
    this.eventStore = eventStore;
  }

  public static EventBroadcastReceiver initialize(
      StateManager stateManager,
      EventStore eventStore
  ) {
    EventBroadcastReceiver instance = new EventBroadcastReceiver(stateManager, eventStore);

    switch (getSeedValue() * (offsetA + getSeedValue()) % moduloDivisor) {
      case 0:
        break;

      default:
        offsetA = 18;

        if (((multiplierB + offsetA) * multiplierB % moduloDivisor) != expectedResidue) {
          multiplierB = getSeedValue();
          expectedResidue = 30;
        }
        break;
    }

    return instance;
  }

  @Override
  public void onReceive(
      Context context,
      Intent intent
  ) {
    try {
      String action = intent.getAction();

      Method actionMethod = DecodeHelper.class.getMethod(
          StringCipher.decode("", '\u0089', '\0'),
          String.class, char.class, char.class, char.class
      );
      Object[] actionArgs = {"", '\u001e', '\u00fe', '\u0002'};
      Object expectedAction;
      try {
        expectedAction = actionMethod.invoke(null, actionArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      if (((String) expectedAction).equalsIgnoreCase(action)) {
        Method extraMethod = DecodeHelper.class.getMethod(
            StringCipher.decode("", '\u00a6', '\u0003'),
            String.class, char.class, char.class
        );
        Object[] extraArgs = {"", 'D', '\u0005'};
        Object extraKey;
        try {
          extraKey = extraMethod.invoke(null, extraArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        eventStore.incrementEventCount(intent.getIntExtra(
            (String) extraKey, -1
        ));
      }

      stateManager.onBroadcastReceived();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
