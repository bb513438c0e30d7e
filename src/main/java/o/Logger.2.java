package o;

public class Logger {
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

    private Logger(Class<?> cls) {
        this.clazz = cls;
    }

    public static Logger forClass(Class<?> cls) {
        return new Logger(cls);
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
