// Small working replacement for the puzzle library's PuzzleUtils, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle;

import com.xiaopo.flying.puzzle.template.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /**
     * Every layout for count pictures, slant and straight. The kind a collage of count pictures
     * starts with comes first (slant up to three pictures, straight beyond), so the first item is
     * the layout shown.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> slant = new ArrayList<>();
        List<PuzzleLayout> straight = new ArrayList<>();
        for (int theme = 0; theme < PuzzleLayout.themes(count).size(); theme++) {
            slant.add(new NumberSlantLayout(count, theme));
            straight.add(new NumberStraightLayout(count, theme));
        }
        List<PuzzleLayout> layouts = new ArrayList<>(count > 3 ? straight : slant);
        layouts.addAll(count > 3 ? slant : straight);
        return layouts;
    }

    /**
     * type 0 is slant, 1 straight.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }
}
