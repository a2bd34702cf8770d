// Stand-in for the core library's SMR2004BO: approves service orders (the approving user's Be252 row gets the approval instant).
package sam.business.smr;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa30;
import sam.vo.smr.Be25;
import sam.vo.smr.Be252;

public class SMR2004BO extends ProcessoMultitec {

	/** Records the user's approval (date of his Be252 row, created when the order had none for him) on the orders of the given ids; an approval already given is kept. */
	public void aprovarOS(List ids, Aa30 usuario) throws Exception {
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		dao.beginTransaction();
		try {
			for (Object o : ids) {
				verificaCancelamento();
				Long id = o instanceof Number ? ((Number) o).longValue() : Long.valueOf(o.toString());
				Be252 ap = RootDAO.factory.getBe252DAO().findByOSAndUsuario(id, usuario.getAa30id());
				Be25 be25 = ap == null ? dao.get(id) : null;
				if (ap == null ? be25 == null : ap.getBe252data() != null) continue;
				Be25BO.gravaAprovacao(dao, ap, be25, usuario);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
