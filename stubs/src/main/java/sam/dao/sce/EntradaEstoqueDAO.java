// Stand-in for the core library's DAO of the automatic stock entry (SCE0612): unprocessed rows of the integration table EntradaEstoque.
package sam.dao.sce;

import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;

public class EntradaEstoqueDAO extends RootDAO<EntidadeMultitec> {

	/** The entries not yet processed, oldest first (every column of the integration table). */
	public ListResultSet findLancamentosNaoProcessados() {
		return consulta("SELECT * FROM EntradaEstoque WHERE coalesce(processado, 0) = 0 ORDER BY 1");
	}
}
