// Stand-in for the core library's SCE0611BO: revalues the production entries of a period at the cost of the exits of the same document.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0611BO extends ProcessoMultitec {

	/**
	 * Entries (bc02mov 0) of the items and item types (ab50tipo, the screen's AB50TIPOnn list) given in the period get as cost (bc02custo) the summed cost of the exits of the same
	 * document (type and number), and the unit cost from it.
	 */
	public void revalorizarEntradasPorProducao(ParametrosWhere itens, List<Integer> tiposDoc, Date dataIni, Date dataFim) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		ListResultSet rs = SCEFiltro.lancamentos().where(itens).periodo("bc02data", dataIni, dataFim).cond("bc02mov = 0").cond("bc02tipo IS NOT NULL")
				.in("ab50tipo", tiposDoc).consultar("bc02id");
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			sql.executar("UPDATE Bc02 e SET bc02custo = s.custo, bc02custounit = CASE WHEN coalesce(e.bc02qt, 0) = 0 THEN 0 ELSE s.custo / e.bc02qt END "
					+ "FROM (SELECT coalesce(sum(x.bc02custo), 0) AS custo FROM Bc02 x, Bc02 y WHERE y.bc02id = :id AND x.bc02tipo = y.bc02tipo "
					+ "AND x.bc02num = y.bc02num AND x.bc02mov <> 0) s WHERE e.bc02id = :id", "id", rs.getObject(i, "bc02id"));
		}
	}
}
