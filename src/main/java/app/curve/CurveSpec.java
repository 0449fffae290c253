/*
 * Holds the per-point arrays and the shared CurveSegments for one wave. The constructor stores the
 * segment mode and, when a config string is given, turns its numbers into a MonotoneSpline that
 * CycleCurve.getInterpolation reads in mode 7.
 */
package app.curve;

import java.util.Arrays;

public final class CurveSpec
{

   public final float[] weights;

   public final double[] timePoints;

   public final float[] cycles;

   public final float offsets[], positions[];

   public SplineCurve curve;

   public double curveValues[];

   public final CurveSegments segments = new CurveSegments();

   public CurveSpec(int type, int len, String configEx)
   {
      this.segments.mode = type;
      if(configEx != null)
      {
         // reads the comma separated numbers between the parentheses
         double sp[] = new double[configEx.length() / 2];
         // Parsing expects one '(' and a ')' after the last comma. sp is sized to half the string
         // length as an upper bound, then trimmed to count + 1 values.
         int ind1 = configEx.indexOf('(') + 1;
         int ind2 = configEx.indexOf(',', ind1);
         int count = 0;
         while(ind2 != -1)
         {
            String sub = configEx.substring(ind1, ind2).trim();
            sp[count] = Double.parseDouble(sub);
            ind1 = ind2 + 1;
            ind2 = configEx.indexOf(',', ind1);
            count++;
         }
         ind2 = configEx.indexOf(')', ind1);
         String sub = configEx.substring(ind1, ind2).trim();
         sp[count] = Double.parseDouble(sub);
         sp = Arrays.copyOf(sp, count + 1);

         // the points plus copies shifted one period back and one forward
         double y1[][] = new double[sp.length * 3 - 2][1];
         double x1[] = new double[y1.length];
         // For "(0, 0.5, 1)", off is 0.5 and the seven x values are -1, -0.5, 0, 0.5, 1, 1.5, 2,
         // with the same y values, so x stays ascending across all three copies.
         double off = 1.0 / (sp.length - 1);
         for(int i = 0; i < sp.length; i++)
         {
            double y = sp[i];
            y1[i + (sp.length - 1)][0] = y;
            x1[i + (sp.length - 1)] = i * off;
            if(i > 0)
            {
               y1[i + 2 * (sp.length - 1)][0] = y + 1;
               x1[i + 2 * (sp.length - 1)] = i * off + 1;
               y1[i - 1][0] = y - 1 - off;
               x1[i - 1] = i * off - 1 - off;
            }

         }
         this.segments.spline = new MonotoneSpline(x1, y1);
      }
      // Each array has one slot per point, filled in sorted order by CycleCurve.generateCurve.
      this.weights = new float[len];
      this.timePoints = new double[len];
      this.cycles = new float[len];
      this.positions = new float[len];
      this.offsets = new float[len];
      float sum[] = new float[len];

   }

}
