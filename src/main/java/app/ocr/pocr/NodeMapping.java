/*
 * Holds a raw list of lines and prints it in toString.
 */
package app.ocr.pocr;

import java.util.ArrayList;

public final class NodeMapping {

    public ArrayList lines;

    @Override
    public final String toString() {
        return "NodeMapping(lines=" + lines + ")";
    }
}
