// Stand-in for the core library's SRH2002P2BO: deletes the chosen protective equipment entries (Fa21).
package sam.business.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srh.Fa21;

public class SRH2002P2BO extends ProcessoMultitec {

	public void excluirLancamentosEPs(List<Fa21> lancamentos) throws Exception {
		if (lancamentos == null) return;
		for (Fa21 fa21 : lancamentos) {
			if (fa21 != null && fa21.getFa21id() != null) RootDAO.factory.getFa21DAO().delete(fa21);
		}
	}
}
