package o;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MiscUtils
{

    public MiscUtils()
    {
    }

    public static PointF addPoints(PointF pointf, PointF pointf1)
    {
        return new PointF(pointf.x + pointf1.x, pointf.y + pointf1.y);
    }

    /**
     * Rebuilds path from scratch: reset drops earlier contents, then each curve starts where the
     * previous one ended.
     */
    public static void buildPath(PredictiveBackHandlerKtPredictiveBackHandler31 shapeData, Path path)
    {
        path.reset();
        PointF initialPoint = shapeData.getInitialPoint();
        path.moveTo(initialPoint.x, initialPoint.y);
        lastPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.asInterface().size(); i++)
        {
            BackHandlerKtBackHandler21 curve = (BackHandlerKtBackHandler21) shapeData.asInterface().get(i);
            PointF controlPoint1 = curve.getControlPoint1();
            PointF controlPoint2 = curve.getControlPoint2();
            PointF vertex = curve.getVertex();
            // A curve whose first control point sits on its start and whose second sits on its end
            // is straight, so it is drawn as a line.
            if (controlPoint1.equals(lastPoint) && controlPoint2.equals(vertex))
            {
                path.lineTo(vertex.x, vertex.y);
            } else
            {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            lastPoint.set(vertex.x, vertex.y);
        }

        // Closed only when shapeData reports it; otherwise the path stays open at the last vertex.
        if (shapeData.asBinder())
        {
            path.close();
        }
    }

    /**
     * Both values are truncated toward zero before the modulo: 5.9 and 2.5 give 5 mod 2 = 1. A
     * divisor that truncates to 0 throws ArithmeticException.
     */
    static int asInterface(float f, float f1)
    {
        return floorMod((int)f, (int)f1);
    }

    /**
     * The result takes the divisor's sign: floorMod(-7, 3) is 2, where -7 % 3 is -1.
     */
    private static int floorMod(int i, int j)
    {
        return i - j * floorDiv(i, j);
    }

    // Integer division rounded toward negative infinity
    private static int floorDiv(int i, int j)
    {
        // The / operator truncates, so -7 / 3 is -2. With differing signs and a nonzero remainder
        // the result steps down to -3.
        int quotient = i / j;
        return (i ^ j) < 0 && i % j != 0 ? quotient - 1 : quotient;
    }

    /**
     * Clamps i into [j, k]; if j exceeds k, the result is j.
     */
    public static int INotificationSideChannel(int i, int j, int k)
    {
        return Math.max(j, Math.min(k, i));
    }

    public static float asBinder(float f, float f1, float f2)
    {
        return Math.max(f1, Math.min(f2, f));
    }

    public static void addIfMatches(setContent path, int depth, List<setContent> results, setContent partialPath, getDetectDarkModeactivity_release target)
    {
        if (path.matches(target.INotificationSideChannel(), depth))
        {
            results.add(partialPath.asInterface(target.INotificationSideChannel()).onTransact(target));
        }
    }

    /**
     * Inclusive at both ends.
     */
    public static boolean INotificationSideChannel(float f, float f1, float f2)
    {
        return f >= f1 && f <= f2;
    }

    /**
     * The cast truncates toward zero: from 0 to 10 at f = 0.25 gives 2, not 2.5.
     */
    public static int asInterface(int i, int j, @FloatRange(from = 0.0, to = 1.0) float f)
    {
        return (int)((float)i + f * (float)(j - i));
    }

    public static float onTransact(float f, float f1, @FloatRange(from = 0.0, to = 1.0) float f2)
    {
        return f + f2 * (f1 - f);
    }

    /**
     * Holds the previous vertex while buildPath runs and is reset from the initial point at the
     * start of each call.
     */
    private static final PointF lastPoint = new PointF();

}
