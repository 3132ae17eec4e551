package com.synovik.quiz;

/** Model object of a question; the quiz makes one per load and keeps no fields in it yet. */
public class Contact {
}
