/*
 * Holds one immutable two-choice question: its number, its text, both choice texts and the score
 * each choice is worth. Everything is fixed in the constructor and only read through getters, so
 * one instance can be shown and scored as often as needed.
 */
package com.selmebex.azmoon;

/**
 * One two-choice question. Each choice carries the score that ExamActivity records when it is
 * picked.
 */
public class Question {

    private int number;
    private String question;
    private String firstChoice;
    private String secondChoice;
    /**
     * Scores may be negative: picking the second choice of question 1 records -1 in
     * ExamActivityTest.
     */
    private int firstScore;
    private int secondScore;

    public Question(int number, String question, String firstChoice, String secondChoice, int firstScore, int secondScore) {
        this.number = number;
        this.question = question;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
    }

    public int getNumber() {
        return number;
    }

    public String getQuestion() {
        return question;
    }

    public String getFirstChoice() {
        return firstChoice;
    }

    public String getSecondChoice() {
        return secondChoice;
    }

    public int getFirstScore() {
        return firstScore;
    }

    public int getSecondScore() {
        return secondScore;
    }
}
