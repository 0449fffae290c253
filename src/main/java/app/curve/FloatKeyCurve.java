package app.curve;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

import app.text.Strings;

/**
 * Float values keyed by integer times, fitted with a spline curve.
 */
public abstract class FloatKeyCurve
{

   public int size;
   public String type;
   public int[] times = new int[10];
   public float[] values = new float[10];
   public SplineCurve curve;

   public final float getValue( float number )
   {
      return (float) curve.evaluate( number );
   }

   public void addPoint( float position, int value)
   {
      int len = times.length;
      // The arrays double in size when full, so adding a point is amortized constant time.
      if( len < size + 1 )
      {
         times = Arrays.copyOf( times, len * 2 );
         values = Arrays.copyOf( values, values.length * 2 );
      }
      // The int argument is stored as the time key and the float argument as the value.
      times[size] = value;
      values[size] = position;
      size++;
   }

   /**
    * Build a spline curve over the points
    */
   public void build( int curveType)
   {
      // With no points, the existing curve is left unchanged.
      if( size == 0 )
      {
         return;
      }
      {
         int[] times = this.times;
         float[] values = this.values;
         // in-place quicksort by time, moving the values along
         int[] stack = new int[times.length + 10];
         int pointer = 0;
         // put the first interval on the stack
         stack[pointer++] = (size - 1);//max
         stack[pointer++] = 0;//min
         // while there is an interval on the stack do ...
         while( pointer > 0 )
         {
            int start = stack[--pointer];
            int end = stack[--pointer];
            // if this is an interval of at least two elements
            if( start < end )
            {
               int pivotTime = times[end];//set the pivot as the last element
               int p = start;

               int t;
               float v;
               for(int j = start; j < end; j++)
               {
                  // Elements whose time equals the pivot's go into the lower part.
                  if( times[j] <= pivotTime )
                  {
                     // swap the element into the lower part
                     t = times[p];
                     times[p] = times[j];
                     times[j] = t;
                     v = values[p];
                     values[p] = values[j];
                     values[j] = v;
                     p++;
                  }
               }
               // move the pivot to the correct place (p)
               t = times[p];
               times[p] = times[end];
               times[end] = t;
               v = values[p];
               values[p] = values[end];
               values[end] = v;

               // push the pivots left and right hand edges
               stack[pointer++] = (p - 1);
               stack[pointer++] = (start);
               stack[pointer++] = (end);
               stack[pointer++] = (p + 1);
            }
         }

      }
      // After sorting, equal times are adjacent, so this counts distinct times.
      int count = 1;
      for(int i = 1; i < size; i++)
      {
         if( times[i - 1] != times[i] )
         {
            count++;
         }
      }
      double[] curveTime = new double[count];
      double[][] curveValues = new double[count][1];
      int k = 0;
      for(int i = 0; i < size; i++)
      {
         // Only one value per repeated time is kept. The sort is not stable, so insertion order
         // does not decide which one.
         if( (i > 0) && (times[i] == times[i - 1]) )
         {
            continue;
         }
         // Times are percents, e.g. 50 becomes 0.5.
         curveTime[k] = times[i] * 0.01;
         curveValues[k][0] = values[i];
         k++;
      }
      curve = SplineCurve.create( curveType, curveTime, curveValues);
   }

   @Override
   public final String toString()
   {
      String str = type;
      NumberFormat df = new DecimalFormat( "##.##" );
      for(int i = 0; i < size; i++)
      {
         String evalStr = df.format( values[i] );
         str = Strings.concat( str, "[" ).append( times[i] ).append( " , " ).append( evalStr ).append( "] " ).toString();
      }
      return str;
   }
}
