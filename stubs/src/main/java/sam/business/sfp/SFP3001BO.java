// Stand-in for the core library's SFP3001BO: saves the 13th-salary calculations (Fb01 with their values) and deletes one to recalculate.
package sam.business.sfp;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb01;

public class SFP3001BO extends ProcessoMultitec {

	public void excluirValores13Salario(Fb01 fb01) throws Exception {
		RootDAO.factory.getFb01DAO().delete(fb01);
	}

	public void gravarCalculo13Salario(Set<Fb01> fb01s) throws Exception {
		for (Fb01 f : fb01s) {
			verificaCancelamento();
			RootDAO.factory.getFb01DAO().saveOrUpdate(f);
		}
	}
}
