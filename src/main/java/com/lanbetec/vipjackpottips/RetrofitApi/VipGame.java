/*
 * One jackpot game: the match and the pick for it.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

public class VipGame {
    private String game;
    private String pick;

    public String getGame() {
        return game;
    }

    public String getPick() {
        return pick;
    }
}
