// Stand-in for the core library's DAO of Ba01 (production plans).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba01;

public class Ba01DAO extends RootDAO<Ba01> {

	/**
	 * Sets the plan's status from the status of the item line just changed (statusItem) and whether documents exist for its lines
	 * (existeProducao 1): 0 open, 1 with production documents created for some lines.
	 */
	public int updateStatusPlanosAndDocProdCriados(Long ba01id, Integer statusItem, Integer existeProducao) {
		int stat = existeProducao != null && existeProducao.intValue() == 1 ? 1 : (statusItem == null ? 0 : statusItem.intValue());
		return executa("UPDATE Ba01 SET ba01stat = :stat WHERE ba01id = :id", "stat", stat, "id", ba01id);
	}
}
