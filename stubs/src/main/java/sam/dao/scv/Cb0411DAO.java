// Stand-in for the core library's DAO of Cb0411 (the suppliers' quotations of a purchase-order item).
package sam.dao.scv;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;
import java.util.Date;
import java.util.List;
import sam.types.Decimal;

public class Cb0411DAO extends RootDAO<Cb0411> {

	/**
	 * The approved quotations (cb0411aprov 1) of the items not yet in a purchase order (Cb041.ea01 empty) of the purchase orders (Cb04) of the
	 * where, not cancelled, whose items all have an approved quotation; with the order, its calculation parameter, the item, the entity and
	 * the payment condition. Ordered by order, item and quotation.
	 */
	public ListResultSet findCotacoesByOrdensCompraTotalmenteAprovadas(ParametrosWhere whereCb04) {
		String dono = ConsultaSQL.colunaDono(Cb041.class, Cb0411.class);
		ParametrosWhere w = new ParametrosWhere("cb04cancdata IS NULL AND cb041.ea01 IS NULL AND cb0411aprov = 1" + getWherePadrao("AND", sam.vo.scv.Cb04.class, "cb04", null));
		if (whereCb04 != null && whereCb04.getWhere() != null && whereCb04.getWhere().trim().length() > 0) w.addWhere("AND", whereCb04);
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Cb041 sem WHERE sem.cb04 = cb04id AND NOT EXISTS (SELECT 1 FROM Cb0411 apr WHERE apr." + dono
				+ " = sem.cb041id AND apr.cb0411aprov = 1))");
		return consulta("SELECT cb04id, cb04num, cb04data, ab18codigo, ab18descr, cb041seq, ab50mps, ab50codigo, ab50umu, cb0411.*, ab80codigo, aa80na, ab31codigo, ab31nome "
				+ "FROM Cb04 cb04 INNER JOIN Cb041 cb041 ON cb041.cb04 = cb04id INNER JOIN Cb0411 cb0411 ON cb0411." + dono + " = cb041.cb041id "
				+ "LEFT JOIN Ab18 ON cb04pcd = ab18id LEFT JOIN Ab50 ON cb041.ab50 = ab50id LEFT JOIN Ab80 ON cb0411.ab80 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ab31 ON cb0411.ab31 = ab31id WHERE " + w.getWhere() + " ORDER BY cb04num, cb041seq, cb0411id", w);
	}

	/** The quotation of the purchase-order item by the supplier (Ab80 id), or null. */
	public Cb0411 findByUniqueKey(Long idCb041, Long idAb80) {
		String dono = ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, Cb0411.class);
		return unico("WHERE " + dono + " = :item AND ab80 = :ent ORDER BY cb0411id", "item", idCb041, "ent", idAb80);
	}

	/**
	 * SCV2002: the quotations not approved of the items (not yet in a purchase order) of the purchase orders of the number and date ranges,
	 * not cancelled and with no orders generated, none of whose quotations is approved yet; with the item, the entity and the payment
	 * condition, grouped by item.
	 */
	public ListResultSet findCotacoesNaoAprovadas(Integer numIni, Integer numFin, Date dtIni, Date dtFin) {
		String dono = ConsultaSQL.colunaDono(Cb041.class, Cb0411.class);
		ParametrosWhere w = new ParametrosWhere("cb04cancdata IS NULL AND cb04peddata IS NULL AND cb041.ea01 IS NULL AND COALESCE(cb0411aprov, 0) = 0"
				+ getWherePadrao("AND", sam.vo.scv.Cb04.class, "cb04", null));
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Cb0411 apr WHERE apr." + dono + " = cb041.cb041id AND apr.cb0411aprov = 1)");
		if (numIni != null) w.addWhere("AND", "cb04num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "cb04num <= :numFin", "numFin", numFin);
		if (dtIni != null) w.addWhere("AND", "cb04data >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "cb04data <= :dtFin", "dtFin", dtFin);
		return consulta("SELECT cb04id, cb04num, cb04data, cb041seq, cb041.ab50 AS cb041item, ab50mps, ab50codigo, ab50umu, cb0411.*, cb0411.ab80 AS cb0411ent, ab80codigo, aa80na,"
				+ " ab31codigo, ab31nome FROM Cb04 cb04 INNER JOIN Cb041 cb041 ON cb041.cb04 = cb04id INNER JOIN Cb0411 cb0411 ON cb0411." + dono + " = cb041.cb041id "
				+ "LEFT JOIN Ab50 ON cb041.ab50 = ab50id LEFT JOIN Ab80 ON cb0411.ab80 = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ab31 ON cb0411.ab31 = ab31id WHERE " + w.getWhere() + " ORDER BY ab50mps, ab50codigo, cb04num, cb041seq, cb0411id", w);
	}
}
