// Stand-in for the core library's DAO of Cb05 (entity current account entries: document, totals, abated and balance in value and packaging).
package sam.dao.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb05;

public class Cb05DAO extends RootDAO<Cb05> {

	private static final String SELECT = "SELECT cb05id, cb05data, cb05aprov, cb05qttotal, cb05qtabatida, cb05qtsaldo, cb05vlrtotal, cb05vlrcomplem, cb05vlrabatido, cb05vlrsaldo, "
			+ "ab80codigo, aa80na, ea01num, ea01dtemis, ab15codigo, ab15nome FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
			+ "LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 ON ea01tipo = ab15id ";

	/**
	 * The company's entries of the entities of the filter, issued in the period: with balance (value or packaging) or abated ones
	 * (something abated) when asked, and approved (cb05aprov = 1) or not approved ones when asked; neither flag of a pair takes both.
	 */
	public ListResultSet findByEntidadeANDLctosComSaldoAbatidosAprovadosNaoAprovados(ParametrosWhere whereEntidade, boolean comSaldo, boolean abatidos,
			boolean aprovados, boolean naoAprovados, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("true" + RootDAO.getWherePadrao("AND", Cb05.class, null));
		if (whereEntidade != null) w.addWhere("AND", whereEntidade);
		if (comSaldo) w.addWhere("AND", "(COALESCE(cb05vlrsaldo, 0) <> 0 OR COALESCE(cb05qtsaldo, 0) <> 0)");
		if (abatidos) w.addWhere("AND", "(COALESCE(cb05vlrabatido, 0) <> 0 OR COALESCE(cb05qtabatida, 0) <> 0)");
		if (aprovados) w.addWhere("AND", "cb05aprov = 1");
		if (naoAprovados) w.addWhere("AND", "COALESCE(cb05aprov, 0) = 0");
		if (dataIni != null) w.addWhere("AND", "cb05data >= :cb05dataIni", "cb05dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "cb05data <= :cb05dataFim", "cb05dataFim", dataFim);
		return new ConsultaSQL().consultar(SELECT + "WHERE " + w.getWhere() + " ORDER BY ab80codigo, cb05data, ea01num", w);
	}

	/** The company's entries of the entity (all entities when null) that still have a packaging balance. */
	public ListResultSet findSaldosEmbalagensByEntidade(Long idEntidade) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(cb05qtsaldo, 0) > 0" + RootDAO.getWherePadrao("AND", Cb05.class, null));
		if (idEntidade != null) w.addWhere("AND", "cb05ent = :ent", "ent", idEntidade);
		return new ConsultaSQL().consultar(SELECT + "WHERE " + w.getWhere() + " ORDER BY cb05data, ea01num", w);
	}
}
