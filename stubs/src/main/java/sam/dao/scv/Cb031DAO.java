// Stand-in for the core library's DAO of Cb031 (items of a supply order: item, quantity, cost centre, business unit, write-off date).
package sam.dao.scv;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scv.Cb03;
import sam.vo.scv.Cb031;

public class Cb031DAO extends RootDAO<Cb031> {

	private static String dono() {
		return ConsultaSQL.colunaDono(Cb03.class, Cb031.class);
	}

	/** Items of the supply order not yet written off (cb031dtb empty), with the item's codes and units, by item code. */
	public ListResultSet findItensNaoBaixadosByOrdemSuprimento(Long cb03id) {
		return consulta("SELECT cb031id, cb031qt, cb031dtutil, cb031solicitante, Cb031.ab50 AS cb031item, Cb031.ab20 AS cb031cc, Cb031.ab36 AS cb031un, "
				+ "ab50id, ab50mps, ab50codigo, aa50descr, aa50na, ab50umu, ab50umv, ab20codigo, ab20nome, ab36codigo "
				+ "FROM Cb031 INNER JOIN Ab50 ON Cb031.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab20 ON Cb031.ab20 = ab20id LEFT JOIN Ab36 ON Cb031.ab36 = ab36id "
				+ "WHERE Cb031." + dono() + " = :id AND cb031dtb IS NULL ORDER BY ab50mps, ab50codigo, cb031id", "id", cb03id);
	}

	/** Quantity of the item in the company's supply orders not written off yet; 0 when none. */
	public Decimal findQtdeOSByIdItem(Long ab50id) {
		Object v = valor("SELECT SUM(cb031qt) FROM Cb031 INNER JOIN Cb03 ON Cb031." + dono() + " = cb03id WHERE Cb031.ab50 = :item AND cb031dtb IS NULL"
				+ RootDAO.getWherePadrao("AND", Cb03.class, null), "item", ab50id);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The item's supply-order lines of orders not concluded, with the purchase orders made for them. */
	public ListResultSet findByItemAndNaoConcluidas(Long idAb50) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb03.class, Cb031.class);
		return consulta("SELECT cb03id, cb03num, cb03data, cb031dtutil, cb031qt, cb031solicitante, ab20codigo, ab20nome, CAST(NULL AS bigint) AS cb04id,"
				+ " CAST(NULL AS integer) AS cb04num, CAST(NULL AS timestamp) AS cb04data, CAST(NULL AS timestamp) AS cb0412dtutil, CAST(NULL AS numeric) AS cb0412qt,"
				+ " CAST(NULL AS integer) AS ea01num FROM Cb031 INNER JOIN Cb03 ON " + dono + " = cb03id LEFT JOIN Ab20 ON Cb031.ab20 = ab20id"
				+ " WHERE Cb031.ab50 = :item AND COALESCE(cb03status, 0) < 2" + RootDAO.getWherePadrao("AND", sam.vo.scv.Cb03.class, null) + " ORDER BY cb03data, cb03num",
				"item", idAb50);
	}
}
