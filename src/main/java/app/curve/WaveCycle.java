package app.curve;

import java.text.DecimalFormat;
import java.text.Format;

import app.text.Strings;

/**
 * A waveform built from keyed points, fitted with a spline curve.
 */
public abstract class WaveCycle
{
   public SplineCurve curve;
   public int count;
   public int waveType       = 0;
   public String name;
   public long   timestamp;
   public final int[] times  = new int[10];
   public final float[][] points = new float[10][3];
   public final float[] scratch  = new float[3];

   public boolean changed    = false;
   public float lastValue    = Float.NaN;

   public final float getWaveValue( float position )
   {
      float sum;
      // the wave shape is selected by waveType
      switch(waveType)
      {
         case 1:
            return Math.signum(position * 6.2831855f);
         case 2:
            return 1.0f - Math.abs( position );
         case 3:
            // This is a sawtooth from -1 to 1 with period 1, e.g. position 0.25 gives (1.5 % 2) -
            // 1 = 0.5.
            return ((position * 2.0f + 1.0f) % 2.0f) - 1.0f;
         case 4:
            return 1.0f - ((position * 2.0f + 1.0f) % 2.0f);
         case 5:
            return (float) Math.cos( position * 6.2831855f );
         case 6:
            // This is a triangle in [-1, 1] with period 1, squared and flipped, so it peaks at 1
            // where the triangle crosses zero.
            sum = 1.0f - Math.abs( position * 4.0f % 4.0f - 2.0f);
            return 1.0f - sum * sum;
         default:
            return (float) Math.sin( position * 6.2831855f );
      }

   }

   /**
    * The arrays are fixed at 10 entries and never grow, so at most 10 points may be added.
    */
   public void addPoint( float time, float value, float change,int frame, int type )
   {
      times[count] = frame;
      points[count][0] = time;
      points[count][1] = value;
      points[count][2] = change;
      // waveType keeps the largest type passed in so far.
      waveType = Math.max( waveType, type);
      count++;
   }

   /**
    * Build a spline curve over the points
    */
   public void build( int curveType )
   {
      // With no points, a message goes to stderr and the existing curve is kept.
      if( count == 0 )
      {
         System.err.println( "Error no points added to " + name );
         return;
      }

      {
         int[] times = this.times;
         float[][] points = this.points;
         // in-place quicksort by frame, moving the points along
         int[] stack = new int[times.length + 10];
         int pointer = 0;
         // put the first interval on the stack
         stack[pointer++] = (count - 1);//max
         stack[pointer++] = 0;//min
         // while there is an interval on the stack do ...
         while( pointer > 0 )
         {
            int start = stack[--pointer];
            int end = stack[--pointer];
            // if this is an interval of at least two elements
            if( start < end )
            {
               int pivotFrame = times[end];//set the pivot as the last element
               int p = start;
               float[] temp;
               int t;
               for(int j = start; j < end; j++)
               {
                  // Elements whose frame equals the pivot's go into the lower part.
                  if( times[j] <= pivotFrame )
                  {
                     // swap the element into the lower part
                     t = times[p];
                     times[p] = times[j];
                     times[j] = t;
                     temp = points[p];
                     points[p] = points[j];
                     points[j] = temp;
                     p++;
                  }
               }

               // move the pivot to the correct place (p)
               t = times[p];
               times[p] = times[end];
               times[end] = t;
               temp = points[p];
               points[p] = points[end];
               points[end] = temp;

               // push the pivots left and right hand edges
               stack[pointer++] = (p - 1);
               stack[pointer++] = (start);
               stack[pointer++] = (end);
               stack[pointer++] = (p + 1);
            }
         }
      }

      int count = 1;
      for(int i = 1; i < this.count; i++)
      {
         if( times[i - 1] != times[i] )
         {
            count++;
         }
      }
      if(count == 0)
      {
         count = 1;
      }
      double[] curveTime = new double[count];
      double[][] curveValues = new double[count][3];
      int k = 0;
      for(int i = 0; i < this.count; i++)
      {
         // Only one point per repeated frame is kept. The sort is not stable, so insertion order
         // does not decide which one.
         if( (i > 0) && (times[i] == times[i - 1]) )
         {
            continue;
         }
         // Frames are percents, e.g. 50 becomes 0.5.
         curveTime[k] = times[i] * 0.01;
         curveValues[k][0] = points[i][0];
         curveValues[k][1] = points[i][1];
         curveValues[k][2] = points[i][2];
         k++;
      }
      curve = SplineCurve.create( curveType, curveTime, curveValues );
   }

   @Override
   public final String toString()
   {
      String str = name;
      Format df = new DecimalFormat( "##.##" );
      for(int i = 0; i < count; i++)
      {
         String evalStr = df.format( points[i][0] ) + " , " + df.format( points[i][1] ) + " , " + df.format( points[i][2] );
         str = Strings.concat( str, "[" ).append( times[i] ).append( " , " ).append( evalStr ).append( "] " ).toString();
      }
      return str;
   }
}
