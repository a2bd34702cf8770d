// Stand-in for the core library's DAO of Cb021 (the items of a purchase request).
package sam.dao.scv;

import sam.vo.scv.Cb02;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.types.ListResultSet;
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

	/** The ids of the item requests (Cb021) served by the purchase order. */
	public List<Long> findByIdOC(Long idCb04) {
		ListResultSet rs = consulta("SELECT cb021id FROM Cb021 WHERE Cb021.cb04 = :oc ORDER BY cb021id", "oc", idCb04);
		List<Long> ids = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "cb021id"));
		return ids;
	}

	/** The item's requests of the period by request state (cb02status 0 created, 1 in process, 2 concluded), with their supply and purchase orders. */
	public ListResultSet findByItemBetweenDataAndStatus(Long idAb50, java.util.Date ini, java.util.Date fin, boolean criada, boolean emProcesso, boolean concluida) {
		List<Integer> st = new java.util.ArrayList<>();
		if (criada) st.add(0);
		if (emProcesso) st.add(1);
		if (concluida) st.add(2);
		if (st.isEmpty()) return consulta("SELECT cb021id FROM Cb021 WHERE 1 = 0");
		String os = ConsultaSQL.colunaDono(sam.vo.scv.Cb03.class, sam.vo.scv.Cb031.class);
		return consulta("SELECT cb02id, cb02num, cb02data, cb02solicitante, cb021dtutil, cb021qt, cb021qtna, cb021qtoc, cb021qtos, cb03id, cb03num, cb03data,"
				+ " cb031dtutil, cb031qt, cb031solicitante, cb04num, ab20codigo, ab20nome FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id"
				+ " LEFT JOIN Cb03 ON Cb021.cb03 = cb03id LEFT JOIN Cb031 ON " + os + " = cb03id AND Cb031.ab50 = Cb021.ab50 LEFT JOIN Cb04 ON Cb021.cb04 = cb04id"
				+ " LEFT JOIN Ab20 ON cb02cc = ab20id WHERE Cb021.ab50 = :item AND COALESCE(cb02status, 0) IN (:st)"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR cb02data >= CAST(:ini AS timestamp)) AND (CAST(:fin AS timestamp) IS NULL OR cb02data <= CAST(:fin AS timestamp))"
				+ RootDAO.getWherePadrao("AND", sam.vo.scv.Cb02.class, null) + " ORDER BY cb02data, cb02num", "item", idAb50, "st", st, "ini", ini, "fin", fin);
	}
}
