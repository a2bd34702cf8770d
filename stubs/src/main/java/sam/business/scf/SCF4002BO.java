// Stand-in for the core library's SCF4002BO: records the return of the credit protection institutions: the documents with the situation the screen set on them.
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

public class SCF4002BO extends ProcessoMultitec {
	public void atualizarRetorno(List<Da02> da02s) throws Exception {
		for (Da02 d : da02s) RootDAO.factory.getDa02DAO().saveOrUpdate(d);
	}
}
