// Small working replacement for the puzzle library's NumberSlantLayout, written from this app's calls; not the original.
package com.xiaopo.flying.puzzle.template.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * Layout number theme for count pictures, its areas split by slanted lines.
 */
public class NumberSlantLayout extends PuzzleLayout {

    public NumberSlantLayout(int count, int theme) {
        super(count, theme, true);
    }
}
