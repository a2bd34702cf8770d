// Stand-in for the core library's SFP4003BO: cancels a calculation: deletes its value files (Fb01 with their values), the hour bank they paid unpaid again.
package sam.business.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb01;

public class SFP4003BO extends ProcessoMultitec {

	public void excluirArquivosValores(List fb01s) throws Exception {
		for (Object o : fb01s) {
			verificaCancelamento();
			SFP4002BO.reabreBancoHoras((Fb01) o);
			RootDAO.factory.getFb01DAO().delete((Fb01) o);
		}
	}
}
