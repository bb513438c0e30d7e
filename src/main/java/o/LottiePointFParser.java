package o;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Stateless parser shared through the single instance asBinder; the private constructor prevents
 * others.
 */
public class LottiePointFParser implements parseResult
{
    public static final LottiePointFParser asBinder = new LottiePointFParser();

    private LottiePointFParser()
    {
    }

    @Override
    public Object onTransact(launchdefault reader, float scale) throws IOException
    {
        return parsePoint(reader, scale);
    }

    /**
     * Arrays and objects both go to jsonToPoint, and a bare number starts the coordinates. Any
     * other token throws with its name in the message.
     */
    public PointF parsePoint(launchdefault reader, float scale) throws IOException
    {
        launchdefault.Token token = reader.access100();
        if (token == launchdefault.Token.BEGIN_ARRAY)
        {
            return getCREATORannotations.jsonToPoint(reader, scale);
        }
        if (token == launchdefault.Token.BEGIN_OBJECT)
        {
            return getCREATORannotations.jsonToPoint(reader, scale);
        }
        if (token != launchdefault.Token.NUMBER)
        {
            String tokenName = String.valueOf(token);
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + tokenName);
        }
        // Reads x and then y, each multiplied by scale: 3 and 4 at scale 2 give (6, 8).
        PointF point = new PointF((float) reader.INotificationSideChannelStub() * scale,
                (float) reader.INotificationSideChannelStub() * scale);
        // Skip any remaining values after the two coordinates
        while (reader.cancelAll())
        {
            reader.INotificationSideChannelStubProxy();
        }
        return point;
    }
}
