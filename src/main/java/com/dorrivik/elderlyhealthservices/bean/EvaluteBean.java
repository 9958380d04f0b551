/*
 * Serializable record of four text fields; score is stored as a string, not a number.
 */
package com.dorrivik.elderlyhealthservices.bean;

import java.io.Serializable;

public class EvaluteBean implements Serializable {

    public String specId;
    public String content;
    public String imgs;
    public String score;
}
