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

	private static final String SEL_PCD = "SELECT cb04id, cb04num, cb04data, cb04aprovdata, cb04obs, ab18codigo, ab18descr FROM Cb04 LEFT JOIN Ab18 ON cb04pcd = ab18id WHERE ";

	private static void faixas(ParametrosWhere w, Integer numIni, Integer numFin, java.util.Date dtIni, java.util.Date dtFin) {
		if (numIni != null) w.addWhere("AND", "cb04num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "cb04num <= :numFin", "numFin", numFin);
		if (dtIni != null) w.addWhere("AND", "cb04data >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "cb04data <= :dtFin", "dtFin", dtFin);
	}

	/**
	 * The purchase orders (not cancelled, no orders generated) of the number and date ranges that wait for the user's approval (his Cb042 row
	 * has no date); when asked, only those whose every item has an approved quotation.
	 */
	public ListResultSet findByUsuarioAndNaoAprovados(Long idAa30, Integer numIni, Integer numFin, java.util.Date dtIni, java.util.Date dtFin,
			boolean somenteCotacaoAprovadaTodosItens) {
		String aprov = sam.business.kernel.ConsultaSQL.colunaDono(Cb04.class, sam.vo.scv.Cb042.class);
		ParametrosWhere w = new ParametrosWhere("cb04cancdata IS NULL AND cb04peddata IS NULL AND EXISTS (SELECT 1 FROM Cb042 WHERE " + aprov
				+ " = cb04id AND Cb042.aa30 = :user AND cb042data IS NULL)" + emp(), "user", idAa30);
		faixas(w, numIni, numFin, dtIni, dtFin);
		if (somenteCotacaoAprovadaTodosItens) {
			String item = sam.business.kernel.ConsultaSQL.colunaDono(Cb04.class, sam.vo.scv.Cb041.class);
			String cot = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, sam.vo.scv.Cb0411.class);
			w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Cb041 WHERE " + item + " = cb04id AND NOT EXISTS (SELECT 1 FROM Cb0411 WHERE " + cot
					+ " = cb041id AND cb0411aprov = 1))");
		}
		return consulta(SEL_PCD + w.getWhere() + " ORDER BY cb04num", w);
	}

	/** The approved purchase orders (not cancelled) of the number and date ranges whose purchase orders were not generated yet. */
	public ListResultSet findAprovadosNaoGeradosPedCompra(Integer numIni, Integer numFin, java.util.Date dtIni, java.util.Date dtFin) {
		ParametrosWhere w = new ParametrosWhere("cb04aprovdata IS NOT NULL AND cb04cancdata IS NULL AND cb04peddata IS NULL" + emp());
		faixas(w, numIni, numFin, dtIni, dtFin);
		return consulta(SEL_PCD + w.getWhere() + " ORDER BY cb04num", w);
	}

	/** The purchase orders (not cancelled) of the number and date ranges without generated orders that have an approved quotation. */
	public ListResultSet findNaoGeradosPedCompraWithCotacoesAprovadas(Integer numIni, Integer numFin, java.util.Date dtIni, java.util.Date dtFin) {
		String item = sam.business.kernel.ConsultaSQL.colunaDono(Cb04.class, sam.vo.scv.Cb041.class);
		String cot = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb041.class, sam.vo.scv.Cb0411.class);
		ParametrosWhere w = new ParametrosWhere("cb04cancdata IS NULL AND cb04peddata IS NULL AND EXISTS (SELECT 1 FROM Cb041 INNER JOIN Cb0411 ON " + cot
				+ " = cb041id WHERE " + item + " = cb04id AND cb0411aprov = 1)" + emp());
		faixas(w, numIni, numFin, dtIni, dtFin);
		return consulta(SEL_PCD + w.getWhere() + " ORDER BY cb04num", w);
	}
}
