package o;

import java.net.URLDecoder;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusTokenParser {
    public static TokenParts parseStatusToken(String string) {
        try {
            Intrinsics.checkNotNullParameter(string, "");
            if (!KotlinStrings.contains(string, "status=", false, 2, null)) return null;
            List<String> params = KotlinStrings.split(string, new String[]{setClippingEnabled.OTHER_PARAM.value()}, false, 0, 6, null);
            String tokenParam = null;
            try {
                for (String param : params) {
                    if (KotlinStrings.startsWith(param, "token=", false, 2, null)) {
                        tokenParam = param;
                        break;
                    }
                }
                if (tokenParam == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            catch (NoSuchElementException e) {
                return null;
            }
            String token = KotlinStrings.replace(tokenParam, "token=", "", false, 4, null);
            switch (getCornerRadiusD9Ej5fM.$SwitchMap$o$getSizeMYxV2XQ[0]) {
                case 1: {
                    String decoded = URLDecoder.decode(token, "UTF-8");
                    Intrinsics.checkNotNull(decoded);
                    List<String> parts = KotlinStrings.split(decoded, new String[]{"|"}, false, 0, 6, null);
                    if (parts.size() != 3) return null;
                    return new TokenParts(parts.get(0), parts.get(2));
                }
                default:
                    throw new getSpaceEvenly();
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
