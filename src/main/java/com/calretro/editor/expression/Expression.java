/*
 * Lists sticker image paths from the app's assets for a tabbed sticker drawer. A single shared
 * instance is created lazily under a lock on the class and holds the application context. PAGES
 * builds a fresh list of display-name and asset-folder pairs on each call. getExpressionPath lists
 * one of those folders.
 */
package com.calretro.editor.expression;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Expression {

    public static final int EMOJI_RAW_SIZE = 128;
    public static final int EMOJI_PER_ROW = 16;

    private static Expression instance;

    /**
     * The first caller's context supplies the application context kept for the life of the
     * instance; later calls ignore their argument.
     */
    public static Expression getInstance(Context context) {
        synchronized (Expression.class) {
            if (instance == null)
                instance = new Expression(context);
            return instance;
        }
    }

    /**
     * A new list is built on every call, so callers that index it by position rely on the order of
     * these entries staying fixed; the second value of each pair is an asset folder name.
     */
    public static List<ExpressionEntity> PAGES() {
        List<ExpressionEntity> pages = new ArrayList<>();
        pages.add(new ExpressionEntity("背景", "背景"));
        pages.add(new ExpressionEntity("文字水印", "wzsy"));
        pages.add(new ExpressionEntity("LOGO", "MLOGO1"));
        pages.add(new ExpressionEntity("生活", "shengHuo"));
        pages.add(new ExpressionEntity("食物", "shiWu"));
        pages.add(new ExpressionEntity("手绘", "shouHui"));
        pages.add(new ExpressionEntity("图标", "tuBiao"));
        pages.add(new ExpressionEntity("图形", "tuXing"));
        pages.add(new ExpressionEntity("文化", "wenHua"));
        pages.add(new ExpressionEntity("游戏", "youXi"));
        pages.add(new ExpressionEntity("装饰", "zhuangShi"));
        pages.add(new ExpressionEntity("自然", "ziRan"));
        return pages;
    }


    private final Context context;
    private final int bigDrawSize;

    private Expression(Context context) {
        // Only the application context is kept, so the static instance does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.bigDrawSize = EMOJI_RAW_SIZE;
    }

    public List<String> getExpressionPath(String path) {
        return addStickerImages(this.context, path);
    }


    /**
     * Joins folderPath and each name returned by AssetManager.list with the platform separator,
     * e.g. folder "shiWu" and file "a.png" give "shiWu/a.png". If listing throws, the error is
     * printed and the paths gathered so far are returned.
     */
    private List<String> addStickerImages(Context context, String folderPath) {
        List<String> pathList = new ArrayList<>();

        try {
            for (String fileName : context.getAssets().list(folderPath)) {
                String dir = folderPath + File.separator + fileName;
                pathList.add(dir);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathList;
    }


}
