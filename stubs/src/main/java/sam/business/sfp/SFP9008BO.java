// Stand-in for the core library's SFP9008BO: deletes the value files (Fb01 with their values) of the workers of the range on the date and of the type.
package sam.business.sfp;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb01;

public class SFP9008BO extends ProcessoMultitec {

	public void excluirValores(ParametrosWhere whereAb83, Date data, Integer tipo) throws Exception {
		for (Fb01 f : RootDAO.factory.getFb01DAO().findFb01sByTrabalhadorAndDataAndTipo(whereAb83, data, tipo)) {
			verificaCancelamento();
			RootDAO.factory.getFb01DAO().delete(f);
		}
	}
}
