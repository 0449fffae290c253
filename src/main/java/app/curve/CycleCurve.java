/*
 * Builds a wave from user points and evaluates it. generateCurve sorts the points, copies them
 * into a new CurveSpec, builds the segment time, value and area tables, and fits a spline over
 * position, offset and weight. getInterpolation then reads those tables for x in 0..1.
 * generateCurve must run before getInterpolation, since curveData stays null until a call with at
 * least one point.
 */
package app.curve;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.motion.PointComparator;
import app.text.Strings;
import app.widget.CurveTarget;

/**
 * This represents an oscillator or a wave and defines its properties.
 */
public abstract class CycleCurve
{

   public int curveType   = 0;
   public final ArrayList<CurvePoint> points = new ArrayList<>();

   public String       type;
   public String       customFormula = null;
   public int          mode          = 0;
   public CurveSpec curveData;



   /**
    * Cycle position is the integral of the piecewise-linear segment values up to x, plus
    * curveValues[1]. The shape chosen by c.mode is then scaled by curveValues[2] and raised by
    * curveValues[0].
    */
   public final float getInterpolation( float x )
   {
      CurveSpec data = curveData;
      SplineCurve curve = data.curve;
      // The spline fills index 0 with position, 1 with offset and 2 with weight, the row order
      // built in generateCurve; with a single point the first point's values are copied instead.
      if(curve != null)
      {
         curve.fill( x, data.curveValues );
      } else
      {
         data.curveValues[0] = data.positions[0];
         data.curveValues[1] = data.offsets[0];
         data.curveValues[2] = data.weights[0];
      }
      double offset = data.curveValues[0];
      double period = data.curveValues[1];
      double location = x;
      CurveSegments c = data.segments;
      {
         // Only the area lookup is clamped; the spline fill above used the raw x.
         if (location < 0)
         {
            location = 0;
         } else if (location > 1)
         {
            location = 1;
         }
         double pos;
         int p = Arrays.binarySearch( c.times, location );
         if( p == 0 )
            pos = 0;
         else if( p > 0 )
            pos = c.areas[p];
         else
         {
            // Between two knots, the integral of v1 + m(t - t1) from t1 to location is added to
            // the stored area. Example: times 0 and 1, both values 2, location 0.25 gives m 0 and
            // pos 0.5.
            p = -p - 1;
            double t1 = c.times[p - 1];
            double t2 = c.times[p];
            float v1 = c.values[p - 1]; // first value
            float v2 = c.values[p]; // second value
            double m = (v2 - v1) / (t2 - t1);// slope
            pos = (location * location - t1 * t1) * m / 2 +
                  ((location - t1) * (v1 - m * t1) +
                  c.areas[p - 1]);
         }

         pos += period;
         double val;
         switch( c.mode )
         {
            case 1:
               // Square wave: 1 while the fractional part of pos is below 0.5, and -1 above it.
               val = Math.signum( 0.5 - (pos % 1) );
               break;
            case 2:
               val = 1 - (Math.abs( ((pos * 4 + 1) % 4) - 2 ));
               break;
            case 3:
               val = ((pos * 2 + 1) % 2) - 1;
               break;
            case 4:
               val = 1 - ((pos * 2 + 1) % 2);
               break;
            case 5:
               val = Math.cos( (period + pos) * c.period );
               break;
            case 6:
               val = 1 - (Math.abs( ((pos * 4) % 4) - 2 ));
               val = 1 - val * val;
               break;
            case 7:
               val = c.spline.evaluate( (pos) % 1 );
               break;
            case 0:
            default:
               val = Math.sin( c.period * pos );

         }
         return (float) (val * data.curveValues[2] + offset);
      }
   }

   /**
    * Does nothing by default.
    */
   public void applyTo(CurveTarget target){
   }

   /**
    * This will take the points supplied and generate the waveForm.
    */
   public final void generateCurve()
   {
      int n = points.size();
      if( n == 0 )
      {
         return;
      }

      Collections.sort( points, new PointComparator( this, 1 ) );
      double ph[] = new double[n];
      double v[][] = new double[n][3];

      curveData = new CurveSpec( curveType, n, customFormula );
      int count = 0;
      for(CurvePoint point : points)
      {
         ph[count] = point.cycles * 0.01;
         v[count][0] = point.weight;
         v[count][1] = point.position;
         v[count][2] = point.offset;
         curveData.timePoints[count] = (point.timePercent / 100.0);
         curveData.cycles[count] = point.cycles;
         curveData.positions[count] = point.position;
         curveData.offsets[count] = point.offset;
         curveData.weights[count] = point.weight;
         count++;
      }

      double x[][] = new double[curveData.timePoints.length][3];
      curveData.curveValues = new double[curveData.weights.length + 2];
      double[] sum = new double[curveData.weights.length + 2];
      double timePoints[] = curveData.timePoints;
      float cycle[] = curveData.cycles;
      CurveSegments seg = curveData.segments;
      // Segments are padded out to 0 and 1 with the first and last cycles values, so every clamped
      // location falls inside the area table.
      if( timePoints[0] > 0 )
      {
         seg.addPoint( 0, cycle[0] );
      }

      if( timePoints[timePoints.length - 1] < 1 )
      {
         seg.addPoint( 1, cycle[timePoints.length - 1] );
      }
      for(int i = 0; i < x.length; i++)
      {
         x[i][0] = curveData.positions[i];
         x[i][1] = curveData.offsets[i];
         x[i][2] = curveData.weights[i];
         seg.addPoint(timePoints[i], cycle[i]);
      }
      // Values are scaled by their plain sum over their trapezoid integral. Example: values 2 and
      // 2 at times 0 and 1 give sum 4 and integral 2, so both become 4.
      double sumall = 0;
      for(int i = 0; i < seg.values.length; i++)
      {
         sumall += seg.values[i];
      }
      double suml = 0;
      for(int i = 1; i < seg.values.length; i++)
      {
         float v1 = seg.values[i - 1];
         float v2 = seg.values[i];
         suml += (v1 + v2) / 2 * (seg.times[i] - seg.times[i - 1]);
      }
      {
         for(int i = 0; i < seg.values.length; i++)
         {
            seg.values[i] = (float) (sumall / suml * seg.values[i]);
         }
      }

      // areas[i] is the running trapezoid integral up to times[i]. getInterpolation uses it for
      // exact hits and as the base for points in between.
      seg.areas[0] = 0;
      for(int i = 1; i < seg.values.length; i++)
      {
         float v1 = seg.values[i - 1];
         float v2 = seg.values[i];
         double area = ((v1 + v2) / 2 * (seg.times[i] - seg.times[i - 1]));
         seg.areas[i] = seg.areas[i - 1] + area;
      }

      // With one point no spline is built, and getInterpolation falls back to index 0 of the
      // arrays.
      if(curveData.timePoints.length > 1)
      {
         curveData.curve = SplineCurve.create( 0, timePoints, x );
      }
      else
      {
         curveData.curve = null;
      }
      SplineCurve.create( 0, ph, v );
   }

   @Override
   public final String toString()
   {
      // Gives type followed by one "[timePercent , weight] " group per point, with weight shown to
      // at most two decimals.
      String str = type;
      NumberFormat df = new DecimalFormat( "##.##" );
      for(CurvePoint point : points)
      {
         String evalStr = df.format( point.weight );
         str = Strings.concat( str, "[" ).append( point.timePercent ).append( " , " ).append( evalStr ).append( "] " ).toString();
      }
      return str;
   }

}
