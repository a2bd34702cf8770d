// Stand-in for the core library's CGS0607BO: writes the items' stock levels edited in the grid.
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;

public class CGS0607BO extends ProcessoMultitec {

	/** Each row (ab50id, formula, ab50estmax, ab50estmin, ab50estseg, ab50ptoped) writes its item's levels. */
	public void atualizarNiveisEstoqueItens(MultiMap itens) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			sql.executar("UPDATE Ab50 SET ab50estmax = :max, ab50estmin = :min, ab50estseg = :seg, ab50ptoped = :ped WHERE ab50id = :id",
					"max", itens.getValorDecimal(i, "ab50estmax"), "min", itens.getValorDecimal(i, "ab50estmin"), "seg", itens.getValorDecimal(i, "ab50estseg"),
					"ped", itens.getValorDecimal(i, "ab50ptoped"), "id", itens.getValorLong(i, "ab50id"));
		}
	}
}
