// Small working replacement for the puzzle library's NumberStraightLayout, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle.template.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * Layout number theme for count pictures, its areas in rows or columns of equal cells.
 */
public class NumberStraightLayout extends PuzzleLayout {

    public NumberStraightLayout(int count, int theme) {
        super(count, theme, false);
    }
}
