package com.talradex.domain;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import codec.StringCipher;

import common.ErrorReporter;
import util.DecodeHelper;

public class KernelPayloadStore {

    // Opaque-predicate state: mutated by the methods below, never used for their results.
    public static int stateValue = 34;
    public static int modulus = 2;
    public static int stepOne = 1;
    public static int checkValue;


    private static String TAG = "";

    static {
        String encodedTag = TAG;
        if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
            stateValue = nextState();
            checkValue = nextState();
        }
        try {
            TAG = decodeViaHelper(StringCipher.decode("", '-', '\0'),
                    new Class<?>[] {String.class, char.class, char.class},
                    encodedTag, '\u0010', '\u0002');
        } catch (Throwable t) {
            throw rethrow(t);
        }
        if ((nextState() + stepOne) * nextState() % modulus != checkValue) {
            stateValue = 25;
            checkValue = nextState();
        }
    }


    private Map<String, String> minKernelPayload = new HashMap<String, String>();
    private Map<String, String> maxKernelPayload = new HashMap<String, String>();
    private AtomicInteger minPayloadSequence = new AtomicInteger(0);
    private AtomicInteger maxPayloadSequence = new AtomicInteger(0);
    private AtomicBoolean isPayloadPersisted = new AtomicBoolean(false); //  Whether payload has been persisted.
    private long minPayloadTimestamp = System.currentTimeMillis();
    private long maxPayloadTimestamp = System.currentTimeMillis();

    public static int stepValue() {
        return 1;
    }

    public static int nextState() {
        return 22;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int expectedRemainder() {
        return 0;
    }

    public Map<String, String> getMaxPayload() {
        if (stateValue * (stepOne + stateValue) % modulus != 0) {
            stateValue = nextState();
            checkValue = 92;
        }
        Map<String, String> payload = maxKernelPayload;
        if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
            stateValue = 37;
            checkValue = nextState();
        }

        return payload;
    }

    public int getMaxPayloadAge() {
        stateValue = nextState();

        return (int) (System.currentTimeMillis() - maxPayloadTimestamp);
    }

    public int getMaxPayloadSequence() {
        if ((stateValue + stepValue()) * stateValue % modulus != checkValue) {
            stateValue = 92;
            checkValue = 50;
            if (stateValue * (stepOne + stateValue) % modulus != 0) {
                stateValue = nextState();
                checkValue = 28;
            }
        }

        return maxPayloadSequence.get();
    }

    public Map<String,String> getMinPayload() {
        if (stateValue * (stepOne + stateValue) % modulus != 0) {
            stateValue = nextState();
            checkValue = 0;
        }
        Map<String, String> payload = minKernelPayload;
        if (stateValue * (stepOne + stateValue) % modulus != 0) {
            stateValue = 66;
            checkValue = nextState();
        }

        return payload;
    }

    public int getMinPayloadAge() {
        if (stateValue * (stepOne + stateValue) % modulus != 0) {
            stateValue = 33;
            checkValue = nextState();
        }
        long now = System.currentTimeMillis();
        if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
            stateValue = 78;
            checkValue = 25;
        }

        return (int) (now - minPayloadTimestamp);
    }

    public int getMinPayloadSequence() {


        return minPayloadSequence.get();
    }

    public boolean isPayloadPersisted() {
        if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
            stateValue = nextState();
            checkValue = nextState();
            if (stateValue * (stepOne + stateValue) % modulus != 0) {
                stateValue = nextState();
                checkValue = nextState();
            }
        }

        return isPayloadPersisted.get();
    }

    public void setMaxKernelPayload(Map<String,String> maxKernelPayload) {
        if (stateValue * (stepOne + stateValue) % modulus != 0) {
            stateValue = nextState();
            checkValue = 71;
        }
        int state = nextState();
        if (state * (stepOne + state) % modulus != 0) {
            stateValue = 88;
            checkValue = nextState();
        }

        if (maxKernelPayload.hashCode() != this.maxKernelPayload.hashCode()) {
            this.maxKernelPayload = maxKernelPayload;
            maxPayloadSequence.getAndIncrement();
            maxPayloadTimestamp = System.currentTimeMillis();
            isPayloadPersisted.set(false);
        }
    }


    public void setMinKernelPayload(Map<String,String> minKernelPayload) {


        if (minKernelPayload.hashCode() != this.minKernelPayload.hashCode()) {
            this.minKernelPayload = minKernelPayload;
            minPayloadSequence.getAndIncrement();
            minPayloadTimestamp = System.currentTimeMillis();
            isPayloadPersisted.set(false);
            if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
                int state = nextState();
                if (state * (stepOne + state) % modulus != 0) {
                    stateValue = 79;
                    checkValue = 42;
                }
                stateValue = nextState();
                checkValue = 78;
            }
        }
    }

    public void setPayloadPersisted(boolean isPersisted) {
        if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
            stateValue = nextState();
            checkValue = nextState();
        }
        if ((stateValue + stepOne) * stateValue % modulus != expectedRemainder()) {
            stateValue = 79;
            checkValue = 25;
        }

        isPayloadPersisted.set(isPersisted);
    }

    public void storeMaxHeaders(String[] headers) {
        try {
            if (stateValue * (stepOne + stateValue) % modulus != 0) {
                stateValue = 4;
                stepOne = 99;
            }

            try {
                setMaxKernelPayload(toMap(headers));
            } catch(Exception ex) {
                ErrorReporter.report(decodeViaHelper(StringCipher.decode("", '5', '\u0005'),
                        new Class<?>[] {String.class, char.class, char.class, char.class},
                        "", '\t', 'P', '\u0003'), ex.toString());
                return;
            }
            stateValue = 21;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public void storeMinHeaders(String[] headers) {
        try {
            if ((stateValue + stepValue()) * stateValue % modulus != expectedRemainder()) {
                stateValue = 70;
                modulus = nextState();
            }

            try {
                setMinKernelPayload(toMap(headers));
            } catch(Exception ex) {
                ErrorReporter.report(decodeViaHelper(StringCipher.decode("", '\u00b8', '\u0002'),
                        new Class<?>[] {String.class, char.class, char.class, char.class},
                        "", '\u00b4', '\u007f', '\u0001'), ex.toString());
                return;
            }
            if (stateValue * (stepOne + stateValue) % modulus != 0) {
                stateValue = nextState();
                stepOne = 91;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    private Map<String, String> toMap(String[] keyValuePairs) throws Exception {
        try {
            Map<String, String> map = new HashMap<String, String>();
            if (keyValuePairs == null || keyValuePairs.length % 2 != 0) {


                throw new Exception(decodeViaHelper(StringCipher.decodeExtended("", '\u00fb', 'm', '\u0002'),
                        new Class<?>[] {String.class, char.class, char.class},
                        "", '5', '\u0005'));
            } else {


                for (int i = 0; i < keyValuePairs.length; i+=2) {
                    if ((stateValue + stepOne) * stateValue % modulus != checkValue) {
                        stateValue = nextState();
                        checkValue = 17;
                    }
                    if (i + 1 < keyValuePairs.length) {


                        if (keyValuePairs[i + 1] == null) {
                            Exception nullValue = new Exception(decodeViaHelper(StringCipher.decode("", '1', '\u0004'),
                                    new Class<?>[] {String.class, char.class, char.class},
                                    "", '1', '\u0004'));
                            if (stateValue * (stepOne + stateValue) % modulus != 0) {
                                stateValue = nextState();
                                checkValue = nextState();
                            }
                            throw nullValue;
                        } else {
                            map.put(keyValuePairs[i], keyValuePairs[i + 1]);
                        }
                    }
                }
                return map;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Looks up a string decoder on DecodeHelper by its decoded name and invokes it.
    private static String decodeViaHelper(String methodName, Class<?>[] parameterTypes, Object... args)
            throws Throwable {
        Method method = DecodeHelper.class.getMethod(methodName, parameterTypes);
        try {
            return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
