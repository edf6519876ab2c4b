/*
 * Holds three lists of blocks, lines and elements and renders all three in toString.
 */
package app.mocr;

import java.util.ArrayList;

public final class NodeMapping {
   public ArrayList blocks;
   public ArrayList lines;
   public ArrayList elements;

   @Override
   public final String toString() {
      return "NodeMapping(blocks=" + this.blocks + ", lines=" + this.lines + ", elements=" + this.elements + ")";
   }
}
