/*
 * Lets the drawer report a tapped sticker's asset path and back presses.
 */
package com.calretro.editor.expression;

public interface ExpressionCallback {
    void onEmojiClick(String path);

    void onBackClick();
}
