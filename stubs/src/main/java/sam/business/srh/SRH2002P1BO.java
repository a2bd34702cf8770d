// Stand-in for the core library's SRH2002P1BO: saves the protective equipment entries (Fa21) composed for the chosen workers.
package sam.business.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.srh.Fa21;

public class SRH2002P1BO extends ProcessoMultitec {

	public void incluirLancamentosEPs(List<Fa21> lancamentos) throws Exception {
		if (lancamentos == null) return;
		for (Fa21 fa21 : lancamentos) {
			if (fa21 == null) continue;
			if (fa21.getAa65() == null) fa21.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(fa21.getNomeEmpCentralizadora()));
			RootDAO.factory.getFa21DAO().saveOrUpdate(fa21);
		}
	}
}
