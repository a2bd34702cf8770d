// Stand-in for the core library's SFP1004BO: saves the workers' last acquisition periods (Fb10).
package sam.business.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.sfp.Fb10;

public class SFP1004BO extends ProcessoMultitec {

	public void gravarPeriodoAquisitivoFerias(List<Fb10> ferias) throws Exception {
		for (Fb10 f : ferias) {
			verificaCancelamento();
			if (f.getAa65() == null) f.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			RootDAO.factory.getFb10DAO().saveOrUpdate(f);
		}
	}
}
