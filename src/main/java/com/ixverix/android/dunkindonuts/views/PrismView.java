/*
 * Fills the view with a grid of alternating upward- and downward-pointing triangles whose colors
 * come from a repeating tile pattern. onDraw derives the triangle size from the width, walks the
 * rows and columns, gets each cell's color from colorAt and paints it with drawTriangle. colorAt
 * picks a palette based on isPinkPrisms, reads two palette indices from tilePatterns and mixes
 * them with blend.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PrismView extends View {
  private boolean enabled = false;

  private int segments = 7;
  private int vertexOffset = 0;
  private int step = 0;
  private float blendFactor = 0.00f;
  private boolean isPinkPrisms = false;
  private int[] defaultColors = {
          -214139,
          -214153,
          -283030,
          -481434,
          -281500,
          -484505,
          -484522,
          -752315,
          -2728917,
          -1350358,
          -755921,
  };

  private int[] pinkColors = {
          -884301,
          -816969,
          -1022811,
          -4238176,
          -1151318,
          -3507277,
          -747584,
          -2991710,
          -1419620,
          -1553001,
          -884301
  };
  /**
   * Five row patterns of seven cells each, with each cell holding three palette indices. Rows and
   * columns wrap modulo these sizes, and every index must stay below the palette length of 11.
   */
  private int[][][] tilePatterns = {{{5,4,5},{2,3,7},{2,3,7},{0,3,9},{2,7,9},{2,7,8},{7,9,8}},
          {{2,4,5},{0,0,6},{0,3,7},{2,5,9},{0,5,8},{0,7,8},{2,9,8}},
          {{0,0,6},{1,2,7},{2,3,10},{4,6,9},{1,5,8},{2,5,8},{3,7,8}},
          {{1,0,6},{1,3,7},{0,6,6},{1,3,9},{0,6,9},{0,7,8},{3,7,8}},
          {{3,7,10},{5,7,7},{1,7,10},{5,6,10},{7,7,10},{6,7,9},{7,7,9}}
  };

  public PrismView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setIsPinkPrisms(boolean isPinkPrisms) {
    this.isPinkPrisms = isPinkPrisms;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Columns overlap by half a side. For example, a width of 720 gives a side of 2 * (720 / 6) =
    // 240, and the seven columns start 120 apart.
    int triangleSide = 2 * (getWidth() / (segments - 1));
    // This is the equilateral height, the side times sqrt(3)/2: a side of 240 gives sqrt(43200),
    // truncated to 207.
    int triangleHeight = (int) (Math.sqrt(Math.pow(triangleSide, 2) - Math.pow(triangleSide, 2) / 4));

    // The negative half-size offsets start the grid past the top-left edge, so triangles run off
    // the borders instead of leaving gaps.
    int offsetX = (int) (-triangleSide * 0.5);
    int offsetY = (int) (-triangleHeight * 0.5);

    int rowCount = (getHeight() / triangleHeight);

    // One extra row covers the remainder left by the integer division of the height.
    for (int i = 0; i < rowCount + 1; i++) {
      for (int j = 0; j < segments; j++) {
        Point v1 = new Point();
        Point v2 = new Point();
        Point v3 = new Point();

        int fillColor = colorAt(i, j, vertexOffset);

        // Even columns point up with the apex above the base, and odd columns point down, so
        // neighbouring triangles interlock.
        if (j % 2 == 0) {
          v1.x = triangleSide / 2 * j + offsetX;
          v1.y = triangleHeight * i + offsetY + triangleHeight;

          v2.x = v1.x + triangleSide;
          v2.y = v1.y;

          v3.x = v1.x + (triangleSide / 2);
          v3.y = v1.y - triangleHeight;

        } else {
          v1.x = triangleSide / 2 * j + offsetX;
          v1.y = triangleHeight * i + offsetY;

          v2.x = v1.x + triangleSide;
          v2.y = v1.y;

          v3.x = v1.x + (triangleSide / 2);
          v3.y = v1.y + triangleHeight;
        }
        drawTriangle(canvas, fillColor, v1, v2, v3);
      }
    }
  }

  /**
   * x is the row and y the column. offset picks which of the cell's three indices is the start
   * color, and the next index, wrapping from 2 back to 0, is the end color. With blendFactor 0 the
   * start color is returned unchanged.
   */
  private int colorAt(int x, int y, int offset) {
    int i = x % tilePatterns.length;
    int j = y % tilePatterns[i].length;
    if(isPinkPrisms) {
      int color1 =  pinkColors[tilePatterns[i][j][offset]];
      int color2 =  pinkColors[tilePatterns[i][j][(offset+1) % tilePatterns[i][j].length]];

      return blend(color1, color2, blendFactor);
    }
    else {
      int color1 = defaultColors[tilePatterns[i][j][offset]];
      int color2 = defaultColors[tilePatterns[i][j][(offset+1) % tilePatterns[i][j].length]];

      return blend(color1, color2, blendFactor);
    }
  }

  private void drawTriangle(Canvas canvas, int fillColor, Point v1, Point v2, Point v3) {
    // A fresh Paint and Path are built for every triangle. The fill plus a 2-pixel stroke widens
    // each triangle by about a pixel, so it overlaps its neighbours.
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStrokeWidth(2);
    paint.setColor(fillColor);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setAntiAlias(true);

    Path path = new Path();
    path.setFillType(Path.FillType.EVEN_ODD);
    path.moveTo(v1.x, v1.y);
    path.lineTo(v2.x, v2.y);
    path.lineTo(v3.x, v3.y);
    path.close();

    canvas.drawPath(path, paint);
  }

  /**
   * Linearly blend colors according to the given value
   * @param color1 Starting color
   * @param color2 Ending color
   * @param value  Value between  [0 and 1], larger value increases the color2
   * @return Blended color value
   */
  private int blend(int color1, int color2, float value) {
    // For example, red going from 100 to 200 with value 0.25 gives 100 + 25 = 125. Alpha is always
    // forced to fully opaque.
    int r = Color.red(color1) + (int) ((Color.red(color2) - Color.red(color1)) * value);
    int g = Color.green(color1) + (int) ((Color.green(color2) - Color.green(color1)) * value);
    int b = Color.blue(color1) + (int) ((Color.blue(color2) - Color.blue(color1)) * value);

    return Color.argb(0xFF, r, g, b);
  }
}
