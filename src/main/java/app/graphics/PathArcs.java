package app.graphics;

import android.graphics.Path;

/**
 * Turns an elliptical arc into cubic Bézier segments on an android Path.
 */
public final class PathArcs {
    public char type;
    public float[] params;

    /**
     * Arc from (prevX, prevY) to (x, y) with radii r1, r2 rotated by Phi_deg degrees. fA and fS
     * select one of four candidate arcs. The path's current point should already be at the start
     * point.
     */
    public static void arcToCubics(Path p, float prevX, float prevY, float x, float y, float r1, float r2, float Phi_deg, boolean fA, boolean fS) {
        // Our coordinate system:
        //       0 --+x
        //       |
        //     + y

        final double Phi = Math.toRadians(Phi_deg);
        final double cosPhi = Math.cos(Phi);
        final double sinPhi = Math.sin(Phi);

        // Rotate both end points so the ellipse is axis aligned and scale it to a unit circle
        double startX = prevX;
        double startY = prevY;
        double rx = r1;
        double xp = (startY * sinPhi + startX * cosPhi) / rx;
        double ry = r2;
        double yp = (startY * cosPhi + -prevX * sinPhi) / ry;
        double endY = y;
        double x_t = (endY * sinPhi + x * cosPhi) / rx;
        double y_t = (endY * cosPhi + -x * sinPhi) / ry;

        double dx = xp - x_t;
        double dy = yp - y_t;
        double mid_transX = (xp + x_t) / 2.0;
        double mid_transY = (yp + y_t) / 2.0;

        final double delta = dy * dy + dx * dx;
        if (delta == 0.0) {
            // Start and end point coincide: nothing to draw
            return;
        }
        // In unit-circle space, s = 1/d² − 1/4 for squared chord d². A chord of 1 gives s = 0.75
        // and puts the center 0.866 from the midpoint. A chord of 2 is a diameter and gives s = 0.
        final double s = 1.0 / delta - 0.25;

        if (s < 0.0) {
            // The radii are too small to reach the end point: scale them up and try again
            float adjust = (float) (Math.sqrt(delta) / 1.99999);
            arcToCubics(p, prevX, prevY, x, y, r1 * adjust, r2 * adjust, Phi_deg, fA, fS);
            return;
        }

        double s_sqrt = Math.sqrt(s);
        double offsetX = dx * s_sqrt;
        double offsetY = s_sqrt * dy;

        // Pick one of the two possible centers depending on the arc flags
        double centerXp;
        double centerYp;

        if (fA == fS) {
            centerXp = mid_transX - offsetY;
            centerYp = mid_transY + offsetX;
        } else {
            centerXp = mid_transX + offsetY;
            centerYp = mid_transY - offsetX;
        }

        double lambda1 = Math.atan2(yp - centerYp, xp - centerXp);
        double lambda2 = Math.atan2(y_t - centerYp, x_t - centerXp) - lambda1;

        // Make the sweep go in the direction given by the sweep flag
        if (fS != (lambda2 >= 0.0)) {
            if (lambda2 > 0.0) {
                lambda2 -= Math.PI * 2;
            } else {
                lambda2 += Math.PI * 2;
            }
        }

        // Map the center back to the original coordinate system
        double tcx = centerXp * rx;
        double tcy = centerYp * ry;
        double centerX = tcx * cosPhi - tcy * sinPhi;
        double centerY = tcy * cosPhi + tcx * sinPhi;

        // Approximate the arc with cubic segments of at most a quarter turn each
        int segments = (int) Math.ceil(Math.abs(lambda2 * 4.0 / Math.PI));

        double cosTheta = Math.cos(Phi);
        double sinTheta = Math.sin(Phi);
        double cosEta = Math.cos(lambda1);
        double sinEta = Math.sin(lambda1);
        double negRx = -rx;
        double rxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        // Tangent of the ellipse at lambda1. It sets the direction of the first control point.
        double derivX = rxCos * sinEta - rySin * cosEta;
        double rxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double derivY = cosEta * ryCos + sinEta * rxSin;
        double step = lambda2 / segments;

        double lambda_i = lambda1;
        // Starts from the given start point rather than a recomputed one, so the first segment
        // joins the path exactly.
        double pt1x = startX;
        double pt1y = startY;
        for (int i = 0; i < segments; i++) {
            double lambda_next = lambda_i + step;
            double sinti = Math.sin(lambda_next);
            double costi = Math.cos(lambda_next);
            double pt2x = rx * cosTheta * costi + centerX - rySin * sinti;
            double pt2y = ryCos * sinti + (rx * sinTheta * costi + centerY);
            double nextDerivX = rxCos * sinti - rySin * costi;
            double nextDerivY = costi * ryCos + sinti * rxSin;
            double angle = lambda_next - lambda_i;
            double tan = Math.tan(angle / 2.0);
            // Control-point distance along each tangent. For a π/4 segment, tan = 0.4142 and alpha
            // ≈ 0.265.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * Math.sin(angle) / 3.0;

            p.rLineTo(0f, 0f);
            p.cubicTo((float) (derivX * alpha + pt1x), (float) (derivY * alpha + pt1y), (float) (pt2x - alpha * nextDerivX),
                    (float) (pt2y - alpha * nextDerivY), (float) pt2x, (float) pt2y);

            // Needed for next segment
            lambda_i = lambda_next;
            derivY = nextDerivY;
            derivX = nextDerivX;
            pt1x = pt2x;
            pt1y = pt2y;
        }
    }
}
