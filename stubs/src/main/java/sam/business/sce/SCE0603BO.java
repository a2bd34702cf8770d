// Stand-in for the core library's SCE0603BO: purchase returns, the items of a document and the postings that return them.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.ListResultSet;
import sam.vo.sce.Bc02;

public class SCE0603BO extends ProcessoMultitec {

	/**
	 * The entries of the document (type, number, entity), one key per item/lot/serial: mps, ab50codigo, aa50na, ab50umu, bc02item, bc02lote,
	 * bc02serie, bc02qt (summed).
	 */
	public MultiKeyMap obterItensDevolucaoCompras(Long ab15id, Integer numero, Long ab80id) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab50mps, ab50codigo, aa50na, ab50umu, bc02item, bc02lote, bc02serie, sum(bc02qt) AS bc02qt "
				+ "FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc02tipo = :tipo AND bc02num = :num "
				+ "AND bc02ent = :ent AND bc02mov = 0 GROUP BY ab50mps, ab50codigo, aa50na, ab50umu, bc02item, bc02lote, bc02serie", "tipo", ab15id, "num", numero, "ent", ab80id);
		MultiKeyMap m = new MultiKeyMap("mps, ab50codigo, aa50na, ab50umu, bc02item, bc02lote, bc02serie, bc02qt");
		for (int i = 0; i < rs.size(); i++) {
			Object mps = rs.getObject(i, "ab50mps");
			String chave = rs.getObject(i, "ab50codigo") + "|" + rs.getObject(i, "bc02lote") + "|" + rs.getObject(i, "bc02serie");
			m.put(chave, new Object[] {mps == null ? null : "MPS".substring(((Number) mps).intValue(), ((Number) mps).intValue() + 1), rs.getObject(i, "ab50codigo"),
					rs.getObject(i, "aa50na"), rs.getObject(i, "ab50umu"), rs.getObject(i, "bc02item"), rs.getObject(i, "bc02lote"), rs.getObject(i, "bc02serie"),
					rs.getObject(i, "bc02qt")});
		}
		return m;
	}

	public void gravarLancamentos(List<Bc02> lancamentos, Date[] datas) throws Exception {
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}
}
