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
	 * bc02serie (an absent lot or serial as "0", as the screens give it and compare it), quantidade (entered, summed), devolvida (the exits already posted under the same document), devolver (the difference) and
	 * bc02id (the first entry, whose document the returns copy).
	 */
	public MultiKeyMap obterItensDevolucaoCompras(Long ab15id, Integer numero, Long ab80id) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab50mps, ab50codigo, aa50na, ab50umu, bc02item, coalesce(nullif(bc02lote, ''), '0') AS bc02lote, "
				+ "coalesce(nullif(bc02serie, ''), '0') AS bc02serie, "
				+ "sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE 0 END) AS quantidade, sum(CASE WHEN bc02mov = 0 THEN 0 ELSE bc02qt END) AS devolvida, "
				+ "min(CASE WHEN bc02mov = 0 THEN bc02id END) AS bc02id "
				+ "FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc02tipo = :tipo AND bc02num = :num "
				+ "AND bc02ent = :ent GROUP BY ab50mps, ab50codigo, aa50na, ab50umu, bc02item, 6, 7 "
				+ "HAVING sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE 0 END) > 0", "tipo", ab15id, "num", numero, "ent", ab80id);
		MultiKeyMap m = new MultiKeyMap("mps, ab50codigo, aa50na, ab50umu, bc02item, bc02lote, bc02serie, quantidade, devolvida, devolver, bc02id");
		for (int i = 0; i < rs.size(); i++) {
			Object mps = rs.getObject(i, "ab50mps");
			String chave = rs.getObject(i, "ab50codigo") + "|" + rs.getObject(i, "bc02lote") + "|" + rs.getObject(i, "bc02serie");
			sam.types.Decimal quantidade = sam.dao.cas.UtilDAO.toDecimal(rs.getObject(i, "quantidade"));
			sam.types.Decimal devolvida = sam.dao.cas.UtilDAO.toDecimal(rs.getObject(i, "devolvida"));
			if (devolvida == null) devolvida = new sam.types.Decimal(0);
			m.put(chave, new Object[] {mps == null ? null : "MPS".substring(((Number) mps).intValue(), ((Number) mps).intValue() + 1), rs.getObject(i, "ab50codigo"),
					rs.getObject(i, "aa50na"), rs.getObject(i, "ab50umu"), rs.getObject(i, "bc02item"), rs.getObject(i, "bc02lote"), rs.getObject(i, "bc02serie"),
					quantidade, devolvida, quantidade.subtract(devolvida), sam.dao.cas.UtilDAO.toLong(rs.getObject(i, "bc02id"))});
		}
		return m;
	}

	/** Records the returns; the screen gives each one's quantity in the document field of the CAS parameter CAMPOQTDESCE. */
	public void gravarLancamentos(List<Bc02> lancamentos, Date[] datas) throws Exception {
		sam.types.Decimal campoQtde = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		for (Bc02 bc02 : lancamentos) {
			if ((bc02.getBc02qt() == null || bc02.getBc02qt().signum() == 0) && campoQtde != null) bc02.setBc02qt(bc02.getValor(campoQtde.intValue()));
			// the "0" of an absent lot or serial is no lot or serial, as the entry returned has
			if ("0".equals(bc02.getBc02lote())) bc02.setBc02lote(null);
			if ("0".equals(bc02.getBc02serie())) bc02.setBc02serie(null);
		}
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}
}
