/*
 * One football tip: the match, the tip and its odds.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

public class Xgame {
    private String game;
    private String tip;
    private String odds;

    public String getGame() {
        return game;
    }

    public String getTip() {
        return tip;
    }

    public String getOdds() {
        return odds;
    }
}
