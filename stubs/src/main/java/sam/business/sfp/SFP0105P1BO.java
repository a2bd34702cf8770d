// Stand-in for the core library's SFP0105P1BO: includes and deletes entries of the accounting sheet (Fb04): one per cost centre, event and type.
package sam.business.sfp;

import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb04;

public class SFP0105P1BO extends ProcessoMultitec {

	private static final String MESMA = "DELETE FROM Fb04 WHERE fb04cc = :cc AND fb04eve = :eve AND fb04tipo = :tipo";

	/** Deletes the entries of the same cost centre, event and type as each one given. */
	public void excluirPlanilha(Set<Fb04> fb04s) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (Fb04 f : fb04s) {
			verificaCancelamento();
			sql.executar(MESMA + RootDAO.getWherePadrao(" AND", Fb04.class, null), "cc", f.getAb20().getAb20id(), "eve", f.getAb93().getAb93id(), "tipo", f.getFb04tipo());
		}
	}

	/** Saves each entry in place of the one of the same cost centre, event and type. */
	public void gravarPlanilha(Set<Fb04> fb04s) throws Exception {
		excluirPlanilha(fb04s);
		for (Fb04 f : fb04s) {
			verificaCancelamento();
			RootDAO.factory.getFb04DAO().saveOrUpdate(f);
		}
	}
}
