package com.ralsanex.chart.jfc.core.v2_2.graphics;

/**
 * Where a box goes against its point. ABOVE: centred, its bottom on the point; BELOW: centred,
 * its top on the point; LEFT_OF: its right edge on the point, centred vertically; RIGHT_OF: its
 * left edge on the point, centred vertically; the four corner placements put the box's opposite
 * corner on the point (BELOW_AND_RIGHT_OF: its top-left corner).
 */
public interface RelativePlacement
{
  int ABOVE = 0;
  int BELOW = 1;
  int LEFT_OF = 2;
  int RIGHT_OF = 3;
  int ABOVE_AND_RIGHT_OF = 4;
  int ABOVE_AND_LEFT_OF = 5;
  int BELOW_AND_RIGHT_OF = 6;
  int BELOW_AND_LEFT_OF = 7;
}
