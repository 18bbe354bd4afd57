/*
 * Ranking service whose only task is to give the base service the data manager supplied by
 * RankPlatDataManagerProvider.
 */
package com.welmelor.lib.rankPlat;

import com.torvator.service.RankPlatBaseService;
import com.torvator.util.RankPlatDataBaseManager;

import unnamed.RankPlatDataManagerProvider;

//オンラインランク用サービス
public class RankPlatService extends RankPlatBaseService {
	@Override
	public RankPlatDataBaseManager getRankPlatDataManager() {
		return RankPlatDataManagerProvider.getDataManager();
	}
}
