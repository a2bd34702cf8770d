// Stand-in for the core library's CGS0614BO: writes the items' inactivation and flags edited in the grid.
package sam.business.cgs;

import java.util.Date;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;

public class CGS0614BO extends ProcessoMultitec {

	/**
	 * Each row writes its item's flags; "inativar" keeps the inactivation date shown or, when
	 * there is none, today; unchecked clears it.
	 */
	public void atualizarDadosItens(MultiMap itens) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < itens.size(); i++) {
			verificaCancelamento();
			Boolean inativar = itens.getValorBoolean(i, "inativar");
			Date di = inativar != null && inativar ? (itens.getValorDate(i, "ab50di") != null ? itens.getValorDate(i, "ab50di") : new Date()) : null;
			sql.executar("UPDATE Ab50 SET ab50di = :di, ab50movest = :movest, ab50dispvenda = :venda, ab50dispcompra = :compra, ab50inv = :inv, ab50itemterc = :terc, "
					+ "ab50incentivo = :incent WHERE ab50id = :id", "di", di, "movest", itens.getValorInteger(i, "ab50movest"), "venda", itens.getValorInteger(i, "ab50dispvenda"),
					"compra", itens.getValorInteger(i, "ab50dispcompra"), "inv", itens.getValorInteger(i, "ab50inv"), "terc", itens.getValorInteger(i, "ab50itemterc"),
					"incent", itens.getValorInteger(i, "ab50incentivo"), "id", itens.getValorLong(i, "ab50id"));
		}
	}
}
