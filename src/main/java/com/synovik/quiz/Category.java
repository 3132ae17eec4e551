package com.synovik.quiz;

/** Victory: every question done; shows and records the score as Score does. */
public class Category extends Score {

    /**
     * Only the caption differs; onCreate in Score still records the best score.
     */
    @Override
    protected String caption(){
        return "You Won!";
    }
}
