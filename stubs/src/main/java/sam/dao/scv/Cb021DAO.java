// Stand-in for the core library's DAO of Cb021 (the items of a purchase request).
package sam.dao.scv;

import sam.vo.scv.Cb02;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb021;

public class Cb021DAO extends RootDAO<Cb021> {

	/** The items of the purchase requests (Cb02 ids), by request and sequence. */
	public List<Cb021> findBySolicitacoes(List<Long> idsCb02) {
		if (idsCb02 == null || idsCb02.isEmpty()) return new java.util.ArrayList<Cb021>();
		String dono = ConsultaSQL.colunaDono(Cb02.class, Cb021.class);
		return lista("WHERE " + dono + " IN (:ids) ORDER BY " + dono + ", cb021id", "ids", idsCb02);
	}


	/** The items of the requests, one row per item with the summed quantity (quantidade), the item's codes and units, by item code. */
	public sam.types.ListResultSet findItensAgrupadosBySolicitacoes(List<Long> cb02ids) {
		return consulta("SELECT ab50id, ab50mps, ab50codigo, aa50descr, aa50na, ab50umu, SUM(cb021qt) AS quantidade, MIN(cb021dtutil) AS cb021dtutil "
				+ "FROM Cb021 INNER JOIN Ab50 ON Cb021.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE Cb021.cb02 IN (:ids) GROUP BY ab50id, ab50mps, ab50codigo, aa50descr, aa50na, ab50umu ORDER BY ab50mps, ab50codigo", "ids", cb02ids);
	}

	/** The request lines of the item in the requests: request number, quantity and notes, by request number. */
	public sam.types.ListResultSet findRsBySolicitacoesANDItem(List<Long> cb02ids, Long ab50id) {
		return consulta("SELECT cb021id, cb02num, cb021qt, cb021obs FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id "
				+ "WHERE Cb021.cb02 IN (:ids) AND Cb021.ab50 = :item ORDER BY cb02num, cb021id", "ids", cb02ids, "item", ab50id);
	}

	/**
	 * Before the supply order cb03id is deleted: the request lines that sent quantities to it give them back as not authorized
	 * (cb021qtna += cb021qtos), their supply order quantity is zeroed and the link to the order is removed.
	 */
	public int updateAnulaQuantidadeANDOrdemSuprimentoANDSomaNaoAutorizadaByOS(Long cb03id) {
		return executa("UPDATE Cb021 SET cb021qtna = COALESCE(cb021qtna, 0) + COALESCE(cb021qtos, 0), cb021qtos = 0, cb03 = NULL WHERE cb03 = :os", "os", cb03id);
	}

	/** The item of the request with the use date and item given (its unique key), or null. */
	public Cb021 findByUniqueKey(Long cb02id, java.util.Date dtUtil, Long ab50id) {
		if (cb02id == null) return null;
		String dono = ConsultaSQL.colunaDono(Cb02.class, Cb021.class);
		List<Cb021> l = lista("WHERE " + dono + " = :cb02 AND " + (dtUtil == null ? "cb021dtutil IS NULL" : "cb021dtutil = :dt") + " AND "
				+ (ab50id == null ? "Cb021.ab50 IS NULL" : "Cb021.ab50 = :ab50") + " ORDER BY cb021id", "cb02", cb02id, "dt", dtUtil, "ab50", ab50id);
		return l.isEmpty() ? null : l.get(0);
	}
}
