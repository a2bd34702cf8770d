// Stand-in for the core library's SRH3021BO: deletes the chosen curricula (Fa30) of the company with their items.
package sam.business.srh;

import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa30DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.srh.Fa30;

public class SRH3021BO extends ProcessoMultitec {

	public void excluirCurriculos(Set<Integer> numeros) throws Exception {
		if (numeros == null) return;
		Fa30DAO dao = RootDAO.factory.getFa30DAO();
		for (Integer num : numeros) {
			if (num == null) continue;
			Fa30 fa30 = dao.findByUniqueKey(num);
			if (fa30 != null) dao.delete(fa30);
		}
	}
}
