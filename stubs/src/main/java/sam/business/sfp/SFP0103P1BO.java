// Stand-in for the core library's SFP0103P1BO: deletes the chosen payroll occurrences (Fb03).
package sam.business.sfp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb03;

public class SFP0103P1BO extends ProcessoMultitec {

	public void excluirOcorrencias(Set<Fb03> fb03s) throws Exception {
		for (Fb03 f : fb03s) {
			verificaCancelamento();
			if (f.getFb03id() != null) RootDAO.factory.getFb03DAO().delete(f);
		}
	}
}
