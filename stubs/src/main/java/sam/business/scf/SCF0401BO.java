// Stand-in for the core library's SCF0401BO: changes the bearer and operation of the documents, with the date of the change.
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

public class SCF0401BO extends ProcessoMultitec {
	public void alterarPortadoresOperacoes(List lista, Ab02 portador, Ab19 operacao, Date data) throws Exception {
		if (portador == null && operacao == null) throw new ValidacaoException("Necessário informar o novo portador ou a nova operação.");
		for (Object o : lista) {
			Da02 d = RootDAO.factory.getDa02DAO().get(((Da02) o).getDa02id());
			if (portador != null) d.setAb02(portador);
			if (operacao != null) d.setAb19(operacao);
			d.setDa02dtportoper(data);
			RootDAO.factory.getDa02DAO().saveOrUpdate(d);
		}
	}
}
