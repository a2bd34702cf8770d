// Stand-in for the core library's DAO of Cb05 (the budgets of purchases).
package sam.dao.scv;

import sam.types.ListResultSet;
import java.util.List;
import java.util.ArrayList;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb05;

public class Cb05DAO extends RootDAO<Cb05> {

	/** The ids of the entity current-account rows of the document that still have a balance (value, or quantity when comEmbalagem). */
	public List<Long> findIdsByIdDocumentoANDSaldoMaiorZeroORSaldoEmbMaiorZero(Long idEa01, boolean comEmbalagem) {
		ListResultSet rs = consulta("SELECT cb05id FROM Cb05 WHERE cb05doc = :doc AND (COALESCE(cb05vlrsaldo, 0) > 0" + (comEmbalagem ? " OR COALESCE(cb05qtsaldo, 0) > 0" : "")
				+ ") ORDER BY cb05id", "doc", idEa01);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "cb05id"));
		return ids;
	}



	private static final String SELECT = "SELECT cb05id, cb05data, cb05aprov, cb05qttotal, cb05qtabatida, cb05qtsaldo, cb05vlrtotal, cb05vlrcomplem, cb05vlrabatido, cb05vlrsaldo, "
			+ "ab80codigo, aa80na, ea01num, ea01dtemis, ab15codigo, ab15nome FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
			+ "LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 ON ea01tipo = ab15id ";

	/**
	 * The company's entries of the entities of the filter, issued in the period: with balance (value or packaging) or abated ones
	 * (something abated) when asked, and approved (cb05aprov = 1) or not approved ones when asked; neither flag of a pair takes both.
	 */
	public ListResultSet findByEntidadeANDLctosComSaldoAbatidosAprovadosNaoAprovados(sam.types.ParametrosWhere whereEntidade, boolean comSaldo, boolean abatidos,
			boolean aprovados, boolean naoAprovados, java.util.Date dataIni, java.util.Date dataFim) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("true" + RootDAO.getWherePadrao("AND", Cb05.class, null));
		if (whereEntidade != null) w.addWhere("AND", whereEntidade);
		if (comSaldo) w.addWhere("AND", "(COALESCE(cb05vlrsaldo, 0) <> 0 OR COALESCE(cb05qtsaldo, 0) <> 0)");
		if (abatidos) w.addWhere("AND", "(COALESCE(cb05vlrabatido, 0) <> 0 OR COALESCE(cb05qtabatida, 0) <> 0)");
		if (aprovados) w.addWhere("AND", "cb05aprov = 1");
		if (naoAprovados) w.addWhere("AND", "COALESCE(cb05aprov, 0) = 0");
		if (dataIni != null) w.addWhere("AND", "cb05data >= :cb05dataIni", "cb05dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "cb05data <= :cb05dataFim", "cb05dataFim", dataFim);
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT + "WHERE " + w.getWhere() + " ORDER BY ab80codigo, cb05data, ea01num", w);
	}

	/** The company's entries of the entity (all entities when null) that still have a packaging balance. */
	public ListResultSet findSaldosEmbalagensByEntidade(Long idEntidade) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("COALESCE(cb05qtsaldo, 0) > 0" + RootDAO.getWherePadrao("AND", Cb05.class, null));
		if (idEntidade != null) w.addWhere("AND", "cb05ent = :ent", "ent", idEntidade);
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT + "WHERE " + w.getWhere() + " ORDER BY cb05data, ea01num", w);
	}
}
