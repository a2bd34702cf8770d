// Stand-in for the core library's SFP0105P1BO: includes and deletes entries of the accounting sheet (Fb04): one per cost centre, event and type.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb04;

public class SFP0105P1BO extends ProcessoMultitec {

	private static final String MESMA = "DELETE FROM Fb04 WHERE fb04cc = :cc AND fb04eve = :eve AND fb04tipo = :tipo AND fb04id NOT IN (:manter)";

	/** Deletes the entries of the same cost centre, event and type as each one given. */
	public void excluirPlanilha(Set<Fb04> fb04s) throws Exception {
		exclui(fb04s, new ArrayList<Long>());
	}

	/** Saves each entry in place of the others of the same cost centre, event and type: the registered ones given are updated. */
	public void gravarPlanilha(Set<Fb04> fb04s) throws Exception {
		List<Long> registradas = new ArrayList<Long>();
		for (Fb04 f : fb04s) {
			if (f.getFb04id() != null) registradas.add(f.getFb04id());
		}
		exclui(fb04s, registradas);
		for (Fb04 f : fb04s) {
			verificaCancelamento();
			RootDAO.factory.getFb04DAO().saveOrUpdate(f);
		}
	}

	/** Deletes the entries of the same cost centre, event and type as each one given, but those of the ids kept. */
	private void exclui(Set<Fb04> fb04s, List<Long> manter) throws Exception {
		// no entry has id 0: the list is never empty
		manter.add(0L);
		ConsultaSQL sql = new ConsultaSQL();
		for (Fb04 f : fb04s) {
			verificaCancelamento();
			sql.executar(MESMA + RootDAO.getWherePadrao(" AND", Fb04.class, null), "cc", f.getAb20().getAb20id(), "eve", f.getAb93().getAb93id(), "tipo", f.getFb04tipo(),
					"manter", manter);
		}
	}
}
