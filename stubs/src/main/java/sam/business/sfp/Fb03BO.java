// Stand-in for the core library's Fb03BO: saves the payroll occurrences (Fb03) the screens compose.
package sam.business.sfp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb03;

public class Fb03BO extends ProcessoMultitec {

	/** Saves the occurrence. */
	public void gravarOcorrencias(Fb03 fb03) throws Exception {
		RootDAO.factory.getFb03DAO().saveOrUpdate(fb03);
	}

	/** Saves each occurrence. */
	public void gravarOcorrencias(Set<Fb03> fb03s) throws Exception {
		for (Fb03 f : fb03s) {
			verificaCancelamento();
			RootDAO.factory.getFb03DAO().saveOrUpdate(f);
		}
	}
}
