/*
 * The tips server's reply for a jackpot: {"games": [{"game": ..., "pick": ...}, ...]}.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

import java.util.List;

public class AllVipResponse {
    private List<VipGame> games;

    public List<VipGame> getGames() {
        return games;
    }
}
