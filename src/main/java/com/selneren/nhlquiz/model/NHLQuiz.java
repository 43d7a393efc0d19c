/*
 * One quiz question with four option texts and the answer, all held as text. It has no getters, so
 * the tests compare saved and loaded sets through Gson's JSON of these fields.
 */
package com.selneren.nhlquiz.model;

public class NHLQuiz {

    private int id;
    private String question;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;
    private String answer;

    public NHLQuiz(int id, String question, String optiona, String optionb, String optionc, String optiond, String answer) {
        this.id = id;
        this.question = question;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.answer = answer;
    }
}
