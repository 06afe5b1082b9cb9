/*
 * Pairs a tab's display name with the asset folder its stickers are listed from.
 */
package com.calretro.editor.expression;

public class ExpressionEntity {
    public String name;
    public String fileName;

    public ExpressionEntity(String name, String fileName) {
        this.name = name;
        this.fileName = fileName;
    }

}
