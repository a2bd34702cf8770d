// Stand-in for the core library's CGS0606BO: writes the items' free prices edited in the grid.
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;

public class CGS0606BO extends ProcessoMultitec {

	/** Each row (ab50id, ab50precolivre, ab50precolivre1) writes both free prices of its item. */
	public void atualizarPrecoLivreItens(MultiMap itens) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			sql.executar("UPDATE Ab50 SET ab50precolivre = :p0, ab50precolivre1 = :p1 WHERE ab50id = :id", "p0", itens.getValorDecimal(i, "ab50precolivre"),
					"p1", itens.getValorDecimal(i, "ab50precolivre1"), "id", itens.getValorLong(i, "ab50id"));
		}
	}
}
