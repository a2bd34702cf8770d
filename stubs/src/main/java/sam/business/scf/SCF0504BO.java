// Stand-in for the core library's SCF0504BO: recomposes the monthly balances (Da101) of every current account of the company from its entries (Da11).
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0504BO extends ProcessoMultitec {
	public void recomporSaldos() throws Exception {
		for (Map<String, Object> l : new ConsultaSQL().consultar("SELECT da10id, da10codigo FROM Da10 WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Da10.class, "Da10", null) + " ORDER BY da10codigo").getLinhas()) {
			setMensagem("Recompondo saldos da conta " + l.get("da10codigo"));
			verificaCancelamento();
			SCFSaldos.recomporSaldosConta((Long) l.get("da10id"));
		}
	}
}
