// Stand-in for the core library's DAO of the automatic stock entry (SCE0612): unprocessed rows of the integration table EntradaEstoque.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;

public class EntradaEstoqueDAO extends RootDAO<EntidadeMultitec> {

	/**
	 * The entries not yet processed, oldest first (every column of the integration table). The table is
	 * created and filled by the production equipment, not by the records: while it does not exist there
	 * is nothing to process (an empty result).
	 */
	public ListResultSet findLancamentosNaoProcessados() {
		if (valor("SELECT CAST(to_regclass('entradaestoque') AS text)") == null) {
			return consulta("SELECT CAST(NULL AS bigint) AS id WHERE false");
		}
		return consulta("SELECT * FROM EntradaEstoque WHERE coalesce(processado, 0) = 0 ORDER BY 1");
	}
}
