package o;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public abstract class EncryptedSerializer implements SerializationHandler {
    private final StreamCipher cipher;

    /**
     * Each instance builds its cipher once here, and any GeneralSecurityException from key loading
     * reaches the caller.
     */
    public EncryptedSerializer(Context context) throws GeneralSecurityException {
        NullChecks.checkParameter(context, "");
        this.cipher = createCipher(context);
    }

    private final synchronized StreamCipher createCipher(Context context) throws GeneralSecurityException {
        // Registration runs before the template or keyset is used.
        CipherConfig.register();
        KeysetLoader keysetLoader = KeysetLoader.INSTANCE;
        KeyStorage storage = KeyStorage.Companion.fromContext(context);
        CipherTemplate template = CipherTemplates.defaultTemplate();
        NullChecks.checkValue(template, "");
        // Every instance loads the keyset named "cacheKey" from the same context storage, so what
        // one instance writes another can read.
        Object primitive = keysetLoader.load("cacheKey", storage, template).getPrimitive(StreamCipher.class);
        NullChecks.checkValue(primitive, "");
        return (StreamCipher) primitive;
    }

    public final OutputStream wrapOutput(OutputStream outputStream) throws IOException, GeneralSecurityException {
        NullChecks.checkParameter(outputStream, "");
        // wrapInput passes the same empty array; the two must stay in step, or earlier output
        // cannot be read back.
        OutputStream encrypted = this.cipher.encryptingStream(outputStream, new byte[0]);
        NullChecks.checkValue(encrypted, "");
        return encrypted;
    }

    public final InputStream wrapInput(InputStream inputStream) throws IOException, GeneralSecurityException {
        NullChecks.checkParameter(inputStream, "");
        InputStream decrypted = this.cipher.decryptingStream(inputStream, new byte[0]);
        NullChecks.checkValue(decrypted, "");
        return decrypted;
    }
}
