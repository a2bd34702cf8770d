// Stand-in for the core library's SCF5014BO: readjusts the contracts to their new values, with an occurrence (Da302) recording the readjustment.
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

public class SCF5014BO extends ProcessoMultitec {
	public void reajustarContratos(Map<Da30, Decimal> contratos, Ab19 ocorrencia) throws Exception {
		for (Map.Entry<Da30, Decimal> e : contratos.entrySet()) {
			Da30 c = RootDAO.factory.getDa30DAO().get(e.getKey().getDa30id());
			Decimal anterior = c.getDa30valor();
			c.setDa30valor(e.getValue());
			Da302 o = new Da302();
			o.setDa302data(new Date());
			o.setAb19(ocorrencia);
			o.setDa302historico("Reajuste de " + (anterior == null ? "0" : anterior.toPlainString()) + " para " + e.getValue().toPlainString());
			c.addToDa302s(o);
			RootDAO.factory.getDa30DAO().saveOrUpdate(c);
		}
	}
}
