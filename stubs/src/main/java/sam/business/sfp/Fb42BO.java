// Stand-in for the core library's Fb42BO: saves the SEFIP code 20 data (Fb42: invoicing and retention per cost centre and month).
package sam.business.sfp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb42;

public class Fb42BO extends ProcessoMultitec {

	public void gravarSefip20(Set<Fb42> fb42s) throws Exception {
		for (Fb42 f : fb42s) {
			verificaCancelamento();
			RootDAO.factory.getFb42DAO().saveOrUpdate(f);
		}
	}
}
