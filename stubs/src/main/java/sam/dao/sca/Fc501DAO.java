// Stand-in for the core library's DAO of Fc501 (the entries and exits of an accessant, Fc50).
package sam.dao.sca;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;

public class Fc501DAO extends RootDAO<Fc501> {

	/** Accesses of the company's accessants in the accessant (Fc50) and access type (Fc51) ranges, entered within the period, by accessant and entry. */
	public List<Fc501> findAcessosByTipoAndPeriodo(ParametrosWhere whereFc50, ParametrosWhere whereFc51, Date inicio, Date fim) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR fc501dataent >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc501dataent <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc50.class, "Fc50", null),
				"inicio", inicio, "fim", fim);
		if (whereFc50 != null && whereFc50.getWhere() != null && whereFc50.getWhere().trim().length() > 0) w.addWhere("AND", whereFc50);
		if (whereFc51 != null && whereFc51.getWhere() != null && whereFc51.getWhere().trim().length() > 0) w.addWhere("AND", whereFc51);
		return lista("SELECT Fc501.* FROM Fc501 INNER JOIN Fc50 ON fc50id = Fc501.fc50 INNER JOIN Fc51 ON fc51id = Fc501.fc51 WHERE " + w.getWhere()
				+ " ORDER BY fc50codigo, fc501dataent, fc501horaent", pares(w));
	}

	/** The accessant's latest access (by entry date and time), or null. */
	public Fc501 findUltimoAcesso(Long fc50id) {
		return unico("WHERE fc50 = :fc50 ORDER BY fc501dataent DESC, fc501horaent DESC, fc501id DESC", "fc50", fc50id);
	}

	/** The accesses of the company's accessants that have an entry and no exit yet, by entry. */
	public List<Fc501> findAcessosPendentes() {
		return lista("SELECT Fc501.* FROM Fc501 INNER JOIN Fc50 ON fc50id = Fc501.fc50 WHERE fc501dataent IS NOT NULL AND fc501datasai IS NULL"
				+ RootDAO.getWherePadrao(" AND", Fc50.class, "Fc50", null) + " ORDER BY fc501dataent, fc501horaent, fc501id");
	}

	/** Ids (Long) of the company's accessants in the accessant range with an access of the type range entered within the period, by accessant code. */
	public List<Long> findIdsAcessantesByTipoAndPeriodo(ParametrosWhere whereFc50, ParametrosWhere whereFc51, Date inicio, Date fim) {
		ParametrosWhere w = filtro(whereFc50, whereFc51, inicio, fim);
		sam.types.ListResultSet rs = consulta("SELECT fc50id, fc50codigo FROM Fc501 INNER JOIN Fc50 ON fc50id = Fc501.fc50 INNER JOIN Fc51 ON fc51id = Fc501.fc51 WHERE "
				+ w.getWhere() + " GROUP BY fc50id, fc50codigo ORDER BY fc50codigo", pares(w));
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(((Number) rs.getObject(i, "fc50id")).longValue());
		return ids;
	}

	/** The accesses of the company's accessant with the code, of the type range, entered within the period, by entry. */
	public List<Fc501> findAcessosByCodigoAcessante(String codigo, ParametrosWhere whereFc51, Date inicio, Date fim) {
		ParametrosWhere w = filtro(null, whereFc51, inicio, fim);
		w.addWhere("AND", "fc50codigo = :codigoacessante", "codigoacessante", codigo);
		return lista("SELECT Fc501.* FROM Fc501 INNER JOIN Fc50 ON fc50id = Fc501.fc50 INNER JOIN Fc51 ON fc51id = Fc501.fc51 WHERE " + w.getWhere()
				+ " ORDER BY fc501dataent, fc501horaent, fc501id", pares(w));
	}

	private static ParametrosWhere filtro(ParametrosWhere whereFc50, ParametrosWhere whereFc51, Date inicio, Date fim) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR fc501dataent >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fc501dataent <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Fc50.class, "Fc50", null),
				"inicio", inicio, "fim", fim);
		if (whereFc50 != null && whereFc50.getWhere() != null && whereFc50.getWhere().trim().length() > 0) w.addWhere("AND", whereFc50);
		if (whereFc51 != null && whereFc51.getWhere() != null && whereFc51.getWhere().trim().length() > 0) w.addWhere("AND", whereFc51);
		return w;
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}

	/** The accesses of the worker's visitor records (Fc50.ab83) in the period whose access type has an event: fc51eve, ab93codigo, ab93tipo, ab93unid, fc51valor, by event. */
	public sam.types.ListResultSet findAcessosByCalculoSalariosFolha(Long idAb83, java.util.Date dataIni, java.util.Date dataFim) {
		return consulta("SELECT fc51.ab93 AS fc51eve, ab93.ab93codigo, ab93.ab93tipo, ab93.ab93unid, fc51.fc51valor FROM Fc501 fc501 INNER JOIN Fc50 fc50 ON fc50.fc50id = fc501.fc50"
				+ " INNER JOIN Fc51 fc51 ON fc51.fc51id = fc501.fc51 INNER JOIN Ab93 ab93 ON ab93.ab93id = fc51.ab93 WHERE fc50.ab83 = :ab83 AND fc501.fc501dataent BETWEEN :ini AND :fim"
				+ " ORDER BY ab93.ab93codigo", "ab83", idAb83, "ini", dataIni, "fim", dataFim);
	}
}
