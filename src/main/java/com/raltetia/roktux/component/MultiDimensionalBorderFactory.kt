/*
 * Adds a border drawn over a composable's content, where each side has its own width but the
 * color, corner radius and dashed or solid style are shared. invoke turns every dp value into
 * pixels with the current density during composition. It then appends a drawWithCache modifier
 * whose draw block paints the content, then four straight sides and four quarter-circle corners.
 * strokeWidths must hold at least four entries, indexed top, right, bottom and left, or the draw
 * block throws IndexOutOfBoundsException.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel

// Draws per-side borders (widths in dp, ordered top, right, bottom, left) with a shared color, corner radius
// and stroke style. The widths and radius are converted to px outside drawWithCache.
internal class MultiDimensionalBorderFactory(
    private val strokeWidths: List<Float>,
    private val strokeStyle: BorderStyleUiModel,
    private val cornerRadiusDp: Dp,
    private val color: Color
) {
    /**
     * Must run in composition because it reads LocalDensity; the pixel values it computes are
     * captured by the draw lambda and stay fixed until invoke runs again.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        // Keeps the list order, so index 0 stays the top side; for example 2 dp at density 2.5
        // becomes 5 px.
        val strokeWidthsPx = strokeWidths.map { density.run { it.dp.toPx() } }
        // A radius of 8 dp at density 2 gives 16 px, and each corner arc is then drawn in a 32 by
        // 32 px box.
        val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }
        // Only Dashed gets a path effect, alternating 10 px on and 10 px off from phase 0; these
        // lengths are raw pixels, so the dashes do not scale with density.
        val strokeEffect = if (strokeStyle == BorderStyleUiModel.Dashed) {
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            // A null path effect makes every line and arc solid.
            null
        }

        // The border is added to the caller's modifier with then, so it draws at whatever point in
        // the chain this call is placed.
        return modifier.then(
            Modifier.drawWithCache {
                // A side whose width is 0 or less is drawn Transparent. Each corner uses the
                // smaller of its two neighbouring widths as its stroke and for that test, so a
                // corner next to a zero-width side is invisible. Lines are inset by half their
                // stroke. With width 100 px, radius 8 px, top 4, right 6 and left 2, the top line
                // runs at y = 2 from x = 9 to x = 89.
                onDrawWithContent {
                    // drawContent runs first, so the border paints on top of the content, not
                    // under it.
                    drawContent()
                    // Four sides and four corners, drawn clockwise from the top
                    val width = size.width
                    // Size is read on each draw, so the lines and arcs follow the current layout
                    // size; the right and bottom sides sit at width and height minus half their
                    // own stroke.
                    val height = size.height

                    // 1. The top horizontal line (offset by half stroke so the stroke stays inside bounds)
                    drawLine(
                        color = if (strokeWidthsPx[0] > 0) color else Color.Transparent,
                        start = Offset(cornerRadiusPx + strokeWidthsPx[3] / 2f, strokeWidthsPx[0] / 2f),
                        end = Offset(width - cornerRadiusPx - strokeWidthsPx[1] / 2f, strokeWidthsPx[0] / 2f),
                        strokeWidth = strokeWidthsPx[0],
                        pathEffect = strokeEffect
                    )

                    // 2. Top-right corner
                    drawArc(
                        color = if (minOf(strokeWidthsPx[0], strokeWidthsPx[1]) > 0) color else Color.Transparent,
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            width - cornerRadiusPx * 2f - strokeWidthsPx[1] / 2f,
                            strokeWidthsPx[0] / 2f
                        ),
                        size = Size(cornerRadiusPx * 2f, cornerRadiusPx * 2f),
                        style = Stroke(width = minOf(strokeWidthsPx[0], strokeWidthsPx[1]), pathEffect = strokeEffect)
                    )

                    // 3. The right vertical line
                    drawLine(
                        color = if (strokeWidthsPx[1] > 0) color else Color.Transparent,
                        start = Offset(width - strokeWidthsPx[1] / 2f, cornerRadiusPx),
                        end = Offset(width - strokeWidthsPx[1] / 2f, height - cornerRadiusPx),
                        strokeWidth = strokeWidthsPx[1],
                        pathEffect = strokeEffect
                    )

                    // 4. Bottom-right corner
                    drawArc(
                        color = if (minOf(strokeWidthsPx[1], strokeWidthsPx[2]) > 0) color else Color.Transparent,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            width - cornerRadiusPx * 2f - strokeWidthsPx[1] / 2f,
                            height - cornerRadiusPx * 2f - strokeWidthsPx[2] / 2f
                        ),
                        size = Size(cornerRadiusPx * 2f, cornerRadiusPx * 2f),
                        style = Stroke(width = minOf(strokeWidthsPx[1], strokeWidthsPx[2]), pathEffect = strokeEffect)
                    )

                    // 5. The bottom horizontal line
                    drawLine(
                        color = if (strokeWidthsPx[2] > 0) color else Color.Transparent,
                        start = Offset(
                            width - cornerRadiusPx - strokeWidthsPx[1] / 2f,
                            height - strokeWidthsPx[2] / 2f
                        ),
                        end = Offset(cornerRadiusPx + strokeWidthsPx[3] / 2f, height - strokeWidthsPx[2] / 2f),
                        strokeWidth = strokeWidthsPx[2],
                        pathEffect = strokeEffect
                    )

                    // 6. Bottom-left corner
                    drawArc(
                        color = if (minOf(strokeWidthsPx[2], strokeWidthsPx[3]) > 0) color else Color.Transparent,
                        startAngle = 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(
                            strokeWidthsPx[3] / 2f,
                            height - cornerRadiusPx * 2f - strokeWidthsPx[2] / 2f
                        ),
                        size = Size(cornerRadiusPx * 2f, cornerRadiusPx * 2f),
                        style = Stroke(width = minOf(strokeWidthsPx[2], strokeWidthsPx[3]), pathEffect = strokeEffect)
                    )

                    // 7. The left vertical line
                    drawLine(
                        color = if (strokeWidthsPx[3] > 0) color else Color.Transparent,
                        start = Offset(strokeWidthsPx[3] / 2f, height - cornerRadiusPx),
                        end = Offset(strokeWidthsPx[3] / 2f, cornerRadiusPx),
                        strokeWidth = strokeWidthsPx[3],
                        pathEffect = strokeEffect
                    )

                    // 8. Top-left corner
                    drawArc(
                        color = if (minOf(strokeWidthsPx[3], strokeWidthsPx[0]) > 0) color else Color.Transparent,
                        startAngle = 180f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(strokeWidthsPx[3] / 2f, strokeWidthsPx[0] / 2f),
                        size = Size(cornerRadiusPx * 2f, cornerRadiusPx * 2f),
                        style = Stroke(width = minOf(strokeWidthsPx[3], strokeWidthsPx[0]), pathEffect = strokeEffect)
                    )
                }
            }
        )
    }
}
