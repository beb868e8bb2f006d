// Small working replacement for the puzzle library's PuzzleLayout, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A division of the square into areas, one per picture. The areas lie in lines (rows, or columns
 * when turned), each line split into equal cells; a slant layout tilts every dividing line. Each
 * area is a four-corner polygon given as x0,y0,..,x3,y3 in the range 0..1.
 */
public abstract class PuzzleLayout {

    private static final float TILT = 0.2f;

    private final int theme;
    final List<float[]> areas;

    protected PuzzleLayout(int count, int theme, boolean slant) {
        this.theme = theme;
        this.areas = build(themes(count).get(theme), slant ? TILT : 0);
    }

    public int getTheme() {
        return theme;
    }

    /**
     * The distinct arrangements for a count: each is {0 rows or 1 columns, cells of line 1, ...}.
     */
    static List<int[]> themes(int count) {
        int[] two = balanced(count, 2);
        int[] three = balanced(count, 3);
        int[][] lines = {two, three, reversed(two), reversed(three), {1, count - 1}, {count - 1, 1},
            count <= 4 ? new int[]{count} : null};
        List<int[]> specs = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int[] line : lines) {
            for (int turn = 0; line != null && turn < 2; turn++) {
                int[] spec = new int[line.length + 1];
                spec[0] = turn;
                System.arraycopy(line, 0, spec, 1, line.length);
                if (seen.add(key(build(spec, 0)))) {
                    specs.add(spec);
                }
            }
        }
        return specs;
    }

    private static int[] balanced(int count, int lines) {
        if (lines > count) {
            return null;
        }
        int[] cells = new int[lines];
        for (int i = 0; i < lines; i++) {
            cells[i] = count / lines + (i < count % lines ? 1 : 0);
        }
        return cells;
    }

    private static int[] reversed(int[] cells) {
        if (cells == null) {
            return null;
        }
        int[] out = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            out[i] = cells[cells.length - 1 - i];
        }
        return out;
    }

    /**
     * Line i lies between the dividers y = a + b*x; its cells between the dividers x = c + d*y.
     * Inner dividers pass their straight place at the middle and tilt by tilt (rows) and -tilt
     * (cells), all parallel, so no two of them cross.
     */
    private static List<float[]> build(int[] spec, float tilt) {
        List<float[]> out = new ArrayList<>();
        int lines = spec.length - 1;
        for (int i = 0; i < lines; i++) {
            float bTop = i == 0 ? 0 : tilt;
            float bBottom = i == lines - 1 ? 0 : tilt;
            float aTop = (float) i / lines - bTop / 2;
            float aBottom = (float) (i + 1) / lines - bBottom / 2;
            float middle = (i + 0.5f) / lines;
            int cells = spec[i + 1];
            for (int j = 0; j < cells; j++) {
                float dLeft = j == 0 ? 0 : -tilt;
                float dRight = j == cells - 1 ? 0 : -tilt;
                float cLeft = (float) j / cells - dLeft * middle;
                float cRight = (float) (j + 1) / cells - dRight * middle;
                float[] p = new float[8];
                corner(p, 0, aTop, bTop, cLeft, dLeft);
                corner(p, 2, aTop, bTop, cRight, dRight);
                corner(p, 4, aBottom, bBottom, cRight, dRight);
                corner(p, 6, aBottom, bBottom, cLeft, dLeft);
                if (spec[0] == 1) {
                    for (int k = 0; k < 8; k += 2) {
                        float x = p[k];
                        p[k] = p[k + 1];
                        p[k + 1] = x;
                    }
                }
                out.add(p);
            }
        }
        return out;
    }

    private static void corner(float[] p, int at, float a, float b, float c, float d) {
        float x = (c + d * a) / (1 - d * b);
        p[at] = x;
        p[at + 1] = a + b * x;
    }

    /**
     * The same key for the same set of areas, whatever their order and corner order.
     */
    private static String key(List<float[]> areas) {
        String[] boxes = new String[areas.size()];
        for (int i = 0; i < boxes.length; i++) {
            float[] p = areas.get(i);
            boxes[i] = Math.round(Math.min(p[0], p[4]) * 1000) + "," + Math.round(Math.min(p[1], p[5]) * 1000)
                + "," + Math.round(Math.max(p[0], p[4]) * 1000) + "," + Math.round(Math.max(p[1], p[5]) * 1000);
        }
        Arrays.sort(boxes);
        return Arrays.toString(boxes);
    }
}
