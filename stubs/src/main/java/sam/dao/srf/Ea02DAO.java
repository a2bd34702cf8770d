// Stand-in for the core library's DAO of Ea02 (records of documents that refer to a stock posting).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;

public class Ea02DAO extends RootDAO<EntidadeMultitec> {

	/** Deletes the Ea02 rows of the stock posting; this database has no Ea02 table (no record class), so no row can refer to it. */
	public void deleteByIdLctoEstoque(Long bc02id) {
		if (valor("SELECT to_regclass('ea02') IS NOT NULL") != Boolean.TRUE) return;
		executa("DELETE FROM Ea02 WHERE ea02sce = :id", "id", bc02id);
	}
}
