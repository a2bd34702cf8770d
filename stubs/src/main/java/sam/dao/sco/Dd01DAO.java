// Stand-in for the core library's DAO of Dd01 (budgets).
package sam.dao.sco;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sco.Dd01;

public class Dd01DAO extends RootDAO<Dd01> {

	/** Budgets of the company whose period lies within inicio..fim (an empty date leaves that end open), by start and cost centre. */
	public List<Dd01> findOrcamentoByPeriodo(Date inicio, Date fim) {
		return lista("LEFT JOIN Ab20 ON ab20id = dd01cc WHERE " + periodo() + " ORDER BY dd01dti, ab20codigo, dd01id", "inicio", inicio, "fim", fim);
	}

	/** As findOrcamentoByPeriodo, only the budgets not yet approved (dd01aprov = 0). */
	public List<Dd01> findOrcamentoByPeriodoSemAprovacao(Date inicio, Date fim) {
		return lista("LEFT JOIN Ab20 ON ab20id = dd01cc WHERE " + periodo() + " AND COALESCE(dd01aprov, 0) = 0 ORDER BY dd01dti, ab20codigo, dd01id", "inicio", inicio, "fim", fim);
	}

	/** The company's budget that starts on dti for the cost centre (budgets by cost centre, or by cost centre and nature), or null. */
	public Dd01 findOrcamentoByCCustoORCCAndNatureza(Date dti, Long ab20id) {
		return unico("WHERE dd01dti = :dti AND dd01cc = :cc" + RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd01id", "dti", dti, "cc", ab20id);
	}

	/** The company's budget that starts on dti (budgets by nature only), or null. */
	public Dd01 findOrcamentoByNatureza(Date dti) {
		return unico("WHERE dd01dti = :dti" + RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd01id", "dti", dti);
	}

	/** The company's budgets that start on dti, by cost centre code. */
	public List<Dd01> findOrcamentosByDtInicial(Date dti) {
		return lista("LEFT JOIN Ab20 ON ab20id = dd01cc WHERE dd01dti = :dti" + RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY ab20codigo, dd01id", "dti", dti);
	}

	/** The distinct periods (dd01dti, dd01dtf) of the company's budgets, latest first. */
	public ListResultSet findPeriodosDosOrcamentos() {
		return consulta("SELECT DISTINCT dd01dti, dd01dtf FROM Dd01 WHERE TRUE" + RootDAO.getWherePadrao(" AND", Dd01.class, null) + " ORDER BY dd01dti DESC, dd01dtf DESC");
	}

	/** The ids of the cost centres (Ab20) budgeted for the period, by code. */
	public List<Long> findCCustosByPeriodo(Date dti, Date dtf) {
		ListResultSet rs = consulta("SELECT DISTINCT ab20id, ab20codigo FROM Dd01 INNER JOIN Ab20 ON ab20id = dd01cc WHERE dd01dti = :dti AND dd01dtf = :dtf"
				+ RootDAO.getWherePadrao(" AND", Dd01.class, "Dd01", null) + " ORDER BY ab20codigo", "dti", dti, "dtf", dtf);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ab20id"));
		return ids;
	}

	private static String periodo() {
		return "(CAST(:inicio AS timestamp) IS NULL OR dd01dti >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR dd01dtf <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Dd01.class, null);
	}
}
