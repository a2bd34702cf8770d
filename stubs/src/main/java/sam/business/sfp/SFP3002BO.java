// Stand-in for the core library's SFP3002BO: deletes a 13th-salary calculation (Fb01 with its values).
package sam.business.sfp;


import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb01;

public class SFP3002BO extends ProcessoMultitec {

	public void excluir13Salario(Fb01 fb01) throws Exception {
		RootDAO.factory.getFb01DAO().delete(fb01);
	}
}
