/*
 * Names the three prediction outcomes; fromString matches a label ignoring case and returns null
 * when nothing matches, including for null input.
 */
package com.pb.spectrum.smartdq.matching.common;

public enum Prediction {
    Match("Match"),NonMatch("NonMatch"),NotSure("NotSure");

    private String prediction;

    Prediction(String prediction){
        this.prediction = prediction;
    }

    public static Prediction fromString(String prediction) {
        for(Prediction b : Prediction.values()){
            if(b.prediction.equalsIgnoreCase(prediction)){
                return b;
            }
        }
        return null;
    }
}
