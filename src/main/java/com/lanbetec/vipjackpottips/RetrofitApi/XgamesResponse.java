/*
 * The tips server's reply for the football tips: {"xgames": [{"game": ..., "tip": ..., "odds": ...}, ...]}.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

import java.util.List;

public class XgamesResponse {
    private List<Xgame> xgames;

    public List<Xgame> getXgames() {
        return xgames;
    }
}
