// Stand-in for the core library's SFP1003BO: deletes a vacation (Fb10) with its value files and the absence of the vacation reason that marked its enjoyment.
package sam.business.sfp;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb02;
import sam.vo.sfp.Fb10;

public class SFP1003BO extends ProcessoMultitec {

	public void excluirFerias(Fb10 fb10, List fb01s, String maFerias) throws Exception {
		if (fb01s != null) {
			for (Object o : fb01s) RootDAO.factory.getFb01DAO().delete((Fb01) o);
		}
		if (maFerias != null && fb10.getFb10pgi() != null) {
			new ConsultaSQL().executar("DELETE FROM Fb02 WHERE fb02trab = :trab AND fb02dtsai = :dt AND fb02ma IN (SELECT ab95id FROM Ab95 WHERE ab95codigo = :ma)",
					"trab", fb10.getAb83().getAb83id(), "dt", fb10.getFb10pgi(), "ma", maFerias);
		}
		new ConsultaSQL().executar("UPDATE Fb01 SET fb10 = NULL WHERE fb10 = :id", "id", fb10.getFb10id());
		RootDAO.factory.getFb10DAO().delete(fb10);
	}
}
