package o;

/**
 * Each level has a message-only form and one that also carries a throwable.
 * Takes log records with a numeric level. getLogLevel reports the logger's level.
 */
public interface Logger {
    void info(String message);

    void info(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);

    void log(String tag, int level, String message, Throwable throwable);

    int getLogLevel();

    /** Reports a handled exception through the crash reporter. */
    static void logException(Throwable throwable) {
        common.CrashReporter.logException(throwable);
    }

    /** Where a {@link ClassLogger} writes its lines. */
    interface Sink {
        void write(String line);
    }

    /** Makes the Logcat sink of a class: its lines go out as warnings under the class's simple name. */
    final class SinkFactory {
        static Sink createSink(Class<?> cls) {
            String tag = cls.getSimpleName();
            return line -> android.util.Log.w(tag, line);
        }
    }

    /** Per-class logger that writes through a Sink, or to System.err when none can be made. */
    public class ClassLogger {
        private Backend backend;
        private final Class<?> clazz;

        static class Backend {
            private final Sink sink;

            public static Backend create(Class<?> cls) {
                try {
                    return new Backend(SinkFactory.createSink(cls));
                } catch (Throwable e) {
                    return new Backend(null);
                }
            }

            private Backend(Sink sink) {
                this.sink = sink;
            }

            public void log(String str) {
                Sink sink = this.sink;
                if (sink != null) {
                    sink.write(str);
                    return;
                }
                System.err.println("WARN: " + str);
            }
        }

        private ClassLogger(Class<?> cls) {
            this.clazz = cls;
        }

        public static ClassLogger forClass(Class<?> cls) {
            return new ClassLogger(cls);
        }

        public void log(String str) {
            write(str);
        }

        public void log(String str, Object obj) {
            write(String.format(str, new Object[]{obj}));
        }

        public void log(String str, Object obj, Object obj2) {
            write(String.format(str, new Object[]{obj, obj2}));
        }

        private void write(String str) {
            synchronized (this) {
                if (this.backend == null) {
                    this.backend = Backend.create(this.clazz);
                }
                this.backend.log(str);
            }
        }
    }
}
