// Stand-in for the core library's DAO of Dd01 (budgets).
package sam.dao.sco;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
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

	private static String periodo() {
		return "(CAST(:inicio AS timestamp) IS NULL OR dd01dti >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR dd01dtf <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Dd01.class, null);
	}
}
