// Stand-in for the core library's SFP0103P2BO: saves the occurrences (Fb03) read from the imported TXT file.
package sam.business.sfp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb03;

public class SFP0103P2BO extends ProcessoMultitec {

	public void gerarOcorrencias(Set<Fb03> fb03s) throws Exception {
		for (Fb03 f : fb03s) {
			verificaCancelamento();
			RootDAO.factory.getFb03DAO().saveOrUpdate(f);
		}
	}
}
