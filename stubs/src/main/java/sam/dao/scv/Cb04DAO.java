// Stand-in for the core library's DAO of Cb04 (the purchase requests).
package sam.dao.scv;

import sam.types.ParametrosWhere;
import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb04;

public class Cb04DAO extends RootDAO<Cb04> {

	private static final String SEL = "SELECT cb04id, cb04num, cb04data, cb04aprovdata, cb04cancdata, cb04peddata FROM Cb04 WHERE ";

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Cb04.class, null);
	}

	/** Purchase orders of the number range. */
	public ListResultSet findBetweenNumero(ParametrosWhere whereNum) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + emp());
		if (whereNum != null && whereNum.getWhere() != null && whereNum.getWhere().trim().length() > 0) w.addWhere("AND", whereNum);
		return consulta(SEL + w.getWhere() + " ORDER BY cb04num", w);
	}

	/** Purchase orders of the number range not approved, not cancelled and without orders generated. */
	public ListResultSet findBetweenNumeroAndNaoAprovadasAndNaoCanceladasAndNaoPedidosGerados(ParametrosWhere whereNum) {
		ParametrosWhere w = new ParametrosWhere("cb04aprovdata IS NULL AND cb04cancdata IS NULL AND cb04peddata IS NULL" + emp());
		if (whereNum != null && whereNum.getWhere() != null && whereNum.getWhere().trim().length() > 0) w.addWhere("AND", whereNum);
		return consulta(SEL + w.getWhere() + " ORDER BY cb04num", w);
	}

	/** Open purchase orders none of whose items has a quotation (Cb0411). */
	public ListResultSet findSemCotacoes() {
		String item = sam.business.kernel.ConsultaSQL.colunaDono(Cb04.class, sam.vo.scv.Cb041.class);
		String cot = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, sam.vo.scv.Cb0411.class);
		return consulta(SEL + "cb04cancdata IS NULL AND cb04aprovdata IS NULL AND NOT EXISTS (SELECT 1 FROM Cb041 INNER JOIN Cb0411 ON " + cot
				+ " = cb041id WHERE " + item + " = cb04id)" + emp() + " ORDER BY cb04num");
	}

	/** Purchase orders not cancelled and not yet approved. */
	public ListResultSet findNaoAprovadas() {
		return consulta(SEL + "cb04cancdata IS NULL AND cb04aprovdata IS NULL" + emp() + " ORDER BY cb04num");
	}

	/** The highest purchase-order number, 0 when none. */
	public Integer findUltimoNumLcto() {
		Object v = valor("SELECT MAX(cb04num) FROM Cb04 WHERE 1 = 1" + emp());
		return v == null ? 0 : ((Number) v).intValue();
	}
}
